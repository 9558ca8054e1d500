/*
 * Builds a teacher's home screen from two backend requests: a home-info call that fills the advert
 * banner, the notice marquee, the menu grid and the today's-course banner, and a news call that
 * fills a short news list. initView reads the stored base URL, creates the banner, course and news
 * adapters and attaches listeners. initData, pull-to-refresh and the MainActivity.Action login
 * callback all start both requests, so initView has to run before any load or the adapters they
 * update are still null. The menu adapter is built anew inside each home-info response, and its
 * click listener is attached right after. A QR scan result can trigger a web login request, and
 * the attendance menu item asks for location permission before opening sign-in.
 */
package com.elnenix.tiyu.module.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;
import com.youth.banner.util.LogUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.HomeNewsAdapter;
import com.elnenix.tiyu.adapter.HomeTeacherMenuAdapter;
import com.elnenix.tiyu.adapter.TopLineAdapter;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.HomeNewsListBean;
import com.elnenix.tiyu.bean.ScanResultBean;
import com.elnenix.tiyu.bean.SchoolFindListBean;
import com.elnenix.tiyu.bean.TeacherHomeInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.course.UpdateStuCourseActivity;
import com.elnenix.tiyu.module.courseware.ManageCoursewareActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCMainActivity;
import com.elnenix.tiyu.module.home.club.teacher.ClubManagerActivity;
import com.elnenix.tiyu.module.home.course.teacher.CourseAdjustApplyListActivity;
import com.elnenix.tiyu.module.home.course.teacher.TeacherClassScheduleActivity;
import com.elnenix.tiyu.module.home.find.SchoolFindActivity;
import com.elnenix.tiyu.module.home.game.GameActivity;
import com.elnenix.tiyu.module.home.message.JTSNoticeInfoActivity;
import com.elnenix.tiyu.module.home.signin.student.SignInActivity;
import com.elnenix.tiyu.module.home.student.bookvenue.BookVenueActivity;
import com.elnenix.tiyu.module.home.teacher.attendancemanagement.AttendanceCourseActivity;
import com.elnenix.tiyu.module.home.teacher.bookvenue.VerificationVenueActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.TeacherClubScheduleActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.JTTRunLookListActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.SportRunManagerActivity;
import com.elnenix.tiyu.module.labor.ScanQrcodeActivity;
import com.elnenix.tiyu.module.mine.BindingPhoneActivity;
import com.elnenix.tiyu.module.reservation.ReservationListActivity;
import com.elnenix.tiyu.module.scoremange.ScoreMangeActivity;
import com.elnenix.tiyu.module.signin.SignInCountActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MainActivity.Action so that, once onAttach has registered it with MainActivity, the
 * activity can call login() to reload the screen; the fragment has no presenter and calls
 * RetrofitService directly.
 */
public class TeacherHomeFragment extends BaseFragment implements MainActivity.Action {
    public ArrayList<String> pendingStrings = new ArrayList<>();

    /**
     * Read from Utils under "BASEURL" in initView and passed to RetrofitService.getInstance for
     * every request here; it stays null until initView has run.
     */
    public String baseUrl;
    public String schoolId;
    /**
     * Backing list handed to each new HomeTeacherMenuAdapter; the click handler indexes this list
     * by adapter position, so the adapter and the list have to stay the same instance, which
     * clear-then-addAll keeps true.
     */
    public ArrayList<TeacherHomeInfoBean.AppMenuBean> menuList = new ArrayList<>();
    /**
     * Null until the first successful home-info response, then replaced on every load; the
     * listener from setMenuAdapterOnclick belongs to one instance only.
     */
    public HomeTeacherMenuAdapter menuAdapter;
    /**
     * Filled in response order, so a marquee position taken from marqueeTexts is also the index of
     * the matching message here.
     */
    public ArrayList<TeacherHomeInfoBean.AppMsgBean> msgList = new ArrayList<>();
    /**
     * Passed to the banner adapter when it is built in initView and refilled in place on each load
     * before setDatas.
     */
    public ArrayList<TeacherHomeInfoBean.AdvertBean> advertList = new ArrayList<>();
    public BannerImageAdapter<TeacherHomeInfoBean.AdvertBean> advertAdapter;
    /**
     * Shown by the vertical course banner through topLineAdapter; an empty list hides the whole
     * course section.
     */
    public ArrayList<TeacherHomeInfoBean.TodayCourseBean> courseList = new ArrayList<>();
    public TopLineAdapter topLineAdapter;
    /**
     * One title per msgList entry, in the same order, given to the marquee by startWithList.
     */
    public ArrayList<String> marqueeTexts = new ArrayList<>();
    /**
     * Pull-to-refresh container; its listener stores the callback's RefreshLayout in refreshLayout
     * and calls initData.
     */
    @BindView(R.id.refresh_fragment_home)
    public SmartRefreshLayout mRefreshFragmentHome;
    /**
     * Holds every merged news item from the latest response, while the adapter may show only a
     * copy of the first five.
     */
    public ArrayList<HomeNewsListBean> newsList = new ArrayList<>();
    public HomeNewsAdapter newsAdapter;
    /**
     * Set only when the user pulls to refresh and never cleared, so later loads started by login()
     * or initData still call finishRefresh on it, which stops the animation only if one is
     * running.
     */
    public RefreshLayout refreshLayout;
    /**
     * Reused by the H5 menu click and the marquee click; each click builds a new Intent before
     * using it.
     */
    public Intent intent;

