/*
 * Shows the details of one venue booking, fetched from the server by the record id passed in the
 * launching Intent. initView reads that id and the stored base URL before initData calls getData,
 * and getData needs both. The request goes through RetrofitService; on success the reply fills the
 * bound views, and on failure its message is shown as a toast. The booking status picks the status
 * badge and decides whether the verification block is shown.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.VerificationVenueInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

/**
 * Description:预约详情
 */
public class VerificationVenueInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_verification_venue_info_logo)
    public RoundedImageView mIvVerificationVenueInfoLogo;

    @BindView(R.id.tv_verification_venue_info_title)
    public TextView mTvVerificationVenueInfoTitle;
    @BindView(R.id.tv_verification_venue_info_time)
    public TextView mtvVerificationVenueInfoTime;
    @BindView(R.id.tv_verification_venue_info_address)
    public TextView mTvVerificationVenueInfoAddress;

    @BindView(R.id.iv_verification_venue_info_status)
    public ImageView mIvVerificationVenueInfoStatus;

    @BindView(R.id.tv_verification_venue_info_open_time)
    public TextView mTvVerificationVenueInfoOpenTime;
    @BindView(R.id.tv_verification_venue_info_admin)
    public TextView mTvVerificationVenueInfoAdmin;

    @BindView(R.id.tv_verification_venue_info_explain)
    public TextView mTvVerificationVenueInfoExplain;

    @BindView(R.id.tv_verification_venue_info_yybh)
    public TextView mTvVerificationVenueInfoYybh;
    @BindView(R.id.tv_verification_venue_info_yyxm)
    public TextView mTvVerificationVenueInfoYyxm;
    @BindView(R.id.tv_verification_venue_info_yydh)
    public TextView mTvVerificationVenueInfoYydh;
    @BindView(R.id.tv_verification_venue_info_yycd)
    public TextView mTvVerificationVenueInfoYycd;
    @BindView(R.id.tv_verification_venue_info_yysj)
    public TextView mTvVerificationVenueInfoYysj;

    @BindView(R.id.tv_verification_venue_info_hxr)
    public TextView mTvVerificationVenueInfoHxr;
    @BindView(R.id.tv_verification_venue_info_hxfs)
    public TextView mTvVerificationVenueInfoHxfs;
    @BindView(R.id.tv_verification_venue_info_hxsj)
    public TextView mTvVerificationVenueInfoHxsj;

    @BindView(R.id.ll_verification_venue_info_hxxx)
    public LinearLayout mLlVerificationVenueInfoHxxx;

    /**
     * Id of the booking record, read from the "ID" Intent extra; it stays null if the extra is
     * absent.
     */
    public String recordId;
    /**
     * Server root read from stored settings under "BASEURL" and passed to
     * RetrofitService.getInstance for the detail request.
     */
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_venue_info;
    }

    @Override
    public void initView() {
        mTvTitle.setText("预约详情");

        Intent intent = getIntent();
        recordId = intent.getStringExtra("ID");

        // Must be set here, before initData runs getData, which builds the service from this URL.
        baseUrl = Utils.getString(VerificationVenueInfoActivity.this, "BASEURL");
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the activity makes its one request itself.
        return null;
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Joining with an empty string turns a null recordId into the text "null" instead of a
        // null map value, so the id parameter is always present.
        map.put("id", recordId + "");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().VerificationVenueInfo(map),
                new BaseObserver<BaseBean<VerificationVenueInfoBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<VerificationVenueInfoBean> result) {
                        // Both the reply wrapper and its data are checked; if either is null,
                        // every view keeps its layout default.
                        if (result != null) {
                            VerificationVenueInfoBean bean = result.getData();
                            if (bean != null) {
                                //logo
                                Glide.with(VerificationVenueInfoActivity.this).load(bean.getVenueLogo()).apply(MyApplication.getRequestOptions()).into(mIvVerificationVenueInfoLogo);
                                //场馆名称
                                mTvVerificationVenueInfoTitle.setText(bean.getVenueName());
                                //营业时间
                                mtvVerificationVenueInfoTime.setText(bean.getWeekTime());
                                //场馆地址
                                mTvVerificationVenueInfoAddress.setText(bean.getVenueAddr());
                                //预定状态
                                String status = bean.getStatus();
                                // Status "D" makes the badge INVISIBLE, so it keeps its space in
                                // the layout, and removes the verification block entirely with
                                // GONE.
                                if (TextUtils.equals("D", status)) {
                                    mIvVerificationVenueInfoStatus.setVisibility(View.INVISIBLE);
                                    mLlVerificationVenueInfoHxxx.setVisibility(View.GONE);
                                } else if (TextUtils.equals("Y", status)) {
                                    // Status "Y" shows this badge image and fills the verification
                                    // block with the verifier, method and time.
                                    mIvVerificationVenueInfoStatus.setBackgroundResource(R.mipmap.icon_verification_venue_info_yhx);
                                    mLlVerificationVenueInfoHxxx.setVisibility(View.VISIBLE);

                                    //核销人
                                    mTvVerificationVenueInfoHxr.setText(bean.getHxry());
                                    //核销方式(T1:扫码；T2：核销码)
                                    if (TextUtils.equals("T1", bean.getSmfs())) {
                                        // Reached only for exactly "T1"; any other method value,
                                        // null included, falls to the else branch and shows 核销码.
                                        mTvVerificationVenueInfoHxfs.setText("扫码");
                                    } else {
                                        mTvVerificationVenueInfoHxfs.setText("核销码");
                                    }
                                    //核销时间
                                    mTvVerificationVenueInfoHxsj.setText(bean.getHxsj());
                                } else if (TextUtils.equals("N", status)) {
                                    // Status "N" shows the other badge image and hides the
                                    // verification block. A status other than D, Y or N changes
                                    // neither view, so both keep their layout state.
                                    mIvVerificationVenueInfoStatus.setBackgroundResource(R.mipmap.icon_verification_venue_info_ysx);
                                    mLlVerificationVenueInfoHxxx.setVisibility(View.GONE);
                                }

                                //开放日期
                                mTvVerificationVenueInfoOpenTime.setText("开放日期: " + bean.getWeekTime());
                                //管理员
                                String adminName;
                                // A null admin name becomes "", so the label reads "管理员: " and not
                                // "管理员: null".
                                if (bean.getGlyName() == null) {
                                    adminName = "";
                                } else {
                                    adminName = bean.getGlyName();
                                }
                                mTvVerificationVenueInfoAdmin.setText("管理员: " + adminName);

                                //场馆说明
                                String explain = bean.getVenueRemark();
                                // TextUtils.isEmpty treats null and "" alike, so the explanation
                                // line is hidden in both cases.
                                if (!TextUtils.isEmpty(explain)) {
                                    mTvVerificationVenueInfoExplain.setText("场馆说明: " + explain);
                                    mTvVerificationVenueInfoExplain.setVisibility(View.VISIBLE);
                                } else {
                                    mTvVerificationVenueInfoExplain.setVisibility(View.GONE);
                                }

                                //预约编号
                                mTvVerificationVenueInfoYybh.setText(bean.getAppointmentNumber());
                                //预约姓名
                                mTvVerificationVenueInfoYyxm.setText(bean.getName());
                                //预约电话
                                mTvVerificationVenueInfoYydh.setText(bean.getPhone());
                                //预约场地
                                mTvVerificationVenueInfoYycd.setText(bean.getAreaName());
                                //预约时间
                                mTvVerificationVenueInfoYysj.setText(bean.getAppointmentTime());
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Only a toast is shown on failure; the views stay as the layout set them.
                        ToastUtils.showShort(error);
                    }
                });
    }
}
