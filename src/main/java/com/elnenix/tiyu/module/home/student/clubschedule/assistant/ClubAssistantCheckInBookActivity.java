/*
 * Shows a club assistant's roll call for one lesson and lets the assistant change each student's
 * attendance status. initView reads the lesson id, time and section from the Intent. It also
 * builds a three-entry filter strip and the swipeable student list, and wires the filter, the
 * search box and pull-to-refresh to getStudentList. initData reads the stored base URL and makes
 * the first load. getStudentList posts the lesson, the search text and the current filter code,
 * then replaces studentList and the head count with the reply. A swipe-menu tap maps the button
 * index to a status code and calls updataStatus, which reloads the list on success.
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
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 点名册
 */

public class ClubAssistantCheckInBookActivity extends BaseActivity {


    /**
     * 头部标题
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * 搜索框
     */
    @BindView(R.id.et_check_in_book_search)
    EditText mEtCheckInBookSearch;

    /**
     * 类型
     */
    @BindView(R.id.rcv_check_in_book_type)
    RecyclerView mRcvCheckInBookType;

    /**
     * 学生数量
     */
    @BindView(R.id.tv_check_in_book_student_num)
    TextView mTvCheckInBookStudentNum;

    /**
     * 学生列表
     */
    @BindView(R.id.rcv_check_in_book_student)
    SwipeRecyclerView mRcvCheckInBookStudent;

    /**
     * 学生列表刷新
     */
    @BindView(R.id.refresh_check_in_book_student)
    SmartRefreshLayout mRefreshCheckInBookStudent;

    /**
     * 课程id
     */
    private String scheduleId;

    /**
     * 课程时间
     */
    private String scheduleTime;

    /**
     * 上课节次
     */
    private String classLesson;

    /**
     * 修改状态,Y1:正常，Y2:请假，Y3:旷课，Y4:早退，Y5:迟到
     */
    private String checkInStatus;


    /**
     * 类型适配器和数据集合
     */
    private ClubAssistantCheckInBookTypeAdapter typeAdapter;

    /**
     * Filter entries shown in the type strip. They are refilled in initView, and a tapped position
     * is read back from this list to get its filter code.
     */
    private ArrayList<CheckInBookTypeBean> typeList = new ArrayList<>();

    /**
     * 学生适配器和数据集合
     */
    private ClubAssistantCheckInBookStudentAdapter studentAdapter;

    /**
     * Rows behind the student list. It is cleared and refilled on every successful load, and the
     * swipe menu uses its row position as an index into this list to find the attendance record
     * id.
     */
    private ArrayList<CheckInBluetoothStudentListBean> studentList = new ArrayList<>();

    /**
     * 接口地址
     */
    private String baseUrl;

    /**
     * 学生状态类型
     */
    private String studStatus = "R1";

