/*
 * Lets the user pick an option from the list returned by getClassXnYear and pages through the
 * matching body-test classes, then opens BodyTestScoreActivity for a tapped class. Start-up is
 * chained: initData calls loadXnYears, which fills classXnList, takes its first entry as xnYear
 * and only then calls loadClassList. The paging state is pageNum. Pull-to-refresh and a new
 * selection reset it to 1, and each successful page advances it. Page 1 replaces the adapter
 * contents, and later pages are appended. A dialog built in initView shows an OptionWheelLayout
 * over classXnList and changes xnYear when the user confirms.
 */
package com.elnenix.tiyu.module.scoremange;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivitySelectBodytestClassBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.scoremange.adapter.BodyTestClassAdapter;
import com.elnenix.tiyu.module.scoremange.model.BodyTestClassListModel;
import com.elnenix.tiyu.module.scoremange.model.BodyTestClassModel;
import com.elnenix.tiyu.module.scoremange.model.ClassXnModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectBodyTestClassActivity extends BaseBindingActivity implements BodyTestClassAdapter.OnClick {

    private String baseUrl;
    /**
     * The value of the selected ClassXnModel. It is sent as the "xnYear" request parameter and
     * passed on to BodyTestScoreActivity, and it is null until loadXnYears succeeds.
     */
    private String xnYear;
    /**
     * Used both as the requested page size and as the threshold that decides whether more pages
     * may exist.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The next page to request. A value of 1 marks the request as a refresh, so the result
     * replaces the list.
     */
    private int pageNum = 1;
    private BodyTestClassAdapter adapter;
    private ActivitySelectBodytestClassBinding binding;
    private Dialog dialog;
    /**
     * The same instance is handed to the wheel in initView and refilled in place, so a wheel
     * position always indexes the entry it displays.
     */
    private ArrayList<ClassXnModel> classXnList = new ArrayList<>();

    /**
     * All parameters are sent as strings. A second load-more, for example, sends pageNum "2",
     * pageSize "10" and the current xnYear.
     */
    private void loadClassList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", PAGE_SIZE + "");
        params.put("xnYear", xnYear);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBodyTestClassList(params), new BaseObserver<BaseBean<BodyTestClassListModel>>(SelectBodyTestClassActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<BodyTestClassListModel> bodyTestClassListModelBaseBean) {
                if (bodyTestClassListModelBaseBean != null) {
                    // remember whether this response belongs to a refresh before pageNum changes
                    boolean firstPage = pageNum == 1;
                    if (bodyTestClassListModelBaseBean.getCode() == 200) {
                        BodyTestClassListModel data = bodyTestClassListModelBaseBean.getData();
                        // The header uses the total from getCountClass, not the size of this page.
                        binding.tvClassCnt.setText(String.format(getResources().getString(R.string.lable_class_cnt), data.getCountClass()));
                        ArrayList<BodyTestClassModel> list = data.getClassList();
                        if (pageNum == 1) {
                            // The empty flag is only set on page 1, so a short later page never
                            // marks the list as empty.
                            binding.setIsEmpty(list.isEmpty());
                            adapter.refresh(list);
                        } else {
                            adapter.addData(list);
                        }
                        // A full page of 10 keeps load-more on, while a page of 7 turns it off
                        // because no further page can exist.
                        binding.rlRefresh.setEnableLoadMore(list.size() < PAGE_SIZE ? false : true);
                        // Advanced only on success, so a failed or rejected page is requested
                        // again with the same number.
                        pageNum++;
                    } else {
                        String msg = bodyTestClassListModelBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    if (firstPage) {
                        binding.rlRefresh.finishRefresh();
                    } else {
                        // SmartRefreshLayout closes the load-more footer after a 100 ms delay.
                        binding.rlRefresh.finishLoadMore(100);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // pageNum is not changed on error, so the next load-more asks for the same page
                // again.
                if (pageNum == 1) {
                    binding.rlRefresh.finishRefresh();
                } else {
                    binding.rlRefresh.finishLoadMore(100);
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 加载学年、学期
     */
    private void loadXnYears() {
        // A non-200 code is ignored without a toast, so the class list is not loaded at all in
        // that case.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getClassXnYear(), new BaseObserver<BaseBean<List<ClassXnModel>>>(SelectBodyTestClassActivity.this) {
            @Override
            public void onSuccess(BaseBean<List<ClassXnModel>> listBaseBean) {
                if (listBaseBean != null) {
                    if (listBaseBean.getCode() == 200) {
                        classXnList.clear();
                        List<ClassXnModel> data = listBaseBean.getData();
                        classXnList.addAll(data);
                        // The dialog already exists from initView. The wheel is fed the refilled
                        // list again and reset to position 0, so it matches the entry chosen
                        // below.
                        OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
                        wheelLayout.getWheelView().setData(classXnList);
                        wheelLayout.setDefaultPosition(0);
                        binding.tvXnXq.setText(classXnList.get(0).getLabel());
                        xnYear = classXnList.get(0).getValue();
                        // The class list is only requested once xnYear has a value from this
                        // response.
                        loadClassList();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public static void luach(Context context) {
        Intent intent = new Intent(context, SelectBodyTestClassActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadXnYears();
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_bodytest_class);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the list and close the refresh
                // header instead of the footer.
                pageNum = 1;
                loadClassList();
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses pageNum as the previous successful page left it.
                loadClassList();
            }
        });
        adapter = new BodyTestClassAdapter(this);
        binding.setAdapter(adapter);

        // The wheel starts on the still-empty classXnList; loadXnYears fills it later.
        dialog = Utils.setDialogLayoutShow(this, R.layout.dialog_select);
        TextView mTvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView mTvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout optionWheelLayout = dialog.findViewById(R.id.wheel_option_select);
        optionWheelLayout.getWheelView().setData(classXnList);
        optionWheelLayout.setDefaultPosition(0);
        mTvCancle.setOnClickListener(v -> dialog.cancel());
        mTvOk.setOnClickListener(v -> {
            // Before the options have loaded, confirming just closes the dialog, which avoids
            // indexing an empty list.
            if (classXnList.isEmpty()) {
                dialog.cancel();
                return;
            }
            ClassXnModel classXnModel = classXnList.get(optionWheelLayout.getWheelView().getCurrentPosition());
            binding.tvXnXq.setText(classXnModel.getLabel());
            xnYear = classXnModel.getValue();
            // The reset means the new selection's first page replaces the current list instead of
            // being appended.
            pageNum = 1;
            loadClassList();
            dialog.cancel();
        });
    }

    @Override
    public void onClick(View v, BodyTestClassModel bean) {
        if (DelayUtils.isNotFastClick("ScoreMangeActivity_item_click")) {
            // Passes the current xnYear along with the class id and name, so the next screen works
            // on the same selection.
            BodyTestScoreActivity.luach(this, bean.getClassId(), bean.getClassName(), xnYear);
        }
    }

    public class Presenter {
        public void back() {
            finish();
        }

        /**
         * 切换学年
         */
        public void changeYear() {
            if (DelayUtils.isNotFastClick("SelectBodyTestClassActivity_changeYear")) {
                // The null and isShowing checks keep a second tap from calling show on a dialog
                // that is already open.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }
}
