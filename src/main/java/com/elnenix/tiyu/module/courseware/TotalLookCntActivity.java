/*
 * Shows a paged list of students' viewing status for one courseware item passed in through the
 * intent, filtered by class, completion type and a search key. Startup first fetches the teacher's
 * classes for the courseware and builds a comma-joined class id string and a student total. Only
 * after that does it request the first page. Every later query goes through loadLookData, reading
 * the shared fields classIds, type, searchKey and pageNum; these queries come from pull to
 * refresh, load more, the search action, a radio change or a class selection event.
 * onSelectClassEvent rebuilds classIds and the count from the isSelected flags of classList, the
 * same list handed to SelectClassDialog.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityTotalLookCntBinding;
import com.elnenix.tiyu.event.CoursewareSelectClassEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.adapter.LookCntAdapter;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.bean.TotalLookCntBean;
import com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TotalLookCntActivity extends BaseBindingActivity
        implements TextView.OnEditorActionListener,RadioGroup.OnCheckedChangeListener {
    private ActivityTotalLookCntBinding binding;
    private CoursewareInfoBean courseware;
    /**
     * Sent as the page size and compared with the returned list size to decide whether load more
     * stays enabled.
     */
    public static final int pageSize = 20;
    /**
     * One-based page number; raised before a load-more request and lowered again when that request
     * fails, so a retry asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Null until the first search action; it is sent as studentIdAnRealName either way.
     */
    private String searchKey;
    private String baseUrl;
    /**
     * One of T0, T1 or T2, matching rb_all, rb_done and rb_nudone; starting at T0 means the
     * initial check of rb_all sends no request.
     */
    private String type = "T0";
    /**
     * Comma-separated class ids sent as classId, e.g. classes 3 and 7 give "3,7".
     */
    private StringBuilder classIds = new StringBuilder();
    /**
     * Sum of getClassNum over the classes currently counted.
     */
    private int stuCount;
    private LookCntAdapter adapter;

    /**
     * Shared with SelectClassDialog, whose selection flags onSelectClassEvent reads back.
     */
    private ArrayList<ClassBean> classList = new ArrayList<>();

    /**
     * Passes the courseware as the Serializable extra "bean", which initView reads back.
     */
    public static void luach(Context context , CoursewareInfoBean bean) {
        Intent intent = new Intent(context , TotalLookCntActivity.class);
        intent.putExtra("bean" , bean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Only the class list is loaded here; student data waits until classIds is filled in its
        // success callback.
        loadTeacherClasses();
    }

    @Override
    public void initView() {
        super.initView();
        // Required for onSelectClassEvent to be delivered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        courseware = (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
        baseUrl = Utils.getString(this,"BASEURL");

        binding = DataBindingUtil.setContentView(this,R.layout.activity_total_look_cnt);
        binding.setPresenter(new Presenter());
        binding.etSearch.setOnEditorActionListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The type filter is hidden while the search box has text and shown again once it
                // is cleared.
                String str = binding.etSearch.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    binding.viewType.setVisibility(View.VISIBLE);
                }else {
                    binding.viewType.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.viewType.setOnCheckedChangeListener(this);
        binding.viewType.check(R.id.rb_all);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads page one with the last submitted search key, not the text
                // currently typed.
                pageNum = 1;
                loadLookData(searchKey);
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the callbacks of loadLookData undo this on
                // failure.
                pageNum++;
                loadLookData(searchKey);

            }
        });
        binding.rlRefresh.setEnableLoadMore(true);
        adapter = new LookCntAdapter();
        binding.setAdapter(adapter);
    }

    private void loadTeacherClasses() {
        HashMap<String ,String > map = new HashMap<>();
        // Unlike loadLookData, this reads courseware without a null check.
        map.put("cwId" , courseware.getId());
        // Cleared so a repeated call does not append to old ids.
        classIds.delete(0, classIds.length());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherClass(map),
                new BaseObserver<BaseBean<List<ClassBean>>>(this, false){

                    @Override
                    public void onSuccess(BaseBean<List<ClassBean>> listBaseBean) {
                        if (listBaseBean != null) {
                            if (listBaseBean.getCode() == 200) {
                                List<ClassBean> list = listBaseBean.getData();
                                classList.clear();
                                classList.addAll(list);
                                if (list.size() > 0){
                                    for (int i=0;i<list.size();i++){
                                        ClassBean classBean = list.get(i);
                                        // The last id gets no trailing comma, so ids 3, 7, 9 give
                                        // "3,7,9".
                                        if (i ==list.size()-1){
                                            classIds.append(classBean.getId());
                                        }else {
                                            classIds.append(classBean.getId() + ",");
                                        }
                                        stuCount += classBean.getClassNum();
                                    }
                                    Log.d("snow" , "id  = " + classIds.toString());
                                    binding.tvStuCnt.setText(String.format(getResources().getString(R.string.stu_cnt) , stuCount));
                                    // The first student page is requested only here, once the
                                    // class ids are known.
                                    loadLookData(searchKey);
                                }else {
                                    // With no classes the empty state is shown and no student
                                    // request is made.
                                    binding.setIsEmpty(true);
                                }
                                
                            }else {
                                String msg = listBaseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * Builds the query from the shared fields; pageNum decides whether the result replaces or
     * extends the adapter's list.
     */
    private void loadLookData(String searchKey) {
        HashMap<String ,String > map = new HashMap<>();
        map.put("classId",classIds.toString());
        map.put("studentIdAnRealName" , searchKey);
        if (courseware != null) {
            map.put("cwId" , courseware.getId());
        }
        map.put("type" , type);
        map.put("pageNum" , pageNum + "");
        map.put("pageSize" , pageSize + "");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTotalLookNumByClassId(map),
                new BaseObserver<BaseBean<TotalLookCntBean>>(this , true){
                    @Override
                    public void onSuccess(BaseBean<TotalLookCntBean> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                TotalLookCntBean data = bean.getData();

                                // The three radio labels are refreshed on every successful page
                                // with the totals the server returns.
                                binding.rbAll.setText(String.format(getResources().getString(R.string.all_person_cnt) , data.getTotal()));
                                binding.rbDone.setText(String.format(getResources().getString(R.string.done_person_cnt) , data.getCompletionRateNum()));
                                binding.rbNudone.setText(String.format(getResources().getString(R.string.undone_person_cnt) , data.getNoCompletionRateNum()));

                                ArrayList<TotalLookCntInfoBean> list = data.getStudentInfo();

                                // Page one replaces the list and sets the empty state; later pages
                                // append.
                                if (pageNum == 1) {
                                    binding.setIsEmpty(list.size() == 0);
                                    adapter.refresh(list);
                                }else {
                                    adapter.addData(list);
                                }
                                // A full page keeps load more on, e.g. 20 items do and 13 do not;
                                // a last page of exactly 20 leaves it on until a following empty
                                // page turns it off.
                                binding.rlRefresh.setEnableLoadMore(list.size() >= pageSize);
                            }else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                            // Ends whichever indicator started this request; for a failed later
                            // page pageNum is stepped back so the next load more retries it.
                            if (pageNum == 1) {
                                binding.rlRefresh.finishRefresh();
                            }else {
                                binding.rlRefresh.finishLoadMore(100);
                                if (bean.getCode() != 200) {
                                    pageNum--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Mirrors the failure handling in onSuccess, so pageNum is rolled back
                        // here as well.
                        if (pageNum == 1) {
                            binding.rlRefresh.finishRefresh();
                        }else {
                            binding.rlRefresh.finishLoadMore(100);
                            pageNum--;
                        }
                        ToastUtils.showShort(msg);
                    }
                });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key action is handled; returning false lets other actions take their
        // default behaviour.
        if ( actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(v);
            String key = binding.etSearch.getText().toString();
            // Stored so later refreshes, page loads and filter changes reuse this key.
            searchKey = key;
            pageNum = 1;
            loadLookData(key);
            return true;
        }
        return false;
    }
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Subscribe
    public void onSelectClassEvent(CoursewareSelectClassEvent event) {
        // Rebuilds the id string and student count from scratch from the selection flags.
        classIds.delete(0, classIds.length());
        stuCount = 0;
        ClassBean one = new ClassBean();
        int selectCount = 0;
        for (int i=0;i<classList.size();i++) {
            ClassBean classBean = classList.get(i);
            if (classBean.isSelected()) {
                // Every id gets a comma here; the trailing one is removed below.
                classIds.append(classBean.getId() + ",");
                selectCount += 1;
                stuCount += classBean.getClassNum();
            }
        }

        // Finds the first selected class, which is used only when exactly one class is selected.
        for (int i=0;i<classList.size();i++) {
            ClassBean classBean = classList.get(i);
            if (classBean.isSelected()) {
                one = classBean;
                break;
            }
        }


        // The label has four cases: none selected, all selected (same format as at startup), one
        // selected (its name and size), or several selected (their count and summed students).
        if (selectCount == 0) {
            binding.tvStuCnt.setText("未选择班级");
        }else if (selectCount == classList.size()) {
            binding.tvStuCnt.setText(String.format(getResources().getString(R.string.stu_cnt) , stuCount));
        }else if (selectCount == 1){
            binding.tvStuCnt.setText(one.getClassName() + "(" + one.getClassNum() + ")人" );
        }else {
            binding.tvStuCnt.setText("已选择" + selectCount + "个班级(" + stuCount + ")人" );
        }
        // A new class set always starts from page one.
        pageNum = 1;
        // drop the trailing comma; nothing to drop when no class is selected
        if (classIds.length() > 0) {
            classIds.deleteCharAt(classIds.length()-1);
        }
        // Sent even when no class is selected, with an empty classId.
        loadLookData(searchKey);
    }
    public class Presenter {
        public void back() {
            finish();
        }
        public void showRule() {

        }
        public void selectClass() {
            // Debounced by this key so rapid taps open only one dialog.
            if (DelayUtils.isNotFastClick("courseware_lookcnt_select_class")) {
                // The dialog receives the same classList instance, not a copy.
                SelectClassDialog dialog = new SelectClassDialog(TotalLookCntActivity.this, classList);
                dialog.show();
            }

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case reloads only if the type actually changes, so re-checking the current button
        // sends no request.
        switch (checkedId) {
            case R.id.rb_all:
                if (!"T0".equals(type)) {
                    type = "T0";
                    pageNum = 1;
                    loadLookData(searchKey);
                }
                break;
            case R.id.rb_done:
                if (!"T1".equals(type)) {
                    type = "T1";
                    pageNum = 1;
                    loadLookData(searchKey);
                }
                break;
            case R.id.rb_nudone:
                if (!"T2".equals(type)) {
                    type = "T2";
                    pageNum = 1;
                    loadLookData(searchKey);
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