    /**
     * 刷新
     */
    private RefreshLayout refreshLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_book;
    }

    /**
     * No presenter is used; both requests in this activity go straight through RetrofitService.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The Intent extras are read first because every request built in getStudentList sends
     * scheduleId, scheduleTime and classLesson; a missing extra leaves its field null.
     */
    @Override
    public void initView() {
        //获取Intent传递的参数
        Intent intent = getIntent();
        //课程id
        scheduleId = intent.getStringExtra("ID");
        //课程时间
        scheduleTime = intent.getStringExtra("TIME");
        //上课节次
        classLesson = intent.getStringExtra("CLASS_SECTION");

        //设置头部标题
        mTvTitle.setText("点名册");

        //赋值数据
        typeList.clear();
        // The first entry carries R1, the same code studStatus starts with, and the type adapter
        // marks position 0 as checked by default, so the highlighted chip and the first request
        // agree.
        typeList.add(new CheckInBookTypeBean("全部","R1"));
        typeList.add(new CheckInBookTypeBean("请假","R2"));
        typeList.add(new CheckInBookTypeBean("异常","R3"));

        //类型列表
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        // Horizontal layout lays the three filter chips out in a single row.
        typeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvCheckInBookType.setLayoutManager(typeManager);

        typeAdapter = new ClubAssistantCheckInBookTypeAdapter(R.layout.item_rcv_club_manager_info_type, typeList);
        mRcvCheckInBookType.setAdapter(typeAdapter);

        //条目单击监听
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // A tap highlights the chip, copies its code into studStatus and reloads; for example,
            // tapping position 1 sends R2. The search text is kept, so the filter and the search
            // combine in one request.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选中
                typeAdapter.setChecked(position);

                // R1:全部，R2:请假，R3:异常
                studStatus = typeList.get(position).getType();

                //加载学生列表
                getStudentList(true);
            }
        });


        //设置创建菜单
        mRcvCheckInBookStudent.setSwipeMenuCreator(swipeMenuCreator);
        //设置菜单单击
        mRcvCheckInBookStudent.setOnItemMenuClickListener(menuClickListener);

        //学生列表
        LinearLayoutManager studentManager = new LinearLayoutManager(this);
        mRcvCheckInBookStudent.setLayoutManager(studentManager);

        //为recyclerView添加分隔线
        DividerItemDecoration decoration = new DividerItemDecoration(this, studentManager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInBookStudent.addItemDecoration(decoration);

        // The adapter is given studentList, and every later load refills it and hands that same
        // list back through setNewData.
        studentAdapter = new ClubAssistantCheckInBookStudentAdapter(R.layout.item_rcv_check_in_book_student, studentList);
        mRcvCheckInBookStudent.setAdapter(studentAdapter);

        //搜索框监听
        mEtCheckInBookSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires on every character change, so each keystroke sends a fresh request with the
            // current filter. It passes false for showDialog, while filter taps, pulls and the
            // first load pass true.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //加载学生列表
                getStudentList(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //刷新监听
        mRefreshCheckInBookStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh layout is kept so the load callbacks can end the pull animation.
                // Once stored it stays set, so later loads started by taps or typing also call
                // finishRefresh on it.
                ClubAssistantCheckInBookActivity.this.refreshLayout = refreshLayout;
                //获取学生列表
                getStudentList(true);

            }
        });

    }

    /**
     * getStudentList builds its Retrofit client from baseUrl, so the value is read here before the
     * first load.
     */
    @Override
    public void initData() {
        //获取接口地址
        baseUrl = Utils.getString(this, "BASEURL");

        //获取学生列表
        getStudentList(true);
    }

    /**
     * 设置创建菜单
     **/
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Every row gets the same five right-side buttons. Each one is as wide as the dp_45
        // dimension in pixels, and MATCH_PARENT makes it as tall as the row.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_45);

            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            //并为条目创建菜单并添加进去
            SwipeMenuItem closeItem = new SwipeMenuItem(ClubAssistantCheckInBookActivity.this)
                    .setBackgroundColor(0xFFF75855)//设置颜色
                    .setText("旷课")//菜单text
                    .setTextColor(Color.WHITE)//设置颜色
                    .setWidth(width)
                    .setHeight(height);

            //添加进去
            rightMenu.addMenuItem(closeItem);

            //并为条目创建菜单并添加进去
            SwipeMenuItem leaveEarlyItem = new SwipeMenuItem(ClubAssistantCheckInBookActivity.this)
                    .setBackgroundColor(0xFFDC5E4F)//设置颜色
                    .setText("早退")//菜单text
                    .setTextColor(Color.WHITE)//设置颜色
                    .setWidth(width)
                    .setHeight(height);

            //添加进去
            rightMenu.addMenuItem(leaveEarlyItem);

            //并为条目创建菜单并添加进去
            SwipeMenuItem normalItem = new SwipeMenuItem(ClubAssistantCheckInBookActivity.this)
                    .setBackgroundColor(0xFF3E84FE)//设置颜色
                    .setText("正常")//菜单text
                    .setTextColor(Color.WHITE)//设置颜色
                    .setWidth(width)
                    .setHeight(height);

            //添加进去
            rightMenu.addMenuItem(normalItem);

            //并为条目创建菜单并添加进去
            SwipeMenuItem lateItem = new SwipeMenuItem(ClubAssistantCheckInBookActivity.this)
                    .setBackgroundColor(0xFFF3B03D)//设置颜色
                    .setText("迟到")//菜单text
                    .setTextColor(Color.WHITE)//设置颜色
                    .setWidth(width)
                    .setHeight(height);

            //添加进去
            rightMenu.addMenuItem(lateItem);

            //并为条目创建菜单并添加进去
            SwipeMenuItem leaveItem = new SwipeMenuItem(ClubAssistantCheckInBookActivity.this)
                    .setBackgroundColor(0xFF45BC64)//设置颜色
                    .setText("请假")//菜单text
                    .setTextColor(Color.WHITE)//设置颜色
                    .setWidth(width)
                    .setHeight(height);

            //添加进去
            rightMenu.addMenuItem(leaveItem);

        }
    };

    /**
     * 菜单点击监听
     */
    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {

            //先关闭菜单
            menuBridge.closeMenu();

            //左侧还是右侧菜单
            int direction = menuBridge.getDirection();

            // getPosition is the button's index within its menu, while the listener's position
            // argument is the row index in studentList.
            int index = menuBridge.getPosition();

            // Only right-side buttons are handled; onCreateMenu adds nothing to the left menu.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // The index follows the order of the addMenuItem calls in onCreateMenu: 0 旷课→Y3, 1
                // 早退→Y4, 2 正常→Y1, 3 迟到→Y5, 4 请假→Y2. Reordering the menu items without changing
                // this switch would send the wrong status.
                switch (index) {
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

                }

                //获取出勤记录id
                String attendanceRecordId = studentList.get(position).getId();

                //修改出勤状态 Y1:正常，Y2:请假，Y3:旷课，Y4:早退，Y5:迟到
                if (DelayUtils.isNotFastClick("ClubAssistantCheckInBookActivity313")){
                    // When the fast-click guard rejects a repeated tap, no request is sent, so a
                    // quick double tap produces one update.
                    updataStatus(attendanceRecordId,checkInStatus);
                }

            }


        }
    };

    /**
     * 获取学生列表
     **/
    public void getStudentList(boolean showDialog) {
        //获取搜索框中的内容
        String searchName = mEtCheckInBookSearch.getText().toString().trim();

        // Request body for the roll-call list. The search text is trimmed, so a blank box sends an
        // empty string, and the user type is fixed at T2.
        HashMap<String, String> map = new HashMap<>();

        //课程id
        map.put("scheduleId", scheduleId);
        //课程时间
        map.put("scheduleTime", scheduleTime);
        //上课节次
        map.put("classLesson", classLesson);
        //姓名
        map.put("realNameAndStudentId", searchName);
        //学生状态类型
        // R1:全部，R2:请假，R3:异常
        map.put("studStatus", studStatus);
        //用户类型
        map.put("type", "T2");

        // The second BaseObserver argument carries showDialog. The callbacks below run after the
        // reply and are the only place where studentList and the count change.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAssistantCheckInBookList(map), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, showDialog) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> baseBean) {
                //请求网络成功，处理返回数据
                if (null != baseBean) {
                    // Only code 200 counts as success. Any other code leaves the current rows and
                    // count on screen and toasts the server message, if there is one.
                    if (200 == baseBean.getCode()) {
                        //请求成功
                        List<CheckInBluetoothStudentListBean> data = baseBean.getData();

                        //清空集合数据
                        studentList.clear();

                        // A null or empty data list leaves studentList cleared. The count then
                        // reads 共0人 and the adapter falls back to the empty view.
                        if (null != data && !data.isEmpty()) {
                            //添加集合
                            studentList.addAll(data);
                        }


                        //设置人数
                        mTvCheckInBookStudentNum.setText("共" + studentList.size() + "人");

                        //刷新界面
                        studentAdapter.setEmptyView(mEmptyView);
                        // setNewData receives the same list that was just cleared and refilled, so
                        // the rows and the swipe-menu lookups read one source.
                        studentAdapter.setNewData(studentList);

                    } else {
                        //请求失败，弹出提示语
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }

                // Ends a pull refresh whether the code was 200 or not, and also when baseBean is
                // null.
                if (null != refreshLayout) {
                    //刷新完成
                    refreshLayout.finishRefresh();
                }
            }

            // A network failure keeps the old rows and count, ends any pull refresh and toasts the
            // message only if it is non-empty.
            @Override
            public void onError(String errorMsg) {
                //请求网络失败
                if (null != refreshLayout) {
                    //刷新完成
                    refreshLayout.finishRefresh();
                }

                //请求网络失败
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }

            }
        });
    }

    /**
     * 修改出勤状态
     * Y1:正常，Y2:请假，Y3:旷课，Y4:早退，Y5:迟到
     **/
    public void updataStatus(String attendanceRecordId, String status) {
        // Request body for one attendance record: its id and the new status code.
        HashMap<String, String> map = new HashMap<>();

        //出勤记录id
        map.put("id", attendanceRecordId);

        //出勤状态 Y1:正常，Y2:请假，Y3:旷课，Y4:早退，Y5:迟到
        map.put("status", status);

        // On code 200 the whole list is reloaded with the current filter and search, so the row
        // shows the status the server now holds. A non-200 reply or a network error only toasts
        // and leaves the rows unchanged.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updataAssitantStudentCheckInStatus(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                //请求网络成功，处理返回数据
                if (null != baseBean) {
                    if (200 == baseBean.getCode()) {
                        //请求成功


                        //获取学生列表
                        getStudentList(true);

                    } else {
                        //请求失败，弹出提示语
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                //请求网络失败
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }

            }
        });
    }


}
