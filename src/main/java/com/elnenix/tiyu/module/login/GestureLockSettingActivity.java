/*
 * Lets the user draw a new gesture password and registers it. The gesture widget reports to the
 * listener: a first drawing must use more than four points, and a matching second drawing triggers
 * submitGesture, which sends switchType "1" and the pattern to gestureSwitch. On a 200 response
 * the local record for the current school is inserted or updated through daoManager, a
 * "gesture_set" event is posted on EventBus and the screen closes. daoManager comes from initData
 * and binding from initView.
 */
package com.elnenix.tiyu.module.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivityGestureLockSettingBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.gesturelock.listener.GesturePasswordSettingListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势密码设置界面
 */
public class GestureLockSettingActivity extends BaseBindingActivity {

    public ActivityGestureLockSettingBinding binding;
    public String baseUrl;
    public GreenDaoManager daoManager;
    @Override
    public void initData() {
        daoManager = GreenDaoManager.getInstance();
    }

    public static void luach(Context context,boolean fromSetting) {
        Intent intent = new Intent(context, GestureLockSettingActivity.class);
        intent.putExtra("fromSetting",fromSetting);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to false when the activity is started without luach; the value is only handed
        // to the layout binding.
        boolean fromSetting = getIntent().getBooleanExtra("fromSetting", false);
        baseUrl = Utils.getString(this, "BASEURL");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gesture_lock_setting);
        binding.setPresenter(new Presenter());
        binding.setFromSetting(fromSetting);

        binding.gesturelock.setIndicator(binding.viewIndicator);
        initGestureListener();

        binding.gesturelock.removePassword();

    }

    private void initGestureListener() {
        binding.gesturelock.setGesturePasswordSettingListener(new GesturePasswordSettingListener() {
            @Override
            public boolean onFirstInputComplete(int len) {
                // len > 4 means at least five points: with len 5 the first pattern is accepted and
                // the user is asked to redraw; with len 4 it is rejected. The return value reports
                // this to the widget.
                if (len > 4) {
                    binding.tvTip.setTextColor(getColor(R.color.red));
                    binding.tvTip.setText("请再次绘制密码");
                    return true;
                } else {
                    binding.tvTip.setTextColor(getColor(R.color.red));
                    binding.tvTip.setText("至少连接5个点，请重新输入");
                    return false;
                }

            }

            @Override
            public void onSuccess() {
                submitGesture();
            }

            // The second drawing did not match the first; only the tip text changes, nothing is
            // sent.
            @Override
            public void onFail() {
                binding.tvTip.setTextColor(getColor(R.color.red));
                binding.tvTip.setText("与上一次绘制不一致，请重新绘制");
            }
        });
    }

    private void submitGesture() {
        String password = binding.gesturelock.getPassword();
        // Only a fixed message is logged; the pattern itself is not written to the log.
        Log.d("snow","gesture_pwd  submitted");
        HashMap<String, String> params = new HashMap<>();
        params.put("switchType","1");//1开
        params.put("gesturePwd",password);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gestureSwitch(params), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean o) {
                if (o != null) {
                    if (o.getCode() == 200) {
                        //保存到本地
                        saveGestureRecord(true);
                        // Runs after the local record has been saved, so "gesture_set" is posted
                        // only once the switch succeeded on the server and locally.
                        EventBus.getDefault().post("gesture_set");
                        GestureLockSettingActivity.this.finish();
                    } else {
                        String msg = o.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    public class Presenter {
        public void back() {
            // Leaves without submitting; nothing is sent or saved.
            GestureLockSettingActivity.this.finish();
        }

    }

    /**
     * The open flag is written to the record; this screen only ever passes true.
     */
    private void saveGestureRecord(boolean open){
        String schoolId =Utils.getString(this,"SCHOOL_ID");

        String account = Utils.getString(this,"ACCOUNT");
        String photo = Utils.getString(this,"PHOTO");

        // Records are looked up by the stored school id; a null or empty result inserts a new
        // record, otherwise the last one returned is updated, e.g. with two records only the
        // second is changed.
        List<GestureKeyModel> gestureKeyModels = daoManager.queryGestureRecord(schoolId);
        if(gestureKeyModels==null||gestureKeyModels.isEmpty()){
            GestureKeyModel gestureKeyModel = new GestureKeyModel();
            gestureKeyModel.setStuId(account);
            gestureKeyModel.setSchoolId(schoolId);
            gestureKeyModel.setPhoto(photo);
            gestureKeyModel.setGestureEnable(open);
            daoManager.insertGestureData(gestureKeyModel);
        }else{
           // Account, photo and the enable flag are overwritten; the schoolId already on the
           // record is kept.
           GestureKeyModel gestureKeyModel = gestureKeyModels.get(gestureKeyModels.size()-1);
           gestureKeyModel.setStuId(account);
           gestureKeyModel.setPhoto(photo);
           gestureKeyModel.setGestureEnable(open);
           daoManager.updateGestureData(gestureKeyModel);
        }

    }

}
