/*
 * Shows a teacher one student's score details. initView reads the student id, school year and term
 * from the launching intent and attaches two list adapters, then initData reads the base URL and
 * calls loadStudentInfo. That method posts the three values to the score-analysis endpoint. On a
 * 200 response it fills the profile header, the summary labels and both lists; any other code or
 * an error only shows a toast. The three header rows are wired to onViewClicked, which expands or
 * collapses the section under each one. The response handler uses both adapters, so initView must
 * have created them before a response arrives.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SportScoreAnalyseStudentInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 老师端成绩管理学生详情
 */
public class SportScoreAnalyseStudentInfoActivity extends BaseActivity {

    /**
     * These view fields are filled by SportScoreAnalyseStudentInfoActivity_ViewBinding from ids in
     * activity_sport_score_analyse_student_info; if any id is missing from that layout, binding
     * fails with an exception.
     */
    @BindView(R.id.iv_sport_score_analyse_student_info_photo)
    RoundedImageView mIvSportScoreAnalyseStudentInfoPhoto;
    @BindView(R.id.tv_sport_score_analyse_student_info_code)
    TextView mTvSportScoreAnalyseStudentInfoCode;
    @BindView(R.id.tv_sport_score_analyse_student_info_class)
    TextView mTvSportScoreAnalyseStudentInfoClass;
    @BindView(R.id.tv_sport_score_analyse_student_info_pscj)
    TextView mTvSportScoreAnalyseStudentInfoPscj;
    @BindView(R.id.tv_sport_score_analyse_student_info_khcj)
    TextView mTvSportScoreAnalyseStudentInfoKhcj;
    @BindView(R.id.tv_sport_score_analyse_student_info_jpxx)
    TextView mTvSportScoreAnalyseStudentInfoJpxx;
    @BindView(R.id.tv_sport_score_analyse_student_info_score)
    TextView mTvSportScoreAnalyseStudentInfoScore;
    @BindView(R.id.tv_sport_score_analyse_student_info_check_on_work)
    TextView mTvSportScoreAnalyseStudentInfoCheckOnWork;
    @BindView(R.id.tv_sport_score_analyse_student_info_name)
    TextView mTvSportScoreAnalyseStudentInfoName;
    @BindView(R.id.ll_sport_score_analyse_student_info_khcj)
    LinearLayout mLlSportScoreAnalyseStudentInfoKhcj;
    @BindView(R.id.ll_sport_score_analyse_student_info_pscj)
    LinearLayout mLlSportScoreAnalyseStudentInfoPscj;
    @BindView(R.id.ll_sport_score_analyse_student_info_score)
    LinearLayout mLlSportScoreAnalyseStudentInfoScore;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_sport_score_analyse_student_info_check_on_work)
    RecyclerView mRcvSportScoreAnalyseStudentInfoCheckOnWork;
    @BindView(R.id.ll_sport_score_analyse_student_info_check_on_work)
    LinearLayout mLlSportScoreAnalyseStudentInfoCheckOnWork;
    @BindView(R.id.ll_sport_score_analyse_student_info_body_test)
    LinearLayout mLlSportScoreAnalyseStudentInfoBodyTest;
    @BindView(R.id.rcv_score_analyse_student_info_body_test)
    RecyclerView mRcvScoreAnalyseStudentInfoBodyTest;
    //==============================================================================================
    private String baseUrl;
    /**
     * Request parameters copied from intent extras in initView; each is null when its extra was
     * not supplied, and is still put into the request map as null.
     */
    private String studentId;
    private String year;
    private String term;
    //==============================================================================================
    private ArrayList<SportScoreAnalyseStudentInfoBean.CourseKhListBean> checkOnWorkList=new ArrayList<>();
    /**
     * Created in initView over checkOnWorkList; loadStudentInfo refills that list and passes it
     * back through setNewData.
     */
    private SportScoreAnalyseStudentInfoCheckOnWorkAdapter checkOnWorkAdapter;
    /**
     * Physical test scores listed by bodyTestAdapter; like checkOnWorkList it starts empty, so the
     * list shows no rows until a successful response fills it.
     */
    private ArrayList<SportScoreAnalyseStudentInfoBean.PtScoreBean> bodyTestList=new ArrayList<>();
    private SportScoreAnalyseStudentInfoBodyTestAdapter bodyTestAdapter;

    /**
     * 获取数据
     */
    private void loadStudentInfo() {
        // Keys are the server's parameter names; a value is null when the matching intent extra
        // was absent.
        HashMap<String, String> map = new HashMap<>();
        map.put("studentId", studentId);//学生id
        map.put("xnYear", year);//学年
        map.put("xq", term);//学期

        // The request goes to baseUrl, so initData assigns it before calling this method; the
        // anonymous observer below handles both success and failure.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getScoreAnalyseStudentInfo(map), new BaseObserver<BaseBean<SportScoreAnalyseStudentInfoBean>>(SportScoreAnalyseStudentInfoActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean<SportScoreAnalyseStudentInfoBean> t) {
                // A null body is ignored with no message; only code 200 counts as success, and any
                // other code shows the server's message if it has one.
                if (t != null) {
                    if (200 == t.getCode()) {
                        SportScoreAnalyseStudentInfoBean data = t.getData();
                        // With a null data payload nothing on screen changes, not even the labels.
                        if (data != null) {
                            //头像
                            String avatarUrl = data.getAvatarUrl();
                            // A null or empty URL skips loading, so the image view keeps whatever
                            // it showed before.
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                Glide.with(SportScoreAnalyseStudentInfoActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvSportScoreAnalyseStudentInfoPhoto);
                            }

                            //姓名
                            mTvSportScoreAnalyseStudentInfoName.setText(data.getName() == null ? "" : data.getName());
                            //学号
                            mTvSportScoreAnalyseStudentInfoCode.setText(data.getStudentId() == null ? "" : data.getStudentId());
                            //班级
                            mTvSportScoreAnalyseStudentInfoClass.setText(data.getDeptName() == null ? "" : data.getDeptName());

                            //本学期课程成绩
                            mTvSportScoreAnalyseStudentInfoScore.setText("本学期课程成绩(" + data.getTotalScore() + "分)");
                            //课程考勤
                            mTvSportScoreAnalyseStudentInfoCheckOnWork.setText("课程考勤(请假" + data.getCourseKhListSize()+ "次)");
                            //健跑信息
                            mTvSportScoreAnalyseStudentInfoJpxx.setText("健跑信息(本学期累计"+data.getRunSumScore()+"km)");
                            //平时成绩
                            mTvSportScoreAnalyseStudentInfoPscj.setText("平时成绩: "+data.getNormallyScore()+"分");
                            //考核成绩
                            mTvSportScoreAnalyseStudentInfoKhcj.setText("考核成绩: "+data.getCourseScore());

                            // The summary labels above embed raw values, e.g. a total score of 85
                            // gives "本学期课程成绩(85分)". The leave count there comes from
                            // getCourseKhListSize, not from the size of this list.
                            List<SportScoreAnalyseStudentInfoBean.CourseKhListBean> courseKhList = data.getCourseKhList();//考勤记录
                            // A null list leaves earlier rows untouched; otherwise clearing first
                            // makes a reload replace the rows instead of appending to them.
                            if(courseKhList!=null){
                                checkOnWorkList.clear();
                                checkOnWorkList.addAll(courseKhList);
                                // setNewData makes the adapter rebind its rows from the refilled
                                // list.
                                checkOnWorkAdapter.setNewData(checkOnWorkList);
                            }

                            List<SportScoreAnalyseStudentInfoBean.PtScoreBean> ptScore = data.getPtScore();//体测成绩
                            // Same rule as the leave list: a null list keeps the old rows, and a
                            // non-null list replaces them.
                            if(ptScore!=null){
                                bodyTestList.clear();
                                bodyTestList.addAll(ptScore);
                                bodyTestAdapter.setNewData(bodyTestList);
                            }
                        }
                    } else {
                        String msg = t.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Network or parsing failures land here, and the message is shown as given, with
                // no empty check as in the non-200 branch.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void initData() {
        // Read through Utils.getString under the key BASEURL; it must be set before
        // loadStudentInfo builds the request with it.
        baseUrl = Utils.getString(this, "BASEURL");
        loadStudentInfo();
    }

    @Override
    public void initView() {
        // The launching screen must supply the extras ID, YEAR and XX; getStringExtra returns null
        // for any that are absent.
        Intent intent = getIntent();//ID学生id，YEAR学年，XX学期
        studentId = intent.getStringExtra("ID");
        year = intent.getStringExtra("YEAR");
        term = intent.getStringExtra("XX");

        mTvTitle.setText("学生详情");
        //设置适配器
        checkOnWorkAdapter = new SportScoreAnalyseStudentInfoCheckOnWorkAdapter(R.layout.item_rcv_score_analyse_check_on_work, checkOnWorkList);
        // Both adapters are built over the field lists, which loadStudentInfo later refills in
        // place and hands back through setNewData.
        bodyTestAdapter = new SportScoreAnalyseStudentInfoBodyTestAdapter(R.layout.item_rcv_score_analyse_body_test, bodyTestList);

        mRcvSportScoreAnalyseStudentInfoCheckOnWork.setAdapter(checkOnWorkAdapter);
        mRcvScoreAnalyseStudentInfoBodyTest.setAdapter(bodyTestAdapter);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that SportScoreAnalyseStudentInfoActivity_ViewBinding
        // looks up.
        return R.layout.activity_sport_score_analyse_student_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; loadStudentInfo makes the request directly from the activity.
        return null;
    }

    /**
     * These ids must match the three header rows that the binding class hooks to this method.
     */
    @OnClick({R.id.ll_sport_score_analyse_student_info_score, R.id.ll_sport_score_analyse_student_info_check_on_work, R.id.ll_sport_score_analyse_student_info_body_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sport_score_analyse_student_info_score:
                // Both detail rows follow the first row's state: if it is visible both hide,
                // otherwise both show, which also brings them back in step if they ever differ.
                if(mLlSportScoreAnalyseStudentInfoPscj.getVisibility()==View.VISIBLE){
                    mLlSportScoreAnalyseStudentInfoPscj.setVisibility(View.GONE);
                    mLlSportScoreAnalyseStudentInfoKhcj.setVisibility(View.GONE);
                }else{
                    mLlSportScoreAnalyseStudentInfoPscj.setVisibility(View.VISIBLE);
                    mLlSportScoreAnalyseStudentInfoKhcj.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_sport_score_analyse_student_info_check_on_work:
                // Only the list is toggled; the header row stays visible so it can be tapped
                // again.
                if(mRcvSportScoreAnalyseStudentInfoCheckOnWork.getVisibility()==View.VISIBLE){
                    mRcvSportScoreAnalyseStudentInfoCheckOnWork.setVisibility(View.GONE);
                }else{
                    mRcvSportScoreAnalyseStudentInfoCheckOnWork.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_sport_score_analyse_student_info_body_test:
                // Same toggle for the physical test list.
                if(mRcvScoreAnalyseStudentInfoBodyTest.getVisibility()==View.VISIBLE){
                    mRcvScoreAnalyseStudentInfoBodyTest.setVisibility(View.GONE);
                }else{
                    mRcvScoreAnalyseStudentInfoBodyTest.setVisibility(View.VISIBLE);
                }
                break;
            // No other id reaches this method, because only the three listed header views get this
            // listener.
            default:
        }
    }
}
