/*
 * Shows a retake course-selection screen: pick a weekday, see that day's retake courses, then pick
 * a major and continue to the course detail screen. initView builds seven fixed weekday tabs and
 * both adapters. initData reads the base URL and fires three independent requests: the course list
 * for weekDay, the major info stored in majorBean, and the weekday markers for already-selected
 * courses. Pull-to-refresh and the "saveSelectCourse" EventBus string rerun the same three
 * requests. showDialogPostTip opens a center popup, or a notice dialog when there are no majors.
 * The center popup binds the shared majorTextView and flagImage fields that the major drop-down
 * popup then reads and writes.
 */
package com.elnenix.tiyu.module.home.student.rebuildselectcourse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.RebuildSelectCourseMajorBean;
import com.elnenix.tiyu.bean.SelectCourseDateBean;
import com.elnenix.tiyu.bean.SelectCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.course.SelectCourseDateAdapter;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 重修选课
 */
public class RebuildSelectCourseActivity extends BaseActivity {

    @BindView(R.id.rcv_rebuild_select_course)
    public RecyclerView mRcvRebuildSelectCourse;
    @BindView(R.id.rcv_rebuild_select_course_date)
    public RecyclerView mRcvRebuildSelectCourseDate;
    @BindView(R.id.refresh_rebuild_select_course)
    public SmartRefreshLayout mRefreshRebuildSelectCourse;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_rebuild_select_course_tip)
    public TextView mTvRebuildSelectCourseTip;
    /**
     * Backs the horizontal weekday strip over dateList; its click handler moves the checked tab
     * and reloads courses.
     */
    public SelectCourseDateAdapter dateAdapter;
    public RebuildSelectCourseAdapter courseAdapter;
    /**
     * Read from the stored "BASEURL" value in initData and stays null until then; every request
     * builds its RetrofitService from it.
     */
    public String baseUrl;
    /**
     * Assigned only inside the pull-to-refresh callback, so before the first pull getData skips
     * finishRefresh.
     */
    public RefreshLayout refreshLayout;
    /**
     * Assigned each time a CustomCenterPopup is created; the drop-down popup preselects from its
     * text and writes the chosen dictValue into it, and the confirm button reads it back.
     */
    public TextView majorTextView;//专业框
    /**
     * Arrow icon in the center popup, bound together with majorTextView and flipped by the
     * drop-down popup's onShow and onDismiss.
     */
    public ImageView flagImage;//标记
    public AlertDialog dialog;//重修提示框
    public CustomAttachPopup2 attachPopup;
    /**
     * Null until a major request succeeds, and replaced on every success; showMajorDialog and both
     * popups dereference it.
     */
    public RebuildSelectCourseMajorBean majorBean;//重修专业
    /**
     * Always holds the seven weekday beans built in initView; marker results only toggle their
     * flags.
     */
    public ArrayList<SelectCourseDateBean> dateList = new ArrayList<>();
    /**
     * Cleared and refilled in place by getData, so courseAdapter keeps showing this same list
     * instance.
     */
    public ArrayList<SelectCourseListBean.CccListBean> courseList = new ArrayList<>();
    /**
     * Filled from majorBean each time the drop-down popup is created; it is the list behind that
     * popup's adapter.
     */
    public ArrayList<RebuildSelectCourseMajorBean.MaListBean> majorList = new ArrayList<>();
    /**
     * Sent as classWeekDay; the default equals the value of the first weekday tab, so the first
     * load shows Monday's courses.
     */
    public String weekDay = "星期一";//星期日期
    /**
     * Flipped on every onShow and onDismiss of the drop-down popup. Starting false, a show sets
     * the up icon and true, and the following dismiss sets the down icon and false.
     */
    public boolean expanded = false;//控件展开状态

    @Override
    public int getLayoutId() {
        return R.layout.activity_rebuild_select_course;
    }

    @Override
    public void initData() {
        // Must be read before the requests below, since each one builds its service from baseUrl.
        baseUrl = Utils.getString(RebuildSelectCourseActivity.this, "BASEURL");
        // The three requests run independently, and their responses may arrive in any order.
        getData();
        requestMajorBean();//获取重修专业列表
        getSelectMarker();//获取重修已选课标记
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvRebuildSelectCourseTip.setSelected(true);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mTvTitle.setText("重修选课");
        // Clearing first keeps exactly seven tabs even if initView runs again.
        dateList.clear();
        // The first argument is the short tab label. The second is the value sent as classWeekDay
        // and compared with marker strings. Every flag starts false.
        dateList.add(new SelectCourseDateBean("周一", "星期一", false));//默认
        dateList.add(new SelectCourseDateBean("周二", "星期二", false));
        dateList.add(new SelectCourseDateBean("周三", "星期三", false));
        dateList.add(new SelectCourseDateBean("周四", "星期四", false));
        dateList.add(new SelectCourseDateBean("周五", "星期五", false));
        dateList.add(new SelectCourseDateBean("周六", "星期六", false));
        dateList.add(new SelectCourseDateBean("周日", "星期日", false));
        dateAdapter = new SelectCourseDateAdapter(R.layout.item_rcv_select_course_date, dateList);
        LinearLayoutManager manager = new LinearLayoutManager(RebuildSelectCourseActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvRebuildSelectCourseDate.setLayoutManager(manager);
        mRcvRebuildSelectCourseDate.setAdapter(dateAdapter);
        // Tapping position 2, for example, checks that tab, sets weekDay to "星期三" and reloads the
        // course list for that day.
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dateAdapter.setChecked(position);
                String week = dateList.get(position).getValue();
                weekDay = week;
                getData();
            }
        });
        courseAdapter = new RebuildSelectCourseAdapter(R.layout.item_rcv_select_course_class, courseList, RebuildSelectCourseActivity.this);
        mRcvRebuildSelectCourse.setAdapter(courseAdapter);
        // Stores the layout so getData can end the refresh animation; only getData's callbacks
        // call finishRefresh.
        mRefreshRebuildSelectCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新
                refreshLayout = refreshlayout;
                requestMajorBean();//获取重修专业列表
                getData();
                getSelectMarker();//获取重修已选课标记
            }
        });
    }

    /**
     * 获取重修已选课课程标记
     */
    public void getSelectMarker() {
        // The response data is a list of weekday value strings. All flags are cleared, then each
        // tab whose value matches a string is flagged; for data ["星期二"] only the Tuesday tab ends
        // up flagged. Non-200 codes and errors are ignored.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRebuildSelectCourseMark(),
                new BaseObserver<BaseBean<List<String>>>(this) {
                    @Override
                    public void onSuccess(BaseBean<List<String>> response) {
                        if (response != null) {
                            int code = response.getCode();
                            if (200 == code) {
                                List<String> data = response.getData();
                                if (data != null && !data.isEmpty()) {
                                    for (SelectCourseDateBean dateBean : dateList) {
                                        dateBean.setFlag(false);
                                    }
                                    // Nested matching over the seven tabs; a duplicate string just
                                    // sets the same flag again.
                                    for (String s : data) {
                                        for (SelectCourseDateBean dateBean : dateList) {
                                            if (TextUtils.equals(s, dateBean.getValue())) {
                                                dateBean.setFlag(true);
                                            }
                                        }
                                    }
                                    // Rebinds the same list so the flag changes are redrawn.
                                    dateAdapter.setNewData(dateList);
                                } else {
                                    // With null or empty data the flags are only cleared in
                                    // dateList.
                                    for (SelectCourseDateBean dateBean : dateList) {
                                        dateBean.setFlag(false);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

    private void getData() {
        // The day filter is the only query parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("classWeekDay", weekDay);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRebuildSelectCourseList(map),
                new BaseObserver<BaseBean<SelectCourseListBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<SelectCourseListBean> response) {
                        if (response != null) {
                            int code = response.getCode();
                            if (200 == code) {
                                SelectCourseListBean data = response.getData();
                                if (data != null) {
                                    // The server notice replaces the tip text on each successful
                                    // load.
                                    mTvRebuildSelectCourseTip.setText(data.getNotice());
                                    List<SelectCourseListBean.CccListBean> cccList = data.getCccList();
                                    // Clear before addAll so a day with a null cccList ends up
                                    // empty and shows the empty view.
                                    courseList.clear();
                                    if (cccList != null) {
                                        courseList.addAll(cccList);
                                    }
                                    courseAdapter.setNewData(courseList);
                                    // mEmptyView is shown by the adapter when courseList is empty.
                                    courseAdapter.setEmptyView(mEmptyView);
                                    mEmptyView.setBackgroundColor(Color.WHITE);
                                }
                            } else {
                                // On a non-200 code the previous day's courses are dropped, and a
                                // toast appears only when the message is non-empty.
                                courseList.clear();
                                courseAdapter.setNewData(courseList);
                                String msg = response.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // Runs even when response is null, so a refresh in progress is always
                        // ended on success.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 获取重修专业列表
     */
    private void requestMajorBean() {
        // Stores the major info for showDialogPostTip and the popups; a non-200 code only shows
        // the server message.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRebuildSelectCourseClass(),
                new BaseObserver<BaseBean<RebuildSelectCourseMajorBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<RebuildSelectCourseMajorBean> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                majorBean = bean.getData();
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * courseId and scheduleId are passed through to CustomCenterPopup and finally into the detail
     * screen Intent. When majorBean is not loaded yet it is fetched first, then the same choice is
     * made as in the else branch. A fetch that returns null data shows nothing.
     */
    public void showDialogPostTip(String courseId, String scheduleId) {
        if (majorBean == null) {//专业信息未加载时先请求
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRebuildSelectCourseClass(),
                    new BaseObserver<BaseBean<RebuildSelectCourseMajorBean>>(this, true) {
                        @Override
                        public void onSuccess(BaseBean<RebuildSelectCourseMajorBean> bean) {
                            if (bean != null) {
                                if (200 == bean.getCode()) {
                                    majorBean = bean.getData();
                                    if (majorBean != null) {
                                        // This local list shadows the majorList field.
                                        List<RebuildSelectCourseMajorBean.MaListBean> majorList = majorBean.getMaList();
                                        if (majorList != null && !majorList.isEmpty()) {
                                            CustomCenterPopup centerPopup = new CustomCenterPopup(RebuildSelectCourseActivity.this, courseId, scheduleId);
                                            // Destroyed on dismiss, so each call builds a fresh
                                            // CustomCenterPopup whose onCreate rebinds
                                            // majorTextView and flagImage; tapping outside does
                                            // not close it.
                                            new XPopup.Builder(RebuildSelectCourseActivity.this).
                                                    isDestroyOnDismiss(true).
                                                    isViewMode(true).
                                                            hasShadowBg(true).
                                                    dismissOnTouchOutside(false).
                                                    asCustom(centerPopup).
                                                    show();
                                        } else {
                                            // An empty or null major list leads to the notice
                                            // dialog instead of the selection popup.
                                            showMajorDialog();
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtils.showShort(error);
                        }
                    });
        } else {
            List<RebuildSelectCourseMajorBean.MaListBean> majorList = majorBean.getMaList();
            if (majorList != null && !majorList.isEmpty()) {
                CustomCenterPopup centerPopup = new CustomCenterPopup(RebuildSelectCourseActivity.this, courseId, scheduleId);
                new XPopup.Builder(RebuildSelectCourseActivity.this).
                        isDestroyOnDismiss(true).
                        dismissOnTouchOutside(false).
                        isViewMode(true).
                                hasShadowBg(true).
                        asCustom(centerPopup).
                        show();
            } else {
                showMajorDialog();
            }
        }
    }

    /**
     * 显示已选重修课程提示框
     */
    private void showMajorDialog() {
        // The window content is replaced after show(), so the custom layout takes the place of the
        // default alert content.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        // Without a window the method returns, and none of the custom content below is installed.
        if (dialog.getWindow() == null) return;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView refuseTV = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView agreeTV = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView content = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        // majorBean is non-null here on both call paths from showDialogPostTip.
        String message = majorBean.getMsg();
        content.setGravity(Gravity.START);
        if (!TextUtils.isEmpty(message)) {
            content.setText(message);
        } else {
            // Fallback text used when the server sends no message.
            content.setText("您当前已选重修课程，如需更换其它课程请先取消已选课程。");
        }
        refuseTV.setText("取消");
        agreeTV.setText("确定");
        // Clearing this flag lets the dialog window interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Both buttons only cancel the dialog; neither triggers a request.
        refuseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        agreeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * 自定义专业选择下拉pop
     */
    public class CustomAttachPopup2 extends PartShadowPopupView {
        public CustomAttachPopup2(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_dialog_rebuild_select_course_class;
        }

        /**
         * Fills the drop-down from majorBean and preselects the entry whose dictValue equals
         * majorTextView's current text. A tap writes the choice back and dismisses the popup.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            List<RebuildSelectCourseMajorBean.MaListBean> majorList = majorBean.getMaList();
            RecyclerView majorRcv = findViewById(R.id.rcv_custom_dialog_rebuild_select_course_class);
            // The adapter is built over the field list before that list is cleared and refilled,
            // so it keeps showing the same instance.
            CustomRebuildSelectCourseMajorAdapter adapter = new CustomRebuildSelectCourseMajorAdapter(R.layout.item_rcv_custom_rebuild_select_course_class, RebuildSelectCourseActivity.this.majorList);
            majorRcv.setAdapter(adapter);
            // Clearing first stops reopened popups from accumulating duplicate majors.
            RebuildSelectCourseActivity.this.majorList.clear();
            if (majorList != null && !majorList.isEmpty()) {
                RebuildSelectCourseActivity.this.majorList.addAll(majorList);
                String currentMajor = majorTextView.getText().toString();//当前已选专业
                // If the text equals the second entry's dictValue, for example, clickPosition
                // becomes 1; text matching no entry leaves nothing preselected.
                for (int i = 0; i < RebuildSelectCourseActivity.this.majorList.size(); i++) {
                    //匹配重修当前已选专业，设置选中状态
                    if (TextUtils.equals(RebuildSelectCourseActivity.this.majorList.get(i).getDictValue(), currentMajor)) {
                        adapter.setClickPosition(i);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            adapter.setNewData(RebuildSelectCourseActivity.this.majorList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    adapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    // Dismissing here also triggers onDismiss, which flips the arrow icon back.
                    majorTextView.setText(RebuildSelectCourseActivity.this.majorList.get(position).getDictValue());
                    CustomAttachPopup2.this.dismiss();
                }
            });
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            if (expanded) {
                flagImage.setBackgroundResource(R.mipmap.icon_fragment_run_type_title_down);
                expanded = !expanded;
            } else {
                flagImage.setBackgroundResource(R.mipmap.icon_fragment_run_type_title_up);
                expanded = !expanded;
            }
        }

        @Override
        public void onShow() {
            super.onShow();
            if (expanded) {
                flagImage.setBackgroundResource(R.mipmap.icon_fragment_run_type_title_down);
                expanded = !expanded;
            } else {
                flagImage.setBackgroundResource(R.mipmap.icon_fragment_run_type_title_up);
                expanded = !expanded;
            }
        }
    }

    /**
     * 自定义中心pop
     */
    public class CustomCenterPopup extends CenterPopupView {
        /**
         * Held only so the confirm button can forward them to the detail screen.
         */
        public String courseId;
        public String scheduleId;

        public CustomCenterPopup(@NonNull Context context, String courseId, String scheduleId) {
            super(context);
            this.courseId = courseId;
            this.scheduleId = scheduleId;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_rebuild_select_course_class;
        }

        /**
         * Rebinds the shared majorTextView and flagImage to this popup's views; the drop-down
         * popup depends on this binding.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            LinearLayout layout = findViewById(R.id.ll);
            TextView titleTV = findViewById(R.id.tv_dialog_rebuild_select_course_class_title);
            TextView contentTV = findViewById(R.id.tv_dialog_rebuild_select_course_class_content);
            majorTextView = findViewById(R.id.tv_dialog_rebuild_select_course_class_major);
            TextView refuseTV = findViewById(R.id.tv_dialog_rebuild_select_course_class_refuse);
            TextView saveTV = findViewById(R.id.tv_dialog_rebuild_select_course_class_sure);
            flagImage = findViewById(R.id.iv_dialog_rebuild_select_course_class_flag);
            // majorBean is non-null here because showDialogPostTip only creates this popup after
            // checking it.
            titleTV.setText(majorBean.getTitle());
            contentTV.setText(majorBean.getContent());
            // The major list is read again at tap time, so a reload of majorBean since creation is
            // picked up; an empty list only shows a toast.
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<RebuildSelectCourseMajorBean.MaListBean> majorList = majorBean.getMaList();
                    if (majorList != null && !majorList.isEmpty()) {
                        attachPopup = new CustomAttachPopup2(RebuildSelectCourseActivity.this);
                        // Anchored below the tapped row without a shadow, and destroyed on
                        // dismiss, so each tap builds a new popup.
                        new XPopup.Builder(RebuildSelectCourseActivity.this).
                                atView(view).
                                popupPosition(PopupPosition.Bottom).
                                        isDestroyOnDismiss(true).
                                        hasShadowBg(false).
                                        asCustom(attachPopup).
                                        show();
                    } else {
                        ToastUtils.showShort("当前暂无待重修专业");
                    }
                }
            });
            refuseTV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // A major must be chosen first. The Intent carries extras ID, scheduleId and MAJOR,
            // and the popup closes after the new screen is started.
            saveTV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String major = majorTextView.getText().toString();//当前所选专业
                    if (!TextUtils.isEmpty(major)) {
                        Intent intent = new Intent(RebuildSelectCourseActivity.this, RebuildSelectCourseInfoActivity.class);
                        intent.putExtra("ID", courseId);
                        intent.putExtra("scheduleId", scheduleId);
                        intent.putExtra("MAJOR", major);
                        startActivity(intent);
                        dismiss();
                    } else {
                        ToastUtils.showShort("请选择专业");
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so this screen stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the "saveSelectCourse" string triggers work; any other string event is ignored. The
     * same three requests as pull-to-refresh run, and finishRefresh is called only if a refresh
     * layout has been stored.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("saveSelectCourse".equals(event)) {
            requestMajorBean();//获取重修专业列表
            getData();//更新列表已选课状态
            getSelectMarker();//获取重修已选课标记
        }
    }
}
