/*
 * Shows the attendance summary for one class session. Session keys come from the launching intent,
 * and a horizontal filter row picks a status code. The student list is fetched with those keys,
 * the filter code and the search text. Filter taps, each keystroke in the search box and
 * pull-to-refresh all call getStudentList, which replaces the contents of the shared students list
 * and hands it back to the adapter. Swiping a row reveals five attendance actions; choosing one
 * posts the new status through updataStatus, and success reloads the list. Tapping a row opens the
 * per-student detail screen.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CheckInBluetoothStudentListBean;
import com.elnenix.tiyu.bean.CheckInBookTypeBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 考勤汇总页面
 */
public class ClubCheckInTotalActivity extends BaseActivity {
    /**
     * Session keys read from intent extras in initView and sent with both the list request and the
     * status update.
     */
    private String scheduleId;
    private String scheduleTime;
    private String classLesson;
    private String baseUrl;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_check_in_book_search)
    EditText mEtCheckInBookSearch;
    @BindView(R.id.rcv_check_in_book_type)
    RecyclerView mRcvCheckInBookType;
    @BindView(R.id.tv_check_in_book_student_num)
    TextView mTvCheckInBookStudentNum;
    @BindView(R.id.rcv_check_in_book_student)
    SwipeRecyclerView mRcvCheckInBookStudent;
    @BindView(R.id.refresh_check_in_book_student)
    SmartRefreshLayout mRefreshCheckInBookStudent;

    private ClubCheckInBookTypeAdapter bookTypeAdapter;
    private ClubCheckInTotalStudentAdapter studentAdapter;

    /**
     * Filter options shown in the type row; each entry pairs a label with the code copied into
     * studStatus when tapped.
     */
    private ArrayList<CheckInBookTypeBean> bookTypes = new ArrayList<>();
    /**
     * Backing list for studentAdapter, cleared and refilled on each successful fetch. Positions
     * from row taps and swipe menus index straight into it.
     */
    private ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();

    /**
     * Current filter code; starts at "R1", the code of the first filter entry, so the first fetch
     * matches the initially shown filter.
     */
    private String studStatus = "R1";

    /**
     * Status code chosen from the swipe menu, set in menuClickListener and passed on to
     * updataStatus.
     */
    private String checkInStatus;
    private String levelId;
    /**
     * Assigned only when the user pulls to refresh and null before that. The fetch callbacks use
     * it to stop the refresh animation.
     */
    private RefreshLayout refreshLayout;

    @Override
    public void initData() {

        // Server root handed to RetrofitService for every request this screen makes.
        baseUrl = Utils.getString(this, "BASEURL");

        //数据请求
        getStudentList(true);

    }

    /**
     * Builds the query from levelId, the session keys, the trimmed search text and the current
     * filter code, then fetches the student list. isShowDialog goes to BaseObserver: true for the
     * first load, filter taps, refreshes and reloads after an update, false while typing.
     */
    public void getStudentList(boolean isShowDialog) {

        String trim = mEtCheckInBookSearch.getText().toString().trim();

        HashMap<String, String> map = new HashMap<>();
        map.put("levelId",levelId);
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson",classLesson);
        map.put("realNameAndStudentId", trim);
        map.put("studStatus", studStatus);
        RetrofitService retrofitService = RetrofitService.getInstance(baseUrl);


        // The subscription is registered through addDisposable. A code of 200 replaces the list;
        // any other code toasts the server message if it has one.
        addDisposable(retrofitService.getApiService().getClubCheckInTotalList(map), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this,isShowDialog,true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> o) {

                if (o != null){

                    if (200 == o.getCode()){


                        List<CheckInBluetoothStudentListBean> data = o.getData();

                        // Cleared before adding, so a null or empty result leaves the list empty
                        // and the count label reads zero people in total.
                        students.clear();

                        if (data != null && !data.isEmpty()){

                            students.addAll(data);

                        }

                        //设置学生人数

                        mTvCheckInBookStudentNum.setText("共" + students.size() + "人");


                        // Empty view is set on each successful load so that an empty result shows
                        // it instead of a blank list.
                        studentAdapter.setEmptyView(mEmptyView);

                        // Passes the same students instance the adapter was built with, so the
                        // adapter keeps sharing it with the click handlers.
                        studentAdapter.setNewData(students);


                    }else {

                        String msg = o.getMsg();
                        if (!TextUtils.isEmpty(msg)){


                            ToastUtils.showShort(msg);
                        }

                    }
                }


                // Stops the pull-to-refresh animation after any response, including a null body or
                // a non-200 code.
                if (refreshLayout != null){

                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {

                // The error path also stops the refresh animation, so a failed pull does not leave
                // it running.
                if (refreshLayout != null){

                    refreshLayout.finishRefresh();
                }

                if (!TextUtils.isEmpty(msg)){


                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; this screen calls the API service directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_total;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();

        // Extras are keyed ID, LEVEL_ID, TIME and CLASS_SECTION. A missing extra leaves its field
        // null, and that null is put into the request maps as it is.
        scheduleId = intent.getStringExtra("ID");

        levelId = intent.getStringExtra("LEVEL_ID");

        scheduleTime = intent.getStringExtra("TIME");

        classLesson = intent.getStringExtra("CLASS_SECTION");

        mTvTitle.setText("考勤汇总");


        //设置考勤类型


        bookTypes.clear();

        // Labels for all, leave and abnormal map to R1, R2 and R3. The first matches the initial
        // studStatus.
        bookTypes.add(new CheckInBookTypeBean("全部","R1"));
        bookTypes.add(new CheckInBookTypeBean("请假","R2"));
        bookTypes.add(new CheckInBookTypeBean("异常","R3"));

        LinearLayoutManager bookTypeManager = new LinearLayoutManager(this);

        bookTypeManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRcvCheckInBookType.setLayoutManager(bookTypeManager);

        bookTypeAdapter = new ClubCheckInBookTypeAdapter(R.layout.item_rcv_club_manager_info_type, bookTypes);
        //recyclerview设置数据
        mRcvCheckInBookType.setAdapter(bookTypeAdapter);


        bookTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Marks the tapped filter, stores its code and reloads with a dialog, e.g. tapping
                // position 1 sets studStatus to R2.
                bookTypeAdapter.setChecked(position);


                //记录当前点击的考勤类型
                studStatus = bookTypes.get(position).getType();


                //重新刷新数据
                getStudentList(true);


            }
        });

        //设置考勤学生
        //设置右边菜单
        mRcvCheckInBookStudent.setSwipeMenuCreator(menuCreator);
        //设置右边菜单点击
        mRcvCheckInBookStudent.setOnItemMenuClickListener(menuClickListener);
        LinearLayoutManager studentLayoutManager = new LinearLayoutManager(this);
        mRcvCheckInBookStudent.setLayoutManager(studentLayoutManager);
        //设置分割线
        DividerItemDecoration studentItemDecoration = new DividerItemDecoration(this, studentLayoutManager.getOrientation());

        // Rows are separated with the shape_rcv_divider_10 drawable instead of the default
        // divider.
        studentItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));

        mRcvCheckInBookStudent.addItemDecoration(studentItemDecoration);

        // Adapter is built on the students field itself, so fetches that refill that list update
        // the rows shown.
        studentAdapter = new ClubCheckInTotalStudentAdapter(R.layout.item_rcv_check_in_total, students);

        //recyclerview设置数据
        mRcvCheckInBookStudent.setAdapter(studentAdapter);



        //学生搜索框 监听
        mEtCheckInBookSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Sends a request on every text change, without a dialog; each response replaces
                // the whole list.
                getStudentList(false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //学生item点击
        studentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes students directly, which matches the rows because the
                // adapter and this screen share one list.
                String studentId = students.get(position).getStudentId();

                // Passes the session keys plus STUDENT_ID to the detail screen.
                Intent intent = new Intent(ClubCheckInTotalActivity.this, ClubCheckInTotalStudentInfoActivity.class);

                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classLesson);
                intent.putExtra("STUDENT_ID", studentId);

                startActivity(intent);
            }
        });


        //设置学生item刷新
        mRefreshCheckInBookStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Keeps the layout so the fetch callbacks can call finishRefresh on it.
                ClubCheckInTotalActivity.this.refreshLayout = refreshLayout;

                getStudentList(true);
            }
        });


    }

    /**
     * Adds five right-side actions, each as wide as the dp_45 dimension and as tall as the row.
     * Their order fixes the menu positions 0 to 4 read in menuClickListener, so any reordering
     * here must be matched there. Colours equal the status colours used in
     * ClubCheckInTotalStudentAdapter.
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            //设置item的菜单宽度
            int width = getResources().getDimensionPixelSize(R.dimen.dp_45);

            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInTotalActivity.this)
                    .setBackgroundColor(0xFFF75855)
                    .setText("旷课")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));



            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInTotalActivity.this)
                    .setBackgroundColor(0xFFDC5E4F)
                    .setText("早退")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));


            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInTotalActivity.this)
                    .setBackgroundColor(0xFF3E84FE)
                    .setText("正常")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));


            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInTotalActivity.this)
                    .setBackgroundColor(0xFFF3B03D)
                    .setText("迟到")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));


            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInTotalActivity.this)
                    .setBackgroundColor(0xFF45BC64)
                    .setText("请假")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

        }
    };


    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {

            // 先关闭菜单
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。

            int menuPosition = menuBridge.getPosition(); // 菜单在Item中的Position。



            // Only right-menu taps change a status; taps from any other direction do nothing.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION){

                // Maps menu position to status code: 0 absent is Y3, 1 early leave is Y4, 2 normal
                // is Y1, 3 late is Y5, 4 leave is Y2. For example, tapping the third item sends
                // Y1.
                switch (menuPosition){

                    case 0:
                        //旷课
                        checkInStatus = "Y3";

                        break;
                    case 1:
                        //早退

                        checkInStatus = "Y4";

                        break;
                    case 2:
                        //正常

                        checkInStatus = "Y1";
                        break;
                    case 3:
                        //迟到

                        checkInStatus = "Y5";
                        break;
                    case 4:
                        //请假

                        checkInStatus = "Y2";
                        break;

                    default:
                        break;

                }

                // The row's id and studentId are both read from students at the swiped position
                // and sent with the chosen code.
                String id = students.get(position).getId();

                String studentId = students.get(position).getStudentId();


                //请求接口 修改状态 刷新列表

                updataStatus(id,studentId,checkInStatus);

            }
        }
    };

    /**
     * 修改考勤学生的状态
     */
    public void updataStatus(String id, String studentId, String status) {

        // Sends the session keys, the row id, the student id and the new status. Success reloads
        // the list with a dialog so the row shows the new status; a non-200 code or an error
        // toasts the message if there is one.
        HashMap<String, String> map = new HashMap<>();


        map.put("scheduleId",scheduleId);
        map.put("scheduleTime",scheduleTime);
        map.put("classLesson",classLesson);
        map.put("id",id);
        map.put("studentId",studentId);
        map.put("status",status);



        RetrofitService retrofitService = RetrofitService.getInstance(baseUrl);

        // This observer is built with only the context, while the list fetch also passes its
        // dialog flags.
        addDisposable(retrofitService.getApiService().updataClubStudentCheckInTotalStatus(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean o) {

                if (o != null){

                    if (200 == o.getCode()){


                        //重新刷新数据
                        getStudentList(true);


                    }else {

                        String msg = o.getMsg();

                        if (!TextUtils.isEmpty(msg)){

                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {

                if (!TextUtils.isEmpty(msg)){

                    ToastUtils.showShort(msg);
                }
            }
        });

    }


}