    @BindView(R.id.ll_fragment_teacher_home_course)
    public LinearLayout mLlFragmentTeacherHomeCourse;
    @BindView(R.id.marqueeView_fragment_teacher_home)
    public MarqueeView mMarqueeViewFragmentTeacherHome;
    @BindView(R.id.iv_fragment_teacher_home_notice)
    public ImageView mIvFragmentTeacherHomeNotice;
    @BindView(R.id.ll_teacher_home_notice)
    public LinearLayout mLlTeacherHomeNotice;
    @BindView(R.id.ll_teacher_home_search)
    public LinearLayout mLlTeacherHomeSearch;

    @BindView(R.id.banner_teacher_fragment_home_top)
    public Banner mBannerTeacherFragmentHomeTop;
    @BindView(R.id.banner_fragment_teacher_home_course)
    public Banner mBannerFragmentTeacherHomeCourse;

    /**
     * Track for the menu scroll indicator; shown only when the menu has more than eight items and
     * scrolls horizontally.
     */
    @BindView(R.id.layout)
    public RelativeLayout mLayout;
    /**
     * Moved along mLayout by the menu scroll listener so its position follows how far the menu has
     * been scrolled.
     */
    @BindView(R.id.v)
    public View mV;
    @BindView(R.id.rcv_fragment_teacher_home_menu)
    public RecyclerView mRcvFragmentTeacherHomeMenu;
    @BindView(R.id.iv_teacher_scan)
    public View mScanQrcode;

    /**
     * 绑定手机号
     */
    @BindView(R.id.rl_fragment_teacher_home_bind_phone)
    public RelativeLayout mRlFragmentTeacherHomeBindPhone;
    @BindView(R.id.tv_fragment_teacher_home_bind_phone)
    public TextView mTvFragmentTeacherHomeBindPhone;

    /**
     * 热门资讯
     */
    @BindView(R.id.rl_fragment_teacher_home_news)
    public RelativeLayout mRlFragmentTeacherHomeNews;
    @BindView(R.id.tv_fragment_teacher_home_news_more)
    public TextView mTvFragmentTeacherHomeNewsMore;
    @BindView(R.id.rcv_fragment_teacher_home_news)
    public RecyclerView mRcvFragmentTeacherHomeNews;

