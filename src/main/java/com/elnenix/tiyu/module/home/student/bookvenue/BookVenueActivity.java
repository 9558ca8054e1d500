/*
 * Venue booking home screen, driven by a chain of network calls. initData fetches the venue system
 * settings from the stored base URL. If those settings give a venue URL, it is saved and the user
 * logs in there to obtain a token. If not, the base URL is used and the stored token is cleared.
 * reloadAll then loads the header image, the venue list and the pending venue notices from
 * venueUrl, using the token kept in preferences. Notices are shown one dialog at a time, and
 * pull-to-refresh reloads only the venue list and header image.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BookVenueListBean;
import com.elnenix.tiyu.bean.BookVenueLoginBean;
import com.elnenix.tiyu.bean.BookVenueSettingBean;
import com.elnenix.tiyu.bean.VenueMsgBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.StadiumTipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookVenueActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_book_venue)
    public RoundedImageView mIvBookVenue;
    @BindView(R.id.ll_book_venue_my_order)
    public LinearLayout mLlBookVenueMyOrder;
    @BindView(R.id.rcv_book_venue)
    public RecyclerView mRcvBookVenue;
    @BindView(R.id.fresh_book_venue)
    public SmartRefreshLayout mFreshBookVenue;
    public BookVenueAdapter adapter;
    /**
     * The same list object backs the adapter, so the click handler's position indexes straight
     * into it.
     */
    public ArrayList<BookVenueListBean.CrsVenueInfoListBean> venueList = new ArrayList<>();
    /**
     * Queue of notices still to show; the head is displayed and removed when the user confirms it.
     */
    public ArrayList<VenueMsgBean> venueMsgList = new ArrayList<>();
    public String baseUrl;
    /**
     * Stays null until loadVenueSetting succeeds, and every venue request builds its service from
     * it.
     */
    public String venueUrl;
    /**
     * Keeps the last header image URL; a response with no images leaves the previous value in
     * place.
     */
    public String imgUrl;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this activity issues its requests itself.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_venue;
    }

    @Override
    public void initView() {
        // The base URL from preferences; only the settings request goes to it directly.
        baseUrl = Utils.getString(this, "BASEURL");
        mTvTitle.setText("场馆预约");
        adapter = new BookVenueAdapter(R.layout.item_rcv_book_venue, venueList);
        mRcvBookVenue.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String venueId = venueList.get(position).getId();
                Intent intent = new Intent(BookVenueActivity.this, BookVenueInfoActivity.class);
                intent.putExtra("ID", venueId);
                startActivity(intent);

            }
        });
        mLlBookVenueMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookVenueActivity.this, MyBookVenueActivity.class);
                startActivity(intent);
            }
        });
        mFreshBookVenue.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is stopped right away rather than when the request
                // finishes.
                getData();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        // Starts the settings → login → reload chain; no list is loaded before the settings
        // request succeeds.
        loadVenueSetting();
    }

    private void getData() {
        // The token was saved by loginVenue, or cleared to an empty string when no separate venue
        // URL is configured.
        String venueToken = Utils.getString(this, "VenueToken");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", venueToken);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().bookVenueHomePage(map),
                new BaseObserver<BaseBean<BookVenueListBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<BookVenueListBean> bookVenueListBeanBaseBean) {
                        if (bookVenueListBeanBaseBean != null) {
                            int code = bookVenueListBeanBaseBean.getCode();
                            if (200 == code) {
                                BookVenueListBean data = bookVenueListBeanBaseBean.getData();
                                List<BookVenueListBean.VenueImgListBean> venueImgList = data.getVenueImgList();
                                // Only the first venue image is shown as the header.
                                if (venueImgList != null && !venueImgList.isEmpty()) {
                                    imgUrl = venueImgList.get(0).getImgUrl();
                                }
                                Glide.with(BookVenueActivity.this).load(imgUrl).apply(MyApplication.getRequestOptions()).into(mIvBookVenue);
                                List<BookVenueListBean.CrsVenueInfoListBean> crsVenueInfoList = data.getCrsVenueInfoList();
                                // The list is cleared before refilling, so a null or empty venue
                                // list empties the screen.
                                venueList.clear();
                                if (crsVenueInfoList != null && !crsVenueInfoList.isEmpty()) {
                                    venueList.addAll(crsVenueInfoList);
                                }
                                // Passes the same list object back, so adapter and activity keep
                                // sharing one list.
                                adapter.setNewData(venueList);
                            } else {
                                ToastUtils.showShort(bookVenueListBeanBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.showShort(s);
                    }
                });
    }

    /**
     * 获取场馆系统信息
     */
    private void loadVenueSetting() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getVenueSetting(),
                new BaseObserver<BaseBean<BookVenueSettingBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<BookVenueSettingBean> venueSettingBeanBaseBean) {
                        if (venueSettingBeanBaseBean != null) {
                            int code = venueSettingBeanBaseBean.getCode();
                            if (200 == code) {
                                BookVenueSettingBean data = venueSettingBeanBaseBean.getData();
                                // A non-empty venue URL means a separate venue server, which needs
                                // a login to get a token first.
                                String venueURL = data.getVenueUrl();
                                if (!TextUtils.isEmpty(venueURL)) {
                                    Utils.saveString(BookVenueActivity.this, "VenueURL", venueURL);
                                    venueUrl = venueURL;
                                    loginVenue();
                                } else {
                                    // This local copy reads the activity's baseUrl field, so venue
                                    // requests fall back to the base server.
                                    String baseUrl = BookVenueActivity.this.baseUrl;
                                    Utils.saveString(BookVenueActivity.this, "VenueURL", baseUrl);
                                    venueUrl = baseUrl;
                                    // With no separate server, any old token is cleared, so later
                                    // requests send an empty token.
                                    Utils.saveString(BookVenueActivity.this, "VenueToken", "");
                                    reloadAll();
                                }
                            } else {
                                ToastUtils.showShort(venueSettingBeanBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.showShort(s);
                    }
                });
    }

    /**
     * 场馆登录
     */
    private void loginVenue() {
        // Account, school id and user type come from preferences and are sent as the login form.
        String account = Utils.getString(this, "ACCOUNT");
        String schoolId = Utils.getString(this, "SCHOOL_ID");
        String type = Utils.getString(this, "TYPE");
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", account);
        map.put("schoolId", schoolId);
        map.put("type", type);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().loginVenue(map),
                new BaseObserver<BaseBean<BookVenueLoginBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<BookVenueLoginBean> stringBaseBean) {
                        if (stringBaseBean != null) {
                            int code = stringBaseBean.getCode();
                            if (200 == code) {
                                BookVenueLoginBean data = stringBaseBean.getData();
                                String token = data.getToken();
                                // The token is saved to preferences instead of a field, because
                                // getData and loadVenueMsg read it back from there.
                                Utils.saveString(BookVenueActivity.this, "VenueToken", token);
                                reloadAll();
                            } else {
                                ToastUtils.showShort(stringBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.showShort(s);
                    }
                });
    }

    /**
     * Both requests run independently; they are called only after venueUrl and the token have been
     * settled.
     */
    private void reloadAll() {
        getData();
        loadVenueMsg();
    }

    /**
     * 获取场馆的通知消息
     */
    private void loadVenueMsg() {
        // Emptied before the request so that a repeated load does not show old notices again.
        venueMsgList.clear();
        String venueToken = Utils.getString(this, "VenueToken");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", venueToken);
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().getVenueMsg(map),
                new BaseObserver<BaseBean<List<VenueMsgBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<VenueMsgBean>> baseBean) {
                        if (baseBean != null && baseBean.getCode() == 200) {
                            List<VenueMsgBean> data = baseBean.getData();
                            venueMsgList.addAll(data);
                            if (!venueMsgList.isEmpty()) {
                                showTipDialog();
                            }
                        }
                    }

                    // A failed notice request shows nothing to the user.
                    @Override
                    public void onError(String s) {

                    }
                });
    }

    /**
     * Shows the notice at the head of the queue. Confirming it removes that notice and calls this
     * method again, so notices appear one after another in list order. For example, 3 notices give
     * three dialogs in turn.
     */
    private void showTipDialog() {
        StadiumTipDialog stadiumTipDialog = new StadiumTipDialog(this,
                "场馆通知", venueMsgList.get(0), "我知道了", 5, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                venueMsgList.remove(0);
                if (!venueMsgList.isEmpty()) {
                    showTipDialog();
                }
            }
        });
        stadiumTipDialog.show();
    }
}
