/*
 * Shows a teacher's run appeal requests for one class, split across three tabs. Each tab is an
 * AppealRunFragment built with a status code, the class passed in through the launch intent, and
 * the stored base URL. The layout calls into Presenter. changeClass() fetches the class list on
 * first use, then opens a right-side drawer that lists the classes. Picking a class in the drawer
 * posts that class bean on the default EventBus and updates the drawer header. The class choice
 * reaches other components only through that event; the tabs themselves are not rebuilt here.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.SportRunManagerClassBean;
import com.elnenix.tiyu.databinding.ActivityRunAppealListBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RunAppealListActivity extends BaseBindingActivity {

    /**
     * Assigned in initView(), so it is null before that runs.
     */
    public ActivityRunAppealListBinding binding;
    public String baseUrl;

    public SportRunManagerClassBean selectedClass;
    /**
     * Filled by loadClassList() and shared by reference with the drawer's adapter, so it must not
     * be replaced by another list object.
     */
    public ArrayList<SportRunManagerClassBean> classList = new ArrayList<>();
    /**
     * Created lazily and then reused, so the drawer is built once while the list stays non-empty.
     */
    public BasePopupView popupView;

    /**
     * Starts this screen with the class to show. The class is passed as a Serializable extra under
     * the key "selectClass", which initView() reads back.
     */
    public static void luach(Context context, SportRunManagerClassBean selectClass) {
        Intent intent = new Intent(context, RunAppealListActivity.class);
        intent.putExtra("selectClass", selectClass);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        // This is null if the launching intent carried no "selectClass" extra. The fragments and
        // the drawer header then receive null.
        selectedClass = (SportRunManagerClassBean) getIntent().getSerializableExtra("selectClass");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_run_appeal_list);
        binding.setPresenter(new Presenter());


        // Tab titles and fragments are matched by index. The first title goes with the "R3"
        // fragment, the second with "R1", and the third with "R2".
        ArrayList<String> names = new ArrayList<>();
        names.add("待审核");
        names.add("已通过");
        names.add("未通过");

        ArrayList<Fragment> ftes = new ArrayList<>();
        ftes.add(new AppealRunFragment("R3",selectedClass, baseUrl));
        ftes.add(new AppealRunFragment("R1",selectedClass, baseUrl));
        ftes.add(new AppealRunFragment("R2",selectedClass, baseUrl));

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(),ftes,names);
        binding.vpNoRunningApplyManager.setAdapter(adapter);
        binding.tabReservation.setupWithViewPager(binding.vpNoRunningApplyManager);
        // A limit of 3 is more than the two neighbours a three-page pager can have. All three
        // fragments therefore stay alive while the user switches tabs.
        binding.vpNoRunningApplyManager.setOffscreenPageLimit(3);

    }

    @Override
    public void initData() {

    }

    /**
     * Set as the layout's presenter, so its public methods are the click handlers the layout
     * calls.
     */
    public class Presenter{

        public void back(){

            finish();

        }


        /**
         * The first tap only starts a network load, and that load opens the drawer itself when it
         * succeeds. Later taps reuse the loaded list.
         */
        public void changeClass(){

            if (classList.isEmpty()){

                loadClassList();

            }else{

                // The drawer may already exist because loadClassList() assigns it too. It is only
                // built here when it is still null.
                if (popupView == null){
                    popupView = new XPopup.Builder(RunAppealListActivity.this)
                            .popupPosition(PopupPosition.Right)//右边
                            .asCustom(new ListDrawerPopupView(RunAppealListActivity.this));
                }
                popupView.show();
            }


        }

    }


    private void loadClassList() {

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunManagerClassList(), new BaseObserver<BaseBean<List<SportRunManagerClassBean>>>(this, true) {
            @Override
            public void onSuccess(BaseBean<List<SportRunManagerClassBean>> baseBean) {

                if (baseBean != null) {

                    if (baseBean.getCode() == 200) {
                        // The list is cleared before adding, so a repeated load replaces the old
                        // entries instead of appending duplicates.
                        classList.clear();
                        classList.addAll(baseBean.getData());
                        if (!classList.isEmpty()){

                            // A fresh drawer is built after each successful load, replacing any
                            // earlier popup.
                            popupView = new XPopup.Builder(RunAppealListActivity.this)
                                    .popupPosition(PopupPosition.Right)//右边
                                    .asCustom(new ListDrawerPopupView(RunAppealListActivity.this));
                            popupView.show();

                        }else{

                            ToastUtils.showShort("暂无数据");

                        }
                    } else {
                        // On a non-200 code, the server's message is shown only if it is
                        // non-empty. Otherwise the failure makes no visible change.
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Drawer for choosing a class.
     */
    public class ListDrawerPopupView extends DrawerPopupView{
        /**
         * Builds its content from the activity's classList and selectedClass at the time
         * onCreate() runs.
         */
        public ListDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_run_record_list_drawer;
        }

        @Override
        public void onCreate() {
            ImageView cancel = (ImageView) findViewById(R.id.iv_custom_run_record_list_drawer_close);
            TextView selectName = (TextView) findViewById(R.id.tv_custom_run_record_list_drawer_select_name);
            TextView selectInfo = (TextView) findViewById(R.id.tv_custom_run_record_list_drawer_select_time);
            TextView topTitle = (TextView) findViewById(R.id.tv_custom_run_record_list_drawer_title);
            TextView tips = (TextView) findViewById(R.id.tv_custom_run_record_list_drawer_content);

            topTitle.setText("选择班级");
            tips.setText("选择班级，查看该班级所有健跑数据");

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();

                }
            });

            // Without a launch class, the header keeps the layout's default text until an item is
            // tapped.
            if (selectedClass != null) {

                selectName.setText(selectedClass.getClassName());
                selectInfo.setText("学生人数:" + selectedClass.getClassStudTotal());

            }

            RecyclerView rcvlist = findViewById(R.id.rcv_custom_run_record_list_drawer);

            // The adapter receives classList itself, so the rows reflect whatever the activity
            // last loaded.
            BaseQuickAdapter<SportRunManagerClassBean, BaseViewHolder> mAdapter = new CustomRunManagerClassAdapter(R.layout.item_rcv_run_record_select_year, classList);

            rcvlist.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The selected class bean is the event object. The selectedClass field is not
                    // changed here, only the header text.
                    EventBus.getDefault().post(classList.get(position));

                    selectName.setText(classList.get(position).getClassName());
                    selectInfo.setText("学生人数:" + classList.get(position).getClassStudTotal());

                    dismiss();

                }
            });

        }

    }

}
