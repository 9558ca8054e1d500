/*
 * Shows the details of one courseware item passed in by the list screen and opens it for study.
 * The item arrives as a serialized intent extra, and its id is used to fetch the full detail from
 * the server. A successful response fills the data-binding layout. The full mark is copied from
 * the item onto that detail, and the type and length labels are chosen by the courseware type. The
 * Presenter's startLearn picks the video or document viewer from the same fetched detail, so it
 * does nothing until the request has succeeded.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityCoursewareDetailBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.bean.CoursewareBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.RichTextUtils;

import java.util.HashMap;

/**
 * 课件详情
 */
public class CoursewareDetailActivity extends BaseBindingActivity {

    /**
     * Read from stored settings under "BASEURL" and handed to RetrofitService.getInstance when
     * building the detail request.
     */
    private String baseUrl;
    private ActivityCoursewareDetailBinding binding;
    /**
     * Item passed in by the caller; its id drives the request, and its full mark, minutes and page
     * count are shown with the fetched detail.
     */
    private CoursewareBean coursewareBean;
    /**
     * Stays null until a response with code 200 and non-null data arrives; while null, startLearn
     * ignores taps.
     */
    private CoursewareInfoBean coursewareInfo;
    /**
     * Keeps "0" when no item was passed; otherwise it takes the item's schedule and is forwarded
     * to the video screen.
     */
    private String schedule = "0";

    /**
     * 启动当前activity
     *
     * @param context       上下文
     * @param coursewareBean 课件
     */
    public static void luach(Context context, CoursewareBean coursewareBean) {
        // The extra key "bean" must match the one read back in initData, which casts it from
        // getSerializableExtra.
        Intent intent = new Intent(context, CoursewareDetailActivity.class);
        intent.putExtra("bean", coursewareBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // If the extra is absent the bean is null, nothing is requested and the screen stays
        // unfilled.
        coursewareBean = (CoursewareBean) getIntent().getSerializableExtra("bean");
        if (coursewareBean != null) {
            loadCoursewareInfo(coursewareBean.getId());

            schedule = coursewareBean.getSchedule();
        }
    }

    @Override
    public void initView() {
        super.initView();

        baseUrl = Utils.getString(this, "BASEURL");
        // The binding created here is the one the request callbacks later write into.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courseware_detail);
        binding.setPresenter(new Presenter());
    }

    public class Presenter {

        /**
         * 返回
         */
        public void back() {
            finish();
        }

        /**
         * 开始学习
         */
        public void startLearn() {
            // The key "courseware_startLearn" throttles repeated taps so a double tap does not
            // open the viewer twice.
            if (DelayUtils.isNotFastClick("courseware_startLearn")) {
                if (coursewareInfo != null) {
                    // "P1" is the video type; every other type, PPT and PDF included, opens the
                    // PDF screen.
                    if ("P1".equals(coursewareInfo.getType())) {
                        CoursewareVideoActivity.luach(CoursewareDetailActivity.this, coursewareInfo, schedule);
                    } else {
                        CoursewarePdfActivity.luach(CoursewareDetailActivity.this, coursewareInfo);
                    }

                    // Finishing removes this detail screen, so leaving the viewer goes back to the
                    // screen beneath it instead of here.
                    finish();
                }
            }
        }
    }

    /**
     * 加载课件信息
     */
    private void loadCoursewareInfo(String id) {
        // The request body carries only the courseware id under the key "id".
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStudentStudyById(map), new BaseObserver<BaseBean<CoursewareInfoBean>>(this, true, false) {
            @Override
            public void onSuccess(BaseBean<CoursewareInfoBean> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        coursewareInfo = baseBean.getData();
                        if (coursewareInfo != null) {
                            // The full mark comes from the list item and is set before binding, so
                            // the layout shows it together with the fetched fields.
                            coursewareInfo.setFullMark(coursewareBean.getFullMark());
                            binding.setBean(coursewareInfo);
                            // The remark is rendered as rich HTML with images only when it is
                            // non-empty; otherwise tvRemark keeps its layout content.
                            if (!TextUtils.isEmpty(coursewareInfo.getRemake())) {
                                RichTextUtils.showRichHtmlWithImageContent(binding.tvRemark, coursewareInfo.getRemake());
                            }
                            // Example: type "P2" with a page count of 12 shows "类型:PPT" and
                            // "页数:12". An unknown type shows placeholder dashes for both labels.
                            switch (coursewareInfo.getType()) {
                                case "P1"://类型 :视频
                                    binding.tvType.setText("类型:MP4");
                                    // The duration comes from the list item, not from the fetched
                                    // detail.
                                    binding.tvFileCnt.setText("时长:" + coursewareBean.getMinutes());
                                    break;

                                case "P2"://PPT文件
                                    binding.tvType.setText("类型:PPT");
                                    binding.tvFileCnt.setText("页数:" + coursewareBean.getPageCount());
                                    break;
                                case "P3"://pdf文件
                                    binding.tvType.setText("类型:PDF");
                                    binding.tvFileCnt.setText("页数:" + coursewareBean.getPageCount());
                                    break;
                                default:
                                    binding.tvType.setText("类型:---");
                                    binding.tvFileCnt.setText("时长:---");
                                    break;
                            }
                        }
                    } else {
                        // For a non-200 code the server message is shown only if it is non-empty.
                        // A 200 response with null data changes nothing on screen.
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Network or parse failures surface only as a toast; the screen stays unfilled and
                // startLearn stays inert.
                ToastUtils.showShort(msg);
            }
        });
    }
}
