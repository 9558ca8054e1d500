/*
 * Shows the students who have not signed in for one club session. initView reads the session
 * parameters from the launching intent and creates the adapter over the students list. initData
 * reads the base URL and sends the first request, and each pull-to-refresh sends it again. A
 * successful response refills students in place and updates the count label. Each response or
 * error ends the refresh spinner once the user has pulled. The request relies on initView having
 * already filled the intent fields and created the adapter.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CheckInBluetoothStudentListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubNotCheckInStudentListActivity extends BaseActivity {
  
  @BindView(R.id.tv_title)
  public TextView mTvTitle;
  @BindView(R.id.tv_not_check_in_student_list_num)
  public TextView mTvNotCheckInStudentListNum;
  @BindView(R.id.rcv_not_check_in_student_list)
  public SwipeRecyclerView mRcvNotCheckInStudentList;
  @BindView(R.id.refresh_not_check_in_student_list)
  public SmartRefreshLayout mRefreshNotCheckInStudentList;
  
  /**
   * Backing list shared with the adapter from creation; responses clear and refill this same
   * object rather than replacing it.
   */
  public ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();
  public ClubNotCheckInStudentAdapter adapter;
  
  public String baseUrl;
  public String scheduleId;
  public String scheduleTime;
  /**
   * type is expected to be "bluetooth" or "address"; any other value sends no type parameter at
   * all.
   */
  public String type;
  public String classSection, bluetoothId;
  /**
   * Null until the first pull-to-refresh. It is then kept so that later responses can stop the
   * spinner, and the initial load skips that step.
   */
  public RefreshLayout refreshLayout;
  
  /**
   * 请求未签学生列表
   */
  private void requestCheckInList() {
    // Builds the query from the intent extras; an absent extra is stored as a null value, since
    // HashMap accepts nulls. signedStatus is fixed at "S2" for every request.
    HashMap<String, String> map = new HashMap<>();
    map.put("scheduleId", scheduleId);
    map.put("scheduleTime", scheduleTime);
    map.put("classLesson", classSection);
    map.put("trId", bluetoothId);
    map.put("signedStatus", "S2");
    // For example, "bluetooth" sends type=T3 and "address" sends type=T1.
    if (TextUtils.equals("bluetooth", type)) {
      map.put("type", "T3");
    } else if (TextUtils.equals("address", type)) {
      map.put("type", "T1");
    }
    
    addDisposable(RetrofitService.getInstance(baseUrl)
            .getApiService()
            .getClubCheckInList(map),
            new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, true, true) {
              @Override
              public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> response) {
                if (response != null) {
                  // Only code 200 is treated as success. Any other code shows the server message
                  // if there is one and leaves the current list untouched.
                  if (200 == response.getCode()) {
                    List<CheckInBluetoothStudentListBean> data = response.getData();
                    //刷数据或刷新数据时先移除旧的
                    students.clear();
                    // Null or empty data leaves the list empty, so the label reads "共0人" and the
                    // adapter shows the empty view.
                    if (data != null && !data.isEmpty()) {
                      students.addAll(data);
                    }
                    mTvNotCheckInStudentListNum.setText("共" + students.size() + "人");
                    // The empty view is attached only after a successful response, so it does not
                    // appear while the first request is still pending.
                    adapter.setEmptyView(mEmptyView);
                    adapter.setNewData(students);
                  } else {  //请求失败
                    String msg = response.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                      ToastUtils.showShort(msg);
                    }
                  }
                }
                // Runs on every success path, including a null response or a non-200 code, so the
                // spinner never stays stuck.
                if (refreshLayout != null) {
                  refreshLayout.finishRefresh();
                }
              }
              
              @Override
              public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                  ToastUtils.showShort(msg);
                }
                // Errors also end the refresh, and the list keeps its previous contents.
                if (refreshLayout != null) {
                  refreshLayout.finishRefresh();
                }
              }
            });
  }
  
  @Override
  public void initData() {
    // The base URL is read from stored settings under "BASEURL" and handed to RetrofitService for
    // each request.
    baseUrl = Utils.getString(this, "BASEURL");
    requestCheckInList();
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_not_check_in_student_list;
  }
  
  @Override
  public BasePresenter createPresenter() {
    // No presenter is used; this activity makes the network call itself.
    return null;
  }
  
  @Override
  public void initView() {
    // Extras "ID", "TIME", "TYPE", "CLASS_SECTION" and "BLUETOOTH_ID" supply the request
    // parameters; any of them may be null if the caller omits it.
    Intent intent = getIntent();
    scheduleId = intent.getStringExtra("ID");
    scheduleTime = intent.getStringExtra("TIME");
    type = intent.getStringExtra("TYPE");
    classSection = intent.getStringExtra("CLASS_SECTION");
    bluetoothId = intent.getStringExtra("BLUETOOTH_ID");
    
    mTvTitle.setText("未签");
    
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRcvNotCheckInStudentList.setLayoutManager(layoutManager);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
    itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
    mRcvNotCheckInStudentList.addItemDecoration(itemDecoration);
    
    // The adapter receives students directly, so setNewData later passes the same list object
    // back.
    adapter = new ClubNotCheckInStudentAdapter(R.layout.item_rcv_check_in_book_student, students);
    mRcvNotCheckInStudentList.setAdapter(adapter);
    
    mRefreshNotCheckInStudentList.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stored before the request so that the callback can finish this refresh.
        ClubNotCheckInStudentListActivity.this.refreshLayout = refreshLayout;
        requestCheckInList();
      }
    });
  }
}
