/*
 * Shows one student's leave request and lets the teacher approve or reject it. initView reads the
 * leave id from the "ID" extra and routes photo taps to this activity. initData reads the stored
 * base URL and then calls loadLeaveInfo, so the id must already be set when initData runs.
 * loadLeaveInfo fills the views and uses the status to decide whether the result icon or the two
 * action buttons show. A button tap calls approveLeave; on code 200 it posts "approveCourse" on
 * EventBus, which CourseStudentListActivity handles by reloading its list, and then this screen
 * finishes.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CourseLeaveInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：请假详情页面
 */
public class CourseLeaveInfoActivity extends BaseActivity
        implements BGANinePhotoLayout.Delegate {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_course_leave_info_photo)
    public RoundedImageView mIvCourseLeaveInfoPhoto;
    @BindView(R.id.tv_course_leave_info_title)
    public TextView mTvCourseLeaveInfoTitle;
    @BindView(R.id.tv_course_leave_info_code)
    public TextView mTvCourseLeaveInfoCode;
    @BindView(R.id.iv_course_leave_info_state)
    public ImageView mIvCourseLeaveInfoState;
    @BindView(R.id.tv_course_leave_info_name)
    public TextView mTvCourseLeaveInfoName;
    @BindView(R.id.tv_course_leave_info_leave_time)
    public TextView mTvCourseLeaveInfoLeaveTime;
    @BindView(R.id.tv_course_leave_info_apply_time)
    public TextView mTvCourseLeaveInfoApplyTime;
    @BindView(R.id.tv_course_leave_info_reason)
    public TextView mTvCourseLeaveInfoReason;
    /**
     * Approve button. It is visible only while the request's status is R3 (pending).
     */
    @BindView(R.id.tv_course_leave_info_ok)
    public TextView mTvCourseLeaveInfoOk;
    /**
     * Reject button. It follows the same visibility rule as the approve button.
     */
    @BindView(R.id.tv_course_leave_info_no)
    public TextView mTvCourseLeaveInfoNo;

    @BindView(R.id.view_type)
    public View viewType;//请假类型
    @BindView(R.id.tv_type)
    public TextView tvType;//请假类型

    /**
     * Container for the leave-note images. It is hidden when askImg is empty.
     */
    @BindView(R.id.view_pic)
    public View viewPic;
    @BindView(R.id.apply_photos)
    public BGANinePhotoLayout mNplPhotos;

    /**
     * Leave id taken from the intent. Both requests send it under the key "id".
     */
    public String leaveId;
    /**
     * Read from the stored "BASEURL" setting. Both requests build their RetrofitService from it.
     */
    public String baseUrl;

    /**
     * Image URLs split from askImg, used as the data of the nine-photo layout.
     */
    public ArrayList photoList=new ArrayList<>();

    public CourseLeaveInfoBean leaveInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_leave_info;
    }

    @Override
    public void initData() {
        // The base URL has to be loaded before loadLeaveInfo, because that request is built from
        // it.
        baseUrl = Utils.getString(CourseLeaveInfoActivity.this, "BASEURL");
        loadLeaveInfo();
    }

    @Override
    public void initView() {
        mTvTitle.setText("请假详情");
        Intent intent = getIntent();
        leaveId = intent.getStringExtra("ID");

        // Photo taps on the nine-photo layout reach onClickNinePhotoItem below.
        mNplPhotos.setDelegate(CourseLeaveInfoActivity.this);
    }

    /**
     * 加载请假详情
     */
    private void loadLeaveInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", leaveId);
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getCourseLeaveInfo(hashMap),
                new BaseObserver<BaseBean<CourseLeaveInfoBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<CourseLeaveInfoBean> baseBean) {
                        // Views change only when the code is 200 and data is present. Any other
                        // code leaves the screen as it was, and nothing is shown for it here.
                        if (baseBean != null && 200 == baseBean.getCode()) {
                            leaveInfo = baseBean.getData();
                            if (leaveInfo != null) {
                                String type=leaveInfo.getType();
                                // A null or empty type hides the type row. "T1" shows 公假, and any
                                // other non-empty value such as "T2" shows 私假.
                                if(!TextUtils.isEmpty(type)){//请假类型
                                    tvType.setText("T1".equals(type)?"公假":"私假");
                                    viewType.setVisibility(View.VISIBLE);
                                }else {
                                    viewType.setVisibility(View.GONE);
                                }

                                //加载假条
                                try {
                                    // askImg is a comma-separated list: "a.jpg,b.jpg" gives two
                                    // entries and two thumbnails. An exception in this block is
                                    // only logged, so the remaining fields are still filled in.
                                    String urls=leaveInfo.getAskImg();
                                    if(!TextUtils.isEmpty(urls)){
                                        String[] urlArray=urls.split(",");
                                        Collections.addAll(photoList, urlArray);
                                        mNplPhotos.setData(photoList);
                                        viewPic.setVisibility(View.VISIBLE);
                                    }else {
                                        viewPic.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    Log.e("snow","CourseLeaveInfoActivity --  假条-- "+e.toString());
                                }


                                //头像
                                String portraitUrl = leaveInfo.getAvatarUrl();
                                // The avatar is loaded only for a non-empty URL. Otherwise the
                                // image view keeps whatever the layout gives it.
                                if (!TextUtils.isEmpty(portraitUrl)){
                                    Glide.with(CourseLeaveInfoActivity.this)
                                            .load(portraitUrl)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvCourseLeaveInfoPhoto);
                                }
                                // A null real name gives an empty title. Otherwise the title is
                                // the name followed by "提交的请假".
                                mTvCourseLeaveInfoTitle.setText(leaveInfo.getRealName()==null?"":leaveInfo.getRealName()+"提交的请假");
                                mTvCourseLeaveInfoCode.setText(leaveInfo.getStudentId());
                                mTvCourseLeaveInfoName.setText(leaveInfo.getClassName());
                                mTvCourseLeaveInfoLeaveTime.setText(leaveInfo.getAskStartTime());
                                mTvCourseLeaveInfoApplyTime.setText(leaveInfo.getCreateTime() != null ? leaveInfo.getCreateTime() : "");
                                mTvCourseLeaveInfoReason.setText(leaveInfo.getAskContent());

                                if (leaveInfo != null) {
                                    // A null status is mapped to "", because a switch on a null
                                    // String throws a NullPointerException.
                                    String leaveState = leaveInfo.getAskStatus() == null ? "" : leaveInfo.getAskStatus();
                                    // R1 and R2 show the pass or fail icon and hide both buttons.
                                    // R3 hides the icon and shows the buttons. Any other value
                                    // hides all three.
                                    switch (leaveState) {
                                        case "R1"://通过
                                            mIvCourseLeaveInfoState.setVisibility(View.VISIBLE);
                                            mIvCourseLeaveInfoState.setBackgroundResource(R.mipmap.icon_course_leave_pass);
                                            mTvCourseLeaveInfoOk.setVisibility(View.GONE);
                                            mTvCourseLeaveInfoNo.setVisibility(View.GONE);
                                            break;
                                        case "R2"://不通过
                                            mIvCourseLeaveInfoState.setVisibility(View.VISIBLE);
                                            mIvCourseLeaveInfoState.setBackgroundResource(R.mipmap.icon_course_leave_unpass);
                                            mTvCourseLeaveInfoOk.setVisibility(View.GONE);
                                            mTvCourseLeaveInfoNo.setVisibility(View.GONE);
                                            break;
                                        case "R3"://待审核
                                            mIvCourseLeaveInfoState.setVisibility(View.GONE);
                                            mTvCourseLeaveInfoOk.setVisibility(View.VISIBLE);
                                            mTvCourseLeaveInfoNo.setVisibility(View.VISIBLE);
                                            break;
                                        default:
                                            mIvCourseLeaveInfoState.setVisibility(View.GONE);
                                            mTvCourseLeaveInfoOk.setVisibility(View.GONE);
                                            mTvCourseLeaveInfoNo.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // On failure only a toast is shown, and the fields keep their previous
                        // content.
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * 请假审批
     */
    private void approveLeave(String state) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", leaveId);
        // askStatus carries the decision: R1 from the approve button, R2 from the reject button.
        hashMap.put("askStatus", state);
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().approveCourseLeaveInfo(hashMap),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A null response does nothing. Code 200 notifies the student list through
                        // the "approveCourse" string event and closes this screen. Any other code
                        // shows the server message, if there is one.
                        if (baseBean != null) {
                            int code = baseBean.getCode();
                            if (200 == code) {//成功
                                EventBus.getDefault().post("approveCourse");
                                CourseLeaveInfoActivity.this.finish();
                            } else {//失败
                                String message = baseBean.getMsg();
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showShort(message);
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

    @OnClick({R.id.tv_course_leave_info_ok, R.id.tv_course_leave_info_no})
    public void onViewClicked(View view) {
        // A request is sent only when DelayUtils.isNotFastClick returns true for that button's
        // key. Each button uses its own key.
        switch (view.getId()) {
            case R.id.tv_course_leave_info_ok://通过
                if (DelayUtils.isNotFastClick("CourseLeaveInfoActivity183")) {
                    approveLeave("R1");
                }
                break;
            case R.id.tv_course_leave_info_no://不通过
                if (DelayUtils.isNotFastClick("CourseLeaveInfoActivity188")) {
                    approveLeave("R2");
                }
                break;
            default:
                break;
        }
    }

    /**
     * This activity uses no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onClickExpand(BGANinePhotoLayout helper, View expandBtn, int position, String model, List<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout helper, View view, int position, String model, List<String> models) {
        final BGAPhotoPreviewActivity.IntentBuilder previewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(CourseLeaveInfoActivity.this);
        // One image opens a single-photo preview. Several images open the whole list, starting at
        // the tapped position.
        if (helper.getItemCount() == 1) {
            // 预览单张图片
            previewIntentBuilder.previewPhoto(helper.getCurrentClickItem());
        } else if (helper.getItemCount() > 1) {
            // 预览多张图片
            previewIntentBuilder.previewPhotos(helper.getData())
                    .currentPosition(helper.getCurrentClickItemPosition());
        }
        startActivity(previewIntentBuilder.build());
    }
}
