/*
 * Shows one exemption application in detail. initView reads the record id from the launching
 * intent's 'ID' extra and the server root from stored settings, and it sets up two click handlers.
 * initData then requests the record through Retrofit; a response with code 200 is stored in
 * infoBean and fills the text and image views. Both click handlers read infoBean, so they do
 * nothing until that request has succeeded. Tapping the attachment shows it in a full-screen
 * viewer, and tapping the phone number hands it to the dialer.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.NoNeedTestManagerInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.ImageLoader;

import java.util.HashMap;

/**
 * 免测详情
 */
public class NoNeedTestManagerInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_no_need_test_manager_info_photo)
    public RoundedImageView mIvNoNeedTestManagerInfoPhoto;
    @BindView(R.id.tv_no_need_test_manager_info_title)
    public TextView mTvNoNeedTestManagerInfoTitle;
    @BindView(R.id.tv_no_need_test_manager_info_code)
    public TextView mTvNoNeedTestManagerInfoCode;
    @BindView(R.id.iv_course_leave_info_state)
    public ImageView mIvCourseLeaveInfoState;
    @BindView(R.id.tv_no_need_test_manager_info_year)
    public TextView mTvNoNeedTestManagerInfoYear;
    @BindView(R.id.tv_no_need_test_manager_info_phone)
    public TextView mTvNoNeedTestManagerInfoPhone;
    @BindView(R.id.tv_no_need_test_manager_info_reason)
    public TextView mTvNoNeedTestManagerInfoReason;
    @BindView(R.id.iv_no_need_test_manager_info_apply_photo)
    public ImageView mIvNoNeedTestManagerInfoApplyPhoto;

    /**
     * Id of the application shown, taken from the intent and sent as the 'id' request parameter.
     */
    private String recordId;
    /**
     * Last loaded record. It is null until a code-200 response arrives, and both click handlers
     * treat null as not ready.
     */
    private NoNeedTestManagerInfoBean infoBean;
    /**
     * Server root read from settings under 'BASEURL', used to build the Retrofit service in
     * loadInfo.
     */
    private String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_need_test_manager_info;
    }

    @Override
    public void initView() {
        mTvTitle.setText("免测详情");
        // loadInfo reads recordId and baseUrl, so these assignments have to happen before it is
        // called.
        recordId = getIntent().getStringExtra("ID");
        baseUrl = Utils.getString(NoNeedTestManagerInfoActivity.this, "BASEURL");
        mIvNoNeedTestManagerInfoApplyPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are filtered with a key made by joining the class name with 80.
                // Only a tap that passes the check can open the viewer.
                if (DelayUtils.isNotFastClick("NoNeedTestManagerInfoActivity" + 80)) {
                    // details not loaded yet
                    if (infoBean == null) {
                        return;
                    }
                    // The thumbnail is passed as the viewer's source view, and an empty attachment
                    // URL opens nothing.
                    String urlLook = infoBean.getPtFreeImgUrl();
                    if (!TextUtils.isEmpty(urlLook)) {
                        new XPopup.Builder(NoNeedTestManagerInfoActivity.this)
                                .isDestroyOnDismiss(true)
                                .asImageViewer(mIvNoNeedTestManagerInfoApplyPhoto, urlLook, true,
                                        Color.parseColor("#f1f1f1"), -1, 0, false,
                                        Color.BLACK, new ImageLoader(), new OnImageViewerLongPressListener() {
                                    @Override
                                    public void onLongPressed(BasePopupView popupView, int position) {
                                    }
                                }).show();
                    }
                }
            }
        });
        mTvNoNeedTestManagerInfoPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // details not loaded yet
                if (infoBean == null) {
                    return;
                }
                // A missing or empty number is ignored; otherwise PhoneUtils.dial is given the
                // number.
                String phoneNumber = infoBean.getPhone();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    PhoneUtils.dial(phoneNumber);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadInfo();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the request is made directly from this activity in loadInfo.
        return null;
    }

    /**
     * 请求数据
     */
    private void loadInfo() {
        // The request carries a single 'id' parameter, and its subscription is registered through
        // addDisposable.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", recordId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoNeedTestManagerInfo(map),
                new BaseObserver<BaseBean<NoNeedTestManagerInfoBean>>(this, true, true) {

                    @Override
                    public void onSuccess(BaseBean<NoNeedTestManagerInfoBean> model) {
                        // Only code 200 replaces infoBean and updates the views. Any other code
                        // leaves infoBean and the screen unchanged, and failures reach onError
                        // instead.
                        if (model != null && 200 == model.getCode()) {
                            infoBean = model.getData();
                            if (infoBean != null) {
                                String realName = infoBean.getRealName();
                                // Null text fields become empty strings so no label reads 'null'.
                                String name = realName == null ? "" : infoBean.getRealName();
                                String xnYear = infoBean.getXnYear() == null ? "" : infoBean.getXnYear();
                                String phone = infoBean.getPhone() == null ? "" : infoBean.getPhone();
                                String reson = infoBean.getReson() == null ? "" : infoBean.getReson();
                                String url = infoBean.getAvatarUrl();
                                // Each image loads only when its URL is non-empty; otherwise the
                                // view keeps what it had before.
                                if (!TextUtils.isEmpty(url)) {
                                    Glide.with(NoNeedTestManagerInfoActivity.this)
                                            .load(url)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvNoNeedTestManagerInfoPhoto);
                                }
                                String photoUrl = infoBean.getPtFreeImgUrl();
                                if (!TextUtils.isEmpty(photoUrl)) {
                                    Glide.with(NoNeedTestManagerInfoActivity.this)
                                            .load(photoUrl)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvNoNeedTestManagerInfoApplyPhoto);
                                }
                                mTvNoNeedTestManagerInfoTitle.setText(name + "提交的免测");
                                mTvNoNeedTestManagerInfoCode.setText("学号: " + infoBean.getStudentId());
                                mTvNoNeedTestManagerInfoYear.setText(xnYear + "学年");
                                // The phone number is wrapped in underline markup so it reads as
                                // tappable, which matches the dial handler on this view.
                                mTvNoNeedTestManagerInfoPhone.setText(Html.fromHtml("<u>" + phone + "</u>"));
                                mTvNoNeedTestManagerInfoReason.setText(reson);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Error messages are shown as a short toast, and the views keep their
                        // previous content.
                        ToastUtils.showShort(message);
                    }
                });
    }
}
