/*
 * Shows one reservation request, loaded by its id, and lets the user approve or reject it when the
 * screen is opened with canApply. initView reads the base URL, the id and the flag before initData
 * calls loadDetail, which fills the binding with the avatar, student name and number, time, status
 * badge, comma-separated photos and remark. Presenter.reservation asks for confirmation in a
 * two-button dialog and then calls audit. When audit gets code 200 it reloads the detail and posts
 * ReservationEvent and SubmitEvent, so any ReservationFragment subscribed to SubmitEvent reloads
 * its first page. Tapping a photo opens a preview of that photo or of the whole set.
 */
package com.elnenix.tiyu.module.reservation;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.ReservationDetailBean;
import com.elnenix.tiyu.databinding.ActivityReservationDetailBinding;
import com.elnenix.tiyu.event.ReservationEvent;
import com.elnenix.tiyu.event.SubmitEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的预约详情
 */
public class ReservationDetailActivity extends BaseBindingActivity implements BGANinePhotoLayout.Delegate {


    /**
     * Read from Utils.getString under "BASEURL" in initView; both requests build their service
     * from it, so it must be set before loadDetail or audit runs.
     */
    private String baseUrl;
    /**
     * Reservation id from the "id" extra, used both to load the detail and as the id sent by
     * audit.
     */
    private String teamId;

    private ActivityReservationDetailBinding binding;
    /**
     * Backing list for the nine-photo view, reused across reloads; it is cleared before each fill
     * so a reload after an audit does not duplicate photos.
     */
    private ArrayList<String> applyPhotos = new ArrayList<>();
    /**
     * Read from the "canApply" extra, false when absent; it picks which status switch in
     * loadDetail runs and thus whether approve and reject buttons can ever appear.
     */
    private boolean canApply = false;

