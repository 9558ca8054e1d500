/*
 * Lists the check-in records of one club class session and lets the teacher open, start, summarise
 * or delete them. The session identity (ID, TIME, CLASS_SECTION) comes from the launching intent
 * in initView. It is forwarded to every next screen and sent as query parameters by loadRecords.
 * The list is fetched on every resume and on pull-to-refresh, and records is the single list
 * shared with the adapter, refilled in place after each successful fetch. A right-side swipe menu
 * offers delete, which asks for confirmation, calls the delete endpoint and reloads the list on
 * success.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

/**
 * 课程签到记录页面
 */
public class ClubCheckInRecordActivity extends BaseActivity {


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
     * Read from stored settings under "BASEURL" in initData; every Retrofit call in this class
     * builds its service from this root.
     */
    public String baseUrl;
    public Intent nextIntent;
    /**
     * Set only by the pull-to-refresh listener, so it is null until the first pull and loads
     * started elsewhere skip finishRefresh until then; afterwards it stays set, and every later
     * load calls finishRefresh on it.
     */
    public RefreshLayout refreshLayout;
    /**
     * Handed to the adapter at construction; loadRecords clears and refills this same instance,
     * and the click handlers index into it by adapter position, so it must always match the rows
     * on screen.
     */
    public ArrayList<CheckInRecordListBean>records = new ArrayList<>();
    public ClubCheckInRecordAdapter adapter;
    /**
     * scheduleId, scheduleTime and classSection are filled from intent extras in initView; a
     * missing extra leaves the field null, and that null is then forwarded and sent as a parameter
     * value.
     */
    public String scheduleId;
    public String scheduleTime;
    public String classSection;
    /**
     * Holds the most recent confirmation dialog; each call to showDeleteDialog replaces it.
     */
    public AlertDialog dialog;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; network calls go straight through addDisposable in this class.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_record;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        loadRecords();
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到记录");
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        // levelId is a local captured only by the summary listener below, so no other next screen
        // receives LEVEL_ID.
        String levelId = intent.getStringExtra("LEVEL_ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");

