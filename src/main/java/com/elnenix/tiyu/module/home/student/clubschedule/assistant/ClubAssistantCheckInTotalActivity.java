/*
 * Assistant attendance summary that takes the schedule, level, time and lesson ids from the
 * launching intent and shows three status filter tabs, a search box and a swipeable student list.
 * Filter taps, every search text change, pull-to-refresh and each accepted status change all end
 * in getStudentList. That method posts the ids, the trimmed search text and the current
 * studentStatus, then replaces the students list with the reply. Swiping a row reveals five
 * attendance buttons whose positions map to the status codes that updataStatus sends. Both
 * requests go to the baseUrl read in initData, and both toast the server message on failure.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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
 * 助教 考勤汇总
 */

public class ClubAssistantCheckInTotalActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;//标题
    @BindView(R.id.et_check_in_book_search)
    public EditText mEtCheckInBookSearch;
    @BindView(R.id.rcv_check_in_book_type)
    public RecyclerView mRcvCheckInBookType;
    @BindView(R.id.tv_check_in_book_student_num)
    public TextView mTvCheckInBookStudentNum;
    @BindView(R.id.rcv_check_in_book_student)
    public SwipeRecyclerView mRcvCheckInBookStudent;
    @BindView(R.id.refresh_check_in_book_student)
    public SmartRefreshLayout mRefreshCheckInBookStudent;

    /**
     * Set from the ID extra and sent with the list query, the status update and the student detail
     * launch.
     */
    public String scheduleId;
    public String scheduleTime;
    /**
     * Sent only with the list query; neither the status update nor the detail screen receives it.
     */
    public String levelId;
    public String classSection;
    /**
     * Read from the stored BASEURL string in initData; every request is built against it.
     */
    public String baseUrl;
    /**
     * Null until the first pull-to-refresh. Once stored, every later list response or error also
     * calls finishRefresh on it.
     */
    public RefreshLayout refreshLayout;
    /**
     * Filter tabs whose type codes become studStatus in the list query.
     */
    public ArrayList<CheckInBookTypeBean> bookTypes = new ArrayList<>();//学生状态类型
    public ClubAssistantCheckInBookTypeAdapter typeAdapter;//学生状态类型
    public ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();//学生列表
    public ClubAssistantCheckInTotalStudentAdapter studentAdapter;//学生列表适配器
    /**
     * Starts at R1 so the first load matches the 全部 tab.
     */
    public String studentStatus = "R1";//学生状态类别

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_total;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra leaves its field null, and that null is then put into the request maps
        // as is.
        scheduleId = intent.getStringExtra("ID");
        levelId = intent.getStringExtra("LEVEL_ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");

        mTvTitle.setText("考勤汇总");

        // Cleared first so the adapter always holds exactly these three tabs, in the order R1, R2,
        // R3.
        bookTypes.clear();
        bookTypes.add(new CheckInBookTypeBean("全部", "R1"));
        bookTypes.add(new CheckInBookTypeBean("请假", "R2"));
        bookTypes.add(new CheckInBookTypeBean("异常", "R3"));
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeManager.setOrientation(RecyclerView.HORIZONTAL);
        mRcvCheckInBookType.setLayoutManager(typeManager);
        typeAdapter = new ClubAssistantCheckInBookTypeAdapter(R.layout.item_rcv_club_manager_info_type, bookTypes);
        mRcvCheckInBookType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // studentStatus must change before the fetch so the request carries the newly
                // chosen filter.
                typeAdapter.setChecked(position);
                studentStatus = bookTypes.get(position).getType();
                getStudentList(true);
            }
        });

        //列表右滑菜单
        mRcvCheckInBookStudent.setSwipeMenuCreator(menuCreator);//菜单创建器在Item要创建前调用.
        // Button positions reported to this listener follow the order in which menuCreator adds
        // the items.
        mRcvCheckInBookStudent.setOnItemMenuClickListener(menuClickListener);
        LinearLayoutManager studentManager = new LinearLayoutManager(this);
        mRcvCheckInBookStudent.setLayoutManager(studentManager);
        DividerItemDecoration studentDividerItemDecoration = new DividerItemDecoration(this,
                studentManager.getOrientation());
        studentDividerItemDecoration.setDrawable(ContextCompat.
                getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInBookStudent.addItemDecoration(studentDividerItemDecoration);
        // Built on the students list, which the click handlers below index by row position.
        studentAdapter = new ClubAssistantCheckInTotalStudentAdapter(R.layout.item_rcv_check_in_total, students);
        mRcvCheckInBookStudent.setAdapter(studentAdapter);

        mEtCheckInBookSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs a list request on every character change, passing false for the loading
                // dialog flag.
                getStudentList(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        studentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the student detail screen with ID, TIME, CLASS_SECTION and STUDENT_ID;
                // LEVEL_ID is not passed on.
                String studentId = students.get(position).getStudentId();
                Intent intent = new Intent(ClubAssistantCheckInTotalActivity.this, ClubAssistantCheckInTotalStudentInfoActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classSection);
                intent.putExtra("STUDENT_ID", studentId);
                startActivity(intent);
            }
        });

        mRefreshCheckInBookStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Kept so the response handler can stop this refresh animation.
                refreshLayout = refreshlayout;
                getStudentList(true);
            }
        });

    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getStudentList(true);
    }

    /**
     * Sends the query and rebuilds the list; isLoadDialog is passed straight to BaseObserver.
     */
    public void getStudentList(boolean isLoadDialog) {
        final String search = mEtCheckInBookSearch.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("levelId", levelId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classSection);
        // The trimmed search text is sent on every call, as an empty string when the box is blank.
        map.put("realNameAndStudentId", search);
        map.put("studStatus", studentStatus);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAssistantCheckInTotalList(
                map), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, isLoadDialog, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> result) {
                if (result != null) {
                    // Only code 200 replaces the list. On any other code the previous rows and
                    // count stay, and the message is toasted if present.
                    if (200 == result.getCode()) {
                        List<CheckInBluetoothStudentListBean> data = result.getData();
                        // Cleared before adding, so a null or empty reply empties the list and the
                        // count reads 共0人.
                        students.clear();
                        if (data != null && !data.isEmpty()) {
                            students.addAll(data);
                        }
                        mTvCheckInBookStudentNum.setText("共" + students.size() + "人");
                        // mEmptyView comes from BaseActivity; setting it here means it can appear
                        // only after a successful reply.
                        studentAdapter.setEmptyView(mEmptyView);
                        // setNewData is given the same students list after it has been refilled.
                        studentAdapter.setNewData(students);
                    } else {
                        String msg = result.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
                // Runs even for a null result or a non-200 code, so a pending pull-to-refresh is
                // finished either way.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                // The error path finishes the refresh the same way before showing the message.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 菜单创建器，在Item要创建菜单的时候调用
     */
    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Every button gets the dp_45 dimension as its width and the full row height. The
            // buttons are added to the right side in the order 旷课, 早退, 正常, 迟到, 请假, which gives
            // them positions 0 to 4. menuClickListener maps those positions to codes, so the two
            // must change together.
            int defaultWidth = getResources().getDimensionPixelSize(R.dimen.dp_45);
            SwipeMenuItem deleteItem = new SwipeMenuItem(ClubAssistantCheckInTotalActivity.this)
                    .setBackgroundColor(0xFFF75855) // 背景色。
                    .setText("旷课") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(defaultWidth) // 宽度。
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度。
            swipeRightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。

            SwipeMenuItem closeItem = new SwipeMenuItem(ClubAssistantCheckInTotalActivity.this)
                    .setBackgroundColor(0xFFDC5E4F)
                    .setText("早退")
                    .setTextColor(Color.WHITE)
                    .setWidth(defaultWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(closeItem); // 在Item右侧添加一个菜单。

            SwipeMenuItem addItem = new SwipeMenuItem(ClubAssistantCheckInTotalActivity.this)
                    .setBackgroundColor(0xFF3E84FE)
                    .setText("正常")
                    .setTextColor(Color.WHITE)
                    .setWidth(defaultWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。

            SwipeMenuItem delItem = new SwipeMenuItem(ClubAssistantCheckInTotalActivity.this)
                    .setBackgroundColor(0xFFF3B03D)
                    .setText("迟到")
                    .setTextColor(Color.WHITE)
                    .setWidth(defaultWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(delItem); // 在Item右侧添加一个菜单。

            SwipeMenuItem addqj = new SwipeMenuItem(ClubAssistantCheckInTotalActivity.this)
                    .setBackgroundColor(0xFF45BC64)
                    .setText("请假")
                    .setTextColor(Color.WHITE)
                    .setWidth(defaultWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(addqj); // 在Item右侧添加一个菜单。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    public String menuStatus;//点击状态
    /**
     * Maps the tapped right-side button to a status code, keeps it in the menuStatus field and
     * sends it for the swiped row.
     */
    public OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the request so the row slides back at once.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only right-side buttons are handled; menuCreator adds none on the left.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Position to code: 0 旷课 Y3, 1 早退 Y4, 2 正常 Y1, 3 迟到 Y5, 4 请假 Y2. For example,
                // tapping 迟到 sends Y5.
                switch (menuPosition) {
                    case 0:
                        //旷课
                        menuStatus = "Y3";
                        break;
                    case 1:
                        //早退
                        menuStatus = "Y4";
                        break;
                    case 2:
                        //正常
                        menuStatus = "Y1";
                        break;
                    case 3:
                        //迟到
                        menuStatus = "Y5";
                        break;
                    case 4:
                        //请假
                        menuStatus = "Y2";
                        break;
                    default:
                        break;
                }
                // position is the swiped row's index in students; both the record id and the
                // student id are sent.
                String id = students.get(position).getId();
                String studentId = students.get(position).getStudentId();
                updataStatus(id,studentId,menuStatus);
            }
        }
    };

    /**
     * Posts the new status for one student record. On code 200 it reloads the list with the
     * loading flag set, so the row shows the server's current status; otherwise it toasts any
     * message. It never touches refreshLayout.
     */
    public void updataStatus(String id, String studentId, String menuStatus) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classSection);
        map.put("id", id);
        map.put("studentId", studentId);
        map.put("status", menuStatus);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updateAssistantStudentCheckInTotalStatus(
                map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean result) {
                if (result != null) {
                    // A success reply triggers a full reload rather than editing the row locally.
                    if (200==result.getCode()) {
                        getStudentList(true);
                    } else {
                        String msg = result.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