    /**
     * The extra keys "id" and "canApply" must match the keys initView reads.
     */
    public static void luach(Context from, String id, boolean canApply) {
        Intent intent = new Intent(from, ReservationDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("canApply", canApply);
        from.startActivity(intent);
    }

    /**
     * Click handler the layout calls through data binding; it is set on the binding in initView.
     */
    public class Presenter {

        public void back(){
            finish();
        }

        public void reservation(final String value) {
            // "T2" puts the agree wording into the apply_tip format string; any other value, such
            // as "T3", puts the refuse wording.
            String tip = String.format(getResources().getString(R.string.apply_tip), TextUtils.equals("T2", value) ? "同意" : "拒绝");
            // 防止多次点击
            if (DelayUtils.isNotFastClick("ReservationDetailActivity237")) {
                // The audit request is sent only from onConfirm, so cancelling the dialog leaves
                // the status untouched.
                new TwoBtnDialog(ReservationDetailActivity.this, "提示", tip, "确定", "取消", true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        audit(value);
                    }
                }).show();
            }
        }

    }

    /**
     * Sends the stored teamId with the chosen applicationStatus. A null response is ignored, a
     * non-200 code toasts the server message, and network errors toast the error text.
     */
    private void audit(String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", teamId);
        params.put("applicationStatus", value);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().auditVenueTeam(params),
                new BaseObserver<BaseBean>(this) {

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            int code = bean.getCode();
                            if (200 == code) {
                                // Reloading instead of editing the views reruns the status switch
                                // with the server's new state, so a request approved as "T2" loses
                                // its buttons and shows the approved badge.
                                loadDetail(teamId);
                                // ReservationFragment subscribes to SubmitEvent and reloads its
                                // first page when it arrives, so the list tabs pick up the new
                                // status.
                                EventBus.getDefault().post(new ReservationEvent());
                                EventBus.getDefault().post(new SubmitEvent());
                            } else {
                                String msg = bean.getMsg();
                                ToastUtils.showShort(msg);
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
     * Fetches the detail for the given id and binds it only on code 200; other codes toast the
     * server message. The fields below are written by hand after the whole bean is handed to the
     * layout.
     */
    private void loadDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherVenueTeamDetail(params),
                new BaseObserver<BaseBean<ReservationDetailBean>>(this, true) {

                    @Override
                    public void onSuccess(BaseBean<ReservationDetailBean> bean) {
                        if (bean != null) {
                            int code = bean.getCode();
                            if (200 == code) {
                                ReservationDetailBean data = bean.getData();
                                binding.setBean(data);

                                String avatarUrl = data.getAvatarUrl();
                                // A null or empty avatar URL falls back to the default photo icon;
                                // both paths use the same shared request options.
                                if (!TextUtils.isEmpty(avatarUrl)) {
                                    Glide.with(ReservationDetailActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(binding.ivHeader);
                                } else {
                                    Glide.with(ReservationDetailActivity.this).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(binding.ivHeader);
                                }

                                // 学生姓名
                                String studentName = data.getStudentName();
                                // 学号
                                String studentId = data.getStudentId();

                                // The title and student number are written only when non-empty;
                                // otherwise the views keep what the layout already shows.
                                if (!TextUtils.isEmpty(studentName)) {
                                    binding.tvDetailTitle.setText(studentName + "提交的预约申请");
                                }

                                if (!TextUtils.isEmpty(studentId)) {
                                    binding.tvStuCode.setText("学号: " + studentId);
                                }

                                // 预约时间
                                binding.tvReservationTime.setText(data.getApplicationTime() + " " + data.getApplicationTimeType());

                                // 校验状态
                                String applicationStatus = data.getApplicationStatus();
                                // 可以进行审核
                                if (canApply) {
                                    // Both buttons are hidden first so only the "T1" case turns
                                    // them on. For example, "T2" shows the approved badge with no
                                    // buttons.
                                    binding.tvOk.setVisibility(View.GONE);
                                    binding.tvRefuse.setVisibility(View.GONE);

                                    // In review mode a pending "T1" request shows no badge but
                                    // both buttons; an unknown status hides everything.
                                    switch (applicationStatus) {

                                        case "T1": // 待审核
                                            binding.ivState.setVisibility(View.GONE);
                                            binding.tvOk.setVisibility(View.VISIBLE);
                                            binding.tvRefuse.setVisibility(View.VISIBLE);
                                            break;

                                        case "T2": // 已通过
                                            binding.ivState.setVisibility(View.VISIBLE);
                                            binding.ivState.setBackgroundResource(R.mipmap.icon_no_run_info_yty);
                                            break;

                                        case "T3": // 已拒绝
                                            binding.ivState.setVisibility(View.VISIBLE);
                                            binding.ivState.setBackgroundResource(R.mipmap.icon_no_run_info_yjj);
                                            break;

                                        default:
                                            binding.ivState.setVisibility(View.GONE);
                                            binding.tvOk.setVisibility(View.GONE);
                                            binding.tvRefuse.setVisibility(View.GONE);
                                            break;
                                    }

                                } else {
                                    binding.tvOk.setVisibility(View.GONE);
                                    binding.tvRefuse.setVisibility(View.GONE);

                                    // In read-only mode every known status, pending included, gets
                                    // its own badge image, and the buttons stay hidden.
                                    switch (applicationStatus) {

                                        case "T1": // 待审核
                                            binding.ivState.setVisibility(View.VISIBLE);
                                            binding.ivState.setBackgroundResource(R.mipmap.icon_no_run_info_dsh);
                                            break;

                                        case "T2": // 已通过
                                            binding.ivState.setVisibility(View.VISIBLE);
                                            binding.ivState.setBackgroundResource(R.mipmap.icon_no_run_info_yty);
                                            break;

                                        case "T3": // 已拒绝
                                            binding.ivState.setVisibility(View.VISIBLE);
                                            binding.ivState.setBackgroundResource(R.mipmap.icon_no_run_info_yjj);
                                            break;

                                        default:
                                            binding.ivState.setVisibility(View.GONE);
                                            break;

                                    }
                                }


                                // 申请图片
                                String applicationImg = data.getApplicationImg();
                                // For example, "a.jpg,b.jpg" becomes two photos, and a value
                                // without commas becomes one. An empty value skips this block, so
                                // photos from an earlier load stay in the view.
                                if (!TextUtils.isEmpty(applicationImg)) {
                                    String[] split = applicationImg.split(",");
                                    applyPhotos.clear();
                                    Collections.addAll(applyPhotos, split);
                                    binding.viewApplyPhotos.setData(applyPhotos);
                                }
                                // remark
                                binding.tvRemark.setText(Html.fromHtml(String.format(getResources().getString(R.string.apply_remark), data.getRemake())));
                            } else {
                                String msg = bean.getMsg();
                                ToastUtils.showShort(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    @Override
    public void initData() {
        // Relies on initView having already set teamId and baseUrl.
        loadDetail(teamId);
    }

    @Override
    public void initView() {
        super.initView();
        // The extras and the base URL are read before the layout is inflated, so they are in place
        // for the first loadDetail.
        baseUrl = Utils.getString(this, "BASEURL");
        teamId = getIntent().getStringExtra("id");
        canApply = getIntent().getBooleanExtra("canApply", false);
        // The binding must exist before any response callback in loadDetail or audit touches its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_detail);

        binding.setPresenter(new Presenter());

        // Photo taps are routed back to onClickNinePhotoItem through the Delegate interface.
        binding.viewApplyPhotos.setDelegate(this);
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        // With one photo, only the tapped item is previewed. With more, the whole list opens at
        // the tapped index; for example, tapping the third of five opens at position 2.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData()) // 当前预览的图片路径集合
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        // When the layout holds no items, the builder is started with no photos set.
        startActivity(photoPreviewIntentBuilder.build());
    }

    /**
     * Expand clicks are received but ignored.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
