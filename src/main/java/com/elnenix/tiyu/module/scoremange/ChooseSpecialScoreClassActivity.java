/*
 * Shows the course list returned by teacherCourseList in a pull-to-refresh list and opens
 * SpecialScoreInputActivity for a tapped course. loadCourses is the only loader. It runs on start,
 * on pull-to-refresh, and whenever the string "refresh_special_class_list" is posted on the
 * default EventBus. Each successful load replaces the whole list, both header texts and the empty
 * flag. baseUrl and binding are set in initView and read by every request, so initView has to run
 * before any load.
 */
package com.elnenix.tiyu.module.scoremange;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityChooseSpecialScoreClassBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.scoremange.adapter.SpecialClassAdapter;
import com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel;
import com.elnenix.tiyu.module.scoremange.model.XqSpecialCourseModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChooseSpecialScoreClassActivity extends BaseBindingActivity implements SpecialClassAdapter.OnClick {

    /**
     * Read from Utils.getString under "BASEURL" in initView and passed to
     * RetrofitService.getInstance on every request.
     */
    private String baseUrl;
    private ActivityChooseSpecialScoreClassBinding binding;
    private SpecialClassAdapter adapter;

    /**
     * On code 200 this fills the two headers, the empty flag and the adapter from one response, so
     * they always agree. Any other code leaves the list as it was and toasts the message only if
     * it is not empty.
     */
    private void loadCourses() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().teacherCourseList(), new BaseObserver<BaseBean<XqSpecialCourseModel>>(ChooseSpecialScoreClassActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<XqSpecialCourseModel> xqSpecialCourseModelBaseBean) {
                if (xqSpecialCourseModelBaseBean != null) {
                    if (xqSpecialCourseModelBaseBean.getCode() == 200) {
                        XqSpecialCourseModel data = xqSpecialCourseModelBaseBean.getData();
                        binding.tvXnXq.setText(String.format(getResources().getString(R.string.lable_xn_xq), data.getXnYear(), data.getXq()));
                        // The class count is the size of the returned list, so a list of 4 courses
                        // shows 4.
                        binding.tvClassCnt.setText(String.format(getResources().getString(R.string.lable_class_cnt), data.getCourseList().size()));
                        binding.setIsEmpty(data.getCourseList().isEmpty());
                        adapter.refresh(data.getCourseList());
                    } else {
                        String msg = xqSpecialCourseModelBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                    // Runs for both the 200 and the non-200 branch, so a rejected request still
                    // stops the refresh indicator, even when the load came from initData or an
                    // event.
                    binding.rlRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                binding.rlRefresh.finishRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends no extras, because the screen fetches all of its own data.
     */
    public static void luach(Context context) {
        Intent intent = new Intent(context, ChooseSpecialScoreClassActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadCourses();
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        // The binding has to exist before any load, because every response callback writes to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_special_score_class);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCourses();
            }
        });
        adapter = new SpecialClassAdapter(this);
        binding.setAdapter(adapter);
        // Load-more is turned off because one response carries the whole course list.
        binding.rlRefresh.setEnableLoadMore(false);
        // Paired with the unregister in onDestroy; while registered, onEvent receives posted
        // String events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v, SpecialCourseModel bean) {
        if (DelayUtils.isNotFastClick("ChooseSpecialScoreClassActivity_item_click")) {
            // Builds the title as category, weekday and lesson joined by " - ", with 节 appended.
            // For example, A, Mon and 3 give "A - Mon - 3节".
            SpecialScoreInputActivity.luach(this, bean.getId(), bean.getCategoryName() + " - " + bean.getClassWeekDay() + " - " + bean.getClassLesson() + "节");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        // Only this exact string triggers a reload; any other String event is ignored.
        if ("refresh_special_class_list".equals(event)) {
            loadCourses();
        }
    }

    public class Presenter {
        public void back() {
            finish();
        }
    }
}
