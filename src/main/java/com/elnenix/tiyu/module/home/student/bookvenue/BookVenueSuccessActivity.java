/*
 * Shows the result of a venue booking and lets the user open its details or cancel it. initData
 * reads the service base URL stored under "VenueURL" and the BookVenueSuccessBean passed as the
 * "BEAN" extra, taking the booking id and time from it. initView wires the two buttons, which
 * share that id. Details opens BookVenueSuccessInfoActivity with the id as "ID". Cancel sends the
 * id with the stored token to appointmentCancel and closes the page on a 200 reply.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BookVenueSuccessBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * des:场地预约-结果页
 */
public class BookVenueSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_book_venue_success_time)
    public TextView mTvBookVenueSuccessTime;
    @BindView(R.id.tv_rule)
    public TextView mTvRule;
    @BindView(R.id.tv_detail)
    public TextView mTvDetail;
    @BindView(R.id.tv_book_venue_success_cancle)
    public TextView mTvBookVenueSuccessCancle;

    /**
     * Base URL handed to RetrofitService; read in initData and used by cancelAppointment.
     */
    public String venueUrl;
    public BookVenueSuccessBean appointmentBean;
    /**
     * Stays null when no bean arrived, and then both actions send a null id.
     */
    public String appointmentId;

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; the single network call goes directly through RetrofitService.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_venue_success;
    }

    @Override
    public void initData() {
        venueUrl = Utils.getString(this, "VenueURL");
        Serializable bean = getIntent().getSerializableExtra("BEAN");
        // A missing extra gives null and skips the block below. An extra of another Serializable
        // type fails this cast with ClassCastException.
        appointmentBean = (BookVenueSuccessBean) bean;
        if (appointmentBean!=null){
            appointmentId = appointmentBean.getId();
            mTvBookVenueSuccessTime.setText(appointmentBean.getAppointmentTime());
        }
        mTvTitle.setText("预约结果");
    }

    @Override
    public void initView() {
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看详情
                Intent intent = new Intent(BookVenueSuccessActivity.this, BookVenueSuccessInfoActivity.class);
                // The page finishes after starting the details screen, so going back skips this
                // result screen.
                intent.putExtra("ID",appointmentId);
                startActivity(intent);
                //关闭页面
                finish();
            }
        });
        mTvBookVenueSuccessCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancellation only proceeds when DelayUtils.isNotFastClick accepts this button's
                // key.
                if(DelayUtils.isNotFastClick("BookVenueSuccessActivity73")){
                    //取消预约
                    cancelAppointment();
                }
            }
        });
        //预约规则
        mTvRule.setText(Html.fromHtml(getResources().getString(R.string.book_venue_rule)));
    }

    /**
     * 取消预约
     */
    private void cancelAppointment() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id",appointmentId);
        // Token read under "VenueToken" through the same Utils.getString call used for the URL.
        hashMap.put("token",Utils.getString(this, "VenueToken"));
        addDisposable(RetrofitService.getInstance(venueUrl)
                .getApiService()
                .appointmentCancel(hashMap), new BaseObserver<BaseBean>(this,true,true) {
            @Override
            public void onSuccess(BaseBean response) {
                if (response!=null){
                    // Only code 200 shows the message and closes the page. Any other code leaves
                    // the page open, and this handler shows nothing for it.
                    if (response.getCode()==200){
                        String msg = response.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                        //关闭此页面
                        finish();
                    }
                }
            }

            @Override
            public void onError(String e) {
                // Null or empty error text is not shown.
                if (!TextUtils.isEmpty(e)){
                    ToastUtils.showShort(e);
                }
            }
        });
    }
}
