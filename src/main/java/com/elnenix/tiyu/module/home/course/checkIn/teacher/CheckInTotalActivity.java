/*
 * Shows an attendance summary for one scheduled class: a horizontal row of filter chips, a search
 * box and a swipeable student list, all fed by one list request. initView copies the schedule id,
 * time and class section from the launching intent and wires every listener, and initData reads
 * the API host and starts the first fetch with those fields. Every filter tap, search edit or
 * pull-to-refresh calls getStudentList, which refills the students list that the adapter renders.
 * A swipe-menu button posts a new status through updataStatus, and a successful update fetches the
 * list again.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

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

public class CheckInTotalActivity extends BaseActivity {

    /**
     * Codes sent as studStatus in the list request; initView pairs each with a chip label, and
     * FILTER_ALL is also filterType's starting value, so the first fetch uses the 全部 chip's code.
     */
    private static final String FILTER_ALL = "R1";
    private static final String FILTER_ASK_FOR_LEAVE = "R2";
    private static final String FILTER_ABNORMAL = "R3";

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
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
     * Backing list for the filter chips in display order; a chip's click position indexes straight
     * into it to find its code.
     */
    public ArrayList<CheckInBookTypeBean> bookTypes = new ArrayList<>();
    public CheckInBookTypeAdapter bookTypeAdapter;
    /**
     * Handed to studentAdapter as its data and later passed to setNewData, so getStudentList
     * clears and refills the list the adapter shows, and click handlers can read
     * students.get(position) for the tapped row.
     */
    public ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();
    public CheckInTotalStudentAdapter studentAdapter;
    public String baseUrl;
    /**
     * Schedule keys copied from the intent extras ID, TIME and CLASS_SECTION; both requests and
     * the detail screen send them back unchanged.
     */
    public String scheduleId;
    public String scheduleTime;
    public String classLesson;
    /**
     * Current filter code; a chip tap assigns it before the re-fetch reads it.
     */
    public String filterType = FILTER_ALL;
    /**
     * Assigned only inside the swipe menu switch and then passed to updataStatus.
     */
    public String checkInStatus;
    /**
     * Stays null until the first pull-to-refresh stores the layout; after that every callback of
     * either request calls finishRefresh on it so the spinner stops.
     */
    public RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        // No presenter: both requests are made directly in this activity through addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_total;
    }

    @Override
    public void initData() {
        // Read under the key BASEURL; both requests build their client from this host.
        baseUrl = Utils.getString(this, "BASEURL");
        getStudentList(true);
    }

    /**
     * 获取学生列表
     */
    public void getStudentList(boolean requestFlag) {
        // Trimmed search text goes out as realNameAndStudentId, so an empty box sends an empty
        // string rather than null.
        String search = mEtCheckInBookSearch.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classLesson);
        map.put("realNameAndStudentId", search);
        map.put("studStatus", filterType);
        // requestFlag becomes BaseObserver's second argument; chip, refresh and post-update
        // fetches pass true, while typing in the search box passes false.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCheckInTotalList(map), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, requestFlag, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        List<CheckInBluetoothStudentListBean> data = bean.getData();
                        // Clearing before adding means a reply with null or empty data empties the
                        // list instead of keeping the previous rows.
                        students.clear();
                        if (data != null && !data.isEmpty()) {
                            students.addAll(data);
                        }
                        // Counts the rows just loaded, e.g. three returned students show 共3人.
                        mTvCheckInBookStudentNum.setText("共" + students.size() + "人");
                        // The empty view is attached on this success path, so a zero-row result
                        // displays it.
                        studentAdapter.setEmptyView(mEmptyView);
                        studentAdapter.setNewData(students);
                    } else {
                        // A non-200 code leaves the current rows and count untouched and only
                        // toasts the server message when there is one.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
                // Runs for every success callback, even a null bean, so a pull never stays
                // spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String error) {
                // Stops the spinner first, then toasts; the list keeps its previous rows.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classLesson = intent.getStringExtra("CLASS_SECTION");
        mTvTitle.setText("考勤汇总");
        // Clearing first keeps the chip list at three entries if initView runs again on this
        // instance.
        bookTypes.clear();
        bookTypes.add(new CheckInBookTypeBean("全部", FILTER_ALL));
        bookTypes.add(new CheckInBookTypeBean("请假", FILTER_ASK_FOR_LEAVE));
        bookTypes.add(new CheckInBookTypeBean("异常", FILTER_ABNORMAL));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRcvCheckInBookType.setLayoutManager(manager);
        bookTypeAdapter = new CheckInBookTypeAdapter(R.layout.item_rcv_club_manager_info_type, bookTypes);
        mRcvCheckInBookType.setAdapter(bookTypeAdapter);
        bookTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mark the chip, then copy its code into filterType before fetching, because
                // getStudentList reads the field rather than taking the code as an argument.
                bookTypeAdapter.setChecked(position);
                filterType = bookTypes.get(position).getType();
                getStudentList(true);

            }
        });

        mRcvCheckInBookStudent.setSwipeMenuCreator(swipeMenuCreator); // 菜单创建器。
        mRcvCheckInBookStudent.setOnItemMenuClickListener(swipeMenuClickListener); // 菜单点击监听。
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRcvCheckInBookStudent.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInBookStudent.addItemDecoration(dividerItemDecoration);
        // The adapter is given the students list itself, so refills of that list are what it
        // renders.
        studentAdapter = new CheckInTotalStudentAdapter(R.layout.item_rcv_check_in_total, students);
        mRcvCheckInBookStudent.setAdapter(studentAdapter);

        mEtCheckInBookSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires a fetch on every text change, deletions included, always with the trimmed
                // box text.
                getStudentList(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        studentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes students directly; the detail screen receives the same three
                // schedule extras plus this row's student id.
                String stuId = students.get(position).getStudentId();
                Intent intent = new Intent(CheckInTotalActivity.this, CheckInTotalStudentInfoActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classLesson);
                intent.putExtra("STUDENT_ID", stuId);
                startActivity(intent);
            }
        });
        mRefreshCheckInBookStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keep the layout handed in so the request callbacks can end this refresh.
                CheckInTotalActivity.this.refreshLayout = refreshLayout;
                getStudentList(true);
            }
        });
    }

    /**
     * 列表侧滑菜单：在右侧添加各考勤状态按钮。
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // All five buttons share the dp_45 width and full row height; the order they are added
            // fixes the positions 0 to 4 that swipeMenuClickListener switches on.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_45);
            // 添加按钮到右侧菜单。
            SwipeMenuItem absenteeismBtn = new SwipeMenuItem(CheckInTotalActivity.this)
                    .setBackgroundColor(0xFFF75855)
                    .setText("旷课")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(absenteeismBtn); // 添加菜单到右侧。

            SwipeMenuItem leaveEarlyBtn = new SwipeMenuItem(CheckInTotalActivity.this)
                    .setBackgroundColor(0xFFDC5E4F)
                    .setText("早退")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(leaveEarlyBtn); // 添加菜单到右侧。

            SwipeMenuItem normalBtn = new SwipeMenuItem(CheckInTotalActivity.this)
                    .setBackgroundColor(0xFF3E84FE)
                    .setText("正常")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(normalBtn); // 添加菜单到右侧。

            SwipeMenuItem lateBtn = new SwipeMenuItem(CheckInTotalActivity.this)
                    .setBackgroundColor(0xFFF3B03D)
                    .setText("迟到")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(lateBtn); // 添加菜单到右侧。

            SwipeMenuItem askForLeaveBtn = new SwipeMenuItem(CheckInTotalActivity.this)
                    .setBackgroundColor(0xFF45BC64)
                    .setText("请假")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(askForLeaveBtn); // 添加菜单到右侧。

        }
    };
    /**
     * 菜单点击监听。
     */
    public OnItemMenuClickListener swipeMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closing first collapses the menu whatever branch follows.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {// 如果是右侧菜单。
                // Positions follow the order the buttons were added: 0 旷课 is Y3, 1 早退 is Y4, 2 正常
                // is Y1, 3 迟到 is Y5, 4 请假 is Y2, the same codes CheckInTotalStudentAdapter draws
                // with those labels; e.g. tapping the third button sends Y1.
                switch (menuBridge.getPosition()) {
                    case 0:

                        checkInStatus = "Y3";
                        break;
                    case 1:

                        checkInStatus = "Y4";
                        break;
                    case 2:

                        checkInStatus = "Y1";
                        break;
                    case 3:

                        checkInStatus = "Y5";
                        break;
                    case 4:

                        checkInStatus = "Y2";
                        break;
                }
                // adapterPosition indexes students, the adapter's own list; both the row's record
                // id and its student id are sent.
                String id = students.get(adapterPosition).getId();
                String student_id = students.get(adapterPosition).getStudentId();
                updataStatus(id, student_id, checkInStatus);
            }
        }
    };

    /**
     * 修改学生的考勤状态
     */
    public void updataStatus(String id, String student_id, String status) {
        // Sends the same schedule keys as the list request plus the row's record id, student id
        // and new status code.
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classLesson);
        map.put("id", id);
        map.put("studentId", student_id);
        map.put("status", status);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updataStudentCheckInTotalStatus(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        // On success the list is fetched again with the current filter and search
                        // text instead of editing the row locally, so the row shows the status the
                        // server returns.
                        getStudentList(true);
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Failures only toast; the list stays as it was, and no refresh spinner is stopped
                // here.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
            }
        });
    }
}
