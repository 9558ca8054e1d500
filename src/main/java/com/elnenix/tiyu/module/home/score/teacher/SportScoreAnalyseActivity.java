/*
 * Shows a statistics screen for one course's scores in a given school year and term. The screen
 * has a pie of boy and girl counts, a progress ring of the jgVal figure against the class total,
 * and a list of students with their scores. initView reads the course bean and labels from the
 * launching Intent and builds the list adapter. initData then requests the analysis once with sort
 * order "1". Each successful response refills the shared students list, which the adapter renders
 * and the item click reads. Tapping the score header or its icon switches the order between "2"
 * and "1" and fetches again, and only the list is refreshed.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ScoreManagerYearInfoBean;
import com.elnenix.tiyu.bean.SportScoreAnalyseInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe: 体育成绩总分排序的列表
 */

public class SportScoreAnalyseActivity extends BaseActivity {
    /**
     * Course bean from the "BEAN" extra. It must be present, because initView and both requests
     * read its course id, name and term.
     */
    private ScoreManagerYearInfoBean scoreManagerYearInfo;
    private String type;
    private String year;
    /**
     * Value of the "XX" extra, passed on unchanged to the student detail screen.
     */
    private String xxValue;
    /**
     * Server root read from stored settings in initData. Every request builds its Retrofit service
     * from it.
     */
    private String baseUrl;
    private String courseId;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.animatedPieView_sport_score_analyse)
    AnimatedPieView mAnimatedPieViewSportScoreAnalyse;
    @BindView(R.id.rcv_sport_score_analyse)
    RecyclerView mRcvSportScoreAnalyse;
    @BindView(R.id.tv_sport_score_analyse_people_num)
    TextView mTvSportScoreAnalysePeopleNum;
    @BindView(R.id.progress_view_sport_score_analyse)
    CircleProgressView mProgressViewSportScoreAnalyse;
    @BindView(R.id.tv_sport_score_analyse_year)
    TextView mTvSportScoreAnalyseYear;
    @BindView(R.id.tv_sport_score_analyse_course)
    TextView mTvSportScoreAnalyseCourse;
    @BindView(R.id.tv_sport_score_analyse_score)
    TextView mTvSportScoreAnalyseScore;
    @BindView(R.id.iv_sport_score_analyse_score)
    ImageView mIvSportScoreAnalyseScore;

    /**
     * Created once in initView, then filled with slices and styling by loadScoreAnalyse before it
     * is applied to the pie view.
     */
    private AnimatedPieViewConfig pieViewConfig;
    /**
     * One list shared by the adapter and the item click handler. It is cleared and refilled in
     * place, so a click position always indexes the rows currently shown.
     */
    private ArrayList<SportScoreAnalyseInfoBean.StudListBean> students = new ArrayList<>();
    private SportScoreAnalyseStudentAdapter adapter;
    /**
     * 当前的排序参数（"1" 或 "2"），以及点击时用于切换排序方式的状态
     */
    private String sortOrder = "1";
    /**
     * True before the first tap and after every second tap. While it is true, the next tap
     * requests order "2" and shows the up icon.
     */
    private boolean ascending = true;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_score_analyse;
    }

    @Override
    public void initData() {
        // Must be read before the first request, because loadScoreAnalyse passes it to
        // RetrofitService.
        baseUrl = Utils.getString(this, "BASEURL");
        loadScoreAnalyse(sortOrder);
        // This uses adapter, so initView must already have run; otherwise adapter is still null
        // here.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SportScoreAnalyseActivity.this,
                        SportScoreAnalyseStudentInfoActivity.class);
                // The position indexes students, which holds exactly the adapter's rows because
                // both use the same list object.
                intent.putExtra("ID", students.get(position).getStudentId());
                intent.putExtra("YEAR", year);
                intent.putExtra("XX", xxValue);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("数据分析");
        Intent intent = getIntent();
        // A missing extra leaves this null, and the getCourseId call below then fails.
        scoreManagerYearInfo = (ScoreManagerYearInfoBean) intent.getSerializableExtra("BEAN");
        type = intent.getStringExtra("TYPE");
        year = intent.getStringExtra("YEAR");
        xxValue = intent.getStringExtra("XX");
        // Copied out once here so both request methods can send it.
        courseId = scoreManagerYearInfo.getCourseId();
        // The year label shows the TYPE extra, not the year value.
        mTvSportScoreAnalyseYear.setText(type);
        mTvSportScoreAnalyseCourse.setText(scoreManagerYearInfo.getName());
        // The adapter wraps the students field itself, so later refills of that list are what it
        // renders.
        adapter = new SportScoreAnalyseStudentAdapter(R.layout.item_rcv_score_analyse, students);
        mRcvSportScoreAnalyse.setAdapter(adapter);
        pieViewConfig = new AnimatedPieViewConfig();
    }

    /**
     * Sends course id, term, school year and order to getScoreAnalyse. On success it redraws the
     * pie, the progress ring, the total count and the list.
     */
    private void loadScoreAnalyse(String order) {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", courseId);
        // Concatenating with an empty string turns the term value into text for the string map.
        map.put("xq", scoreManagerYearInfo.getXq() + "");
        map.put("xnYear", year);
        map.put("order", order);
        addDisposable(RetrofitService.getInstance
                (baseUrl).getApiService().getScoreAnalyse(map), new
                BaseObserver<BaseBean<SportScoreAnalyseInfoBean>>(this, false, true) {
                    @Override
                    public void onSuccess(BaseBean<SportScoreAnalyseInfoBean> bean) {
                        if (bean != null) {
                            // Only code 200 is treated as success. Any other code shows the
                            // server's message as a toast, and a null bean is ignored with no
                            // message.
                            if (200 == bean.getCode()) {
                                SportScoreAnalyseInfoBean data = bean
                                        .getData();
                                // A successful response without data leaves the screen unchanged.
                                if (data == null) {
                                    return;
                                }
                                // The boy and girl counts become two slices, blue and pink, each
                                // labelled with its count. For example, 20 boys and 15 girls give
                                // the labels "男生(20)人" and "女生(15)人" and slices in the ratio
                                // 20:15.
                                pieViewConfig.startAngle(0.9224089f)
                                        .addData(new SimplePieInfo(data.getBoy(), 0xff4397f7,
                                                "男生(" + data.getBoy
                                                        () + ")人"), false)
                                        .addData(new SimplePieInfo(data.getGirl(), 0xfff2637b,
                                                "女生(" + data.getGirl
                                                        () + ")人"), false)
                                        .animatePie(true).drawText(true)
                                        .canTouch(true)
                                        .strokeMode(true)//是否使用镂空模式
                                        .strokeWidth(ConvertUtils.dp2px(15))//设置镂空模式下的镂空线的宽度
                                        .duration((long) 1 * 1000)
                                        .pieRadius(ConvertUtils.dp2px(32))//设置饼图半径
                                        .startAngle(0)//设置饼图起始偏移角度
                                        .textSize(30)//设置文本大小
                                        .textMargin(0)
                                        .guideLineMarginStart(0)
                                        .setTextPointRadius(0)
                                        .splitAngle(0)
                                        .textGravity(32)
                                        .interpolator(new DecelerateInterpolator())
                                        .autoSize(false)
                                        .pieRadiusRatio(1.0f)
                                        .animOnTouch(true)
                                        .focusAlphaType(18)
                                        .focusAlpha(100)
                                        .floatShadowRadius(4)
                                        .floatExpandSize(10);
                                // The config is applied before start so the animation draws the
                                // slices just added.
                                mAnimatedPieViewSportScoreAnalyse.applyConfig(pieViewConfig);
                                mAnimatedPieViewSportScoreAnalyse.start();
                                // The ring's maximum is the class total and its progress is the
                                // jgVal figure from the same response.
                                mProgressViewSportScoreAnalyse.setMax(data.getSumstud());
                                mProgressViewSportScoreAnalyse.setProgress(data.getJgVal());
                                mTvSportScoreAnalysePeopleNum.setText("班级总人数: " + data
                                        .getSumstud() + "人");
                                List<SportScoreAnalyseInfoBean.StudListBean> newStudents = data
                                        .getStudList();
                                // A null student list keeps the previous rows, while an empty list
                                // clears them.
                                if (newStudents != null) {
                                    students.clear();
                                    students.addAll(newStudents);
                                    // The same list object the adapter already holds is passed
                                    // back, so the adapter keeps rendering students and is told to
                                    // refresh.
                                    adapter.setNewData(students);
                                }
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Failures reported to the observer only show a toast; the chart and the
                        // list keep their current content.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Sends the same query as loadScoreAnalyse with the given order. On success it replaces only
     * the student list, so the pie, ring and total count stay as they were after the first load.
     */
    private void sortStudents(String order) {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("xq", scoreManagerYearInfo.getXq() + "");
        map.put("xnYear", year);
        map.put("order", order);
        addDisposable(RetrofitService.getInstance
                (baseUrl).getApiService().getScoreAnalyse(map), new
                BaseObserver<BaseBean<SportScoreAnalyseInfoBean>>(this, false, true) {
                    @Override
                    public void onSuccess(BaseBean<SportScoreAnalyseInfoBean> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                SportScoreAnalyseInfoBean data = bean
                                        .getData();
                                if (data == null) {
                                    return;
                                }
                                List<SportScoreAnalyseInfoBean.StudListBean> newStudents = data
                                        .getStudList();
                                if (newStudents != null) {
                                    students.clear();
                                    students.addAll(newStudents);
                                    adapter.setNewData(students);
                                }
                            } else {
                                // A non-200 response shows the server message, and the list keeps
                                // its old order.
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * The text and the icon share this handler, so a tap on either one switches the sort.
     */
    @OnClick({R.id.iv_sport_score_analyse_score, R.id.tv_sport_score_analyse_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sport_score_analyse_score:
            case R.id.tv_sport_score_analyse_score:
                // On the first tap ascending is true: order "2" is requested, the up icon is shown
                // and the flag becomes false. On the second tap order "1" is requested, the drop
                // icon returns and the flag becomes true again.
                if (ascending) {
                    sortOrder = "2";
                    sortStudents(sortOrder);
                    mIvSportScoreAnalyseScore.setBackgroundResource(R.mipmap.icon_score_analyse_up);
                    ascending = !ascending;
                } else {
                    sortOrder = "1";
                    sortStudents(sortOrder);
                    mIvSportScoreAnalyseScore.setBackgroundResource(R.mipmap.icon_score_analyse_drop);
                    ascending = !ascending;
                }
                break;
        }
    }
}
