/*
 * Shows the full details of one venue booking and lets the user check in, check out, cancel the
 * booking or call the venue. initView reads the booking id from the launching intent and the venue
 * base URL and token from stored settings, and initData then calls getData to load the booking and
 * fill every view. The booking's status picks which check-in rows, buttons and icons are shown and
 * which of the entry and exit rows accept taps. Tapping a check-in control runs fetchSignInfo,
 * which opens LocationSignActivity once the server answers with code 200. Any VenueSignEvent
 * received over EventBus reloads the details, and a successful cancel posts a String event and
 * closes the screen.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BookVenueSuccessInfo;
import com.elnenix.tiyu.bean.VenueAddStuModel;
import com.elnenix.tiyu.bean.VenueSignInfoBean;
import com.elnenix.tiyu.event.VenueSignEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookVenueSuccessInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_book_venue_success_info_logo)
    public RoundedImageView mIvBookVenueSuccessInfoLogo;
    @BindView(R.id.tv_book_venue_success_info_cd_name)
    public TextView mTvBookVenueSuccessInfoCdName;
    @BindView(R.id.tv_book_venue_success_info_time)
    public TextView mTvBookVenueSuccessInfoTime;
    @BindView(R.id.tv_book_venue_success_info_cd_address)
    public TextView mTvBookVenueSuccessInfoCdAddress;
    @BindView(R.id.tv_book_venue_success_info_cancle)
    public TextView mTvBookVenueSuccessInfoCancle;
    @BindView(R.id.iv_in_satue)
    public ImageView mIvInSatue;
    @BindView(R.id.tv_in_time)
    public TextView mTvInTime;
    @BindView(R.id.iv_in_pic)
    public ImageView mIvInPic;
    @BindView(R.id.iv_out_satue)
    public ImageView mIvOutSatue;
    @BindView(R.id.tv_out_time)
    public TextView mTvOutTime;
    @BindView(R.id.iv_out_pic)
    public ImageView mIvOutPic;
    @BindView(R.id.tv_book_venue_success_info_cg_name)
    public TextView mTvBookVenueSuccessInfoCgName;
    @BindView(R.id.tv_book_venue_success_info_cg_time)
    public TextView mTvBookVenueSuccessInfoCgTime;
    @BindView(R.id.tv_book_venue_success_info_cg_address)
    public TextView mTvBookVenueSuccessInfoCgAddress;
    @BindView(R.id.tv_book_venue_success_info_cg_phone)
    public TextView mTvBookVenueSuccessInfoCgPhone;
    @BindView(R.id.tv_book_venue_success_info_zysx)
    public TextView mTvBookVenueSuccessInfoZysx;
    @BindView(R.id.ll_book_venue_success_info_cgsm)
    public LinearLayout mLlBookVenueSuccessInfoCgsm;
    @BindView(R.id.tv_book_venue_success_info_cgsm)
    public TextView mTvBookVenueSuccessInfoCgsm;
    @BindView(R.id.tv_book_venue_success_info_yybh)
    public TextView mTvBookVenueSuccessInfoYybh;
    @BindView(R.id.tv_book_venue_success_info_yyxm)
    public TextView mTvBookVenueSuccessInfoYyxm;
    @BindView(R.id.tv_book_venue_success_info_yydh)
    public TextView mTvBookVenueSuccessInfoYydh;
    @BindView(R.id.tv_book_venue_success_info_yysj)
    public TextView mTvBookVenueSuccessInfoYysj;
    @BindView(R.id.tv_company_person)
    public TextView mTvCompanyStus;
    @BindView(R.id.tv_book_venue_success_info_wdbz)
    public TextView mTvBookVenueSuccessInfoWdbz;
    @BindView(R.id.tv_handle)
    public TextView tvCancel;
    @BindView(R.id.view_in)
    public View view_in;
    @BindView(R.id.view_out)
    public View view_out;
    /**
     * Last booking loaded by getData; null until the first successful load, and read later by
     * fetchSignInfo and updateSignViews.
     */
    public BookVenueSuccessInfo successInfo;
    /**
     * Starts as the "ID" intent extra and is replaced by the server's id after each load, so
     * cancelAppointment sends the id the server returned.
     */
    public String appointmentId;
    /**
     * Base URL handed to RetrofitService.getInstance for all three requests, together with the
     * token stored beside it.
     */
    public String venueUrl;
    public String token;
    /**
     * Venue phone from the last load; an empty value makes the phone tap show a toast instead of
     * dialling.
     */
    public String venuePhone;


    @Override
    public int getLayoutId() {
        return R.layout.activity_book_venue_success_info;
    }

    @Override
    public void initData() {
        // getData needs appointmentId, venueUrl and token, which initView sets, so initView must
        // already have run when this is called.
        getData();
    }

    /**
     * Requests the booking by id and token, then redraws the whole screen from the reply; it runs
     * on first load and again for every VenueSignEvent, so every branch sets each view it uses.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", appointmentId);
        map.put("token", token);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().appointmentInfo(map), new BaseObserver<BaseBean<BookVenueSuccessInfo>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<BookVenueSuccessInfo> bean) {
                if (bean != null) {
                    // A null bean or null data leaves every view unchanged.
                    successInfo = bean.getData();
                    if (successInfo != null) {
                        appointmentId = successInfo.getId();
                        Glide.with(BookVenueSuccessInfoActivity.this).load(successInfo.getVenueLogo()).apply(MyApplication.getRequestOptions()).into(mIvBookVenueSuccessInfoLogo);
                        mTvBookVenueSuccessInfoCdName.setText(successInfo.getVenueName());
                        mTvBookVenueSuccessInfoTime.setText(successInfo.getAppointmentTime());
                        mTvBookVenueSuccessInfoCdAddress.setText(successInfo.getAreaName());

                        // status picks the layout branch below; appointmentStatus is only checked
                        // when status is "D".
                        String status = successInfo.getStatus();
                        String appointmentStatus = successInfo.getAppointmentStatus();

                        //状态
                        if (TextUtils.equals("D", status)) {
                            //待入场打卡
                            if ("T0".equals(appointmentStatus)) {
                                // With status "D" and appointmentStatus "T0" the main button reads
                                // as entry check-in, cancelling is still offered, and only the
                                // entry row takes taps.
                                mTvBookVenueSuccessInfoCancle.setText("入场打卡");
                                mTvInTime.setText("请入场后立即打卡");
                                //设置一张图
                                Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_wait)).apply(MyApplication.getRequestOptions()).into(mIvInSatue);
                                Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_unsign)).apply(MyApplication.getRequestOptions()).into(mIvInPic);

                                //显示取消预约
                                tvCancel.setVisibility(View.VISIBLE);

                                // Both rows call fetchSignInfo when clicked, and a disabled view
                                // gets no click callback, so these flags decide which row
                                // responds.
                                view_in.setEnabled(true);
                                view_out.setEnabled(false);
                            } else {
                                //隐藏取消预约
                                tvCancel.setVisibility(View.GONE);
                                // Any other appointmentStatus under "D" is treated as entry
                                // already done: the entry row shows the stored first check-in time
                                // and photo with the correct icon, and only the exit row takes
                                // taps.
                                mTvBookVenueSuccessInfoCancle.setText("离场打卡");
                                mTvInTime.setText(successInfo.getSignOneTime());
                                Glide.with(BookVenueSuccessInfoActivity.this).load(successInfo.getSignOneImg()).apply(MyApplication.getRequestOptions()).into(mIvInPic);
                                Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_correct)).apply(MyApplication.getRequestOptions()).into(mIvInSatue);
                                view_in.setEnabled(false);
                                view_out.setEnabled(true);
                            }
                            // Under "D" the exit row is always reset to the waiting icon, the
                            // unsigned picture and its reminder text, whichever sub-branch ran.
                            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_wait)).apply(MyApplication.getRequestOptions()).into(mIvOutSatue);
                            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_unsign)).apply(MyApplication.getRequestOptions()).into(mIvOutPic);
                            mTvOutTime.setText("离场前不要忘记打卡");
                            //显示打卡按钮
                            mTvBookVenueSuccessInfoCancle.setVisibility(View.VISIBLE);
                        } else if (TextUtils.equals("Y", status)) {
                            //隐藏取消预约 显示签到时间
                            mTvBookVenueSuccessInfoCancle.setVisibility(View.GONE);
                            // Status "Y" shows both check-ins from the stored times and photos
                            // with correct icons, hides both buttons, and disables both rows.
                            tvCancel.setVisibility(View.GONE);
                            mTvInTime.setText(successInfo.getSignOneTime());
                            mTvOutTime.setText(successInfo.getSignTwoTime());
                            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_correct)).apply(MyApplication.getRequestOptions()).into(mIvInSatue);
                            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_correct)).apply(MyApplication.getRequestOptions()).into(mIvOutSatue);
                            Glide.with(BookVenueSuccessInfoActivity.this).load(successInfo.getSignOneImg()).apply(MyApplication.getRequestOptions()).into(mIvInPic);
                            Glide.with(BookVenueSuccessInfoActivity.this).load(successInfo.getSignTwoImg()).apply(MyApplication.getRequestOptions()).into(mIvOutPic);
                            view_in.setEnabled(false);
                            view_out.setEnabled(false);
                        } else if (TextUtils.equals("N", status)) {
                            //隐藏取消预约
                            mTvBookVenueSuccessInfoCancle.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            // "N", "C" and any unrecognised status all hide both buttons and let
                            // updateSignViews choose each row's contents from whatever check-in
                            // data exists.
                            updateSignViews();
                        } else if (TextUtils.equals("C", status)) {
                            //隐藏取消预约
                            mTvBookVenueSuccessInfoCancle.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            updateSignViews();
                        } else {
                            //隐藏取消预约
                            mTvBookVenueSuccessInfoCancle.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            updateSignViews();
                        }
                        // The venue section is filled the same way for every status.
                        mTvBookVenueSuccessInfoCgName.setText(successInfo.getVenueName());
                        mTvBookVenueSuccessInfoCgTime.setText(successInfo.getSeTime());
                        mTvBookVenueSuccessInfoCgAddress.setText(successInfo.getVenueAddr());
                        // Saved for the phone tap in onViewClicked rather than only displayed.
                        venuePhone = successInfo.getCgPhone();
                        mTvBookVenueSuccessInfoZysx.setText(successInfo.getZysx());
                        String venueRemark = successInfo.getVenueRemark();
                        // The remark container and its text are shown or hidden together, so no
                        // empty block is left when the remark is null or empty.
                        if (!TextUtils.isEmpty(venueRemark)) {
                            mLlBookVenueSuccessInfoCgsm.setVisibility(View.VISIBLE);
                            mTvBookVenueSuccessInfoCgsm.setVisibility(View.VISIBLE);
                            mTvBookVenueSuccessInfoCgsm.setText(venueRemark);
                        } else {
                            mLlBookVenueSuccessInfoCgsm.setVisibility(View.GONE);
                            mTvBookVenueSuccessInfoCgsm.setVisibility(View.GONE);
                        }

                        mTvBookVenueSuccessInfoYybh.setText(successInfo.getAppointmentNumber());
                        mTvBookVenueSuccessInfoYyxm.setText(successInfo.getName());
                        mTvBookVenueSuccessInfoYydh.setText(successInfo.getPhone());
                        mTvBookVenueSuccessInfoYysj.setText(successInfo.getAppointmentTime());
                        // An empty or null remark is shown as "无" instead of a blank line.
                        String remark = successInfo.getRemark();
                        if (!TextUtils.isEmpty(remark)) {
                            mTvBookVenueSuccessInfoWdbz.setText(remark);
                        } else {
                            mTvBookVenueSuccessInfoWdbz.setText("无");
                        }
                        // Builds "name(id)" entries joined by a full-width comma with none after
                        // the last; for two students A with id 1 and B with id 2 the text is
                        // "A(1)，B(2)", and an empty list gives an empty string.
                        ArrayList<VenueAddStuModel> stuList = successInfo.getStuList();
                        String msg = "";
                        for (int i = 0; i < stuList.size(); i++) {
                            VenueAddStuModel venueAddStuModel = stuList.get(i);
                            if (i < stuList.size() - 1) {
                                msg += venueAddStuModel.getStudentName() + "(" + venueAddStuModel.getStudentId() + ")，";
                            } else {
                                //最后一个不加"，"
                                msg += venueAddStuModel.getStudentName() + "(" + venueAddStuModel.getStudentId() + ")";
                            }
                        }
                        mTvCompanyStus.setText(msg);
                    }
                }

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void initView() {
        // Registration here pairs with the unregister in onDestroy; until then onRefreshEvent can
        // reload the page.
        EventBus.getDefault().register(this);
        // The booking id comes only from the "ID" extra; getData sends it as the "id" parameter.
        appointmentId = getIntent().getStringExtra("ID");
        venueUrl = Utils.getString(this, "VenueURL");
        token = Utils.getString(this, "VenueToken");

        mTvTitle.setText("预约详情");
        tvCancel.setText("取消预约");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-click guard, keyed by this tag, screens out repeated taps before the
                // confirmation dialog is built; only pressing its confirm button runs
                // cancelAppointment.
                if (DelayUtils.isNotFastClick("取消预约99")) {
                    TwoBtnDialog twoBtnDialog = new TwoBtnDialog(BookVenueSuccessInfoActivity.this, "提示", "确定要取消本次预约吗?", "确定", "取消", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            cancelAppointment();
                        }
                    });
                    twoBtnDialog.show();
                }
            }
        });
        //进入签到界面入场
        view_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry and exit rows lead to the same sign-info request; which one responds
                // is set by the enabled flags in getData and updateSignViews.
                fetchSignInfo();
            }
        });
        //进入签到界面离场
        view_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchSignInfo();
            }
        });

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering refresh events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //订阅签到事件，刷新数据
    @Subscribe
    public void onRefreshEvent(VenueSignEvent bookFieldRefreshEvent) {
        // Each VenueSignEvent starts a full reload, so the screen shows the state the server holds
        // after a check-in.
        getData();
    }

    @OnClick({R.id.tv_book_venue_success_info_cancle, R.id.tv_book_venue_success_info_cg_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_book_venue_success_info_cancle:
                // The main check-in button uses its own fast-click tag and the same fetchSignInfo
                // path as the two rows.
                if (DelayUtils.isNotFastClick("BookVenueSuccessInfoActivity217")) {
                    fetchSignInfo();
                }
                break;
            case R.id.tv_book_venue_success_info_cg_phone:
                //拨打场馆电话
                if (!TextUtils.isEmpty(venuePhone)) {
                    // PhoneUtils.dial opens the dialler with the number filled in.
                    PhoneUtils.dial(venuePhone);
                } else {
                    ToastUtils.showShort("暂无场馆电话");
                }

                break;
        }
    }

    //取消预约接口
    private void cancelAppointment() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the id stored by the last getData, or the intent's id when no load has succeeded
        // yet.
        map.put("id", appointmentId);
        map.put("token", token);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().appointmentCancel(map), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    int code = bean.getCode();
                    if (200 == code) {
                        // On code 200 a plain String is posted, so only subscribers that take a
                        // String receive it, and the screen closes.
                        EventBus.getDefault().post("BookVenueSuccessInfoActivity");
                        finish();
                    } else {
                        // Non-200 replies show the server's message, or a generic retry message
                        // when it is empty.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("出了点小错，请稍后再试");
                        }
                    }

                }
            }

            @Override
            public void onError(String errorMsg) {
                // Network or parse errors show a toast only when the error text is non-empty.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });

    }

    private void fetchSignInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Before any successful load the request goes out with an empty map, carrying no venue,
        // booking or token.
        if (successInfo != null) {
            map.put("venueId", successInfo.getVenueId());
            map.put("appointmentId", successInfo.getId());
            map.put("token", token);
        }
        // Reaching LocationSignActivity needs both a reply with code 200 and a successInfo set by
        // a prior load.
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().getVenueSignInfo(map), new BaseObserver<BaseBean<VenueSignInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<VenueSignInfoBean> bean) {
                if (bean != null) {
                    int code = bean.getCode();
                    if (200 == code) {
                        // The booking loaded by getData is passed on; any other code shows the
                        // server's message as a toast.
                        LocationSignActivity.luach(BookVenueSuccessInfoActivity.this, successInfo);
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 若已签到，展示签到的时间，图片，否则显示为未打卡，图片为未打卡图标
     */
    private void updateSignViews() {
        // Callers reach this only after getData has set a non-null successInfo. Empty times fall
        // back to the same reminder texts used under status "D".
        String signOneTime = successInfo.getSignOneTime();
        mTvInTime.setText(TextUtils.isEmpty(signOneTime) ? "请入场后立即打卡" : signOneTime);
        String signTwoTime = successInfo.getSignTwoTime();
        mTvOutTime.setText(TextUtils.isEmpty(signTwoTime) ? "离场前不要忘记打卡" : signTwoTime);

        String signOneImg = successInfo.getSignOneImg();
        String signTwoImg = successInfo.getSignTwoImg();
        // Each photo falls back to the unsigned drawable when its URL is empty; otherwise Glide
        // loads the URL.
        Glide.with(BookVenueSuccessInfoActivity.this).load(TextUtils.isEmpty(signOneImg) ? getResources().getDrawable(R.mipmap.ic_unsign) : signOneImg).apply(MyApplication.getRequestOptions()).into(mIvInPic);
        Glide.with(BookVenueSuccessInfoActivity.this).load(TextUtils.isEmpty(signTwoImg) ? getResources().getDrawable(R.mipmap.ic_unsign) : signTwoImg).apply(MyApplication.getRequestOptions()).into(mIvOutPic);
        // A row counts as signed when either its time or its photo is present, so a photo with no
        // time still gets the correct icon.
        if (TextUtils.isEmpty(signOneTime) && TextUtils.isEmpty(signOneImg)) {
            //未签到
            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_wait)).apply(MyApplication.getRequestOptions()).into(mIvInSatue);
        } else {
            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_correct)).apply(MyApplication.getRequestOptions()).into(mIvInSatue);
        }
        if (TextUtils.isEmpty(signTwoTime) && TextUtils.isEmpty(signTwoImg)) {
            //未签到
            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_wait)).apply(MyApplication.getRequestOptions()).into(mIvOutSatue);
        } else {
            Glide.with(BookVenueSuccessInfoActivity.this).load(getResources().getDrawable(R.mipmap.ic_correct)).apply(MyApplication.getRequestOptions()).into(mIvOutSatue);
        }
        // These statuses allow no further check-in, so neither row responds to taps.
        view_in.setEnabled(false);
        view_out.setEnabled(false);
    }

}