    /**
     * Evaluates to 274; onActivityResult matches this request code to recognise the result from
     * ScanQrcodeActivity.
     */
    public static final int REQUEST_CODE_SCAN = 0X01 * 0x112;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_home;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Has to be called after every new menuAdapter is created, because the listener is set on one
     * adapter instance and a replacement adapter starts without it.
     */
    private void setMenuAdapterOnclick(){
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Any item whose isH5 is "Y" opens WebViewActivity with its connect URL and menu
                // name as title, whatever its menuType; only the other items reach the switch.
                int menuType = menuList.get(position).getMenuType();
                if (TextUtils.equals("Y", menuList.get(position).getIsH5())){
                    String url = menuList.get(position).getConnect();
                    String title = menuList.get(position).getMenuName();
                    intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("URL",url);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }else {
                    // Native items dispatch on menuType; 2008 does nothing, and any code without a
                    // case, for example 2013, falls to default and shows the "in development"
                    // toast.
                    switch (menuType){
                        case 2001:
                            //我的课表
                            startActivity(new Intent(getContext(), TeacherClassScheduleActivity.class));
                            break;
                        case 2002:
                            //成绩管理
                            ScoreMangeActivity.luach(getContext());
                            break;
                        case 2003:
                            //社团管理
                            startActivity(new Intent(getContext(), ClubManagerActivity.class));
                            break;
                        case 2004:
                            //体测
                            startActivity(new Intent(getContext(), JTTTCMainActivity.class));
                            break;
                        case 2005:
                            //考勤签到
                            requestPermission();
                            break;
                        case 2006:
                            //校园发现
                            startActivity(new Intent(getContext(), SchoolFindActivity.class));
                            break;
                        case 2007:
                            startActivity(new Intent(getContext(), GameActivity.class));
                            break;
                        case 2008:
                            break;
                        case 2009:
                            //调课申请
                            startActivity(new Intent(getContext(), CourseAdjustApplyListActivity.class));
                            break;
                        case 2010:
                            //社团课表管理
                            startActivity(new Intent(getContext(), TeacherClubScheduleActivity.class));
                            break;
                        case 2011:
                            //考勤管理
                            startActivity(new Intent(getContext(), AttendanceCourseActivity.class));
                            break;
                        case 2012:
                            //跑步测试管理
                            startActivity(new Intent(getContext(), SportRunManagerActivity.class));
                            break;
                        case 2014:
                            //课件管理
                            ManageCoursewareActivity.luach(getContext());
                            break;
                        case 2015:
                            //跑步测试查看
                            startActivity(new Intent(getContext(), JTTRunLookListActivity.class));
                            break;
                        case 2023:
                            //课程调整
                            UpdateStuCourseActivity.luach(getContext());
                            break;
                        case 8888:
                            //核销
                            startActivity(new Intent(getContext(), VerificationVenueActivity.class));
                            break;
                        case 2100:
                            //场馆预订
                            startActivity(new Intent(getContext(), BookVenueActivity.class));
                            break;
                        case 2101:
                            //签到次数
                            SignInCountActivity.luach(getContext());
                            break;
                        case 2102:
                            //预约单
                            ReservationListActivity.luach(getContext());
                            break;
                        default:
                            ToastUtils.showShort("功能开发中...");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Fetches the teacher home info and, on code 200 with data, refills the adverts, messages,
     * menu and course lists in turn; any other code shows the server message, and both the success
     * and the error path end a pending pull-to-refresh.
     */
    private void loadTeacherHomeInfo(){
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherHomeInfo(),
                new BaseObserver<BaseBean<TeacherHomeInfoBean>>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean<TeacherHomeInfoBean> baseBean) {
                        if (baseBean != null){
                            // Only code 200 updates the screen; a null data body leaves every
                            // section as it was.
                            if (200 == baseBean.getCode()){
                                TeacherHomeInfoBean bean = baseBean.getData();
                                if (bean != null){
                                    List<TeacherHomeInfoBean.AdvertBean> advertBeans = bean.getAdvert();
                                    List<TeacherHomeInfoBean.AppMsgBean> appMsgBeans = bean.getAppMsg();
                                    List<TeacherHomeInfoBean.AppMenuBean> appMenuBeans = bean.getAppMenu();
                                    List<TeacherHomeInfoBean.TodayCourseBean> todayCourseBeans = bean.getTodayCourse();

                                    //广告数据
                                    advertList.clear();
                                    if (advertBeans != null){
                                        advertList.addAll(advertBeans);
                                    }
                                    advertAdapter.setDatas(advertList);
                                    advertAdapter.notifyDataSetChanged();

                                    //消息数据
                                    msgList.clear();
                                    if (appMsgBeans != null){
                                        msgList.addAll(appMsgBeans);
                                    }
                                    marqueeTexts.clear();
                                    // msgList is never null here, so this only skips empty lists;
                                    // titles go in the same order as msgList so marquee click
                                    // positions line up with it.
                                    if (msgList != null && !msgList.isEmpty()){
                                        for (TeacherHomeInfoBean.AppMsgBean appMsgBean : msgList){
                                            marqueeTexts.add(appMsgBean.getTitle());
                                        }
                                    }
                                    // Views, animation and flipping are reset before startWithList
                                    // so titles from an earlier load are not left in the marquee.
                                    mMarqueeViewFragmentTeacherHome.removeAllViews();
                                    mMarqueeViewFragmentTeacherHome.clearAnimation();
                                    mMarqueeViewFragmentTeacherHome.stopFlipping();
                                    mMarqueeViewFragmentTeacherHome.startWithList(marqueeTexts);

                                    //功能分类
                                    menuList.clear();
                                    if (appMenuBeans != null){
                                        menuList.addAll(appMenuBeans);
                                    }
                                    // More than eight items switch to a two-row horizontal grid
                                    // with the scroll track shown; for example 10 items lay out as
                                    // 5 columns across 2 rows and scroll sideways, while 8 or
                                    // fewer use a 4-column vertical grid, at most two rows, with
                                    // the track hidden.
                                    if (menuList.size() > 8){
                                        mLayout.setVisibility(View.VISIBLE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2,RecyclerView.HORIZONTAL,false);
                                        mRcvFragmentTeacherHomeMenu.setLayoutManager(gridLayoutManager);
                                        // A fresh adapter is created on every load, which drops
                                        // the previous click listener; that is why
                                        // setMenuAdapterOnclick follows both branches.
                                        menuAdapter = new HomeTeacherMenuAdapter(R.layout.item_rcv_home_menu,menuList);
                                        mRcvFragmentTeacherHomeMenu.setAdapter(menuAdapter);
                                    }else {
                                        mLayout.setVisibility(View.GONE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
                                        mRcvFragmentTeacherHomeMenu.setLayoutManager(gridLayoutManager);
                                        menuAdapter = new HomeTeacherMenuAdapter(R.layout.item_rcv_home_menu,menuList);
                                        mRcvFragmentTeacherHomeMenu.setAdapter(menuAdapter);
                                    }
                                    setMenuAdapterOnclick();

                                    //今日课程
                                    courseList.clear();
                                    if (todayCourseBeans != null){
                                        courseList.addAll(todayCourseBeans);
                                    }

                                    // The course section is hidden when today has no courses, but
                                    // the adapter is still given the empty list so no old courses
                                    // stay behind.
                                    if (courseList.isEmpty()){
                                        mLlFragmentTeacherHomeCourse.setVisibility(View.GONE);
                                    }else {
                                        mLlFragmentTeacherHomeCourse.setVisibility(View.VISIBLE);
                                    }
                                    topLineAdapter.setDatas(courseList);
                                    topLineAdapter.notifyDataSetChanged();

                                }
                            }else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                        // Runs for every non-null response, whether code 200 or not, so the
                        // refresh spinner does not hang on a server-side failure.
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        // The error path also ends the refresh; without it a failed
                        // pull-to-refresh would keep spinning.
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void bindListeners(){
        // Stores the callback's RefreshLayout before reloading so the asynchronous responses can
        // call finishRefresh on it later.
        mRefreshFragmentHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TeacherHomeFragment.this.refreshLayout = refreshLayout;
                initData();
            }
        });
        mTvFragmentTeacherHomeNewsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SchoolFindActivity.class));
            }
        });
        // The clicked position indexes msgList directly, which works because marqueeTexts was
        // built from msgList in the same order.
        mMarqueeViewFragmentTeacherHome.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                String ID = msgList.get(position).getId();
                intent = new Intent(getContext(), JTSNoticeInfoActivity.class);
                intent.putExtra("ID",ID);
                intent.putExtra("TYPE","1");
                startActivity(intent);
            }
        });
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends an analytics event tagged with from=android before opening the news page.
                Map<String, Object> map = new HashMap<>();
                map.put("from", "android");
                //友盟统计资讯点击
                MobclickAgent.onEventObject(getActivity(),  "CL004", map);

                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The displayed list is either newsList itself or a copy of its first five items,
                // so the clicked position always matches the same index in newsList.
                String url = newsList.get(position).getUrl();
                intent.putExtra("URL",url);
                intent.putExtra("title","资讯详情");
                startActivity(intent);
            }
        });

        /**
         * 搜索
         */
        mLlTeacherHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });
    }


    /**
     * Keeps the indicator view in step with the menu: on each scroll it moves mV along mLayout in
     * proportion to how far the menu has scrolled.
     */
    private void bindMenuScrollListener(){
        mRcvFragmentTeacherHomeMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // All three values are horizontal because the menu only scrolls sideways in the
                // more-than-eight-items layout.
                int scrollRange = recyclerView.computeHorizontalScrollRange();//可滑动的总长度
                int scrollExtent = recyclerView.computeHorizontalScrollExtent();//能见到的长度
                int scrollOffset = recyclerView.computeHorizontalScrollOffset();//已滑走的长度

                // Fraction of the scrollable distance already covered; for example range 1000,
                // extent 400 and offset 300 give 300 / 600 = 0.5.
                float percent = (float) (1.0 * scrollOffset / (scrollRange - scrollExtent));
                // 按滑动比例平移指示条
                float xTranslate = percent * (mLayout.getWidth() - mV.getWidth());
                mV.setTranslationX(xTranslate);
            }
        });
    }

    /**
     * Requests the first page of five news items, merges the top list and the regular list into
     * newsList, and shows at most five of them, hiding the section when the request fails, returns
     * another code or yields nothing.
     */
    public void getNewsData(){

        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "5");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getFindNews(map),
                new BaseObserver<BaseBean<SchoolFindListBean>>(this,true) {
                    @Override
                    public void onSuccess(BaseBean<SchoolFindListBean> bean) {
                        if (bean != null){
                            if (200 == bean.getCode()){
                                newsList.clear();
                                SchoolFindListBean schoolFindListBean = bean.getData();
                                if (schoolFindListBean != null){
                                    // Shown as soon as data arrives, then decided again below once
                                    // it is known whether any items were merged.
                                    mRlFragmentTeacherHomeNews.setVisibility(View.VISIBLE);
                                    List<SchoolFindListBean.TopListBean> topListBeans = schoolFindListBean.getTopList();
                                    List<SchoolFindListBean.AppNewsListBean> appNewsListBeans = schoolFindListBean.getAppNewsList();

                                    // Top items are added before regular news, so they come first
                                    // in the list; each read count is turned into a string by
                                    // concatenation.
                                    if (topListBeans != null && !topListBeans.isEmpty()){
                                        for (SchoolFindListBean.TopListBean topListBean :topListBeans){
                                            newsList.add(new HomeNewsListBean(topListBean.getTitle(),topListBean.getRead() + "",topListBean.getStrCreatedTime()
                                                    ,topListBean.getPicture(),topListBean.getUrl()));
                                        }
                                    }
                                    if (appNewsListBeans != null && !appNewsListBeans.isEmpty()){
                                        for (SchoolFindListBean.AppNewsListBean appNewsListBean :appNewsListBeans){
                                            newsList.add(new HomeNewsListBean(appNewsListBean.getTitle(),appNewsListBean.getRead() + "",appNewsListBean.getStrCreatedTime()
                                                    ,appNewsListBean.getPicture(),appNewsListBean.getUrl()));
                                        }
                                    }
                                    // Fewer than six items are shown as they are, and the adapter
                                    // then shares newsList itself; six or more are cut to a copy
                                    // of the first five, for example 3 top items plus 5 news give
                                    // 8 and show the 3 top items and the first 2 news.
                                    if (newsList.size() < 6){
                                        newsAdapter.setNewData(newsList);
                                    }else {
                                        List<HomeNewsListBean> listBeans = new ArrayList<>(newsList.subList(0,5));
                                        newsAdapter.setNewData(listBeans);
                                    }
                                    // Hides the section when both source lists were null or empty.
                                    if (!newsList.isEmpty()){
                                        mRlFragmentTeacherHomeNews.setVisibility(View.VISIBLE);
                                    }else {
                                        mRlFragmentTeacherHomeNews.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                // A non-200 code hides the section; the news list itself is left
                                // unchanged.
                                mRlFragmentTeacherHomeNews.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mRlFragmentTeacherHomeNews.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Entry point for loading and for pull-to-refresh: it hides MainActivity's loading view and
     * starts both requests, whose responses may arrive in either order.
     */
    @Override
    public void initData() {
        ((MainActivity) getActivity()).hideLoading();
            loadTeacherHomeInfo();
            getNewsData();
    }

    @Override
    public void initView() {
        // Values come from storage read through Utils; baseUrl is used by every request in this
        // fragment.
        baseUrl = Utils.getString(getContext(),"BASEURL");
        schoolId = Utils.getString(getContext(),"SCHOOL_ID");

        //今日课程轮播
        topLineAdapter = new TopLineAdapter(courseList);
        // Today's courses scroll vertically, one page every 5000 ms with a zoom-out transition; a
        // click only logs the position.
        mBannerFragmentTeacherHomeCourse.setAdapter(topLineAdapter)
                .setOrientation(Banner.VERTICAL)  //滑动方向
                .setLoopTime(5000)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setOnBannerListener((data, position) -> {
                    LogUtils.d("position：" + position);
                });

        //绑定手机号
        String phone = Utils.getString(getContext(),"BIND_PHONE");
        if (TextUtils.equals("Y",Utils.getString(getContext(),"IS_PHONE"))){
            if (TextUtils.isEmpty(phone)){
                mRlFragmentTeacherHomeBindPhone.setVisibility(View.VISIBLE);
            }else {
                mRlFragmentTeacherHomeBindPhone.setVisibility(View.GONE);
            }
        }else {
            mRlFragmentTeacherHomeBindPhone.setVisibility(View.GONE);
        }

        mTvFragmentTeacherHomeBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), BindingPhoneActivity.class));
            }
        });

        //Banner
        advertAdapter = new BannerImageAdapter<TeacherHomeInfoBean.AdvertBean>(advertList) {
            @Override
            public void onBindView(BannerImageHolder holder, TeacherHomeInfoBean.AdvertBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImgUrl())
                        .apply(MyApplication.getRequestOptions())
                        .into(holder.imageView);
            }
        };

        // Opens the scanner for a result; the answer comes back in onActivityResult under
        // REQUEST_CODE_SCAN.
        mScanQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),  ScanQrcodeActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });

        // Ties the top banner to this fragment's lifecycle and adds a rectangle page indicator.
        mBannerTeacherFragmentHomeTop.setAdapter(advertAdapter).addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()));

        // Loads the animated notice icon through Glide so the GIF plays.
        Glide.with(mContext).load(R.mipmap.icon_home_gonggao_gif).into(mIvFragmentTeacherHomeNotice);

        //资讯
        newsAdapter = new HomeNewsAdapter(R.layout.item_rcv_home_news,newsList);
        mRcvFragmentTeacherHomeNews.setAdapter(newsAdapter);
        /**
         * 监听事件
         */
        bindListeners();

        /**
         * 菜单滑动事件
         */
        bindMenuScrollListener();
    }

    /**
     * Called by MainActivity through the Action interface; it reloads both sections without
     * touching the activity's loading view.
     */
    @Override
    public void login() {

        loadTeacherHomeInfo();
        getNewsData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with this request code is handled; any other result is passed to
        // the superclass and ignored here.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            ScanResultBean bean = (ScanResultBean) data.getSerializableExtra("SCAN_RESULT");
            if (bean != null) {
                // Only QRCODE_WEB_LOGIN codes start a web login, and other scan types are ignored
                // silently; a missing result shows an error toast.
                if (bean.getQrCodeType().equals("QRCODE_WEB_LOGIN")) {
                    toLogin(bean.getIdentify());
                }
            } else {
                ToastUtils.showLong("出错啦~");
            }
        }
    }

    /**
     * Registers with MainActivity only when the host is one, which is what lets the activity call
     * login() later.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if(activity instanceof MainActivity){
            ((MainActivity)activity).register(this);
        }
    }

    /**
     * Rechecks the bind-phone prompt each time the fragment resumes, so a phone bound on another
     * screen hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //绑定手机号
        String phone = Utils.getString(getContext(),"BIND_PHONE");
        if (TextUtils.equals("Y",Utils.getString(getContext(),"IS_PHONE"))){
            if (TextUtils.isEmpty(phone)){
                mRlFragmentTeacherHomeBindPhone.setVisibility(View.VISIBLE);
            }else {
                mRlFragmentTeacherHomeBindPhone.setVisibility(View.GONE);
            }
        }else {
            mRlFragmentTeacherHomeBindPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Requests fine and coarse location together; SignInActivity opens only when both are granted,
     * a partial grant only shows a toast, and a permanent denial also opens the app's permission
     * settings.
     */
    public void requestPermission(){
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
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
     * 扫码登录
     */
    public void toLogin(String qrKey) {

        // Sends the scanned key as qrKey to the code-login endpoint; code 200 reports success and
        // any other code shows the server message.
        HashMap<String, String> map = new HashMap<>();
        map.put("qrKey", qrKey);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().codeLogin(map),
                new BaseObserver<BaseBean>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean bean) {

                        if (bean.getCode() == 200) {
                            ToastUtils.showShort("登录成功");
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
