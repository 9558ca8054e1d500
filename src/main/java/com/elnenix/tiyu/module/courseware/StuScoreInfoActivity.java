/*
 * Shows one student's score detail. The student id comes from the "stuId" intent extra and is sent
 * as studentId to the API. The returned bean is bound to the layout, and its courseware list goes
 * to the adapter. A formatted count of those courseware items is shown as well.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityStuScoreInfoBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.adapter.ScoreAdapter;
import com.elnenix.tiyu.module.courseware.bean.CoursewareScoreInfoBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class StuScoreInfoActivity extends BaseBindingActivity {
    private ActivityStuScoreInfoBinding binding;
    private String baseUrl;
    private ScoreAdapter adapter;

    public class Presenter {
        public void back() {
            finish();
        }
    }

    /**
     * Stores the id under "stuId", the key that initData reads back.
     */
    public static void luach(Context context, String stuId) {
        Intent intent = new Intent(context, StuScoreInfoActivity.class);
        intent.putExtra("stuId", stuId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stu_score_info);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(StuScoreInfoActivity.this));
        adapter = new ScoreAdapter();
        binding.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // getStringExtra yields null when the extra is absent, and that null is passed on
        // unchanged as the request parameter.
        String stuId = getIntent().getStringExtra("stuId");
        loadScoreInfo(stuId);
    }

    private void loadScoreInfo(String stuId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("studentId", stuId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTotalCourseByClassIdDetail(params), new BaseObserver<BaseBean<CoursewareScoreInfoBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<CoursewareScoreInfoBean> coursewareScoreInfoBaseBean) {
                if (coursewareScoreInfoBaseBean != null) {
                    if (coursewareScoreInfoBaseBean.getCode() == 200) {
                        CoursewareScoreInfoBean bean = coursewareScoreInfoBaseBean.getData();
                        binding.setBean(bean);
                        List cwList = bean.getCwList();
                        adapter.refresh(cwList);
                        // The courseware_cnt resource receives the list size. Html.fromHtml then
                        // renders any markup the resource contains.
                        String str = String.format(getResources().getString(R.string.courseware_cnt), cwList.size());
                        binding.tvCourseCnt.setText(Html.fromHtml(str));
                    } else {
                        String msg = coursewareScoreInfoBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                // A failed request only shows the message. The list stays as it was and nothing
                // retries.
                ToastUtils.showShort(message);
            }
        });
    }
}
