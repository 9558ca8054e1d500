/*
 * Shows a teacher's roll-call list for one scheduled class and lets the teacher change each
 * student's attendance status by swiping a row. initView reads the schedule id, time and class
 * section from the launching Intent, then sets up the three filter tabs, the swipeable student
 * list, the search box listener and the pull-to-refresh listener. initData loads the first list
 * through getStudentList. Every load sends the current search text and filter code, refills the
 * shared students list on a 200 reply and hands it to studentAdapter. A swipe-menu tap maps the
 * button to a status code and posts it through updataStatus, which reloads the list on success so
 * the row shows the server's new status.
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
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckInBookActivity extends BaseActivity {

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
     * Read in initData via Utils.getString under the key "BASEURL"; every request in this class
     * builds its Retrofit service from it.
     */
    public String baseUrl;
    /**
     * Filled in initView from the Intent extras "ID", "TIME" and "CLASS_SECTION", then sent
     * unchanged with every list request.
     */
    public String scheduleId;
    public String scheduleTime;
    public String classLesson;

    public CheckInBookTypeAdapter typeAdapter;
    /**
     * Filter tabs in display order; an index here is the adapter position passed to setChecked and
     * used to pick the filter code.
     */
    public ArrayList<CheckInBookTypeBean> types = new ArrayList<>();
    /**
     * One list instance shared with studentAdapter; getStudentList clears and refills it in place,
     * and the swipe handler indexes into it by row position.
     */
    public ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();
    public CheckInBookStudentAdapter studentAdapter;
    /**
     * Filter code sent as studStatus. It starts as "R1", the code of tab 0, which matches the type
     * adapter's default checkedPosition of 0, so the first load and the highlighted tab agree.
     */
    public String studStatus = "R1";
    /**
     * Set only by the pull-to-refresh callback. Once set it stays, so every later load, including
     * search and filter reloads, calls finishRefresh on it when its reply arrives.
     */
    public RefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_book;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this,"BASEURL");
        getStudentList(true);
    }

    /**
     * 获取学生考勤列表
     */
    public void getStudentList(boolean isShowDialog) {
        // Builds the request from the trimmed search text, the schedule fields, the active filter
        // code and the fixed type "T2". It needs initView to have run first, so that the search
        // box, studentAdapter and schedule fields are ready.
        String searchContent = mEtCheckInBookSearch.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId",scheduleId);
        map.put("scheduleTime",scheduleTime);
        map.put("classLesson",classLesson);
        map.put("realNameAndStudentId",searchContent);
        map.put("studStatus",studStatus);
        map.put("type","T2");

        // isShowDialog goes to BaseObserver; the search watcher passes false and every other
        // caller passes true.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCheckInBookList(map), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this,isShowDialog) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()){
                        List<CheckInBluetoothStudentListBean> data = bean.getData();
                        // The list is cleared before the null/empty check, so a 200 reply with no
                        // data empties it: the count reads "共0人" and the adapter shows its empty
                        // view.
                        students.clear();
                        if (data != null && !data.isEmpty()){
                            students.addAll(data);
                        }
                        // The count reflects the filtered result; for example, three returned
                        // students give "共3人".
                        mTvCheckInBookStudentNum.setText("共" + students.size() +"人");
                        studentAdapter.setEmptyView(mEmptyView);
                        studentAdapter.setNewData(students);
                    }else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                }

                // Reached for a null bean, a 200 reply and a non-200 reply alike, so a
                // pull-to-refresh ends whatever the reply body holds.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String message) {
                // The error path also ends the refresh before it shows the message.
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
                if (!TextUtils.isEmpty(message)){
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and the list request then carries that
        // null.
        scheduleId  = intent.getStringExtra("ID");
        scheduleTime  = intent.getStringExtra("TIME");
        classLesson  = intent.getStringExtra("CLASS_SECTION");

        mTvTitle.setText("点名册");

        // The tab order fixes the codes: position 0 sends "R1", 1 sends "R2" and 2 sends "R3".
        // Reordering the tabs changes which code each tab sends and breaks the default-tab match
        // with studStatus and checkedPosition.
        types.clear();
        types.add(new CheckInBookTypeBean("全部","R1"));
        types.add(new CheckInBookTypeBean("请假","R2"));
        types.add(new CheckInBookTypeBean("异常","R3"));
        LinearLayoutManager typelayoutManager = new LinearLayoutManager(this);
        typelayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRcvCheckInBookType.setLayoutManager(typelayoutManager);
        typeAdapter = new CheckInBookTypeAdapter(R.layout.item_rcv_club_manager_info_type, types);
        mRcvCheckInBookType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped tab, then stores its code so the reload below filters by
                // it. The search text is kept, so the tab filter and the search filter combine.
                typeAdapter.setChecked(position);
                studStatus = types.get(position).getType();
                getStudentList(true);
            }
        });

        //Recycleview 侧滑
        mRcvCheckInBookStudent.setSwipeMenuCreator(menuCreator);
        // The menu creator and click listener are field initializers, so they already exist when
        // initView registers them here.
        mRcvCheckInBookStudent.setOnItemMenuClickListener(menuClickListener);
        LinearLayoutManager studentlayoutManager = new LinearLayoutManager(this);
        mRcvCheckInBookStudent.setLayoutManager(studentlayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, studentlayoutManager.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_rcv_divider_10));
        mRcvCheckInBookStudent.addItemDecoration(divider);
        // Passing the shared students list means setNewData in getStudentList and the swipe
        // handler both work on the same instance.
        studentAdapter = new CheckInBookStudentAdapter(R.layout.item_rcv_check_in_book_student, students);
        mRcvCheckInBookStudent.setAdapter(studentAdapter);

        mEtCheckInBookSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads on every character change with the dialog off; getStudentList reads the
                // trimmed text from the box itself rather than from s.
                getStudentList(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRefreshCheckInBookStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the layout so the reply callbacks can end this refresh.
                CheckInBookActivity.this.refreshLayout = refreshLayout;
                getStudentList(true);
            }
        });
    }

    /**
     * 侧滑Menu创建
     */
    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Each of the five buttons is dp_45 wide and fills the row height. The order in which
            // they are added sets menu positions 0–4, which menuClickListener turns into status
            // codes.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_45);
            // Position 0. Its background color is the same value the student adapter uses as the
            // text color for status "Y3", shown with this same label.
            rightMenu.addMenuItem(new SwipeMenuItem(CheckInBookActivity.this).setBackgroundColor(0xfff75855)
                    .setText("旷课")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(CheckInBookActivity.this).setBackgroundColor(0xffdc5e4f)
                    .setText("早退")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(CheckInBookActivity.this).setBackgroundColor(0xff3e84fe)
                    .setText("正常")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(CheckInBookActivity.this).setBackgroundColor(0xfff3b03d)
                    .setText("迟到")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(CheckInBookActivity.this).setBackgroundColor(0xff45bc64)
                    .setText("请假")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };


    /**
     * 侧滑Menu设置点击事件
     */
    public OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Closes the menu before anything else, so the row slides back even when the update is
            // skipped.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // Only right-menu taps update a status; the creator adds nothing to the left menu.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Each menu position maps to the code the student adapter renders with the same
                // label: 0→Y3, 1→Y4, 2→Y1, 3→Y5, 4→Y2. For example, tapping the third button (正常)
                // sends "Y1".
                switch (menuPosition){
                    case 0:
                        status = "Y3";
                        break;
                    case 1:
                        status = "Y4";
                        break;
                    case 2:
                        status = "Y1";
                        break;
                    case 3:
                        status = "Y5";
                        break;
                    case 4:
                        status = "Y2";
                        break;
                }
                // position is the row index, and it is valid in students because the adapter
                // displays that same list.
                String id = students.get(position).getId();
                // The update is sent only when DelayUtils reports this is not a fast repeat click
                // under this key.
                if (DelayUtils.isNotFastClick("CheckInBookActivity313")){
                    updataStatus(id,status);
                }
            }
        }
    };

    /**
     * Written by menuClickListener just before each updataStatus call.
     */
    public String status;

    /**
     * 学生考勤状态更新
     */
    public void updataStatus(String takeAttenceId, String status) {
        // Sends the attendance record id and the new status code. On a 200 reply the whole list
        // reloads with the dialog, so the row, the count and the filter reflect the server.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", takeAttenceId);
        map.put("status", status);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updataStudentCheckInStatus(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    if (200 == bean.getCode()){
                        getStudentList(true);
                    }else {
                        // On a non-200 code nothing local changes, and the row keeps its old
                        // status.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtils.showShort(message);
                }
            }
        });
    }

}
