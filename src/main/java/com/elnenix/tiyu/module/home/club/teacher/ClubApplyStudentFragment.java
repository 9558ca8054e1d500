/*
 * Shows one tab of a club's applicant list: it loads pages of applications from the server
 * filtered by status and lets the user approve or reject a selected batch. The tab label passed to
 * the factory method picks the status filter in initData. getData fetches pages into the adapter
 * through pull-to-refresh and load-more, with pageNum as a shared cursor that is stepped back when
 * a page fails. Edit mode is driven by EventBus string events: onClubEditEvent toggles editing and
 * selection on the pending tab, and OnClicked either opens a detail screen or toggles a row's
 * selection. A successful batch review posts send_exit_edit, which this fragment also receives and
 * answers by reloading page one.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubApplyStudentListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 报名学生
 */
public class ClubApplyStudentFragment extends BaseFragment implements ClubApplyStuAdapter.OnClicked {

    @BindView(R.id.rcv_club_apply_student)
    public RecyclerView mRcvClubApplyStudent;
    @BindView(R.id.refresh_club_apply_student)
    public SmartRefreshLayout mRefreshClubApplyStudent;
    @BindView(R.id.tv_club_apply_student_info_pass)
    public TextView mTvAgree;
    @BindView(R.id.tv_club_apply_student_info_nopass)
    public TextView mTvReject;
    /**
     * Action bar holding the agree and reject buttons; made visible when editing starts and hidden
     * after a batch review or when editing ends.
     */
    @BindView(R.id.ll_club_apply_student_info)
    public View mViewSubmit;
    @BindView(R.id.view_empty)
    public View mEmptyView;
    /**
     * Page cursor starting at 1, shared by refresh, load-more and the response handlers; load-more
     * advances it before the request and a failure steps it back, so after pages 1 and 2 a failed
     * third request leaves it at 2.
     */
    public int pageNum = 1;
    public static final int pageSize = 10;
    public String baseUrl;//域名
    public String clubId;//社团id
    public String status;//是否审核 R1已审核 R2不同意 R3未审核
    public ClubApplyStuAdapter adapter;
    /**
     * True while the pending tab is in batch-select mode; rows loaded during this mode are marked
     * editable, and taps toggle selection instead of opening details.
     */
    public boolean editing;

    /**
     * Stores the tab label under "TYPE"; initData and onClubEditEvent read it back to choose the
     * status filter and whether edit events apply to this tab.
     */
    public static Fragment getClubApplyStudentFragment(String text) {
        Fragment clubApplyStudentFragment = new ClubApplyStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", text);
        clubApplyStudentFragment.setArguments(bundle);
        return clubApplyStudentFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_apply_student;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Any other TYPE leaves status unset and sends no request. This method is called again on
     * "ClubManagerSuccess", which first resets pageNum to 1 and reloads the list.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("TYPE");
            if (TextUtils.equals("全部", type)) {
                this.status = "R0";
                getData();
            } else if (TextUtils.equals("待审核", type)) {
                this.status = "R3";
                getData();
            } else if (TextUtils.equals("已审核", type)) {
                this.status = "R1";
                getData();
            }
        }
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so both String subscribers below receive
        // every String event posted while the fragment is registered.
        EventBus.getDefault().register(this);
        Intent intent = getActivity().getIntent();
        // Club id is read from the host activity's intent and sent with each list request.
        clubId = intent.getStringExtra("ID");
        adapter = new ClubApplyStuAdapter(this);
        mRcvClubApplyStudent.setAdapter(adapter);

        mRefreshClubApplyStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh restarts at page 1, which makes onSuccess replace the list
                // instead of appending to it.
                pageNum = 1;
                getData();
            }
        });

        mRefreshClubApplyStudent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onSuccess and onError step it back if
                // this page fails.
                pageNum++;
                getData();
            }
        });


        //拒绝
        mTvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps, using a key distinct from the agree button's key.
                if (!DelayUtils.isNotFastClick("ClubApplyStudentFragment105")) {
                    return;
                }
                // The ids are captured now as a string, so the confirm callback submits the
                // selection as it stood when the dialog opened.
                String ids = getSelectedIds();
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("还没有选中审批对象哦!");
                    return;
                }
                TwoBtnDialog twoBtnAlertDialog = new TwoBtnDialog(getActivity(), "提示", "您是否确定将选中人员全部审核为不同意？",
                        "确定", "取消", false, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // R2 is the disagree status, per the status field's comment.
                        examineAll(ids, "R2");
                    }
                });
                twoBtnAlertDialog.show();
            }
        });

        //同意
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DelayUtils.isNotFastClick("ClubApplyStudentFragment126")) {
                    return;
                }
                String ids = getSelectedIds();
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("还没有选中审批对象哦!");
                    return;
                }
                TwoBtnDialog twoBtnAlertDialog = new TwoBtnDialog(getActivity(), "提示", "您是否确定将选中人员全部审核为同意？",
                        "确定", "取消", false, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // R1 is the status sent for approval.
                        examineAll(ids, "R1");
                    }
                });
                twoBtnAlertDialog.show();

            }
        });

    }


    /**
     * 获取数据
     */
    private void getData() {
        // The base URL is reread from stored settings on each request.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        // status is left out of the query when empty, so a refresh on a tab whose label matched
        // none of initData's cases sends no status filter.
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        map.put("clubId", clubId);
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().clubApplyManagerList(map), new BaseObserver<BaseBean<List<ClubApplyStudentListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<ClubApplyStudentListBean>> response) {
                // pageNum decides which indicator to stop: page 1 comes from the first load or a
                // refresh, later pages from load-more.
                if (pageNum == 1) {
                    mRefreshClubApplyStudent.finishRefresh();
                } else {
                    mRefreshClubApplyStudent.finishLoadMore();
                }

                // A missing response or non-200 code leaves the list unchanged and rolls the
                // cursor back only for load-more pages.
                if (response == null || 200 != response.getCode()) {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    return;
                }
                List<ClubApplyStudentListBean> infoBeans = response.getData();
                if (infoBeans == null) {
                    return;
                }
                // Page 1 replaces the adapter contents and switches between the empty view and the
                // list; later pages append without touching either view.
                if (pageNum == 1) {
                    if (infoBeans.size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mRcvClubApplyStudent.setVisibility(View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        mRcvClubApplyStudent.setVisibility(View.VISIBLE);
                    }
                    // Rows fetched during edit mode are made selectable at once, and
                    // club_apply_not_all is posted, as it is when a tap leaves some row
                    // unselected.
                    if (editing) {
                        for (ClubApplyStudentListBean infoBean : infoBeans) {
                            infoBean.setEditAble(true);
                        }
                        EventBus.getDefault().post("club_apply_not_all");
                    }
                    adapter.refresh(infoBeans);
                } else {
                    if (editing) {
                        for (ClubApplyStudentListBean infoBean : infoBeans) {
                            infoBean.setEditAble(true);
                        }
                        EventBus.getDefault().post("club_apply_not_all");
                    }
                    adapter.addData(infoBeans);
                }

            }

            @Override
            public void onError(String msg) {
                // On failure, page 1 keeps the current list, while a load-more page steps pageNum
                // back so the next swipe retries it; for example, a failed page 3 leaves pageNum
                // at 2, and the next load-more asks for 3 again.
                if (pageNum == 1) {
                    mRefreshClubApplyStudent.finishRefresh();
                } else {
                    mRefreshClubApplyStudent.finishLoadMore();
                    pageNum--;
                }
                ToastUtils.showShort(msg);
            }
        });

    }


    /**
     * Joins the ids of the selected rows with commas and drops the trailing comma, so selected ids
     * 5 and 9 give "5,9"; with nothing selected it returns an empty string, which both buttons
     * answer with a toast.
     */
    private String getSelectedIds() {
        StringBuffer stringBuffer = new StringBuffer();
        List<ClubApplyStudentListBean> dataList = adapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            ClubApplyStudentListBean infoBean = dataList.get(i);
            if (infoBean.isSelected()) {
                String id = infoBean.getId();
                stringBuffer.append(id + ",");
            }
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * 批量审批
     */
    private void examineAll(String ids, String ifPass) {
        // Sends the comma-joined ids and the target status in a single request.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("ids", ids);
        map.put("status", ifPass);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().examineApplyAll(map), new BaseObserver<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean response) {
                // Success leaves edit mode locally and posts send_exit_edit; onClubEditEvent
                // receives that post too and reloads page 1 so the list reflects the new statuses.
                editing = false;
                mViewSubmit.setVisibility(View.GONE);
                EventBus.getDefault().post("send_exit_edit");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void OnClicked(View view, ClubApplyStudentListBean listBean) {
        // Outside edit mode, the row's type picks the detail screen: T1 opens a sign-up and T2 a
        // leaving request; any other type does nothing.
        if (!editing) {
            String type = listBean.getType();
            if (TextUtils.equals("T1", type)) {//报名
                Intent intent = new Intent(getContext(), ClubApplyStudentInfoActivity.class);
                intent.putExtra("ID", listBean.getId());
                startActivity(intent);
            } else if (TextUtils.equals("T2", type)) {//退社
                Intent intent = new Intent(getContext(), ClubApplyExitStudentInfoActivity.class);
                intent.putExtra("ID", listBean.getId());
                startActivity(intent);
            }
        } else {
            // In edit mode the tap flips this row's selection and then counts selected rows across
            // the whole list; for example, 3 of 3 selected posts club_apply_all_select, while 2 of
            // 3 posts club_apply_not_all.
            boolean selected = listBean.isSelected();
            listBean.setSelected(!selected);
            int isAll = 0;
            List<ClubApplyStudentListBean> dataList = adapter.getDataList();
            for (ClubApplyStudentListBean infoBean : dataList) {
                if (infoBean.isSelected()) {
                    isAll++;
                }
            }
            if (isAll == dataList.size()) {
                EventBus.getDefault().post("club_apply_all_select");
            } else {
                EventBus.getDefault().post("club_apply_not_all");
            }
        }
    }


    @Subscribe
    public void onEvent(String event) {
        // This subscriber also receives every other String event, because onClubEditEvent
        // subscribes to the same type; only this label triggers a reload here.
        if ("ClubManagerSuccess".equals(event)) {
            pageNum = 1;
            initData();
        }
    }

    @Subscribe
    public void onClubEditEvent(String event) {
        // Edit commands act on the pending tab only; on any other tab, every String event,
        // including unrelated ones, turns editing off and hides the action bar.
        Bundle arguments = getArguments();
        List<ClubApplyStudentListBean> dataList = adapter.getDataList();
        if (arguments != null) {
            String type = arguments.getString("TYPE");
            if (TextUtils.equals("待审核", type)) {
                if ("club_all_edit".equals(event)) {
                    editing = true;
                    mViewSubmit.setVisibility(View.VISIBLE);
                    for (ClubApplyStudentListBean infoBean : dataList) {
                        infoBean.setEditAble(true);
                    }
                } else if ("exit_edit".equals(event)) {
                    editing = false;
                    mViewSubmit.setVisibility(View.GONE);
                    for (ClubApplyStudentListBean infoBean : dataList) {
                        infoBean.setEditAble(false);
                        infoBean.setSelected(false);
                    }
                } else if ("club_all_apply".equals(event)) {
                    for (ClubApplyStudentListBean infoBean : dataList) {
                        infoBean.setEditAble(true);
                        infoBean.setSelected(true);
                    }
                } else if ("club_all_unapply".equals(event)) {
                    for (ClubApplyStudentListBean infoBean : dataList) {
                        infoBean.setEditAble(true);
                        infoBean.setSelected(false);
                    }
                }
            } else {
                editing = false;
                mViewSubmit.setVisibility(View.GONE);
            }
        }
        // Checked outside the tab test, so every tab reloads page 1 after a batch review succeeds.
        if ("send_exit_edit".equals(event)) {
            pageNum = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
