/*
 * Shows a teacher's check-in records for one scheduled lesson and lets the teacher open, start,
 * summarize or delete them. The lesson is identified by the ID, TIME and CLASS_SECTION extras read
 * in initView. loadRecords posts those three values to the API and refills the shared records
 * list, which the adapter displays; it runs from initData, on each onResume and on
 * pull-to-refresh. Swiping a row reveals a delete item whose click opens a confirm dialog;
 * confirming calls deleteRecord, which reloads the list when the server answers with code 200.
 * Tapping a row opens one of three check-in screens chosen by the record type, passing the lesson
 * values along.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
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
import com.elnenix.tiyu.bean.CheckInRecordListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 签到记录列表
 */
public class CheckInRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_check_in_record)
    public SwipeRecyclerView mRcvCheckInRecord;
    @BindView(R.id.refresh_check_in_record)
    public SmartRefreshLayout mRefreshCheckInRecord;
    @BindView(R.id.tv_check_in_record_start)
    public TextView mTvCheckInRecordStart;
    @BindView(R.id.ll_check_in_record_total)
    public LinearLayout mLlCheckInRecordTotal;
    /**
     * Server base URL, read in initData under the key BASEURL; every request builds its Retrofit
     * service from it.
     */
    public String baseUrl;
    /**
     * These three lesson values come from the launching intent, are sent with every list request
     * and are forwarded to each screen opened from here; classSection goes to the server under the
     * name classLesson.
     */
    public String scheduleId;
    public String scheduleTime;
    public String classSection;
    /**
     * Null until the first pull-to-refresh; once set, every load ends its refresh animation on
     * success and on error, including loads started from initData or onResume.
     */
    public RefreshLayout refreshLayout;
    /**
     * Latest confirm dialog; a new one is built for each delete request and either button cancels
     * it.
     */
    public AlertDialog dialog;
    public CheckInRecordAdapter recordAdapter;
    public Intent jumpIntent;
    /**
     * Backing list shared with recordAdapter; loadRecords clears and refills this same instance,
     * and both click handlers index it by adapter position.
     */
    public ArrayList<CheckInRecordListBean> records = new ArrayList<>();
    /**
     * Gives every row, whatever its view type, a single right-side delete item as wide as the
     * dp_60 dimension and as tall as the row.
     */
    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            SwipeMenuItem deleteMenu = new SwipeMenuItem(CheckInRecordActivity.this)
                    .setBackgroundColor(0xFFF75855)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteMenu);
        }
    };

    public OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first so the row slides back even when the click leads nowhere.
            // Only direction -1 is acted on, and the right menu holds the only item. The record id
            // is looked up at the clicked position and handed to the dialog, so nothing is deleted
            // until the user confirms.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            if (direction == -1) {
                String id = records.get(adapterPosition).getId();
                //删除签到记录
                showConfirmDialog("您是否确定删除此条记录?", id);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_record;
    }

    @Override
    public void initData() {
        // baseUrl has to be set before loadRecords, because the request service is built from it.
        baseUrl = Utils.getString(this, "BASEURL");
        loadRecords();
    }

    /**
     * 加载签到列表
     */
    private void loadRecords() {
        // The three lesson values go into the request as they are; a value missing from the intent
        // is put into the map as null.
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCheckInRecordList(params),
                new BaseObserver<BaseBean<List<CheckInRecordListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInRecordListBean>> baseBean) {
                // The list is touched only for a non-null response with code 200. Then records is
                // cleared and refilled, so null or empty data leaves it empty, and setNewData gets
                // the same instance the adapter was built with. Any other code keeps the old rows
                // on screen.
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        List<CheckInRecordListBean> beanData = baseBean.getData();
                        records.clear();
                        if (beanData != null && !beanData.isEmpty()) {
                            records.addAll(beanData);
                        }
                        recordAdapter.setNewData(records);
                    }
                }

                // This runs after every success callback, even one with a non-200 code, so a
                // pull-to-refresh never keeps spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String error) {
                // Failures show the error text and leave the current rows in place.
                ToastUtils.showShort(error);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 删除签到记录
     */
    private void deleteRecord(String id) {
        // The server needs only the record id; the response is typed like the list response, but
        // its data is never read.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().deleteCheckInRecord(params),
                new BaseObserver<BaseBean<List<CheckInRecordListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInRecordListBean>> listBaseBean) {
                if (listBaseBean != null) {
                    // On code 200 the whole list is reloaded instead of the row being removed
                    // locally, so the list follows the server. The server message is shown for any
                    // non-null response, successful or not.
                    if (200 == listBaseBean.getCode()) {
                        loadRecords();
                    }
                    ToastUtils.showShort(listBaseBean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 显示确认/取消弹窗
     *
     * @param content 具体显示的文字
     */
    private void showConfirmDialog(String content, String id) {
        // show() must come first: AlertDialog builds its own content when it is first shown, so
        // the layout set on the window afterwards replaces that content, and the views below can
        // only be found once it is in place.
        dialog = new AlertDialog.Builder(CheckInRecordActivity.this).create();
        dialog.show();
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView btnRefuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView btnAgree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView contentView = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        // The message is parsed as HTML, so any markup in it is rendered rather than shown
        // literally.
        contentView.setText(Html.fromHtml(content));
        btnAgree.setText("确定");
        btnRefuse.setText("取消");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's window interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotFastClick, keyed by this string, drops repeated taps, and a dropped tap
                // leaves the dialog open. The dialog closes right after the request is sent, not
                // when the server answers.
                if (DelayUtils.isNotFastClick("CheckInRecordActivity294")) {
                    deleteRecord(id);

                    dialog.cancel();
                }
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到记录");

        // The extras are read here, before any load uses them.
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");

        // The swipe menu and its click listener are attached before the adapter, so every row that
        // is bound gets the delete item.
        mRcvCheckInRecord.setSwipeMenuCreator(menuCreator);
        mRcvCheckInRecord.setOnItemMenuClickListener(itemMenuClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcvCheckInRecord.setLayoutManager(layoutManager);
        // A vertical divider drawn from shape_rcv_divider_10 separates the rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10);
        dividerItemDecoration.setDrawable(drawable);
        mRcvCheckInRecord.addItemDecoration(dividerItemDecoration);
        // The adapter wraps the same records instance, so refilling that list is what changes the
        // rows.
        recordAdapter = new CheckInRecordAdapter(R.layout.item_teacher_check_in_record, records);
        mRcvCheckInRecord.setAdapter(recordAdapter);
        // The statistics screen and the start screen both get the same three lesson extras this
        // screen was opened with.
        mLlCheckInRecordTotal.setOnClickListener(view -> {
            //跳转到签到统计页
            jumpIntent = new Intent(CheckInRecordActivity.this, CheckInTotalActivity.class);
            jumpIntent.putExtra("ID", scheduleId);
            jumpIntent.putExtra("TIME", scheduleTime);
            jumpIntent.putExtra("CLASS_SECTION", classSection);
            startActivity(jumpIntent);
        });
        mTvCheckInRecordStart.setOnClickListener(view -> {
            //跳转到签到发起页
            jumpIntent = new Intent(CheckInRecordActivity.this, CheckInTypeActivity.class);
            jumpIntent.putExtra("ID", scheduleId);
            jumpIntent.putExtra("TIME", scheduleTime);
            jumpIntent.putExtra("CLASS_SECTION", classSection);
            startActivity(jumpIntent);
        });
        //具体某次签到记录
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The record type picks the target screen. T1 and T2 pass the lesson values plus the
            // record id as BLUETOOTH_ID. T3 also passes the record's uuid, major, minor and
            // teachStatus for the Bluetooth screen. Any other type does nothing.
            String type = records.get(position).getType();
            if (TextUtils.equals("T1", type)) {
                //普通签到
                jumpIntent = new Intent(CheckInRecordActivity.this, CheckInCommonActivity.class);
                jumpIntent.putExtra("ID", scheduleId);
                jumpIntent.putExtra("TIME", scheduleTime);
                jumpIntent.putExtra("CLASS_SECTION", classSection);
                jumpIntent.putExtra("BLUETOOTH_ID", records.get(position).getId());
                startActivity(jumpIntent);
            } else if (TextUtils.equals("T2", type)) {
                //点名签到
                jumpIntent = new Intent(CheckInRecordActivity.this, CheckInBookActivity.class);
                jumpIntent.putExtra("ID", scheduleId);
                jumpIntent.putExtra("TIME", scheduleTime);
                jumpIntent.putExtra("CLASS_SECTION", classSection);
                jumpIntent.putExtra("BLUETOOTH_ID", records.get(position).getId());
                startActivity(jumpIntent);
            } else if (TextUtils.equals("T3", type)) {
                //跳转到蓝牙签到页
                jumpIntent = new Intent(CheckInRecordActivity.this, CheckInBluetoothActivity.class);
                jumpIntent.putExtra("ID", scheduleId);
                jumpIntent.putExtra("TIME", scheduleTime);
                jumpIntent.putExtra("UUID", records.get(position).getUuid());
                jumpIntent.putExtra("MAJOR", records.get(position).getMajor());
                jumpIntent.putExtra("MINOR", records.get(position).getMinor());
                jumpIntent.putExtra("TYPE", records.get(position).getTeachStatus()); //签到状态
                jumpIntent.putExtra("BLUETOOTH_ID", records.get(position).getId()); //蓝牙签到ID
                jumpIntent.putExtra("CLASS_SECTION", classSection);
                startActivity(jumpIntent);
            }
        });
        mRefreshCheckInRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the layout so the load callbacks can end this refresh.
                CheckInRecordActivity.this.refreshLayout = refreshLayout;
                loadRecords();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests go straight through RetrofitService.
        return null;
    }

    @Override
    public void onResume() {
        // A reload on every return to the front makes check-ins started or changed on the screens
        // opened from here show up in the list.
        super.onResume();
        //进入页面立即刷新
        loadRecords();
    }
}
