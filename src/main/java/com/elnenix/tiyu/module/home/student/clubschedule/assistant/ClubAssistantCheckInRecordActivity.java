/*
 * Shows the check-in records of one club class session for an assistant, and lets the user open a
 * record, start a new check-in, view the session total, or swipe a row to delete it. The session
 * is identified by the ID, TIME and CLASS_SECTION extras read in initView.
 * requestCheckInRecordList fetches the list and refills the shared checkInRecords list that the
 * adapter displays; it runs from initData, from onResume and on pull-to-refresh. A delete goes
 * through a confirm dialog, then deleteRecord, and reloads the list when the server answers with
 * code 200.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.elnenix.tiyu.bean.CheckInRecordListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 俱乐部助教签到记录
 */
public class ClubAssistantCheckInRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.rcv_check_in_record)
    SwipeRecyclerView mRcvCheckInRecord;//签到记录列表

    @BindView(R.id.refresh_check_in_record)
    SmartRefreshLayout mRefreshCheckInRecord;//下拉刷新控件
    @BindView(R.id.tv_check_in_record_start)
    TextView mTvCheckInRecordStart; //发起签到
    @BindView(R.id.ll_check_in_record_total)
    LinearLayout mLlCheckInRecordTotal;//签到总计

    /**
     * The adapter is built on this same list instance, so clearing and refilling it in place is
     * what changes the rows shown.
     */
    private ArrayList<CheckInRecordListBean> checkInRecords = new ArrayList<>();  //签到记录列表数据源
    private ClubAssistantCheckInRecordAdapter adapter; //签到记录适配器

    /**
     * Stays null until the user first pulls to refresh; the request callbacks finish the refresh
     * only when it is set.
     */
    private RefreshLayout refreshLayout;

    /**
     * These three session values come from the launch intent and are sent as scheduleId,
     * scheduleTime and classLesson in each list request.
     */
    private String scheduleId;//课程ID
    private String scheduleTime;//上课时间
    private String classSection;//第几节课
    private String baseUrl;
    /**
     * One Intent field, rebuilt by each navigation click before startActivity.
     */
    private Intent intent;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; network calls go straight through RetrofitService in this class.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_record;
    }

    @Override
    public void initData() {
        // The base URL is read under the key BASEURL and passed to RetrofitService.getInstance for
        // both the list and the delete requests.
        baseUrl = Utils.getString(this, "BASEURL");
        requestCheckInRecordList();
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到记录");
        Intent startIntent = getIntent();
        scheduleId = startIntent.getStringExtra("ID");
        // levelId is a local value captured by the click listener below, and only the total screen
        // receives it.
        String levelId = startIntent.getStringExtra("LEVEL_ID");
        scheduleTime = startIntent.getStringExtra("TIME");
        classSection = startIntent.getStringExtra("CLASS_SECTION");
        //添加菜单创建器
        mRcvCheckInRecord.setSwipeMenuCreator(swipeMenuCreator);
        //添加菜单点击监听
        mRcvCheckInRecord.setOnItemMenuClickListener(onItemMenuClickListener);
        //实例化布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcvCheckInRecord.setLayoutManager(layoutManager);
        //添加分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInRecord.addItemDecoration(itemDecoration);
        // Each row is inflated from item_teacher_check_in_record and bound to the entry at the
        // same index in checkInRecords.
        adapter = new ClubAssistantCheckInRecordAdapter(R.layout.item_teacher_check_in_record, checkInRecords);
        mRcvCheckInRecord.setAdapter(adapter);
        //签到总计
        mLlCheckInRecordTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ClubAssistantCheckInRecordActivity.this, ClubAssistantCheckInTotalActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("LEVEL_ID", levelId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classSection);
                startActivity(intent);
            }
        });
        mTvCheckInRecordStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(ClubAssistantCheckInRecordActivity.this, ClubAssistantCheckInTypeActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classSection);
                startActivity(intent);
            }
        });
        //记录点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record type picks the detail screen: T1 opens the common check-in, T2 the
                // booking check-in and T3 the Bluetooth check-in; any other type does nothing on
                // click.
                String type = checkInRecords.get(position).getType();
                //普通签到跳转
                if (TextUtils.equals("T1", type)) {
                    intent = new Intent(ClubAssistantCheckInRecordActivity.this, ClubAssistantCheckInCommonActivity.class);
                    intent.putExtra("ID", scheduleId);
                    intent.putExtra("TIME", scheduleTime);
                    intent.putExtra("CLASS_SECTION", classSection);
                    // The record's own id travels under the key BLUETOOTH_ID for every record
                    // type, not only the Bluetooth one.
                    intent.putExtra("BLUETOOTH_ID", checkInRecords.get(position).getId());
                    startActivity(intent);
                } else if (TextUtils.equals("T2", type)) {
                    //预约签到跳转
                    intent = new Intent(ClubAssistantCheckInRecordActivity.this, ClubAssistantCheckInBookActivity.class);
                    intent.putExtra("ID", scheduleId);
                    intent.putExtra("TIME", scheduleTime);
                    intent.putExtra("CLASS_SECTION", classSection);
                    intent.putExtra("BLUETOOTH_ID", checkInRecords.get(position).getId());
                    startActivity(intent);
                } else if (TextUtils.equals("T3", type)) {
                    //蓝牙签到跳转
                    intent = new Intent(ClubAssistantCheckInRecordActivity.this, ClubAssistantCheckInBluetoothActivity.class);
                    intent.putExtra("ID", scheduleId);
                    intent.putExtra("TIME", scheduleTime);
                    // Only Bluetooth records also pass their UUID, major and minor values, and
                    // their teachStatus under the key TYPE.
                    intent.putExtra("UUID", checkInRecords.get(position).getUuid());
                    intent.putExtra("MAJOR", checkInRecords.get(position).getMajor());
                    intent.putExtra("MINOR", checkInRecords.get(position).getMinor());
                    intent.putExtra("TYPE", checkInRecords.get(position).getTeachStatus());
                    intent.putExtra("BLUETOOTH_ID", checkInRecords.get(position).getId());
                    intent.putExtra("CLASS_SECTION", classSection);
                    startActivity(intent);
                }
            }
        });

        //下拉刷新监听
        mRefreshCheckInRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the refresh layout handed in by the listener so the request callback can
                // stop the spinner.
                ClubAssistantCheckInRecordActivity.this.refreshLayout = refreshLayout;
                requestCheckInRecordList();
            }
        });
    }

    /**
     * 菜单创建器。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets one red Delete item on its right side, 60dp wide and as tall as the
            // row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(ClubAssistantCheckInRecordActivity.this)
                    .setBackgroundColor(0xFFF75855)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener onItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // 先关闭菜单
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在Item中的Position：
            menuBridge.getPosition();
            // -1 表示右侧菜单
            if (direction == -1) {
                // adapterPosition indexes checkInRecords directly, which holds because the adapter
                // shows that list with no extra rows.
                String id = checkInRecords.get(adapterPosition).getId();
                showConfirmDialog("您是否确定删除此条记录?", id);
            }
        }
    };

    private AlertDialog dialog;

    /**
     * 确认删除弹窗
     */
    private void showConfirmDialog(String content, String id) {
        // The dialog is shown before its window content is replaced, and the field is overwritten
        // each time, so the listeners act on the most recently created dialog.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        // Without a window the custom layout can't be set, so the method stops and leaves the
        // plain dialog as it is.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tvDialogCanclePermissionRefuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvDialogCanclePermissionAgree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tvDialogCanclePermissionContent = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        // The message is parsed as HTML, so markup in content is rendered rather than shown as
        // text.
        tvDialogCanclePermissionContent.setText(Html.fromHtml(content));
        tvDialogCanclePermissionAgree.setText("确定");
        tvDialogCanclePermissionRefuse.setText("取消");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in this dialog interact with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //取消
        tvDialogCanclePermissionRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        //确定
        tvDialogCanclePermissionAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete is sent and the dialog closed only when DelayUtils.isNotFastClick
                // returns true for this key; otherwise the tap is ignored and the dialog stays
                // open.
                if (DelayUtils.isNotFastClick("ClubAssistantCheckInRecordActivity296")) {
                    deleteRecord(id);
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * 删除签到记录
     */
    private void deleteRecord(String id) {
        // The server identifies the record by its id alone.
        HashMap<String, String> body = new HashMap<>();
        body.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().deleteAssistantCheckInRecord(body), new BaseObserver<BaseBean<List<CheckInRecordListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInRecordListBean>> data) {
                if (data != null) {
                    // Only code 200 triggers a reload; the server message is shown as a toast for
                    // any non-null response, success or not.
                    if (200 == data.getCode()) {
                        //删除成功, 重新加载列表
                        requestCheckInRecordList();
                    }
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloading here also picks up records created or changed on the screens opened from this
        // list.
        super.onResume();
        //重新加载记录
        requestCheckInRecordList();
    }

    /**
     * 请求签到记录
     */
    private void requestCheckInRecordList() {

        // The session values are read from the launch intent in initView; if an extra is absent,
        // its value here is null.
        HashMap<String, String> body = new HashMap<>();
        body.put("scheduleId", scheduleId);
        body.put("scheduleTime", scheduleTime);
        body.put("classLesson", classSection);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAssistantCheckInRecordList(body), new BaseObserver<BaseBean<List<CheckInRecordListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInRecordListBean>> data) {
                if (data != null) {
                    // A response with any other code leaves the current rows untouched, but the
                    // refresh spinner is still stopped below.
                    if (200 == data.getCode()) {
                        List<CheckInRecordListBean> list = data.getData();
                        // A null or empty list from the server leaves checkInRecords empty, so the
                        // screen shows no rows.
                        checkInRecords.clear();
                        if (list != null && !list.isEmpty()) {
                            checkInRecords.addAll(list);
                        }
                        adapter.setNewData(checkInRecords);
                    }
                }
                //关闭刷新
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }

            @Override
            public void onError(String error) {
                // On failure the old rows stay and only the error text is shown.
                ToastUtils.showShort(error);
                //关闭刷新
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }
        });
    }
}
