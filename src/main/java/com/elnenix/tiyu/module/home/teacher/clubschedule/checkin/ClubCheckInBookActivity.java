/*
 * Shows the roll book for one club class slot. It lists students with their attendance status,
 * filters them by a tab and by search text, and lets the teacher change a status by swiping a row.
 * initView reads the schedule id, time and lesson from the Intent and wires up the tabs, swipe
 * menu, search box and pull-to-refresh; initData reads the server base URL and loads the first
 * list. Each tab tap, keystroke, refresh and successful status update calls getStudentList, which
 * replaces the contents of studentList. A swipe action sends the chosen status code for that row's
 * id through updataStatus.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubCheckInBookActivity extends BaseActivity {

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
     * Server base URL, read in initData and passed to RetrofitService.getInstance on every
     * request.
     */
    public String baseUrl;
    /**
     * Schedule id, time and lesson come from the ID, TIME and CLASS_SECTION Intent extras in
     * initView and are sent unchanged with every list request.
     */
    public String scheduleId;
    public String scheduleTime;
    public String classLesson;
    /**
     * Last status code chosen from the swipe menu, handed to updataStatus.
     */
    public String checkInStatus;
    /**
     * Set only by the pull-to-refresh callback. Once set, every later list reply or error calls
     * finishRefresh on it, whatever started the load.
     */
    public RefreshLayout refreshLayout;
    public ArrayList<CheckInBookTypeBean> typeList = new ArrayList<>();
    public ClubCheckInBookTypeAdapter typeAdapter;

    public ArrayList<CheckInBluetoothStudentListBean> studentList = new ArrayList<>();
    public ClubCheckInBookStudentAdapter studentAdapter;

    /**
     * Filter code sent as studStatus. It starts at R1, the first ("all") tab, which matches the
     * type adapter's default checkedPosition of 0.
     */
    public String filterType = "R1";

    @Override
    public BasePresenter createPresenter() {
        // No presenter: requests go straight through RetrofitService from this activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_book;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        // The first load uses isLoading true and depends on the Intent extras that initView
        // stores.
        getStudentList(true);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classLesson = intent.getStringExtra("CLASS_SECTION");

        mTvTitle.setText("点名册");
        //类型过滤
        typeList.clear();
        // The three tabs map labels to filter codes: all is R1, leave is R2 and abnormal is R3.
        // Their order gives the positions used by typeAdapter.setChecked and the click handler.
        typeList.add(new CheckInBookTypeBean("全部", "R1"));
        typeList.add(new CheckInBookTypeBean("请假", "R2"));
        typeList.add(new CheckInBookTypeBean("异常", "R3"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvCheckInBookType.setLayoutManager(manager);
        typeAdapter = new ClubCheckInBookTypeAdapter(R.layout.item_rcv_club_manager_info_type, typeList);
        mRcvCheckInBookType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlight the tapped tab, switch the filter code and reload. The search text
                // still applies, because getStudentList reads the box on every call.
                typeAdapter.setChecked(position);
                filterType = typeList.get(position).getType();
                getStudentList(true);
            }
        });
        //考勤
        mRcvCheckInBookStudent.setSwipeMenuCreator(menuCreator);
        // The creator and listener are field initialisers, so they already exist here. The
        // listener depends on menu indexes 0 to 4 being built in the order menuCreator uses.
        mRcvCheckInBookStudent.setOnItemMenuClickListener(menuClickListener);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        mRcvCheckInBookStudent.setLayoutManager(manager2);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInBookStudent.addItemDecoration(decoration);
        // The adapter holds the same studentList instance that getStudentList clears and refills.
        studentAdapter = new ClubCheckInBookStudentAdapter(R.layout.item_rcv_check_in_book_student, studentList);
        mRcvCheckInBookStudent.setAdapter(studentAdapter);
        //搜索
        mEtCheckInBookSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every text change, deletions included, and reloads with isLoading
                // false. The trimmed text is sent as realNameAndStudentId.
                getStudentList(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //刷新
        mRefreshCheckInBookStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Keep the layout so the reply handlers can end the refresh animation.
                refreshLayout = refresh;
                getStudentList(true);
            }
        });
    }

    /**
     * 获取考勤名单
     */
    public void getStudentList(boolean isLoading) {
        // Trimmed, so a box holding only spaces sends an empty search string.
        String realNameAndStudentId = mEtCheckInBookSearch.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classLesson);
        params.put("realNameAndStudentId", realNameAndStudentId);
        params.put("studStatus", filterType);
        // Values that are still null, such as a missing Intent extra, go into the HashMap as null
        // entries.
        params.put("type", "T2");
        // isLoading is passed to BaseObserver unchanged. Search typing passes false; tab taps,
        // refreshes and reloads after an update pass true.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getClubCheckInBookList(params), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, isLoading) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> bean) {
                if (bean != null) {
                    // Only code 200 touches the list. Any other code leaves the current rows in
                    // place and shows the server message, if there is one.
                    if (200 == bean.getCode()) {
                        List<CheckInBluetoothStudentListBean> data = bean.getData();
                        // The list is cleared before adding, so a null or empty data field gives
                        // an empty list, a count of 共0人 and mEmptyView in the adapter. Twelve
                        // returned rows would show 共12人.
                        studentList.clear();
                        if (data != null && !data.isEmpty()) {
                            studentList.addAll(data);
                        }
                        mTvCheckInBookStudentNum.setText("共" + studentList.size() + "人");
                        studentAdapter.setEmptyView(mEmptyView);
                        studentAdapter.setNewData(studentList);
                    } else {
                        String message = bean.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }
                }
                // This also runs when bean is null or the code is not 200, so a pull-to-refresh
                // ends after any reply.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Errors leave studentList and the count unchanged.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    //侧滑的item
    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // All five buttons are dp_45 wide and as tall as the row. They are added in the order
            // absent, left early, normal, late, leave, so their indexes 0 to 4 are the
            // menuPosition values decoded in menuClickListener.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_45);
            //旷课
            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInBookActivity.this).setBackgroundColor(0xFFF75855).setText("旷课").setTextColor(0xFFFFFFFF).setWidth(width).setHeight(LinearLayout.LayoutParams.MATCH_PARENT));
            //早退
            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInBookActivity.this).setBackgroundColor(0xFFDC5E4F).setText("早退").setTextColor(0xFFFFFFFF).setWidth(width).setHeight(LinearLayout.LayoutParams.MATCH_PARENT));
            //正常
            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInBookActivity.this).setBackgroundColor(0xFF3E84FE).setText("正常").setTextColor(0xFFFFFFFF).setWidth(width).setHeight(LinearLayout.LayoutParams.MATCH_PARENT));
            //迟到
            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInBookActivity.this).setBackgroundColor(0xFFF3B03D).setText("迟到").setTextColor(0xFFFFFFFF).setWidth(width).setHeight(LinearLayout.LayoutParams.MATCH_PARENT));
            //请假
            rightMenu.addMenuItem(new SwipeMenuItem(ClubCheckInBookActivity.this).setBackgroundColor(0xFF45BC64).setText("请假").setTextColor(0xFFFFFFFF).setWidth(width).setHeight(LinearLayout.LayoutParams.MATCH_PARENT));
        }
    };

    //点击swipe的item的事件
    public OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Close the menu first so the row slides back whatever happens next.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition();// 菜单项的position。
            // Only a right menu is built, so any other direction does nothing.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//右侧
                // Maps the button index to a status code; for example, index 3 (late) gives Y5.
                // ClubCheckInBookStudentAdapter renders these same codes.
                switch (menuPosition) {
                    case 0: //旷课
                        checkInStatus = "Y3";
                        break;
                    case 1: //早退
                        checkInStatus = "Y4";
                        break;
                    case 2: //正常
                        checkInStatus = "Y1";
                        break;
                    case 3: //迟到
                        checkInStatus = "Y5";
                        break;
                    case 4: //请假
                        checkInStatus = "Y2";
                        break;
                }
                // position indexes studentList directly, which lines up with the adapter rows
                // because both use the same list.
                String id = studentList.get(position).getId();
                // The update is sent only when DelayUtils.isNotFastClick returns true for this
                // fixed key. The menu has already closed either way.
                if (DelayUtils.isNotFastClick("ClubCheckInBookActivity" + 313)) {
                    updataStatus(id, checkInStatus);
                }
            }
        }
    };

    /**
     * 修改考勤状态
     */
    public void updataStatus(String id, String checkInStatus) {
        // Sends one attendance record id with its new status code.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("status", checkInStatus);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updataCLubStudentCheckInStatus(params), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        // On success the whole list reloads with the current filter and search, so
                        // the row shows the status the server now holds. Nothing is changed
                        // locally.
                        getStudentList(true);
                    } else {
                        String message = bean.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On failure nothing reloads, so the row keeps its old status.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }
}
