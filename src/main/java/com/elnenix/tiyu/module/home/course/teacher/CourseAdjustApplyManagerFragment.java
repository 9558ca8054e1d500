/*
 * Shows a teacher a paged list of course-adjustment applications and lets the teacher approve or
 * reject each one. The tab label passed to getInfoFragment is saved in the arguments, read back in
 * onCreate, and turned in initData into the status code that every list request sends.
 * Pull-to-refresh, load-more and a successful approve or reject all call requestList, which
 * replaces dataList or appends to it depending on pageNum. Clicking an item's button stores that
 * row's id in applyId and opens a confirm dialog; confirming calls operate with the id and the
 * chosen decision.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CourseAdjustApplyManagerListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseAdjustApplyManagerFragment extends BaseFragment {
    @BindView(R.id.rcv_leave_manager)
    public RecyclerView mRcvLeaveManager;
    @BindView(R.id.refresh_leave_manager)
    public SmartRefreshLayout mRefreshLeaveManager;
    /**
     * Set in initData from the value stored under BASEURL; every request builds its Retrofit
     * service from it, so initData must run before any request.
     */
    public String baseUrl;
    public String argType;
    /**
     * Backing list shared with the adapter: requestList clears it or appends to it, and the item
     * click handler reads rows from it by position.
     */
    public ArrayList<CourseAdjustApplyManagerListBean> dataList = new ArrayList<>();
    public int pageSize = 10;
    /**
     * Page index starting at 1. A value of 1 makes a response replace the list, and a higher value
     * makes it append. Load-more moves it forward, and a failed load-more moves it back.
     */
    public int pageNum = 1;
    /**
     * Status code sent as the "status" parameter; it stays empty if argType matches none of the
     * three labels checked in initData.
     */
    public String type = "";
    /**
     * Layout from the latest refresh or load-more callback. It stays null until the user first
     * pulls or scrolls, so the initial load has no indicator to stop.
     */
    public RefreshLayout refreshLayout;
    public CourseAdjustApplyManagerAdapter adapter;
    /**
     * Id of the row whose button was clicked last; operate reads it once the dialog is confirmed.
     */
    public String applyId;
    public AlertDialog dialog;

    /**
     * Stores the tab label under "TYPE" so onCreate can read it back; initData only recognises the
     * three labels it compares against.
     */
    public static Fragment getInfoFragment(String type) {
        Fragment fragment = new CourseAdjustApplyManagerFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(getContext(), "BASEURL");
        // Reset so the first response replaces the list rather than appending to it.
        this.pageNum = 1;
        // Maps the "all", "pending review" and "reviewed" tab labels to T1, T2 and T3.
        if (TextUtils.equals(argType, "全部")) {
            this.type = "T1";
        } else if (TextUtils.equals(argType, "待审核")) {
            this.type = "T2";
        } else if (TextUtils.equals(argType, "已审核")) {
            this.type = "T3";
        }
        requestList(type);
    }

    @Override
    public void initView() {
        adapter = new CourseAdjustApplyManagerAdapter(R.layout.item_rcv_course_adjust_apply_manager, dataList);
        mRcvLeaveManager.setAdapter(adapter);
        mRefreshLeaveManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 so the response replaces the current rows.
                pageNum = 1;
                requestList(type);
                // Kept so the response callbacks in requestList can stop this layout's refresh or
                // load-more indicator.
                CourseAdjustApplyManagerFragment.this.refreshLayout = refreshLayout;
            }
        });
        mRefreshLeaveManager.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 shown, this requests page 3; if that request fails,
                // requestList moves pageNum back to 2 so the next load-more asks for page 3 again.
                pageNum++;
                requestList(type);
                CourseAdjustApplyManagerFragment.this.refreshLayout = refreshLayout;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is stored for any child click, before the switch checks which button was
                // pressed.
                applyId = dataList.get(position).getId();
                switch (view.getId()) {
                    case R.id.tv_rcv_course_adjust_apply_manager_no:
                        showConfirmDialog("您将拒绝本条调课申请？", "no");
                        break;
                    case R.id.tv_rcv_course_adjust_apply_manager_yes:
                        showConfirmDialog("您将同意本条调课申请？", "yes");
                        break;
                }
            }
        });
    }

    //弹出框
    private void showConfirmDialog(String msg, String select) {
        // Builds a confirm dialog with msg as its text. If select is "yes", confirming sends S1,
        // and any other value sends S2.
        dialog = new AlertDialog.Builder(getContext()).create();// 创建对话框
        // The dialog is shown before its window is changed, so the custom layout set afterwards
        // replaces the default content.
        dialog.show();
        dialog.setCancelable(false);
        // Without a window there is nothing to attach the layout or the buttons to.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView refuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView agree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tv = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        tv.setText(msg);
        agree.setText("确定");
        refuse.setText("取消");
        // Clearing this flag lets the dialog window work with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, and the request then runs in the background.
                dialog.cancel();
                if (TextUtils.equals("yes", select)) {
                    operate("S1");
                } else {
                    operate("S2");
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leave_manager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.argType = args.getString("TYPE");
        }
    }

    /**
     * 同意或拒绝
     */
    private void operate(String changeStatus) {
        // Sends the decision together with the stored applyId. A 200 code reloads from page 1 so
        // the list shows the new status. The server's message is shown as a toast whatever the
        // code.
        HashMap<String, String> param = new HashMap<>();
        param.put("changeStatus", changeStatus);
        param.put("id", applyId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().CourseAdjustManagerOperate(param), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (null != baseBean) {
                    if (200 == baseBean.getCode()) {
                        pageNum = 1;
                        requestList(type);
                    }
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Every parameter is sent as a string, so the page numbers are turned into text.
     */
    private void requestList(String status) {
        HashMap<String, String> param = new HashMap<>();
        param.put("status", status);
        param.put("pageNum", pageNum + "");
        param.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().CourseAdjustManagerList(param), new BaseObserver<BaseBean<List<CourseAdjustApplyManagerListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CourseAdjustApplyManagerListBean>> baseBean) {
                if (null != baseBean) {
                    if (200 == baseBean.getCode()) {
                        List<CourseAdjustApplyManagerListBean> list = baseBean.getData();
                        if (null != list) {
                            // Page 1 replaces the rows and later pages add to them; in both cases
                            // the same dataList instance is handed to the adapter.
                            if (pageNum == 1) {
                                dataList.clear();
                                dataList.addAll(list);
                                adapter.setNewData(dataList);
                            } else {
                                dataList.addAll(list);
                                adapter.setNewData(dataList);
                            }
                            // The base class's empty view is set only after a successful list
                            // response, so an empty result shows it instead of a blank list.
                            adapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
                // The indicator that gets stopped depends on whether this request was a refresh
                // (page 1) or a load-more.
                if (pageNum == 1) {
                    if (null != refreshLayout) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadMore();
                    }
                    // The page is rolled back only when the server returns a code other than 200;
                    // a null body keeps the increased page number.
                    if (null != baseBean && 200 != baseBean.getCode()) {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(); // 结束刷新
                    }
                } else {
                    // After a transport error, moving back one page makes the next load-more ask
                    // for the same page again.
                    pageNum--;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore(); // 结束加载
                    }
                }
            }
        });
    }
}
