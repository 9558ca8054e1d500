/*
 * Lets the user type a keyword, keeps a stored search history, and queries the server for matching
 * students. A keyword entered with the send button or picked from the history list is first
 * written to the stored list under SEARCH_HISTORY. It is then reloaded into the field history,
 * which backs the flex-wrapped history list with the newest entries first. searchRemote posts the
 * keyword and, on a 200 reply, fills searchResults and shows the result list; tapping a result
 * opens the student detail screen with that row's id, year and XX value. Emptying the input field
 * hides the results again.
 */
package com.elnenix.tiyu.module.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.SearchHistoryAdapter;
import com.elnenix.tiyu.adapter.SearchResultAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SearchInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.score.teacher.SportScoreAnalyseStudentInfoActivity;
import com.elnenix.tiyu.utils.MmkvHelper;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.rcv_search)
    public RecyclerView mRcvSearch;
    @BindView(R.id.et_body_test_input_search)
    public EditText mEtBodyTestInputSearch;
    @BindView(R.id.ll_search_history)
    public LinearLayout mLlSearchHistory;
    @BindView(R.id.rcv_search_result)
    public RecyclerView mRcvSearchResult;
    @BindView(R.id.tv_search_send)
    public TextView mTvSearchSend;
    @BindView(R.id.iv_search_clear_all)
    public ImageView mIvSearchClearAll;
    @BindView(R.id.iv_search_back)
    public ImageView mIvSearchBack;
    public SearchHistoryAdapter historyAdapter;
    /**
     * Shared by loadHistory and the history adapter; it is newest first because loadHistory
     * reverses the stored order.
     */
    public ArrayList<String> history = new ArrayList<>();
    /**
     * Shared with the result adapter and cleared and refilled in place on each successful search.
     */
    public ArrayList<SearchInfoBean> searchResults = new ArrayList<>();
    public SearchResultAdapter resultAdapter;
    public View emptyView;
    /**
     * Server root read once in initView; every searchRemote call builds its service from it.
     */
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Results stay hidden until a search returns code 200.
        mRcvSearchResult.setVisibility(View.GONE);
        baseUrl = Utils.getString(this, "BASEURL");

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);

        //主轴方向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //侧轴换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

        //主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // History items flow left to right and wrap onto new lines instead of staying in one row.
        mRcvSearch.setLayoutManager(flexboxLayoutManager);

        historyAdapter = new SearchHistoryAdapter(R.layout.item_rcv_search_history, history);
        mRcvSearch.setAdapter(historyAdapter);
        // The adapter must exist before this call, because loadHistory calls setNewData on it.
        loadHistory();

        //点击搜索按钮事件
        mTvSearchSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lastInput = mEtBodyTestInputSearch.getText().toString().trim();
                // After trim, input of only spaces counts as empty and is neither saved nor sent.
                if (TextUtils.isEmpty(lastInput)) {
                    ToastUtils.showShort("请输入内容再搜索!");
                } else {
                    // Saving before reloading makes the new keyword appear at the top of the
                    // history list.
                    saveHistory(lastInput);
                    loadHistory();
                    searchRemote(lastInput);
                }
            }
        });
        //点击历史记录搜索
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyword is read before applySearchKeyword, because that call reloads and
                // reorders history, and position would then point at another entry.
                String keyword = history.get(position);
                applySearchKeyword(keyword);
                searchRemote(keyword);
            }
        });
        //清除所有搜索历史记录
        mIvSearchClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the stored list; the reload afterwards pushes the change into the adapter.
                MmkvHelper.getInstance().clearHistory("SEARCH_HISTORY");
                loadHistory();
            }
        });
        // Inflated without a parent; it is attached to the result adapter only after a successful
        // search.
        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        //初始化搜索结果rcv
        resultAdapter = new SearchResultAdapter(R.layout.item_rcv_search_result, searchResults);
        mRcvSearchResult.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchActivity.this, SportScoreAnalyseStudentInfoActivity.class);
                intent.putExtra("ID", searchResults.get(position).getStudentId());
                intent.putExtra("YEAR", searchResults.get(position).getXnYear());
                // The XX extra is sent as a string built by concatenating an empty string, while
                // ID and YEAR keep the types their getters return.
                intent.putExtra("XX", searchResults.get(position).getXq() + "");
                startActivity(intent);
            }
        });
        mEtBodyTestInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Only an emptied field hides the results; editing to other text leaves old
                // results visible until the next search.
                if (TextUtils.isEmpty(content)) {
                    mRcvSearchResult.setVisibility(View.GONE);
                }
            }
        });
        mIvSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void applySearchKeyword(String keyword) {
        mEtBodyTestInputSearch.setText(keyword);
        // Puts the cursor after the last character of the keyword.
        mEtBodyTestInputSearch.setSelection(keyword.length());
        saveHistory(keyword);
        loadHistory();
    }

    private void loadHistory() {
        List<String> savedHistory = MmkvHelper.getInstance()
                .getDataList("SEARCH_HISTORY");
        history.clear();
        history.addAll(savedHistory);
        // Storage is oldest first because saveHistory appends, so reversing shows the newest
        // keyword first; for example, stored [a, b] followed by a new search for a is stored as
        // [b, a] and shown as a, b.
        Collections.reverse(history);
        historyAdapter.setNewData(history);
    }

    private void searchRemote(String lastInput) {
        HashMap<String, String> map = new HashMap<>();
        map.put("codeOrName", lastInput);
        addDisposable(RetrofitService.getInstance(baseUrl)
                        .getApiService()
                        .getSearchInfo(map),
                new BaseObserver<BaseBean<List<SearchInfoBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<SearchInfoBean>> baseBean) {
                        // A null body is ignored and leaves any previous results in place.
                        if (baseBean == null) {
                            return;
                        }
                        // Any other code leaves the result list hidden or unchanged, with no
                        // message.
                        if (200 == baseBean.getCode()) {
                            mRcvSearchResult.setVisibility(View.VISIBLE);
                            List<SearchInfoBean> list = baseBean.getData();
                            // A null data list keeps the previous results while still making the
                            // list visible.
                            if (list != null) {
                                searchResults.clear();
                                searchResults.addAll(list);
                                resultAdapter.setNewData(searchResults);
                                // Set after the data, so an empty result shows the placeholder
                                // view.
                                resultAdapter.setEmptyView(emptyView);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors only show a toast; previous results are kept.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void saveHistory(String lastInput) {
        // This local list is the stored one and shadows the history field, which loadHistory
        // refreshes afterwards.
        List<String> history = MmkvHelper.getInstance()
                .getDataList("SEARCH_HISTORY");
        if (history != null && history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
                // Removes an earlier copy of the keyword so that it is not listed twice.
                if (TextUtils.equals(lastInput, history.get(i))) {
                    history.remove(i);
                }
            }
        }
        // Appending puts the keyword last in storage, and loadHistory turns that into first on
        // screen.
        history.add(lastInput);
        MmkvHelper.getInstance().saveList("SEARCH_HISTORY", history);
    }
}
