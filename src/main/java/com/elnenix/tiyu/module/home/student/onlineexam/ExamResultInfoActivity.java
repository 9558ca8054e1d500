/*
 * Shows a finished exam question by question. It reads an exam id and a starting page from the
 * intent, fetches the exam result, and builds one ExamResultInfoFragment per question inside a
 * ViewPager. It keeps a "current / total" indicator and a correct-count label in step with the
 * pager. Previous/next buttons and swipes move the pager, the answer-sheet button opens
 * ExamResultAnswerSheetActivity with the question list, and an AnswerSheetMessage posted back from
 * there moves the pager to the tapped question.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ExamResultBean;
import com.elnenix.tiyu.event.AnswerSheetMessage;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 考试详情
 */
public class ExamResultInfoActivity extends BaseActivity {

    @BindView(R.id.tv_start_exam_current_question_num)
    public TextView mTvStartExamCurrentQuestionNum;
    @BindView(R.id.tv_start_exam_all_question_num)
    public TextView mTvStartExamAllQuestionNum;
    @BindView(R.id.vp_start_exam)
    public ViewPager mVpStartExam;
    @BindView(R.id.tv_start_exam_answer_sheet)
    public TextView mTvStartExamAnswerSheet;
    public String baseUrl;
    public String id;
    /**
     * Page to open once the data has loaded, from the "POSITION" extra; 0 leaves the pager on its
     * first page.
     */
    public int startPosition;
    public ArrayList<ExamResultBean.QuesListBean> questions = new ArrayList<>();//问题列表
    /**
     * Set by onPageSelected and read by the previous/next buttons and the indicator.
     */
    public int currentPosition;//当前页面的位置
    public int totalCount;//问题的总数
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the last positionOffsetPixels seen by onPageScrolled; starting at 1 keeps the first
     * zero-offset callback from counting as a blocked swipe.
     */
    public int scrollOffset = 1;//页面滑动的偏移量
    public int correctCount=0;//正确的个数

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_result_info;
    }

    @Override
    public void initData() {
        // getData sends id, which initView reads from the intent, so initView must have run before
        // this.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();

    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // A response code of 200 with data builds the pages; any other code shows the response
        // message; errors reach onError as a string.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getExamResult(map), new BaseObserver<BaseBean<ExamResultBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<ExamResultBean> baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        ExamResultBean data = baseBean.getData();
                        if (data != null) {
                            List<ExamResultBean.QuesListBean> quesList = data.getQuesList();
                            questions.clear();
                            if (quesList != null && !quesList.isEmpty()) {
                                questions.addAll(quesList);
                            }
                            totalCount = questions.size();
                            // currentPosition is still 0 here, so N questions show "1" and "/N".
                            refreshIndicator(currentPosition + 1, totalCount);
                            for (int i = 0; i < questions.size(); i++) {
                                // Each fragment gets the whole result plus its own index, so page
                                // i shows question i.
                                fragments.add(ExamResultInfoFragment.newInstance(data, i));
                            }
                            for (ExamResultBean.QuesListBean question : questions) {
                                String falseTrue = question.getFalseTrue();
                                if(TextUtils.equals("1",falseTrue)){
                                    correctCount++;
                                }
                            }
                            // For example, 7 correct answers out of 10 questions reads
                            // 查看答题卡(7/10).
                            mTvStartExamAnswerSheet.setText("查看答题卡("+correctCount+"/"+questions.size()+")");
                            CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
                            mVpStartExam.setAdapter(pagerAdapter);
                            // Runs only after the adapter is set, since the pager has no pages
                            // before that.
                            if (startPosition != 0) {
                                mVpStartExam.setCurrentItem(startPosition);
                            }
                        }

                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("ID");
        startPosition = intent.getIntExtra("POSITION", 0);
        mVpStartExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //当前是第一个fragment并且继续向右滑动
                if (position == 0 && positionOffsetPixels == 0 && scrollOffset == 0) {
                    showToast("当前是第一题");
                } else if (position == questions.size() - 1 && positionOffsetPixels == 0 && scrollOffset == 0) {
                    showToast("当前是最后一题");
                }
                // Stored after the check so the next callback compares against this one.
                scrollOffset = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Position 2 with 10 questions shows "3" and "/10".
                refreshIndicator(currentPosition + 1, totalCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from initView until here, so the activity still receives messages
        // while the answer sheet is open on top of it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AnswerSheetMessage event) {
        // The position is the tapped cell's index, which matches the page index because the sheet
        // receives this same questions list.
        if (TextUtils.equals("ExamResultAnswerSheetActivity", event.getName())) {
            mVpStartExam.setCurrentItem(event.getPos());

        }
    }

    private void refreshIndicator(int currentNum, int allQuestionNum) {
        mTvStartExamCurrentQuestionNum.setText(currentNum+"");
        mTvStartExamAllQuestionNum.setText("/" + allQuestionNum);

    }

    public void onLastFragment() {
        // On the first page it shows a toast instead of moving.
        if (currentPosition == 0) {
            showToast("当前是第一题");
        } else {
            mVpStartExam.setCurrentItem(currentPosition - 1);
        }
    }

    public void onNextFragment() {
        // totalCount - 1 is the last page index, so with 10 questions, page 9 shows the
        // last-question toast.
        if (currentPosition == totalCount - 1) {
            showToast("当前是最后一题");
        } else {
            mVpStartExam.setCurrentItem(currentPosition + 1);
        }
    }

    @OnClick({R.id.iv_start_exam_close, R.id.tv_start_exam_answer_sheet, R.id.iv_start_exam_previous_question, R.id.iv_start_exam_next_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_exam_answer_sheet:
                Intent intent = new Intent(this, ExamResultAnswerSheetActivity.class);
                intent.putParcelableArrayListExtra("BEAN", questions);
                startActivity(intent);
                break;
            case R.id.iv_start_exam_previous_question:
                //上一题
                onLastFragment();
                break;
            case R.id.iv_start_exam_next_question:
                //下一题
                onNextFragment();

                break;
            case R.id.iv_start_exam_close:
                finish();
                break;
        }
    }
}
