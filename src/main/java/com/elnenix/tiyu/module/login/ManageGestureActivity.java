/*
 * Screen for switching gesture login on or off and changing its pattern for the school id stored
 * in preferences. On each resume it reads the last locally stored GestureKeyModel for that school
 * and copies its enabled flag into hasOpen and the layout binding. A "gesture_set" event on the
 * EventBus turns the flag on. Turning the switch off calls the server and, once code 200 comes
 * back, saves a disabled record. Turning it on and changing the pattern both open
 * CheckUserActivity first.
 */
package com.elnenix.tiyu.module.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivityManageGestureBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageGestureActivity extends BaseBindingActivity  {
    public GreenDaoManager greenDaoManager;
    public ActivityManageGestureBinding binding;

    /**
     * Mirrors the binding's hasopen flag; changeSwitch reads it to decide which way the switch
     * goes.
     */
    public boolean hasOpen;
    public String baseUrl;

    public static void luach(Context context) {
        Intent intent = new Intent(context, ManageGestureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        greenDaoManager = GreenDaoManager.getInstance();
    }

    @Override
    public void initView() {
        super.initView();
        // Registration here is paired with unregister in onDestroy, so the activity only receives
        // events while it exists.
        EventBus.getDefault().register(this);
        baseUrl = Utils.getString(this,"BASEURL");
        // binding is assigned only here, and the event handler, onResume and the request callback
        // all write through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_gesture);
        binding.setPresenter(new Presenter());
    }

    @Subscribe
    public void onCheckStuEvent(String event) {
        if ("gesture_set".equals(event)) {
            hasOpen = true;
            binding.setHasopen(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        String schoolId = Utils.getString(this,"SCHOOL_ID");
        String stuId = Utils.getString(this,"ACCOUNT");
        List<GestureKeyModel> gestureDao = greenDaoManager.queryGestureRecord(schoolId);
        if (gestureDao == null || gestureDao.isEmpty()) {
            hasOpen = false;
            binding.setHasopen(false);
        } else {
            // When several records exist for the school, the last one in the list is taken as
            // current; for a list of three, index 2 is used.
            GestureKeyModel gestureKeyModel = gestureDao.get(gestureDao.size() - 1);
            hasOpen = gestureKeyModel.getGestureEnable();
            binding.setHasopen(hasOpen);
        }
    }

    /**
     * Handed to the layout through setPresenter, so these methods run on the layout's actions.
     */
    public class Presenter {
        public void back() {
            finish();
        }

        public void changePwd() {
            // Each action uses its own throttling key, so a quick tap on one control does not
            // block the other.
            if (DelayUtils.isNotFastClick("manage_gesture_change")) {
                startCheckUser();
            }
        }

        public void changeSwitch() {
            if (DelayUtils.isNotFastClick("manage_gesture_change_switch")) {
                // Turning the switch on requires checking the user first, while turning it off
                // goes straight to the server.
                if (!hasOpen) {
                    startCheckUser();
                } else {
                    requestDisableGesture();
                }
            }
        }
    }

    private void startCheckUser() {
        CheckUserActivity.luach(this );
    }

    private void requestDisableGesture() {
        HashMap<String,String> body = new HashMap<>();
        body.put("switchType","2");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gestureSwitch(body),
                new BaseObserver<BaseBean>(this,true) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        // A null response is ignored, leaving both the flag and the stored record
                        // unchanged.
                        if (o==null)return;
                        if (o.getCode() == 200){
                            //关闭手势
                            saveGestureRecord(false);
                            hasOpen = false;
                            binding.setHasopen(hasOpen);
                        }else {
                            String msg = o.getMsg();
                            // An empty or null message is skipped so no blank toast appears.
                            if (!TextUtils.isEmpty(msg)){
                                ToastUtils.showShort(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(String ex) {
                        ToastUtils.showShort(ex);
                    }
                });
    }

    /**
     * Updates or creates the school's gesture record using the same last-entry rule as onResume. A
     * new record gets stuId, schoolId, photo and the flag; an existing one keeps its schoolId and
     * has the other three overwritten.
     */
    private void saveGestureRecord(boolean gestureEnable) {
        String schoolId = Utils.getString(this,"SCHOOL_ID");
        String stuId = Utils.getString(this,"ACCOUNT");
        String headImg = Utils.getString(this,"PHOTO");
        List<GestureKeyModel> gestureDao = greenDaoManager.queryGestureRecord(schoolId);
        if (gestureDao == null || gestureDao.isEmpty()) {
            GestureKeyModel gestureKeyModel = new GestureKeyModel();
            gestureKeyModel.setStuId(stuId);
            gestureKeyModel.setSchoolId(schoolId);
            gestureKeyModel.setPhoto(headImg);
            gestureKeyModel.setGestureEnable(gestureEnable);
            greenDaoManager.insertGestureData(gestureKeyModel);
        } else {
            GestureKeyModel gestureKeyModel = gestureDao.get(gestureDao.size() - 1);
            gestureKeyModel.setStuId(stuId);
            gestureKeyModel.setPhoto(headImg);
            gestureKeyModel.setGestureEnable(gestureEnable);
            greenDaoManager.updateGestureData(gestureKeyModel);
        }
    }
}
