/*
 * Shows one no-run application to a teacher and lets them approve or reject it. initView reads the
 * server base URL and the record id from the "ID" intent extra, and loadInfo sends that id to
 * fetch the details. The response fills in the avatar, name, student number, type, dates, reason
 * and photos. The status code then decides whether the approve/reject buttons or a result badge is
 * shown. Approving opens a dialog that takes a whole-number count and rejecting opens a reason
 * dialog; both reach checkApply through submitAudit, which on code 200 posts an EventBus string
 * and closes the screen.
 */
package com.elnenix.tiyu.module.home.teacher.norunmanager;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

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
import com.elnenix.tiyu.bean.NoRunApplyInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.SubmitResonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the delegate of the nine-photo layout, so a tap on an attached photo opens the photo
 * preview screen.
 */
public class NoRunningApplyManagerInfoActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    @BindView(R.id.iv_no_running_info_photo)
    public RoundedImageView mIvNoRunningInfoPhoto;
    @BindView(R.id.tv_no_running_info_title)
    public TextView mTvNoRunningInfoTitle;
    @BindView(R.id.tv_no_running_info_code)
    public TextView mTvNoRunningInfoCode;
    @BindView(R.id.iv_no_running_info_state)
    public ImageView mIvNoRunningInfoState;
    @BindView(R.id.tv_no_running_info_time)
    public TextView mTvNoRunningInfoTime;
    @BindView(R.id.tv_no_running_info_creat_time)
    public TextView mTvNoRunningInfoCreatTime;
    @BindView(R.id.tv_no_running_info_reason)
    public TextView mTvNoRunningInfoReason;
    @BindView(R.id.npl_no_running_info_photos)
    public BGANinePhotoLayout mNplNoRunningInfoPhotos;
    @BindView(R.id.tv_no_running_info_ok)
    public TextView mTvNoRunningInfoOk;
    @BindView(R.id.tv_no_running_info_no)
    public TextView mTvNoRunningInfoNo;
    @BindView(R.id.view_refuse_reson)
    public View viewRefuse;
    @BindView(R.id.tv_refuse_reson)
    public TextView tvRefuseReson;
    /**
     * A new dialog is built on every tap of the approve button, and this field always holds the
     * one built last.
     */
    public AlertDialog agreeDialog;
    /**
     * Filled from the comma-separated image path string in loadInfo and handed to the nine-photo
     * layout, which also serves as the source list for previews.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Both fields are set in initView and are read by every request this screen makes, so they
     * must be set before loadInfo or checkApply runs.
     */
    public String baseUrl;
    public String recordId;
    @BindView(R.id.tv_type)
    public TextView tvNoRunType;
    @BindView(R.id.tv_avoid_cnt_result)
    public TextView mTvAvoidCnt;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; both requests go straight through RetrofitService.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_running_apply_manager_info;
    }

    @Override
    public void initData() {
        //获取免跑详情
        loadInfo();
    }

    private void loadInfo() {

        HashMap<String, String> params = new HashMap<>();
        // The record id is the only parameter of the detail request; it is null when the intent
        // carried no "ID" extra.
        params.put("id", recordId);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoRunInfo(params), new BaseObserver<BaseBean<NoRunApplyInfoBean>>(this, true) {

            @Override
            public void onSuccess(BaseBean<NoRunApplyInfoBean> baseBean) {
                if (baseBean != null) {
                    // Only a 200 code fills the screen; any other code leaves the layout as
                    // inflated and shows no message.
                    if (200 == baseBean.getCode()) {

                        NoRunApplyInfoBean bean = baseBean.getData();


                        String avoidImgPath = bean.getAvoidImgPath();
                        if (!TextUtils.isEmpty(avoidImgPath)) {
                            // For example, "a.jpg,b.jpg" yields two entries. An empty or missing
                            // string skips this block, so the layout receives no data.
                            String[] s = avoidImgPath.split(",");
                            Collections.addAll(photoPaths, s);
                            mNplNoRunningInfoPhotos.setData(photoPaths);
                        }

                        //头像
                        String avatarUrl = bean.getAvatarUrl();
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            Glide.with(NoRunningApplyManagerInfoActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvNoRunningInfoPhoto);
                        } else {
                            // Falls back to the bundled default avatar so the image view never
                            // keeps a stale picture.
                            Glide.with(NoRunningApplyManagerInfoActivity.this).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(mIvNoRunningInfoPhoto);
                        }


                        //姓名
                        String realName = bean.getRealName();
                        //学号
                        String studentId = bean.getStudentId();
                        if (!TextUtils.isEmpty(realName)) {
                            // The title and student number keep their layout text when the server
                            // sends an empty value.
                            mTvNoRunningInfoTitle.setText(realName + "提交的免跑申请");
                        }
                        if (!TextUtils.isEmpty(studentId)) {
                            mTvNoRunningInfoCode.setText("学号: " + studentId);
                        }

                        tvNoRunType.setText(bean.getDictLabel());

                        //免跑时间
                        String start = bean.getStartTime();
                        String end = bean.getEndTime();
                        // Start and end are joined with "~" without checking them, unlike the
                        // neighbouring fields.
                        mTvNoRunningInfoTime.setText(start + "~" + end);
                        //申请时间
                        String createTime = bean.getCreateTime();
                        if (!TextUtils.isEmpty(createTime)) {
                            mTvNoRunningInfoCreatTime.setText(createTime);
                        }
                        //申请原因
                        String avoidReason = bean.getAvoidReason();
                        if (!TextUtils.isEmpty(avoidReason)) {
                            mTvNoRunningInfoReason.setText(avoidReason);
                        }


                        // The status code picks which controls are visible. The approve and reject
                        // buttons appear only for a pending record.
                        String avoidStatus = bean.getAvoidStatus();
                        // R1 已同意 || R2 已拒绝 || R3 待审核
                        if (TextUtils.equals("R3", avoidStatus)) {
                            //待审核
                            mIvNoRunningInfoState.setVisibility(View.GONE);
                            mTvNoRunningInfoOk.setVisibility(View.VISIBLE);
                            mTvNoRunningInfoNo.setVisibility(View.VISIBLE);
                            // The pending badge is assigned here but stays hidden because the view
                            // was just set to GONE.
                            mIvNoRunningInfoState.setBackgroundResource(R.mipmap.icon_no_run_info_dsh);
                            mTvAvoidCnt.setVisibility(View.GONE);
                        } else if (TextUtils.equals("R1", avoidStatus)) {
                            //已同意
                            mIvNoRunningInfoState.setVisibility(View.VISIBLE);
                            mTvNoRunningInfoOk.setVisibility(View.GONE);
                            mTvNoRunningInfoNo.setVisibility(View.GONE);
                            mIvNoRunningInfoState.setBackgroundResource(R.mipmap.icon_no_run_info_yty);
                            // The approved count is formatted into the string resource and parsed
                            // as HTML, so markup in that resource styles the number.
                            String avoid = String.format(getResources().getString(R.string.avoid_run_cnt_result), bean.getNoRunNum());
                            mTvAvoidCnt.setText(Html.fromHtml(avoid));
                            mTvAvoidCnt.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("R2", avoidStatus)) {
                            //已拒绝
                            mIvNoRunningInfoState.setVisibility(View.VISIBLE);
                            mTvNoRunningInfoOk.setVisibility(View.GONE);
                            mTvNoRunningInfoNo.setVisibility(View.GONE);
                            mIvNoRunningInfoState.setBackgroundResource(R.mipmap.icon_no_run_info_yjj);
                            if(!TextUtils.isEmpty(bean.getMsg())){
                                // The two full-width spaces indent the refusal text. The refusal
                                // panel is shown even when the message is empty.
                                tvRefuseReson.setText("　　"+bean.getMsg());
                            }
                            viewRefuse.setVisibility(View.VISIBLE);
                            mTvAvoidCnt.setVisibility(View.GONE);
                        } else {
                            // An unknown or missing status hides the buttons, badge and count,
                            // leaving a read-only view.
                            mIvNoRunningInfoState.setVisibility(View.GONE);
                            mTvNoRunningInfoOk.setVisibility(View.GONE);
                            mTvNoRunningInfoNo.setVisibility(View.GONE);
                            mTvAvoidCnt.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    public void initView() {
        mTvTitle.setText("免跑详情");
        // Read through Utils.getString under the key "BASEURL" and used for every RetrofitService
        // call on this screen.
        baseUrl = Utils.getString(this, "BASEURL");
        recordId = getIntent().getStringExtra("ID");
        mNplNoRunningInfoPhotos.setDelegate(this);


        mTvNoRunningInfoOk.setOnClickListener(v -> {
            showAgreeDialog();
        });

        mTvNoRunningInfoNo.setOnClickListener(v -> {
            // The reason typed into the dialog becomes msg, and no count is sent for a refusal.
            new SubmitResonDialog(NoRunningApplyManagerInfoActivity.this, "请输入拒绝理由", "请输入拒绝理由", "提交", "取消", true, new SubmitResonDialog.OnSubmit() {
                @Override
                public void onSubmit(String text) {
                    submitAudit("R2", text,null);
                }
            }).show();
        });
    }

    private void showAgreeDialog() {
        createAgreeDialog();
    }

    private void createAgreeDialog() {

        // The dialog is shown before its window is customised so the window already exists when
        // its content and size are replaced; without a window it stays as created.
        agreeDialog = new AlertDialog.Builder(this).create();
        agreeDialog.show();
        agreeDialog.setCancelable(false);
        if (agreeDialog.getWindow() == null) return;
        //去除灰色背景
        Window window = agreeDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置布局
        agreeDialog.getWindow().setContentView(R.layout.dialog_avoid_run_agree);
        TextView yes = agreeDialog.findViewById(R.id.tv_agree);
        EditText input = agreeDialog.findViewById(R.id.et_input);
        ImageView close = agreeDialog.findViewById(R.id.iv_close);
        //设置宽度
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves 80dp of screen width unused. For example, if dip2px returns 240px on a
        // 1080px-wide screen, the dialog is 840px wide.
        params.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(this, 80);

        window.setAttributes(params);
        // An AlertDialog window carries FLAG_ALT_FOCUSABLE_IM by default, which keeps the soft
        // keyboard from opening for the EditText; clearing it lets the count be typed.
        agreeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 只接受能解析为整数的输入
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                try {
                    // The old text plus the new characters must parse as an int. For example, "12"
                    // followed by "3" gives "123" and is kept, while "2147483647" followed by "1"
                    // overflows and is dropped.
                    Integer.parseInt(dest.toString() + source.toString());
                } catch (NumberFormatException e) {
                    // Returning an empty string discards the inserted characters, and returning
                    // null keeps them unchanged.
                    return "";
                }
                return null;
            }
        };
        input.setFilters(new InputFilter[]{filter});
        // Closing cancels the dialog without sending anything.
        close.setOnClickListener(v -> getAgreeDialog().cancel());
        yes.setOnClickListener(v -> {
            getAgreeDialog().cancel();
            // The dialog is dismissed before the request is sent. An empty count leaves noRunNum
            // out of the request.
            submitAudit("R1", null, input.getText().toString());
        });
    }

    private AlertDialog getAgreeDialog() {
        return agreeDialog;
    }

    private void submitAudit(String status, String msg, String no) {
        checkApply(status, msg, no);
    }

    private void checkApply(String status, String msg, String no) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", recordId);
        params.put("avoidStatus", status);
        // Optional keys are added only when non-empty, so a refusal sends only id, status and msg,
        // and an approval sends only id, status and count.
        if (!TextUtils.isEmpty(no)) {
            params.put("noRunNum", no);
        }
        if (!TextUtils.isEmpty(msg)) {
            params.put("msg", msg);
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().checkNoRunApply(params), new BaseObserver<BaseBean>(this, true) {

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        // Posts this class name as a plain string so EventBus subscribers
                        // listening for it can react, then closes the screen.
                        EventBus.getDefault().post("NoRunningApplyManagerInfoActivity");
                        finish();
                    } else {
                        // On a non-200 code the screen stays open and shows the server message, if
                        // there is one, so the teacher can retry.
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        // With exactly one photo, only the tapped photo is previewed. With several, the whole list
        // opens at the tapped index. With none, the preview starts with no photo set.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