        // The swipe menu creator and listener are set before setAdapter, because SwipeRecyclerView
        // refuses a menu creator once an adapter is attached.
        mRcvCheckInRecord.setSwipeMenuCreator(menuCreator);
        mRcvCheckInRecord.setOnItemMenuClickListener(itemMenuClickListener);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcvCheckInRecord.setLayoutManager(manager);
        // The divider follows the manager's orientation (vertical by default) and draws
        // shape_rcv_divider_10 in place of the platform divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, manager.getOrientation());
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10);
        itemDecoration.setDrawable(drawable);
        mRcvCheckInRecord.addItemDecoration(itemDecoration);

        adapter = new ClubCheckInRecordAdapter(R.layout.item_teacher_check_in_record, records);
        mRcvCheckInRecord.setAdapter(adapter);

        // Opens the summary screen with the session extras plus LEVEL_ID.
        mLlCheckInRecordTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(ClubCheckInRecordActivity.this, ClubCheckInTotalActivity.class);
                nextIntent.putExtra("ID", scheduleId);
                nextIntent.putExtra("LEVEL_ID", levelId);
                nextIntent.putExtra("TIME", scheduleTime);
                nextIntent.putExtra("CLASS_SECTION", classSection);
                startActivity(nextIntent);
            }
        });

        // Starting a new check-in goes to the type picker, which gets the session extras but not
        // LEVEL_ID.
        mTvCheckInRecordStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(ClubCheckInRecordActivity.this, ClubCheckInTypeActivity.class);
                nextIntent.putExtra("ID", scheduleId);
                nextIntent.putExtra("TIME", scheduleTime);
                nextIntent.putExtra("CLASS_SECTION", classSection);
                startActivity(nextIntent);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record's type picks the detail screen: T1 opens ClubCheckInCommonActivity,
                // T2 opens ClubCheckInBookActivity and T3 opens ClubCheckInBluetoothActivity.
                // TextUtils.equals is null-safe, so a null or unknown type makes the tap do
                // nothing.
                String type = records.get(position).getType();
                if (TextUtils.equals("T1", type)) {
                    nextIntent = new Intent(ClubCheckInRecordActivity.this, ClubCheckInCommonActivity.class);
                    nextIntent.putExtra("ID", scheduleId);
                    nextIntent.putExtra("TIME", scheduleTime);
                    nextIntent.putExtra("CLASS_SECTION", classSection);
                    // The record id is passed under "BLUETOOTH_ID" for all three types, not only
                    // the Bluetooth one.
                    nextIntent.putExtra("BLUETOOTH_ID", records.get(position).getId());
                    startActivity(nextIntent);
                }
                else if (TextUtils.equals("T2", type)) {
                    nextIntent = new Intent(ClubCheckInRecordActivity.this, ClubCheckInBookActivity.class);
                    nextIntent.putExtra("ID", scheduleId);
                    nextIntent.putExtra("TIME", scheduleTime);
                    nextIntent.putExtra("CLASS_SECTION", classSection);
                    nextIntent.putExtra("BLUETOOTH_ID", records.get(position).getId());
                    startActivity(nextIntent);
                }
                else if (TextUtils.equals("T3", type)) {
                    nextIntent = new Intent(ClubCheckInRecordActivity.this, ClubCheckInBluetoothActivity.class);
                    nextIntent.putExtra("ID", scheduleId);
                    nextIntent.putExtra("TIME", scheduleTime);
                    // The Bluetooth screen also gets the record's UUID, major and minor values,
                    // and its teachStatus under the key "TYPE".
                    nextIntent.putExtra("UUID", records.get(position).getUuid());
                    nextIntent.putExtra("MAJOR", records.get(position).getMajor());
                    nextIntent.putExtra("MINOR", records.get(position).getMinor());
                    nextIntent.putExtra("TYPE", records.get(position).getTeachStatus());
                    nextIntent.putExtra("BLUETOOTH_ID", records.get(position).getId());
                    nextIntent.putExtra("CLASS_SECTION", classSection);
                    startActivity(nextIntent);
                }
            }
        });

        mRefreshCheckInRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener's layout is kept so that the observers in loadRecords can end the
                // refresh animation when the request completes.
                ClubCheckInRecordActivity.this.refreshLayout = refreshLayout;
                loadRecords();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the activity comes back to the foreground, so records created in the
        // check-in screens started from here appear without a manual pull.
        loadRecords();
    }

    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The width comes from the dp_60 dimension, so it scales with screen density;
            // MATCH_PARENT height makes the item fill the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(ClubCheckInRecordActivity.this)
                    .setBackgroundColor(0xFFF75855) // 背景色。
                    .setText("删除") // 文字。
                    .setTextColor(0xFFFFFFFF) // 文字颜色。
                    .setWidth(width) // 宽度。
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度。
            // Only the right-side menu gets an item, which is why the click listener below acts
            // only on RIGHT_DIRECTION.
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    public OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // 先关闭菜单
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在Item中的Position：
            int menuPosition = menuBridge.getPosition();

            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Returning on an empty list keeps records.get from being called when no rows
                // exist.
                if(records.isEmpty()) {
                    return;
                }
                // position is the row's adapter position, which is also the index into records
                // because the adapter shares that list.
                String id = records.get(position).getId();
                showDeleteDialog("您是否确定删除此条记录?",id);
            }
        }
    };

    private void loadRecords() {
        // classSection is sent under the key "classLesson", while the other two fields keep their
        // own names.
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        // The result arrives in onSuccess or onError, and both paths finish an active
        // pull-to-refresh so the spinner does not stay on screen.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getClubCheckInRecordList(params), new BaseObserver<BaseBean<List<CheckInRecordListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInRecordListBean>> listBean) {
                // Only code 200 replaces the list. Any other code, or a null body, leaves the old
                // rows on screen, although the refresh is still finished below. A 200 with null or
                // empty data clears the list and shows zero rows.
                if (listBean != null && 200 == listBean.getCode()) {
                    List<CheckInRecordListBean> data = listBean.getData();
                    records.clear();
                    if (data != null && !data.isEmpty()) {
                        records.addAll(data);
                    }
                    // setNewData receives the same list the adapter already holds, which makes it
                    // re-render the refilled contents.
                    adapter.setNewData(records);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String e) {
                // The error string from BaseObserver is shown as a short toast, and the list keeps
                // its previous contents.
                ToastUtils.showShort(e);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void deleteRecord(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // The delete response is parsed with the list type, but only its code and message are
        // read.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().deleteClubCheckInRecord(params), new BaseObserver<BaseBean<List<CheckInRecordListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInRecordListBean>> listBean) {
                // A null body ends here, with no toast and no reload.
                if (listBean == null) {
                    return;
                }
                if (200 == listBean.getCode()) {
                    // On code 200 the whole list is fetched again rather than the row being
                    // removed locally, so the screen reflects the server's state. The message is
                    // toasted whatever the code.
                    loadRecords();
                }
                ToastUtils.showShort(listBean.getMsg());
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }

    private void showDeleteDialog(String content, String id) {
        // show() runs first so the dialog's window exists; the window's content is then replaced
        // with the custom layout, and the findViewById calls below only find views after that
        // setContentView.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Not cancelable, so back presses and outside touches do not close it; only the two
        // buttons dismiss it once the layout is set.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Without a window there is nothing to customise, so the method returns after showing the
        // plain dialog.
        if (dialog.getWindow() == null) {
            return;
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_cancle_permission);
        TextView tvRefuse = (TextView) this.dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = (TextView) this.dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tvContent = (TextView) this.dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        // The message is parsed as HTML, so markup in content would be rendered; the one message
        // passed here has none.
        tvContent.setText(Html.fromHtml(content));
        tvAgree.setText("确定");
        tvRefuse.setText("取消");

        // AlertDialog may set FLAG_ALT_FOCUSABLE_IM on its window; clearing it lets this window
        // interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without sending any request.
                dialog.cancel();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (!DelayUtils.isNotFastClick("ClubCheckInRecordActivity298")) {
                    // A tap that DelayUtils rejects as too soon after the last one under this key
                    // returns without deleting, and the dialog stays open.
                    return;
                }
                // The delete request is sent before the dialog closes; its result is handled later
                // in deleteRecord's observer.
                deleteRecord(id);
                dialog.cancel();
            }
        });
    }

}
