/*
 * Shows one labor activity's details and lets the user apply for it. A caller starts it through a
 * luach method with a LaborBean, and initData reads that bean and asks the server for the full
 * detail. The success callback fills the data-bound layout, sets the state and text of the single
 * action button, and marks the progress stages. The five Calendar fields are shared state written
 * in that callback, where the server's current time is compared with the apply window and the
 * activity start and end. Tapping the button goes through Presenter.join, which sends the apply
 * request and, on success, posts an event and closes the page.
 */
package com.elnenix.tiyu.module.labor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityLaborDetalBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.labor.bean.LaborBean;
import com.elnenix.tiyu.module.labor.bean.LaborDetailBean;
import com.elnenix.tiyu.utils.DateUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TipDialog;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LaborDetailActivity extends BaseBindingActivity {
    private ActivityLaborDetalBinding binding;
    /**
     * The list item passed in the intent; only its id and its QR code type are read here, and
     * everything else comes from the detail response.
     */
    private LaborBean laborBean;
    private boolean fromMyJoin;//true从个人的参与活动中跳过来

    /**
     * Overwritten in the detail callback before any comparison, so the getInstance values never
     * take part in a decision.
     */
    private Calendar dateNowCalendar = Calendar.getInstance();
    private Calendar applyStartCalendar = Calendar.getInstance();
    private Calendar applyEndCalendar = Calendar.getInstance();
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    /**
     * Read in initView; both requests pass it to RetrofitService, so they depend on initView
     * having run first.
     */
    private String baseUrl;

    @Override
    public void initData() {

        // Defaults to false when the caller used the two-argument luach.
        fromMyJoin = getIntent().getBooleanExtra("fromMyJoin", false);
        laborBean = (LaborBean) getIntent().getSerializableExtra("bean");
        // When no bean was passed, no request is made and the layout keeps its defaults.
        if (laborBean != null) {
            loadDetail();
        }
    }

    /**
     * Requests the detail by the list bean's id; the callback needs binding, which is also set
     * only in initView.
     */
    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", laborBean.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getLaborDetail(params),
                new BaseObserver<BaseBean<LaborDetailBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<LaborDetailBean> baseBean) {
                        // A null body is ignored; any code other than 200 goes to the else branch,
                        // which toasts the server message only when it is non-empty.
                        if (baseBean == null) return;
                        if (baseBean.getCode() == 200) {
                            LaborDetailBean data = baseBean.getData();
                            binding.setBean(data);
                            Glide.with(LaborDetailActivity.this).load(data.getLogoUrl2()).apply(MyApplication.getRequestOptions()).into(binding.ivBanner);
                            boolean effective = data.isEffective();
                            String applyType = data.getApplyType();
                            binding.tvTypeTag.setText(data.getActivityLabel());

                            binding.tvLaborName.setText(data.getName());
                            // For example, 12 applicants and 30 places show as 12/30人.
                            binding.tvApplyNum.setText(data.getApplyCount() + "/" + data.getHeadCount() + "人");
                            binding.tvPoints.setText("奖励学分：" + data.getBonusCredits() + "分");

                            // An invalid activity returns before the times, status and stages are
                            // touched, so the fromMyJoin override below never runs for it;
                            // confirming the dialog closes the page.
                            if (!effective) {//活动无效
                                binding.tvBtn.setVisibility(View.GONE);
                                String realName = Utils.getString(LaborDetailActivity.this, "REAL_NAME");
                                // labor_tip is a format string, and the REAL_NAME value read
                                // through Utils.getString is inserted into it.
                                TipDialog tipDialog = new TipDialog(LaborDetailActivity.this, "提示", String.format(getResources().getString(R.string.labor_tip), realName), "我知道了", true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        LaborDetailActivity.this.finish();
                                    }
                                });
                                tipDialog.show();
                                return;
                            }
                            binding.tvBtn.setVisibility(View.VISIBLE);
                            // Each of the four times is parsed with ONLY_MINUTE1 and reformatted
                            // with ONLY_MONTH_SEC for display; an empty value shows as --.
                            String applySTime = TextUtils.isEmpty(data.getApplySTime()) ? "--" : DateUtil.dateToString(DateUtil.stringToDate(data.getApplySTime(), DateUtil.DatePattern.ONLY_MINUTE1), DateUtil.DatePattern.ONLY_MONTH_SEC); //报名开始时间
                            binding.tvApplyStime.setText(applySTime);
                            String applyETime = TextUtils.isEmpty(data.getApplyETime()) ? "--" : DateUtil.dateToString(DateUtil.stringToDate(data.getApplyETime(), DateUtil.DatePattern.ONLY_MINUTE1), DateUtil.DatePattern.ONLY_MONTH_SEC);
                            binding.tvApplyEtime.setText(applyETime);
                            String sTime = TextUtils.isEmpty(data.getsTime()) ? "--" : DateUtil.dateToString(DateUtil.stringToDate(data.getsTime(), DateUtil.DatePattern.ONLY_MINUTE1), DateUtil.DatePattern.ONLY_MONTH_SEC);
                            binding.tvStime.setText(sTime);
                            String eTime = TextUtils.isEmpty(data.geteTime()) ? "--" : DateUtil.dateToString(DateUtil.stringToDate(data.geteTime(), DateUtil.DatePattern.ONLY_MINUTE1), DateUtil.DatePattern.ONLY_MONTH_SEC);
                            binding.tvEtime.setText(eTime);

                            // All stage and button decisions compare against this server-supplied
                            // time, not the device clock.
                            Date dateNow = DateUtil.stringToDate(data.getDateNow(), DateUtil.DatePattern.ONLY_MINUTE1);
                            dateNowCalendar.setTime(dateNow);
                            // An empty time is taken as the server's now, so no strict
                            // before/after check below fires on it.
                            Date applySTimeDate = DateUtil.stringToDate(data.getApplySTime(), DateUtil.DatePattern.ONLY_MINUTE1);
                            applyStartCalendar.setTime(applySTimeDate != null ? applySTimeDate : dateNow);
                            Date applyETimeDate = DateUtil.stringToDate(data.getApplyETime(), DateUtil.DatePattern.ONLY_MINUTE1);
                            applyEndCalendar.setTime(applyETimeDate != null ? applyETimeDate : dateNow);
                            Date sTimeDate = DateUtil.stringToDate(data.getsTime(), DateUtil.DatePattern.ONLY_MINUTE1);
                            startCalendar.setTime(sTimeDate != null ? sTimeDate : dateNow);
                            Date eTimeDate = DateUtil.stringToDate(data.geteTime(), DateUtil.DatePattern.ONLY_MINUTE1);
                            endCalendar.setTime(eTimeDate != null ? eTimeDate : dateNow);

                            String approvalStatus = data.getApprovalStatus();
                            // Any existing application record disables the button and shows the
                            // status icon; the switch picks icon, text and colour, and a value
                            // other than 0, 1 or 2 leaves the button disabled with its layout
                            // text.
                            if (!"-1".equals(approvalStatus)) {//-1为无报名记录
                                binding.viewBg.setVisibility(View.VISIBLE);
                                binding.tvBtn.setEnabled(false);
                                binding.ivStatus.setVisibility(View.VISIBLE);
                                switch (approvalStatus) {
                                    case "0"://0待审核，1通过，2未通过
                                        Glide.with(LaborDetailActivity.this).load(R.mipmap.ic_lab_uncheck).into(binding.ivStatus);
                                        binding.tvBtn.setText("报名已提交，等待审核");
                                        binding.tvBtn.setTextColor(getColor(R.color.font_content));
                                        binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_uncheck1));
                                        break;

                                    case "1":
                                        Glide.with(LaborDetailActivity.this).load(R.mipmap.ic_lab_pass).into(binding.ivStatus);

                                        binding.tvBtn.setText("审核通过，请准时参加活动");
                                        binding.tvBtn.setTextColor(getColor(R.color.green));
                                        binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_uncheck1));

                                        break;
                                    case "2":
                                        Glide.with(LaborDetailActivity.this).load(R.mipmap.ic_lab_unpass).into(binding.ivStatus);
                                        binding.tvBtn.setText("审核未通过");
                                        binding.tvBtn.setTextColor(getColor(R.color.red));
                                        binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_uncheck1));

                                        // The dialog shows the server's rejection reason; its
                                        // confirm handler is empty, so the user stays on the page.
                                        TwoBtnDialog twoBtnDialog = new TwoBtnDialog(LaborDetailActivity.this, "提示", "您的本次审核未通过，原因：" + data.getApprovalDesc(), "我知道了", "取消", true, new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        });

                                        twoBtnDialog.show();

                                        break;
                                }
                            } else {
                                // With no record, the checks run in order and the first match
                                // wins: before apply start, after apply end, offline-only,
                                // otherwise enabled. Both comparisons are strict, so a server time
                                // exactly equal to the apply start or end still counts as open.
                                binding.tvBtn.setTextColor(getColor(R.color.white));
                                if (dateNowCalendar.before(applyStartCalendar)) {//未开始
                                    binding.tvBtn.setEnabled(false);
                                    binding.tvBtn.setText("报名未开始");
                                    binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                                } else if (dateNowCalendar.after(applyEndCalendar)) {//已结束
                                    binding.tvBtn.setEnabled(false);
                                    binding.tvBtn.setText("报名已结束");
                                    binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                                } else if ("2".equals(applyType) && TextUtils.isEmpty(laborBean.getQrCodeType())) {
                                    binding.tvBtn.setEnabled(false);
                                    binding.tvBtn.setText("本次活动为线下现场报名方式");
                                    binding.tvBtn.setTextColor(getColor(R.color.white));
                                    binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                                } else {
                                    binding.tvBtn.setEnabled(true);
                                    binding.tvBtn.setText("申请报名");
                                    binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_check));
                                }
                            }

                            // These are independent checks, not an else chain. Example: with the
                            // server time after the apply end but before the activity start, stage
                            // 2 and view01 are marked, while stage 3 and view02 keep their layout
                            // look because the second condition fails.
                            if (dateNowCalendar.before(applyStartCalendar)) {//报名阶段
                                Glide.with(LaborDetailActivity.this).load(R.mipmap.ic_undone_state).into(binding.ivStage1);

                            }
                            if (dateNowCalendar.after(applyEndCalendar)) {
                                Glide.with(LaborDetailActivity.this).load(R.mipmap.ic_done_state).into(binding.ivStage2);
                                binding.view01.setBackground(getDrawable(R.color.colorPrimary));
                            }
                            if (dateNowCalendar.after(startCalendar)) {
                                Glide.with(LaborDetailActivity.this).load(R.mipmap.ic_done_state).into(binding.ivStage3);
                            }
                            // view02 is coloured only once both the apply window has closed and
                            // the activity has started.
                            if (dateNowCalendar.after(applyEndCalendar) && dateNowCalendar.after(startCalendar)) {
                                binding.view02.setBackground(getDrawable(R.color.colorPrimary));
                            }
                            if (dateNowCalendar.after(endCalendar)) {
                                Glide.with(LaborDetailActivity.this).load(R.mipmap.ic_done_state).into(binding.ivStage4);
                                binding.view03.setBackground(getDrawable(R.color.colorPrimary));
                            }
                            // Runs last, so it overrides whatever the status and time branches
                            // set: the button becomes a disabled label with the earned credits.
                            if (fromMyJoin) {//从个人报名活动里面过来
                                binding.viewBg.setVisibility(View.GONE);
                                binding.ivStatus.setVisibility(View.GONE);
                                binding.tvBtn.setEnabled(false);
                                binding.tvBtn.setText("获得学分：" + data.getRewardCredits());
                                binding.tvBtn.setTextColor(getColor(R.color.green));
                                binding.tvBtn.setBackground(getDrawable(R.drawable.shape_bg_uncheck1));
                            }
                        } else {
                            String msg = baseBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Shows the observer's error message as given.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // Must be set before loadDetail or joinLaborNow builds a request with it.
        baseUrl = Utils.getString(LaborDetailActivity.this, "BASEURL");
        // binding is created here, so nothing may touch it before initView has run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_labor_detal);
        // Gives the layout a Presenter, whose back and join methods are the entry points for those
        // actions.
        binding.setPresenter(new Presenter());

    }

    public class Presenter {
        public void back() {
            finish();
        }

        public void join() {
            // Each tap reaches joinLaborNow only when DelayUtils.isNotFastClick returns true for
            // this fixed key.
            if (DelayUtils.isNotFastClick("LaborDetailActivity_224")) {
                joinLaborNow();
            }
        }
    }

    private void joinLaborNow() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the same list-bean id that loadDetail used.
        params.put("id", laborBean.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .joinLabor(params),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean == null) return;
                        // On 200 the success toast, a joinLabor event posted as a plain string on
                        // the default EventBus, and finish run in that order.
                        if (baseBean.getCode() == 200) {
                            ToastUtils.showShort("申请成功");
                            EventBus.getDefault().post("joinLabor");
                            finish();
                        }
                        // Outside the 200 branch, so the server message is toasted for every
                        // non-null response, after the success toast too.
                        ToastUtils.showShort(baseBean.getMsg());
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    //从我的报名活动界面过来
    public static void luach(Context context, LaborBean laborBean, boolean fromMyJoin) {
        // Passing true for fromMyJoin turns the action button into a disabled credits label once
        // the detail loads.
        Intent intent = new Intent(context, LaborDetailActivity.class);
        intent.putExtra("bean", laborBean);
        intent.putExtra("fromMyJoin", fromMyJoin);
        context.startActivity(intent);
    }

    public static void luach(Context context, LaborBean laborBean) {
        // Omits fromMyJoin, so initData reads it as false.
        Intent intent = new Intent(context, LaborDetailActivity.class);
        intent.putExtra("bean", laborBean);
        context.startActivity(intent);
    }
}
