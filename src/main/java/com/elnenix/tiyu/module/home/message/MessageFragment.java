/*
 * Shows one paged list of notices, either system notices or campus messages, chosen by the type
 * string passed through getInfoFragment and read back in onCreate. initData builds the matching
 * adapter over a list field, loads page 1 and wires item clicks, pull-to-refresh and load-more.
 * All three paths end in loadSysNotices or loadMessages, which replace the list on page 1 and
 * append on later pages. The pageNum field is shared between the listeners and the response
 * callbacks: the listeners move it forward or reset it, and a failed later page moves it back so
 * the same page is requested again. The refreshLayout field, captured by the listeners, lets the
 * callbacks close the right spinner.
 */
package com.elnenix.tiyu.module.home.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MessageInfo;
import com.elnenix.tiyu.bean.MessageListBean;
import com.elnenix.tiyu.bean.NoticeInfoBean;
import com.elnenix.tiyu.bean.SystemNoticeBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.rcv_news)
    public RecyclerView mRcvNews;
    @BindView(R.id.refresh_news)
    public SmartRefreshLayout mRefreshNews;



    /**
     * Holds the TYPE argument. Only the two exact strings checked in initData lead to a list; any
     * other value, or null, leaves the RecyclerView without an adapter.
     */
    public String type;

    public MessageAdapter messageAdapter;
    /**
     * Backing list shared with messageAdapter by reference. The load callbacks change it in place
     * and then hand the same list back through setNewData.
     */
    public ArrayList<MessageListBean> messageList = new ArrayList<>();

    /**
     * Next page to request, starting at 1. Refresh resets it to 1, load-more increments it before
     * the request, and a failed later page decrements it again.
     */
    public int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    public int pageSize = 10;

    /**
     * Last RefreshLayout passed to a refresh or load-more listener. It is still null during the
     * first load started from initData, so that load closes no spinner.
     */
    public RefreshLayout refreshLayout;

    /**
     * Inflated once in initView. It is attached as the adapter's empty view only after a
     * successful page-1 load, so the placeholder appears when the first page comes back empty.
     */
    public View emptyView;

    /**
     * Server root read from stored settings. It is used for campus messages and the detail calls,
     * while the system notice list uses its own fixed host.
     */
    public String baseUrl;

    public NoticeAdapter noticeAdapter;
    public ArrayList<SystemNoticeBean> noticeList = new ArrayList<>();

    /**
     * Sent with every system notice page request, together with studentId, which is read from the
     * USERID setting.
     */
    public String schoolId;
    public String studentId;

    @Override
    public void initData() {
        baseUrl = Utils.getString(getContext(), "BASEURL");

        schoolId = Utils.getString(getContext(), "SCHOOL_ID");
        studentId = Utils.getString(getContext(), "USERID");

        if (TextUtils.equals("系统通知", type)) {
            noticeAdapter = new NoticeAdapter(R.layout.item_rcv_notice, noticeList);
            mRcvNews.setAdapter(noticeAdapter);

            //加载数据
            loadSysNotices(pageNum, pageSize);

            //item监听点击
            noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes noticeList directly, which works because the adapter was
                    // built over this same list.
                    SystemNoticeBean info = noticeList.get(position);
                    String msgType = info.getMsgType();
                    String noticeId = info.getNoticeId();
                    // The item is marked read locally and an app-wide notify event is posted
                    // before the detail opens. Setting isRead to "1" hides the unread marker,
                    // because NoticeAdapter shows it only for "0".
                    EventBus.getDefault().post("notify");
                    info.setIsRead("1");
                    noticeAdapter.notifyDataSetChanged();

                    // T2 items open their msgUrl in WebViewActivity. Any other msgType opens
                    // NoticeInfoActivity with TYPE "2", which that activity maps to the system
                    // notice detail request.
                    if (TextUtils.equals("T2", msgType)) {
                        loadSysNoticeInfo(noticeId);
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("URL", info.getMsgUrl());
                        intent.putExtra("title", info.getNoticeTitle());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), NoticeInfoActivity.class);
                        intent.putExtra("ID", noticeId);
                        intent.putExtra("TYPE", "2");
                        startActivity(intent);
                    }


                }
            });
        } else if (TextUtils.equals("校园通知", type)) {
            messageAdapter = new MessageAdapter(R.layout.item_rcv_my_message, messageList);
            mRcvNews.setAdapter(messageAdapter);

            //加载数据
            loadMessages(pageNum, pageSize);
            //item监听点击
            messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MessageListBean info = messageList.get(position);
                    String msgType = info.getMsgType();
                    EventBus.getDefault().post("notify");
                    info.setIsRead("1");
                    messageAdapter.notifyDataSetChanged();
                    String id = info.getId();
                    // As with system notices, T2 messages open their own URL in a web page instead
                    // of a detail screen.
                    if (TextUtils.equals("T2", msgType)) {
                        loadMessageInfo(id);
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("URL", info.getMsgUrl());
                        intent.putExtra("title", info.getTitle());
                        startActivity(intent);
                    } else {
                        // TYPE "1" marks a campus message for the detail screen.
                        Intent intent = new Intent(getContext(), JTSNoticeInfoActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("TYPE", "1");
                        startActivity(intent);
                    }

                }
            });
        }
        // Pull-to-refresh restarts at page 1. Because the load receives page 1, its callback
        // clears the list and replaces it.
        mRefreshNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                if (TextUtils.equals("系统通知", type)) {
                    //加载数据
                    loadSysNotices(pageNum, pageSize);

                } else if (TextUtils.equals("校园通知", type)) {
                    //加载数据
                    loadMessages(pageNum, pageSize);
                }
                // Stored after the request is started. The callback reads this field when it runs,
                // to decide which spinner to finish.
                MessageFragment.this.refreshLayout = refreshLayout;
            }
        });

        mRefreshNews.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request. Example: after page 2 has loaded,
                // pageNum becomes 3 and page 3 is requested; if that fails, the callback sets the
                // field back to 2, so the next load-more asks for 3 again.
                pageNum++;
                if (TextUtils.equals("系统通知", type)) {
                    //加载数据
                    loadSysNotices(pageNum, pageSize);

                } else if (TextUtils.equals("校园通知", type)) {
                    //加载数据
                    loadMessages(pageNum, pageSize);
                }
                MessageFragment.this.refreshLayout = refreshLayout;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        // Inflated without a parent so it can later be given to an adapter as its empty view.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.rcv_empty_view, null);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Creates the fragment with its list type stored under the TYPE argument. The framework keeps
     * arguments when it recreates a fragment, so onCreate can read the type back.
     */
    public static Fragment getInfoFragment(String type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("TYPE");
        }
    }

    /**
     * Requests one page of campus messages. The pageNum parameter shadows the field, so the
     * callbacks compare the page this request asked for with the field's current value.
     */
    private void loadMessages(int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMessage(map), new BaseObserver<BaseBean<List<MessageListBean>>>(this, true,true) {
            @Override
            public void onSuccess(BaseBean<List<MessageListBean>> messageBaseBean) {
                if (messageBaseBean != null) {
                    if (200 == messageBaseBean.getCode()) {
                        List<MessageListBean> data = messageBaseBean.getData();
                        if (data != null){
                            // Page 1 replaces the whole list and only then sets the empty view;
                            // later pages append. A 200 response with null data leaves the list
                            // unchanged but still finishes the spinner below.
                            if (pageNum == 1) {
                                messageList.clear();
                                messageList.addAll(data);
                                messageAdapter.setNewData(messageList);
                                messageAdapter.setEmptyView(emptyView);
                            } else {
                                messageList.addAll(data);
                                messageAdapter.setNewData(messageList);
                            }
                        }
                    } else {
                        ToastUtils.showShort(messageBaseBean.getMsg());
                        // A refused later page rolls the field back only if it still points at
                        // this page. If a refresh has since reset it to 1, the check fails and the
                        // reset is kept. Example: field is 3, page 3 is refused, field becomes 2.
                        if (pageNum > 1 && MessageFragment.this.pageNum == pageNum) {
                            MessageFragment.this.pageNum = pageNum - 1;
                        }
                    }
                }
                // The spinner to close is chosen by the requested page: page 1 comes from refresh
                // or the first load, later pages come from load-more.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // Same rollback as for a refused response, but without the pageNum > 1 test,
                    // since this branch runs only for pages above 1.
                    if (MessageFragment.this.pageNum == pageNum) {
                        MessageFragment.this.pageNum = pageNum - 1;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    //校园通知详情
    private void loadMessageInfo(String id) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("id", id);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMessageInfo(param), new BaseObserver<BaseBean<MessageInfo>>(this) {
            @Override
            public void onSuccess(BaseBean<MessageInfo> infoBean) {
            }

            @Override
            public void onError(String e) {
            }
        });
    }
    //系统通知列表
    private void loadSysNotices(int pageNum, int pageSize) {
        // Unlike loadMessages, this request also carries schoolId and studentId from stored
        // settings.
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        map.put("studentId", studentId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance("https://notice-server.example:9011/api/").getApiService().getNewSysNotice(map), new BaseObserver<BaseBean<List<SystemNoticeBean>>>(this, true,true) {

            @Override
            public void onSuccess(BaseBean<List<SystemNoticeBean>> noticeBaseBean) {
                if (noticeBaseBean != null) {
                    if (200 == noticeBaseBean.getCode()) {
                        List<SystemNoticeBean> data = noticeBaseBean.getData();
                        // Same page-1 replace and later-page append as for campus messages,
                        // applied to noticeList and noticeAdapter.
                        if (data != null){
                            if (pageNum == 1) {
                                noticeList.clear();
                                noticeList.addAll(data);
                                noticeAdapter.setNewData(noticeList);
                                noticeAdapter.setEmptyView(emptyView);
                            } else {
                                noticeList.addAll(data);
                                noticeAdapter.setNewData(noticeList);
                            }
                        }
                    } else {
                        ToastUtils.showShort(noticeBaseBean.getMsg());
                        if (pageNum > 1 && MessageFragment.this.pageNum == pageNum) {
                            MessageFragment.this.pageNum = pageNum - 1;
                        }
                    }
                }
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (MessageFragment.this.pageNum == pageNum) {
                        MessageFragment.this.pageNum = pageNum - 1;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }
    private void loadSysNoticeInfo(String noticeId) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("noticeId", noticeId);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSysNoticeInfo(param), new BaseObserver<BaseBean<NoticeInfoBean>>(this) {
            @Override
            public void onSuccess(BaseBean<NoticeInfoBean> infoBean) {
            }

            @Override
            public void onError(String e) {
            }
        });
    }
}
