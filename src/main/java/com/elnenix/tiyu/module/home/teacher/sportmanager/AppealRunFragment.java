/*
 * Shows one class's run appeals for a single appeal status as a paged list, fetched from the
 * server at serverUrl. The constructor copies its values into the arguments, and onCreate reads
 * them back. initView registers for EventBus events, builds the list and wires pull-to-refresh and
 * load-more. A refresh, a bus event or the tab becoming visible resets pageNum to 1 and calls
 * loadAppeals. Each response then either replaces or extends the list and advances pageNum.
 * onDestroyView unregisters from the bus.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.SportRunManagerClassBean;
import com.elnenix.tiyu.bean.TeacherRunAppealBean;
import com.elnenix.tiyu.bean.TeacherRunAppealListBean;
import com.elnenix.tiyu.databinding.FragmentAppealRunBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.teacher.sportmanager.adapter.RunAppealAdapter;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 跑步申诉
 */
public class AppealRunFragment extends BaseBindingFragment implements RunAppealAdapter.OnClick {


    /**
     * Built in initView with this fragment as its click listener, so row taps arrive in onClick.
     */
    public RunAppealAdapter adapter;

    public FragmentAppealRunBinding binding;

    /**
     * Sent unchanged as the appealStatus request parameter, so each fragment instance lists only
     * one status.
     */
    public String appealStatus = "";

    public String serverUrl = "";

    /**
     * The page the next loadAppeals call requests; 1 means the result replaces the list rather
     * than being appended.
     */
    public int pageNum = 1;

    public SportRunManagerClassBean classBean;

    /**
     * Page size sent with every request; a page with fewer rows than this turns load-more off.
     */
    public static final int PAGE_SIZE = 10;


    public ArrayList<TeacherRunAppealBean> appealList = new ArrayList<>();

    /**
     * Used by the system when it recreates the fragment; the values come back from the arguments
     * in onCreate.
     */
    public AppealRunFragment() {
    }

    /**
     * Sets the fields and also stores the same values under matching keys, so onCreate can restore
     * them when the system recreates the fragment through the empty constructor.
     */
    public AppealRunFragment(String appealStatus, SportRunManagerClassBean classBean, String serverUrl) {
        this.appealStatus = appealStatus;
        this.classBean = classBean;
        this.serverUrl = serverUrl;
        Bundle bundle = new Bundle();
        bundle.putString("appealStatus", appealStatus);
        bundle.putSerializable("classBean", classBean);
        bundle.putString("serverUrl", serverUrl);
        setArguments(bundle);
    }

    /**
     * Overwrites the fields only when arguments exist; otherwise they keep their defaults, with
     * classBean left null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            appealStatus = bundle.getString("appealStatus");
            classBean = (SportRunManagerClassBean) bundle.getSerializable("classBean");
            serverUrl = bundle.getString("serverUrl");
        }
    }

    @Override
    public void initData() {

    }

    /**
     * classBean must already be set here, because its class name is read straight away. The
     * EventBus registration here is paired with the unregister in onDestroyView.
     */
    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appeal_run, container, false);
        binding.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadAppeals();
            }
        });
        // Leaves pageNum alone, because the previous successful response already advanced it to
        // the next page.
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadAppeals();
            }
        });
        binding.rlRefresh.setEnableLoadMore(true);

        adapter = new RunAppealAdapter(this);
        binding.setAdapter(adapter);
        binding.tvClassName.setText(classBean.getClassName());
        MultiStateContainer stateContainer = MultiStatePage.bindMultiState(binding.getRoot());
        return stateContainer;
    }

    /**
     * Any SportRunManagerClassBean posted on the bus replaces the current class and reloads from
     * page 1.
     */
    @Subscribe
    public void onRefreshEvent(SportRunManagerClassBean classBean) {
        this.classBean = classBean;
        binding.tvClassName.setText(classBean.getClassName());
        pageNum = 1;
        loadAppeals();
    }


    /**
     * Only the exact string "teacher_run_appeal" triggers a reload; any other posted string is
     * ignored.
     */
    @Subscribe
    public void onAppealEvent(String message) {
        if ("teacher_run_appeal".equals(message)) {
            pageNum = 1;
            loadAppeals();
        }
    }

    /**
     * Sends every value as a string; for example, the second page is requested with pageNum "2"
     * and pageSize "10".
     */
    private void loadAppeals() {
        HashMap params = new HashMap<>();
        params.put("classId", classBean.getClassId());
        params.put("appealStatus", appealStatus);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", PAGE_SIZE + "");
        addDisposable(RetrofitService.getInstance(serverUrl).getApiService().getCrsRunAppealReview(params), new BaseObserver<BaseBean<TeacherRunAppealListBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<TeacherRunAppealListBean> listBean) {
                if (listBean != null) {
                    if (listBean.getCode() == 200) {
                        TeacherRunAppealListBean data = listBean.getData();
                        if (data != null) {
                            String cntString = String.format(mContext.getString(R.string.record_cnt), data.getCount());
                            binding.tvRecordCnt.setText(Html.fromHtml(cntString));
                            ArrayList<TeacherRunAppealBean> appealBeans = data.getCrsRunAppealList();
                            // On page 1, the empty flag is set and the adapter's rows are
                            // replaced; later pages are appended.
                            if (pageNum == 1) {
                                binding.setIsEmpty(appealBeans.size() == 0);
                                adapter.refresh(appealBeans);
                            } else {
                                adapter.addData(appealBeans);
                            }
                            // A full page of 10 keeps load-more on; a page of 7 means no more data
                            // and turns it off.
                            binding.rlRefresh.setEnableLoadMore(appealBeans.size() >= PAGE_SIZE);
                        }
                    } else {
                        String msg = listBean.getMsg();
                        if (!TextUtils.isEmpty(msg))
                            ToastUtils.showShort(msg);
                    }
                    // Stops whichever indicator matches the request type, read from pageNum before
                    // it is incremented below.
                    if (pageNum == 1) {
                        binding.rlRefresh.finishRefresh();
                    } else {
                        binding.rlRefresh.finishLoadMore(100);
                    }
                    // Advances even when the code is not 200 or data is null, so the next
                    // load-more requests the following page.
                    pageNum++;
                }
            }

            // Leaves pageNum unchanged, so a retry asks for the same page again.
            @Override
            public void onError(String err) {
                if (pageNum == 1) {
                    binding.rlRefresh.finishRefresh();
                } else {
                    binding.rlRefresh.finishLoadMore(100);
                }
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    public void onClick(View view, TeacherRunAppealBean appealBean) {
        RunAppealDetailActivity.luach(getActivity(), appealBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads every time the tab becomes visible, starting again from the first page.
            pageNum = 1;
            loadAppeals();
        }
    }
}
