/*
 * Runs the home tab. It reads the school's base URL, id, name and logo from local storage, then
 * asks the presenter for home data and school news and asks the API directly for the popup notice
 * and the Q&A list. Presenter results come back through getHomeData, getHomeNewData and the error
 * callbacks. These clear and refill the list fields that the adapters built in initView hold, so
 * the lists are reused in place rather than replaced. Pull-to-refresh, MainActivity's login()
 * callback and the first initData all go through the same initData path. EventBus registration
 * made in initView is undone in onDestroyView.
 */
package com.elnenix.tiyu.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.HomeBodyTestAdapter;
import com.elnenix.tiyu.adapter.HomeGameAdapter;
import com.elnenix.tiyu.adapter.HomeMenuAdapter;
import com.elnenix.tiyu.adapter.HomeNewsAdapter;
import com.elnenix.tiyu.adapter.HomeStadiumAdapter;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.HomeBean;
import com.elnenix.tiyu.bean.HomeNewsListBean;
import com.elnenix.tiyu.bean.MessageInfo;
import com.elnenix.tiyu.bean.PopupMsgBean;
import com.elnenix.tiyu.bean.ScanResultBean;
import com.elnenix.tiyu.bean.SchoolFindListBean;
import com.elnenix.tiyu.bean.UpdataBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.appeal.JTSAppealMainActivity;
import com.elnenix.tiyu.module.courseware.CoursewareListActivity;
import com.elnenix.tiyu.module.courseware.ManageCoursewareActivity;
import com.elnenix.tiyu.module.home.aisport.AISportMainActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestMainActivity;
import com.elnenix.tiyu.module.home.bodytestvideo.BodyTestVideoActivity;
import com.elnenix.tiyu.module.home.bodytestvideo.BodyTestVideoInfoActivity;
import com.elnenix.tiyu.module.home.club.student.ClubActivity;
import com.elnenix.tiyu.module.home.course.SelectCourseActivity;
import com.elnenix.tiyu.module.home.course.student.MyCourseStudentActivity;
import com.elnenix.tiyu.module.home.find.SchoolFindActivity;
import com.elnenix.tiyu.module.home.game.GameActivity;
import com.elnenix.tiyu.module.home.game.GameInfoActivity;
import com.elnenix.tiyu.module.home.message.JTSNoticeInfoActivity;
import com.elnenix.tiyu.module.home.score.student.MyScoreHfActivity;
import com.elnenix.tiyu.module.home.signin.student.SignInActivity;
import com.elnenix.tiyu.module.home.student.AdBannerAdapter;
import com.elnenix.tiyu.module.home.student.bookvenue.BookVenueActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.StudentClubScheduleActivity;
import com.elnenix.tiyu.module.home.student.evaluate.EvaluateActivity;
import com.elnenix.tiyu.module.home.student.onlineexam.OnlineExamActivity;
import com.elnenix.tiyu.module.home.student.rebuildselectcourse.RebuildSelectCourseActivity;
import com.elnenix.tiyu.module.home.teacher.bookvenue.VerificationVenueActivity;
import com.elnenix.tiyu.module.labor.LaborDetailActivity;
import com.elnenix.tiyu.module.labor.LaborListActivity;
import com.elnenix.tiyu.module.labor.ScanQrcodeActivity;
import com.elnenix.tiyu.module.labor.bean.LaborBean;
import com.elnenix.tiyu.module.mine.BindingPhoneActivity;
import com.elnenix.tiyu.module.qa.QaDetailActivity;
import com.elnenix.tiyu.module.qa.QaListActivity;
import com.elnenix.tiyu.module.qa.bean.QaListBean;
import com.elnenix.tiyu.module.reservation.ReservationListActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view the presenter reports into through IHomeView. It also registers with
 * MainActivity in onAttach as an Action, so the activity can trigger a full reload through
 * login().
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView, MainActivity.Action {
    @BindView(R.id.rcv_fragment_home_menu)
    public RecyclerView mRcvFragmentHomeMenu;
    @BindView(R.id.rcv_fragment_home_game)
    public RecyclerView mRcvFragmentHomeGame;
    @BindView(R.id.rcv_fragment_home_stadium)
    public RecyclerView mRcvFragmentHomeStadium;
    @BindView(R.id.rcv_fragment_home_news)
    public RecyclerView mRcvFragmentHomeNews;
    @BindView(R.id.rcv_fragment_home_body_test)
    public RecyclerView mRcvFragmentHomeBodyTest;
    @BindView(R.id.refresh_fragment_home)
    public SmartRefreshLayout mRefreshFragmentHome;
    @BindView(R.id.rl_fragment_home_bind_phone)
    public RelativeLayout mRlFragmentHomeBindPhone;

    @BindView(R.id.fl_flow_content)
    public FrameLayout mFeedContainer;
    @BindView(R.id.tv_fragment_home_bind_phone)
    public TextView mTvFragmentHomeBindPhone;
    @BindView(R.id.rl_fragment_home_game)
    public RelativeLayout mRlFragmentHomeGame;
    @BindView(R.id.tv_fragment_home_game_more)
    public TextView mTvFragmentHomeGameMore;
    @BindView(R.id.tv_fragment_home_news_more)
    public TextView mTvFragmentHomeNewsMore;
    @BindView(R.id.rl_fragment_home_news)
    public RelativeLayout mRlFragmentHomeNews;
    @BindView(R.id.rl_fragment_home_body_test)
    public RelativeLayout mRlFragmentHomeBodyTest;
    @BindView(R.id.tv_fragment_home_body_test_more)
    public TextView mTvFragmentHomeBodyTestMore;
    @BindView(R.id.rl_fragment_home_stadium)
    public RelativeLayout mRlFragmentHomeStadium;
    @BindView(R.id.marqueeView_fragment_home)
    public MarqueeView mMarqueeViewFragmentHome;
    @BindView(R.id.tv_fragment_home_school_name)
    public TextView mTvFragmentHomeSchoolName;
    @BindView(R.id.iv_fragment_home_school_img)
    public RoundedImageView mIvFragmentHomeSchool;
    @BindView(R.id.banner_fragment_home)
    public Banner mBannerFragmentHome;
    @BindView(R.id.iv_fragment_home_notice)
    public ImageView mIvFragmentHomeNotice;
    @BindView(R.id.ll_home_notice)
    public LinearLayout mLlHomeNotice;
    /**
     * Track for the horizontal menu scroll indicator; only shown when there are more than eight
     * menu items, in which case the menu becomes a horizontally scrolling grid.
     */
    @BindView(R.id.layout)
    public RelativeLayout mLayout;
    @BindView(R.id.iv_qa)
    public ImageView mIvQa;
    /**
     * Scan entry point; its click starts the QR scanner for a result, which onActivityResult
     * handles under REQUEST_SCAN.
     */
    @BindView(R.id.iv_scan)
    public View mScanQrcode;
    /**
     * Thumb of the menu scroll indicator, slid along mLayout by bindMenuScroll in step with the
     * menu's horizontal scroll.
     */
    @BindView(R.id.v)
    public View mV;

    public HomeMenuAdapter menuAdapter;
    public HomeGameAdapter gameAdapter;
    public HomeStadiumAdapter stadiumAdapter;
    public HomeNewsAdapter newsAdapter;
    public HomeBodyTestAdapter bodyTestAdapter;

    /**
     * The adapters are constructed around these exact list objects in initView, so every refresh
     * clears and refills them instead of assigning new lists; a new list would leave the adapter
     * showing the old one.
     */
    public ArrayList<String> stadiumList = new ArrayList<>();
    public ArrayList<HomeBean.AppMenuBean> menuList = new ArrayList<>();
    public ArrayList<HomeBean.MatchsBean> matchList = new ArrayList<>();
    public ArrayList<HomeBean.AppVideoBean> videoList = new ArrayList<>();
    public ArrayList<HomeBean.AdvertBean> bannerList = new ArrayList<>();
    public ArrayList<HomeBean.AppMsgBean> msgList = new ArrayList<>();
    /**
     * Built in the same order as msgList, so a marquee item's position indexes straight back into
     * msgList when it is clicked.
     */
    public ArrayList<String> noticeTitles = new ArrayList<>();

    /**
     * Its size decides what the Q&A button does: more than one entry opens the list, exactly one
     * opens that entry's detail.
     */
    public List<QaListBean> qaList = new ArrayList<>();

    /**
     * Holds every merged news item; the adapter receives at most the first five through a copy in
     * getHomeNewData.
     */
    public ArrayList<HomeNewsListBean> newsList = new ArrayList<>();
    /**
     * Re-read from storage in both initData and onResume, so requests always use the currently
     * saved server address.
     */
    public String baseUrl;
    public String schoolId;
    public AdBannerAdapter adBannerAdapter;
    public List<HomeBean.AdvertBean> advertList;
    /**
     * Set only by the pull-to-refresh listener. Once set it stays non-null, so later loads started
     * by login() also call finishRefresh on it, which does nothing harmful when no refresh is
     * running.
     */
    public RefreshLayout refreshLayout;
    /**
     * Shared by the match item click and the menu item click, which both overwrite it before
     * starting an activity.
     */
    public Intent intent;
    /**
     * Kept as a field so onDestroyView can dismiss the popup if it is still showing when the view
     * goes away.
     */
    public Dialog notifyDialog;
    /**
     * Becomes true at the end of the first initData and stays true. It lets setUserVisibleHint
     * reload the popup notice only after the initial load has run, not before the views and
     * baseUrl are ready.
     */
    public boolean isDataLoaded;
    /**
     * Request code passed to startActivityForResult for the scanner; onActivityResult ignores
     * results carrying any other code.
     */
    public static final int REQUEST_SCAN = 0x111;
    @Override
    public HomePresenter createPresenter() {
        // The presenter keeps this fragment as its view and answers through getHomeData,
        // getHomeNewData and their error callbacks.
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initImmersionBar() {

    }


    @Override
    public void checkUpdataSuccess(UpdataBean updataBean) {

    }

    @Override
    public void initData() {
        // Refreshing these before the loads lets a changed school or server take effect on the
        // next refresh or login without recreating the fragment.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        schoolId = Utils.getString(getContext(), "SCHOOL_ID");
        String schoolName = Utils.getString(getContext(), "SCHOOL_NAME");
        String schoolImg = Utils.getString(getContext(), "SCHOOL_IMG");
        mTvFragmentHomeSchoolName.setText(schoolName);
        Glide.with(mContext)
                .load(schoolImg)
                .apply(MyApplication.getRequestOptions())
                .into(mIvFragmentHomeSchool);
        // Starts the home, news and Q&A requests; their results arrive asynchronously, so the
        // views are filled later by the callbacks, not by the time this line returns.
        loadHomeData();
        loadPopupMsg();

        // Set right after the requests are started rather than when they finish, so the flag means
        // "a load has begun", not "data has arrived".
        isDataLoaded=true;
    }


    @Override
    public void initView() {
        // Must be balanced by the unregister in onDestroyView; calling initView again without that
        // would register the same subscriber twice.
        EventBus.getDefault().register(this);
        stadiumList.clear();
        bannerList.clear();
        String bindPhone = Utils.getString(getContext(), "BIND_PHONE");
        // The bind-phone banner appears only when IS_PHONE is exactly "Y" and no BIND_PHONE is
        // stored; any other IS_PHONE value hides it. onResume repeats this check so the banner
        // disappears after returning from BindingPhoneActivity with a number saved.
        if (TextUtils.equals("Y",Utils.getString(getContext(), "IS_PHONE"))) {
            if (TextUtils.isEmpty(bindPhone)) {
                mRlFragmentHomeBindPhone.setVisibility(View.VISIBLE);
            } else {
                mRlFragmentHomeBindPhone.setVisibility(View.GONE);
            }
        } else {
            mRlFragmentHomeBindPhone.setVisibility(View.GONE);
        }

        mTvFragmentHomeBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BindingPhoneActivity.class));
            }
        });

        //广告
        adBannerAdapter = new AdBannerAdapter(bannerList);
        // Each banner page stays for 5000 ms before the next one slides in.
        mBannerFragmentHome.setLoopTime(5000);
        mBannerFragmentHome.setAdapter(adBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        HomeBean.AdvertBean bean = (HomeBean.AdvertBean) data;
                        // Only adverts with adType 1 react to a tap. They log the CL003 analytics
                        // event with from=android and open the advert value as a URL in the web
                        // view; other types do nothing on tap.
                        if (bean.getAdType()==1) {
                            Map<String, Object> map1 = new HashMap<>();
                            map1.put("from","android");
                            MobclickAgent.onEventObject(getActivity(), "CL003", map1);
                            String url = bean.getAdValue();
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("title", bean.getTitle());
                            startActivity(intent);
                        }
                    }
                });

        // Loads an animated GIF from the app's assets folder through Glide, so the notice icon
        // animates rather than showing a still image.
        Glide.with(this).load("file:///android_asset/icon_home_gonggao_gif.gif").into(mIvFragmentHomeNotice);

        //比赛
        gameAdapter = new HomeGameAdapter(R.layout.item_rcv_home_game, matchList);
        mRcvFragmentHomeGame.setAdapter(gameAdapter);
        // A grid with one span laid out horizontally gives a single sideways-scrolling row of
        // match cards.
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 1
                , RecyclerView.HORIZONTAL, false);
        mRcvFragmentHomeGame.setLayoutManager(manager2);

        //体育场馆
        stadiumAdapter = new HomeStadiumAdapter(R.layout.item_rcv_home_stadium, stadiumList);
        mRcvFragmentHomeStadium.setAdapter(stadiumAdapter);

        //校园ai体测
        bodyTestAdapter = new HomeBodyTestAdapter(R.layout.item_rcv_home_body_test, videoList);
        mRcvFragmentHomeBodyTest.setAdapter(bodyTestAdapter);

        //校园资讯
        newsAdapter = new HomeNewsAdapter(R.layout.item_rcv_home_news, newsList);
        mRcvFragmentHomeNews.setAdapter(newsAdapter);


        // The listener keeps the RefreshLayout it is handed and reruns the whole load. getHomeData
        // and getHomeDataError end the spinner; the news callbacks do not touch it.
        mRefreshFragmentHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                HomeFragment.this.refreshLayout = refreshLayout;
                initData();
            }
        });

        mTvFragmentHomeGameMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), GameActivity.class));
            }
        });

        mTvFragmentHomeBodyTestMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BodyTestVideoActivity.class));
            }
        });

        // The position indexes videoList directly because the adapter was given that same list
        // object through setNewData.
        bodyTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBean.AppVideoBean model = videoList.get(position);
                String id = model.getId();
                Intent intent = new Intent(getContext(), BodyTestVideoInfoActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });

        mTvFragmentHomeNewsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SchoolFindActivity.class));
            }
        });

        mMarqueeViewFragmentHome.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Titles were added to noticeTitles in msgList order, so the clicked marquee
                // position picks the matching message.
                HomeBean.AppMsgBean bean = msgList.get(position);
                String msgType = bean.getMsgType();
                String id = bean.getId();
                // Message type "T2" opens the message URL in a web view and also posts the id
                // through requestMessageInfo. Every other type opens the in-app notice page with
                // the id and TYPE "1".
                if (TextUtils.equals("T2", msgType)) {
                    //h5
                    requestMessageInfo(id);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("URL", bean.getMsgUrl());
                    intent.putExtra("title", bean.getTitle());
                    startActivity(intent);
                } else {
                    //富文本
                    Intent intent = new Intent(getContext(), JTSNoticeInfoActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("TYPE", "1");
                    startActivity(intent);
                }
            }
        });

        // Writes the shared intent field rather than a local before starting the match detail
        // page.
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBean.MatchsBean model = matchList.get(position);
                String id = model.getId();
                intent = new Intent(getContext(), GameInfoActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });

        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logs the CL004 analytics event. It then opens the item URL from newsList; the
                // displayed list is the first five entries of newsList in the same order, so the
                // adapter position still lines up.
                Map<String, Object> map1 = new HashMap<>();
                map1.put("from","android");
                MobclickAgent.onEventObject(getActivity(), "CL004", map1);
                //校园资讯
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("URL", newsList.get(position).getUrl());
                intent.putExtra("title", "资讯详情");
                startActivity(intent);
            }
        });

        // Attaches the indicator listener once here; the menu's layout manager and adapter are
        // swapped later in getHomeData without re-adding it.
        bindMenuScroll();


        mIvQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero entries nothing happens. The button is normally hidden then, since
                // loadQaList only makes it visible when the list is non-empty.
                if (qaList.size() > 1) {
                    QaListActivity.luach(getActivity());
                } else if (qaList.size() == 1) {
                    QaDetailActivity.luach(getActivity(), qaList.get(0));
                }
            }
        });
        mScanQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScanQrcodeActivity.class);
                // Launched from the fragment so the result comes back to this fragment's
                // onActivityResult with REQUEST_SCAN.
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });
    }

    /**
     * Fetches the popup notice and shows it only when the server marks it unread. The request is
     * skipped entirely while no base URL is stored, and failures are dropped silently.
     */
    private void loadPopupMsg() {
        if (!TextUtils.isEmpty(baseUrl)) {
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getPopupMsgList(), new BaseObserver<BaseBean<PopupMsgBean>>(this, false) {
                @Override
                public void onError(String message) {

                }

                @Override
                public void onSuccess(BaseBean<PopupMsgBean> baseBean) {
                    // Anything other than a response with code 200 ends here without a popup; only
                    // an isRead value of "0" triggers showPopup.
                    if (baseBean == null || 200 != baseBean.getCode()) {
                        return;
                    }
                    PopupMsgBean data = baseBean.getData();
                    if (data != null) {
                        if (TextUtils.equals("0", data.getIsRead())) {
                            showPopup(data);
                        }
                    }
                }
            });
        }
    }
    /**
     * Reloads the questions. A failure hides the Q&A button. A code-200 reply replaces qaList and
     * shows the button when at least one question came back; an empty successful reply leaves the
     * button's visibility as it was.
     */
    private void loadQaList() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getQuestionList(), new BaseObserver<BaseBean<List<QaListBean>>>(this, true, false) {
            @Override
            public void onError(String message) {
                mIvQa.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseBean<List<QaListBean>> baseBean) {
                if (baseBean != null && baseBean.getCode() == 200) {
                    qaList.clear();
                    qaList.addAll(baseBean.getData());
                    if (qaList.size() > 0)
                        mIvQa.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Hides MainActivity's loading indicator before starting. It then fires the home and news
     * requests through the presenter, with answers coming back to getHomeData and getHomeNewData,
     * plus the Q&A request that updates the view itself.
     */
    private void loadHomeData() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (null != mainActivity)
            mainActivity.hideLoading();
        presenter.getHomeData(baseUrl, schoolId);
        presenter.getNewsData(baseUrl, schoolId);
        loadQaList();
    }

    /**
     * Maps the menu's horizontal scroll progress onto the thumb's position. For example, offset
     * 150, range 1000 and extent 700 give scale 150 / 300 = 0.5. With a 100 px track and a 40 px
     * thumb, maxEx is 60, so the thumb moves 30 px right. At offset 0 it sits at the left edge.
     */
    private void bindMenuScroll() {
        mRcvFragmentHomeMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offset = recyclerView.computeHorizontalScrollOffset();

                // 控制水平范围，即X轴位置
                int range = recyclerView.computeHorizontalScrollRange();

                // 控制水平长度, 就是recyclerView布局的宽度
                int extent = recyclerView.computeHorizontalScrollExtent();
                // 展示横向滚动到各个位置的比例
                float scale = (float) (offset * 1.0) / (range - extent);
                // The thumb can travel only the track width minus its own width, so at scale 1 its
                // right edge meets the track's right edge.
                float maxEx = mLayout.getWidth() - mV.getWidth();
                float curEx = maxEx * scale;
                mV.setTranslationX(curEx);
            }
        });
    }

    /**
     * Sends the message id to the server for H5 notices. Both callbacks are empty, so the web page
     * opens whatever the request's outcome.
     */
    private void requestMessageInfo(String id) {
        HashMap<String, String> body = new HashMap<>();
        body.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMessageInfo(body), new BaseObserver<BaseBean<MessageInfo>>(this) {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(BaseBean<MessageInfo> baseBean) {

            }
        });
    }

    //弹窗公告
    private void showPopup(PopupMsgBean data) {
        // The dialog cannot be cancelled with back or an outside tap; it closes only through the
        // close icon or by tapping the notice text.
        notifyDialog = Utils.setDialogCenterLayout(getActivity(), R.layout.dialog_home_notify);
        notifyDialog.setCancelable(false);
        ImageView iv = notifyDialog.findViewById(R.id.iv_dialog_home_notify_close);
        TextView tv = notifyDialog.findViewById(R.id.tv_dialog_home_notify_info);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDialog.dismiss();

            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same routing rule as the marquee click: "T2" opens the notice URL in a
                // web view, anything else opens the in-app notice page. The dialog is dismissed
                // after either launch.
                String msgType = data.getMsgType();
                String id = data.getId();
                if (TextUtils.equals("T2", msgType)) {
                    //h5
                    requestMessageInfo(id);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("URL", data.getMsgUrl());
                    intent.putExtra("title", data.getTitle());
                    startActivity(intent);
                } else {
                    //富文本
                    Intent intent = new Intent(getContext(), JTSNoticeInfoActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("TYPE", "1");
                    Log.d("snow", "------------------" + id);
                    startActivity(intent);
                }
                notifyDialog.dismiss();
            }
        });
        notifyDialog.show();
    }

    @Override
    public void getHomeData(BaseBean<HomeBean> homeBaseBean) {
        // A null response or null data skips every section, leaving the previous content on
        // screen, but the refresh spinner is still finished below.
        if (homeBaseBean != null && homeBaseBean.getData() != null) {
            HomeBean bean = homeBaseBean.getData();
            advertList = bean.getAdvert();
            List<HomeBean.AppMenuBean> appMenu = bean.getAppMenu();
            List<HomeBean.AppMsgBean> appMsg = bean.getAppMsg();
            List<HomeBean.MatchsBean> matchs = bean.getMatchs();
            List<HomeBean.AppVideoBean> appVideo = bean.getAppVideo();
            //广告
            bannerList.clear();
            if (advertList != null) bannerList.addAll(advertList);
            // The banner is given the refilled list directly; a null advert list yields an empty
            // banner.
            mBannerFragmentHome.setDatas(bannerList);
            //跑马灯
            msgList.clear();
            noticeTitles.clear();

            if (appMsg != null) msgList.addAll(appMsg);
            // The notice bar is visible only when there is at least one message. The titles list
            // is rebuilt in message order so click positions match msgList.
            if (msgList != null && !msgList.isEmpty()) {
                mLlHomeNotice.setVisibility(View.VISIBLE);
                for (HomeBean.AppMsgBean model : msgList) {
                    noticeTitles.add(model.getTitle());
                }
            } else {
                mLlHomeNotice.setVisibility(View.GONE);
            }
            // Clears the marquee's old children and animation and stops flipping before starting
            // with the new titles, so a refresh does not leave stale items cycling.
            mMarqueeViewFragmentHome.removeAllViews();
            mMarqueeViewFragmentHome.clearAnimation();
            mMarqueeViewFragmentHome.stopFlipping();
            mMarqueeViewFragmentHome.startWithList(noticeTitles);
            //菜单
            menuList.clear();
            if (appMenu != null) menuList.addAll(appMenu);
            // More than eight items use a horizontally scrolling two-row grid with the indicator
            // track shown. For example, 9 items fill 5 columns across 2 rows. Eight or fewer use a
            // vertical four-column grid with the track hidden; for example, 8 items form 2 rows of
            // 4.
            if (menuList.size() > 8) {
                mLayout.setVisibility(View.VISIBLE);
                GridLayoutManager manager5 = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
                mRcvFragmentHomeMenu.setLayoutManager(manager5);
                // A new adapter is made on every load, so the click listener attached to the
                // previous adapter is lost; setMenuAdapterOnclick below re-attaches it and must
                // run after this.
                menuAdapter = new HomeMenuAdapter(R.layout.item_rcv_home_menu, menuList);
                mRcvFragmentHomeMenu.setAdapter(menuAdapter);
            } else {
                mLayout.setVisibility(View.GONE);
                GridLayoutManager manager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
                mRcvFragmentHomeMenu.setLayoutManager(manager);
                menuAdapter = new HomeMenuAdapter(R.layout.item_rcv_home_menu, menuList);
                mRcvFragmentHomeMenu.setAdapter(menuAdapter);
            }
            setMenuAdapterOnclick();
            //比赛
            matchList.clear();
            if (matchs != null) matchList.addAll(matchs);
            // The same list object goes back into the adapter so item clicks keep indexing
            // matchList correctly.
            gameAdapter.setNewData(matchList);
            if (!matchList.isEmpty()) {
                mRlFragmentHomeGame.setVisibility(View.VISIBLE);
            } else {
                mRlFragmentHomeGame.setVisibility(View.GONE);
            }
            //ai体测
            videoList.clear();
            if (appVideo != null) videoList.addAll(appVideo);
            bodyTestAdapter.setNewData(videoList);
            // The AI body-test section is shown only when at least one video came back.
            if (!videoList.isEmpty()) {
                mRlFragmentHomeBodyTest.setVisibility(View.VISIBLE);
            } else {
                mRlFragmentHomeBodyTest.setVisibility(View.GONE);
            }
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getHomeDataError(String message) {
        ToastUtils.showShort(message);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getHomeNewData(BaseBean<SchoolFindListBean> listBaseBean) {
        if (listBaseBean != null) {
            newsList.clear();
            SchoolFindListBean bean = listBaseBean.getData();
            if (bean != null) {
                mRlFragmentHomeNews.setVisibility(View.VISIBLE);
                List<SchoolFindListBean.TopListBean> topList = bean.getTopList();
                List<SchoolFindListBean.AppNewsListBean> appNewsList = bean.getAppNewsList();
                if (topList!=null && !topList.isEmpty()) {
                    //置顶消息
                    for (SchoolFindListBean.TopListBean model : topList) {
                        HomeNewsListBean item = new HomeNewsListBean(model.getTitle(),
                                ""+model.getRead(),
                                model.getStrCreatedTime(),
                                model.getPicture(),
                                model.getUrl());
                        newsList.add(item);
                    }
                }
                if (appNewsList!=null && !appNewsList.isEmpty()) {
                    //校园资讯
                    for (SchoolFindListBean.AppNewsListBean model : appNewsList) {
                        HomeNewsListBean item = new HomeNewsListBean(model.getTitle(),
                                ""+model.getRead(),
                                model.getStrCreatedTime(),
                                model.getPicture(),
                                model.getUrl());
                        newsList.add(item);
                    }
                }

                // Caps the list shown on the home screen at five. For example, 4 items show all 4,
                // 5 items show all 5, and 12 items show a copy of items 0 to 4. The copy keeps
                // newsList itself intact for click lookups.
                if (newsList.size()<6) {
                    newsAdapter.setNewData(newsList);
                } else {
                    List<HomeNewsListBean> homeNewsListBeans = new ArrayList<>(newsList.subList(0, 5));
                    newsAdapter.setNewData(homeNewsListBeans);
                }
                // Hidden when both pinned and regular lists were null or empty, even though the
                // section was made visible earlier in this block.
                if (newsList != null && !newsList.isEmpty()) {
                    mRlFragmentHomeNews.setVisibility(View.VISIBLE);
                }else {
                    mRlFragmentHomeNews.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getHomeNewDataError() {
        mRlFragmentHomeNews.setVisibility(View.GONE);
    }

    @Override
    public void login() {
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            ScanResultBean result = (ScanResultBean) data.getSerializableExtra("SCAN_RESULT");
            if (result != null) {
                if (result.getQrCodeType().equals("CREDITS_OFFLINE_APPLY")) {
                    LaborBean model = new LaborBean();
                    model.setId(result.getIdentify());
                    model.setQrCodeType(result.getQrCodeType());
                    LaborDetailActivity.luach(getActivity(), model);
                }
            } else {
                ToastUtils.showLong("出错啦~");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in initView, so a destroyed view stops receiving events
        // such as the Q&A submit notice.
        EventBus.getDefault().unregister(this);
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
    }

    @Subscribe
    public void onQaSubmitEvent(String code) {
        if ("qaSubmit".equals(code)) {
            loadQaList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        baseUrl = Utils.getString(getContext(), "BASEURL");
        schoolId = Utils.getString(getContext(), "SCHOOL_ID");
        String schoolName = Utils.getString(getContext(), "SCHOOL_NAME");
        String schoolImg = Utils.getString(getContext(), "SCHOOL_IMG");
        mTvFragmentHomeSchoolName.setText(schoolName);
        Glide.with(mContext)
                .load(schoolImg)
                .apply(MyApplication.getRequestOptions())
                .into(mIvFragmentHomeSchool);

        String bindPhone = Utils.getString(getContext(), "BIND_PHONE");
        if (TextUtils.equals("Y",Utils.getString(getContext(), "IS_PHONE"))) {
            if (TextUtils.isEmpty(bindPhone)) {
                mRlFragmentHomeBindPhone.setVisibility(View.VISIBLE);
            } else {
                mRlFragmentHomeBindPhone.setVisibility(View.GONE);
            }
        } else {
            mRlFragmentHomeBindPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marquee flipping is tied to the fragment being started, so it stops in onStop and
        // resumes when the fragment is visible again.
        mMarqueeViewFragmentHome.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeViewFragmentHome.stopFlipping();
    }
    /**
     * Asks for fine and coarse location together. Only when both are granted does it open the
     * sign-in page. A partial grant shows a toast. A permanent denial sends the user to the app's
     * permission settings; any other denial only shows a toast.
     */
    public void requestPermission() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            startActivity(new Intent(getContext(), SignInActivity.class));
                        } else {
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }
                });
    }

    /**
     * Must be called after menuAdapter is created, since getHomeData builds a new adapter each
     * load. An item whose isH5 is "Y" always opens its connect URL in a web view titled with the
     * menu name, whatever its menuType. Otherwise menuType picks the screen, and unmatched types
     * show a toast.
     */
    public void setMenuAdapterOnclick() {
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int menuType = menuList.get(position).getMenuType();
                if (TextUtils.equals("Y", menuList.get(position).getIsH5())) {
                    String connect = menuList.get(position).getConnect();
                    String menuName = menuList.get(position).getMenuName();
                    intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("URL", connect);
                    intent.putExtra("title", menuName);
                    startActivity(intent);
                } else {
                    switch (menuType) {
                        case 1001:
                            //我的课表
                            startActivity(new Intent(getContext(), MyCourseStudentActivity.class));
                            break;
                        case 1002:
                            //选课
                            startActivity(new Intent(getContext(), SelectCourseActivity.class));
                            break;
                        case 1004:
                            //体育成绩
                            startActivity(new Intent(getContext(), MyScoreHfActivity.class));
                            break;
                        case 1005:
                            //体质测试
                            startActivity(new Intent(getContext(), BodyTestMainActivity.class));
                            break;
                        case 1006:
                            //预约场地
                            startActivity(new Intent(getContext(), BookVenueActivity.class));
                            break;
                        case 1007:
                            //文体比赛
                            startActivity(new Intent(getContext(), GameActivity.class));
                            break;
                        case 1008:
                            //社团圈(文体活动)
                            startActivity(new Intent(getContext(), ClubActivity.class));
                            break;
                        // Sign-in goes through the location permission request instead of opening
                        // the activity directly.
                        case 1009:
                            //体育签到
                            requestPermission();
                            break;
                        case 1010:
                            //校园资讯
                            startActivity(new Intent(getContext(), SchoolFindActivity.class));
                            break;
                        case 1011:
                            //社团活动
                            startActivity(new Intent(getContext(), StudentClubScheduleActivity.class));
                            break;
                        case 1017:
                            //体育课件
                            CoursewareListActivity.luach(getContext());
                            break;
                        case 1016:
                            //场地预约
                            ReservationListActivity.luach(getContext());
                            break;
                        case 1018:
                            //劳动教育
                            LaborListActivity.luach(getActivity());
                            break;
                        case 1019:
                            startActivity(new Intent(getContext(), AISportMainActivity.class));
                            break;
                        case 1014: // 重构选课
                            startActivity(new Intent(getContext(), RebuildSelectCourseActivity.class));
                            break;
                        case 1015:
                            //我要报名
                            startActivity(new Intent(getContext(), OnlineExamActivity.class));
                            break;
                        case 2014:
                            //课件管理
                            ManageCoursewareActivity.luach(getContext());
                            break;
                        case 1020:
                            //教体申诉
                            startActivity(new Intent(getContext(), JTSAppealMainActivity.class));
                            break;
                        case 1012:
                            //学情评估
                            startActivity(new Intent(getContext(), EvaluateActivity.class));
                            break;
                        // Shares its destination with 1004; both open MyScoreHfActivity.
                        case 1013:
                            //体育成绩
                            startActivity(new Intent(getContext(), MyScoreHfActivity.class));
                            break;
                        case 6666:
                            //使用核销
                            startActivity(new Intent(getContext(), VerificationVenueActivity.class));
                            break;
                        default:
                            ToastUtils.showShort("功能开发中...");
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            Log.d("snow", "setUserVisibleHint  " + isVisibleToUser);
            if(isDataLoaded){
                loadPopupMsg();
            }
        }
    }

}
