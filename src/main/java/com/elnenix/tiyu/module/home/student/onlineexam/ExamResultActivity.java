/*
 * Shows the outcome of a finished exam. On start it reads the saved base URL, requests the result
 * through the app's Retrofit service, and fills an arc score gauge, the publish time, a
 * right-answer count and a grid of questions. The success callback writes into the adapter and
 * views that initView creates and binds, so initView needs to have run before the response
 * arrives. Tapping a grid cell opens a detail screen for that result and question index. The
 * retake button opens a new exam for the stored exam id and closes this screen.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ExamResultBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.ArcView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamResultActivity extends BaseActivity {

    @BindView(R.id.arcview_exam_result)
    public ArcView mArcviewExamResult;
    @BindView(R.id.iv_exam_result_back)
    public ImageView mIvExamResultBack;
    @BindView(R.id.tv_exam_result_time)
    public TextView mTvExamResultTime;
    @BindView(R.id.tv_exam_result_num)
    public TextView mTvExamResultNum;
    @BindView(R.id.rcv_exam_result)
    public RecyclerView mRcvExamResult;
    @BindView(R.id.tv_exam_result_exam_again)
    public TextView mTvExamResultExamAgain;
    /**
     * Read from the TYPE extra and sent as the id parameter of the result request.
     */
    public String type;
    /**
     * Read from the ID extra and passed to StartExamActivity when retaking.
     */
    public String examId;
    public String baseUrl;
    /**
     * The grid's backing list, refilled in place on each successful response.
     */
    public ArrayList<ExamResultBean.QuesListBean> questions = new ArrayList<>();
    public ExamResultAdapter adapter;
    /**
     * Stays null until a successful response arrives; the grid click reads its id.
     */
    public ExamResultBean result;
    /**
     * The number of questions whose falseTrue is "1", shown before the slash in the count label.
     */
    public int trueCount = 0;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_result;
    }

    @Override
    public void initData() {
        // The base URL comes from stored settings under BASEURL and must be available before
        // getData builds the Retrofit service.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("TYPE");
        examId = intent.getStringExtra("ID");
        adapter = new ExamResultAdapter(R.layout.item_rcv_answer_sheet, questions);
        mRcvExamResult.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = result.getId();
                Intent intent = new Intent(ExamResultActivity.this, ExamResultInfoActivity.class);
                intent.putExtra("ID", id);
                // The position sent is the grid index, which follows the order of quesList in the
                // response.
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_exam_result_back, R.id.tv_exam_result_exam_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_exam_result_back:
                finish();
                break;
            case R.id.tv_exam_result_exam_again:
                Intent intent = new Intent(this, StartExamActivity.class);
                intent.putExtra("ID", examId + "");
                startActivity(intent);
                finish();
                break;
        }
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // The request's id parameter carries the TYPE extra, not examId.
        param.put("id", type);
        addDisposable(RetrofitService
                .getInstance(baseUrl)
                .getApiService()
                .getExamResult(param),
                new BaseObserver<BaseBean<ExamResultBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ExamResultBean> examResultBeanBaseBean) {
                        if (examResultBeanBaseBean != null) {
                            // Only code 200 is handled as success. Any other code shows the server
                            // message as a toast, and a null body does nothing.
                            if (200 == examResultBeanBaseBean.getCode()) {
                                result = examResultBeanBaseBean.getData();
                                if (result != null) {
                                    int totalScore = result.getTotalScore();//总分
                                    int testScore = result.getTestScore();//得分
                                    result.getPassScore();//及格分
                                    String publishTime = result.getPublishTime();
                                    String isPass = result.getIsPass();
                                    List<ExamResultBean.QuesListBean> quesList = result.getQuesList();
                                    // Clearing first means a null or empty quesList empties the
                                    // grid instead of keeping old rows.
                                    questions.clear();
                                    if (quesList != null && !quesList.isEmpty()) {
                                        questions.addAll(quesList);
                                    }
                                    adapter.setNewData(questions);
                                    // The gauge gets a range from 0 to totalScore, the earned
                                    // score, the pass flag string, and a caption built from the
                                    // total.
                                    mArcviewExamResult.setValues(0, totalScore, testScore, isPass, "满分" + totalScore + "分");
                                    mTvExamResultTime.setText(publishTime);
                                    if (!questions.isEmpty()) {
                                        for (ExamResultBean.QuesListBean bean : questions) {
                                            // A question counts as right only when falseTrue
                                            // equals "1". TextUtils.equals also handles a null
                                            // value without throwing.
                                            if (TextUtils.equals("1", bean.getFalseTrue())) {
                                                trueCount++;
                                            }
                                        }

                                        // Example: 7 of 10 questions with falseTrue "1" shows
                                        // 7/10. This is skipped when there are no questions, so
                                        // the label keeps its layout text.
                                        mTvExamResultNum.setText(trueCount + "/" + quesList.size());
                                    }
                                }

                            } else {
                                ToastUtils.showShort(examResultBeanBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors reported by BaseObserver are only shown as a toast, and the views
                        // keep their previous content.
                        ToastUtils.showShort(msg);
                    }
                });

    }
}
