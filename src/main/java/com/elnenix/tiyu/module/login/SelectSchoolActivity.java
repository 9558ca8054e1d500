/*
 * Shows a school picker: it fetches the school list over the network, tags each school with the
 * first letter of its pinyin name, sorts by that letter and shows the result in a main list with
 * letter headers, a side letter index, a live search list and a list holding the school whose name
 * was stored earlier. Taps in any of the three lists only set checked flags on the shared schools
 * list. The Presenter's select() then returns the checked school to the caller as an activity
 * result. The lists can only be filled after initView() has created the binding and adapters.
 */
package com.elnenix.tiyu.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.databinding.ActivitySelectSchoolBinding;
import com.elnenix.tiyu.http.JTRetrofitService;
import com.elnenix.tiyu.manager.ConstantMgr;
import com.elnenix.tiyu.module.login.adapter.SchoolAdapter;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DeviceIdManager;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.IndexBar;
import com.elnenix.tiyu.widget.NewTitleDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SelectSchoolActivity extends BaseBindingActivity implements IndexBar.OnTouchingLetterChangeListener, SchoolAdapter.OnClick, TextView.OnEditorActionListener {
    public static final String TAG = "SelectSchoolActivity";
    /**
     * Master list, sorted by letter once loaded; adapter positions in the main list, the scroll
     * listener and the letter-index jumps all index into it.
     */
    private List<SchoolListBean> schools = new ArrayList<>();
    private List<SchoolListBean> schoolsShow = new ArrayList<>();
    private List<SchoolListBean> selectedSchools = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Maps each index letter to the position of its last school; only its keys are read, as a test
     * that a letter has any school.
     */
    private Map<String, Integer> letterIndexes = new HashMap<>();
    private SchoolAdapter schoolListAdapter, searchAdapter, selectedSchoolAdapter;
    private ActivitySelectSchoolBinding binding;
    /**
     * letters and indexLetters both end up holding one letter per school in sorted order, so their
     * entries line up with schools by position.
     */
    private List<String> letters = new ArrayList<>(), indexLetters = new ArrayList<>();
    private SchoolListBean selectedSchool;
    private String selectedSchoolName;

    @Override
    public void initData() {
        // selectedSchool comes from the caller's intent and marks the checked row, while
        // selectedSchoolName comes from stored preferences and fills the separate selected-school
        // list.
        selectedSchool = (SchoolListBean) getIntent().getSerializableExtra("select_school");
        selectedSchoolName = Utils.getString(this, "select_school_name");
        loadSchoolList();
    }

    private void loadSchoolList() {
        //获取学校
        addDisposable(JTRetrofitService.getInstance("https://school-service.example:9011/api/").getApiService().getJTSchoolList(), new BaseObserver<BaseBean<List<SchoolListBean>>>(SelectSchoolActivity.this, true) {

            @Override
            public void onSuccess(BaseBean<List<SchoolListBean>> schoolListBean) {
                if (schoolListBean != null) {
                    if (200 == schoolListBean.getCode()) {
                        // Runs DeviceIdManager.getDeviceId once, on the first successful load, and
                        // then saves the flag so later loads skip it.
                        if (!Utils.getBoolean_False(SelectSchoolActivity.this,"ISFIRST_DEVICE")){
                            DeviceIdManager.getDeviceId(SelectSchoolActivity.this);
                            Utils.saveBoolean(SelectSchoolActivity.this,"ISFIRST_DEVICE",true);
                        }
                        // Clearing happens before the empty check, so an empty or null data list
                        // leaves nothing shown from a previous fill.
                        schools.clear();
                        letters.clear();
                        List<SchoolListBean> list = schoolListBean.getData();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        fillSchools(schoolListBean.getData());
                    } else {
                        ToastUtils.showShort(schoolListBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_school);
        binding.setPresenter(new Presenter());
        //右侧索引
        binding.indexSelect.setOnTouchingLetterChangedListener(this);
        layoutManager = new LinearLayoutManager(this);
        binding.setLayoutManager(layoutManager);
        binding.rvSchool.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 while the list has no visible rows, and that value must not be used
                // as an index into schools.
                int position = layoutManager.findFirstVisibleItemPosition();
                Log.d(TAG, "FirstVisibleItemPosition  " + position);
                if (position != -1) {
                    // The adapter is refreshed with schools itself, so a visible position maps
                    // directly to a school and its letter.
                    String tag = schools.get(position).getLetters();
                    binding.indexSelect.updateCurrentIndexBackground(tag);
                }

            }
        });

        schoolListAdapter = new SchoolAdapter(this, "school_list");
        binding.setAdapter(schoolListAdapter);
        binding.etSearch.setOnEditorActionListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //搜索
                filterSchools(binding.etSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.setLayoutManagerSearch(new LinearLayoutManager(this));
        searchAdapter = new SchoolAdapter(new SchoolAdapter.OnClick() {
            @Override
            public void onClick(View v, int position) {
                // Search positions refer to schoolsShow, not schools, so the match is made by
                // name; every school sharing that name becomes checked.
                SchoolListBean bean = schoolsShow.get(position);
                for (int i = 0; i < schools.size(); i++) {
                    SchoolListBean oldSchool = schools.get(i);
                    oldSchool.setChecked(TextUtils.equals(bean.getSchoolName(), oldSchool.getSchoolName()));
                }
            }
        }, "search");
        binding.setAdapterSearch(searchAdapter);


        binding.setLayoutManager1(new LinearLayoutManager(this));
        selectedSchoolAdapter = new SchoolAdapter(new SchoolAdapter.OnClick() {
            @Override
            public void onClick(View v, int position) {
                SchoolListBean bean = selectedSchools.get(position);
                for (int i = 0; i < schools.size(); i++) {
                    SchoolListBean oldSchool = schools.get(i);
                    oldSchool.setChecked(TextUtils.equals(bean.getSchoolName(), oldSchool.getSchoolName()));
                }
            }
        }, "school_list");
        binding.setAdapter1(selectedSchoolAdapter);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An empty or all-whitespace query hides the search list and scrolls the main list back to the
     * top; otherwise it keeps the schools whose names contain the query as a case-sensitive
     * substring, in sorted order.
     */
    private void filterSchools(String text) {
        text = text.trim();
        schoolsShow.clear();

        if (TextUtils.isEmpty(text)) {
            binding.setSearchShow(false);
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            // 第一步：遍历全部学校数据
            for (int i = 0; i < schools.size(); i++) {
                SchoolListBean mContact = schools.get(i);
                // 第二步：学校名中含有检索字符，将其存放到schoolsShow中
                if (mContact.getSchoolName().contains(text)) {
                    schoolsShow.add(mContact);
                }
            }
            searchAdapter.refresh(schoolsShow);
            binding.setSearchShow(true);
        }
    }

    private void fillSchools(List<SchoolListBean> listBeans) {
        selectedSchools.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            SchoolListBean model = listBeans.get(i);
            if (selectedSchool != null) {
                // Only runs when the caller passed a school; each row is checked by comparing
                // names.
                model.setChecked(TextUtils.equals(model.getSchoolName(), selectedSchool.getSchoolName()));
            }
            if (!TextUtils.isEmpty(selectedSchoolName) && selectedSchoolName.equals(model.getSchoolName())) {
                selectedSchools.add(model);
            }
            if (!TextUtils.isEmpty(model.getSchoolName())) {
                // Takes the first character of the pinyin for the name's first character, so a
                // name starting with a Chinese character gets the initial of its reading and a
                // name starting with a Latin letter keeps that character; a name with no text gets
                // "-".
                model.setLetters(Pinyin.toPinyin(model.getSchoolName().charAt(0)).charAt(0) + "");
            } else {
                model.setLetters("-");
            }

            schools.add(model);
            letters.add(model.getLetters());
        }

        //先将字母表排序
        Collections.sort(letters);
        //然后按首字母排序学校
        Collections.sort(schools, new Comparator<SchoolListBean>() {
            @Override
            public int compare(SchoolListBean o1, SchoolListBean o2) {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        });
        // Example: sorted letters B, B, Z give indexLetters [B, B, Z] and letterIndexes {B=1,
        // Z=2}.
        for (int i = 0; i < schools.size(); i++) {
            //保存该字母在索引中的位置
            letterIndexes.put(schools.get(i).getLetters(), indexLetters.size());
            indexLetters.add(schools.get(i).getLetters());
        }
        // The TreeSet removes repeats and sorts, so [B, B, Z] becomes the index entries B and Z.
        Set<String> navigatorTexts = new TreeSet<>(indexLetters);

        List<String> navigators = new ArrayList<String>(navigatorTexts);
        // With a single distinct letter a side index would have nothing to jump between, so it is
        // hidden.
        if (navigators.size() == 1) {
            binding.indexSelect.setVisibility(View.GONE);
        }
        binding.indexSelect.setNavigators(navigators);

        if (letters != null && letters.size() > 0) {
            // Adds a new decoration on each call, drawing section headers from the sorted letters
            // list.
            binding.rvSchool.addItemDecoration(new NewTitleDecoration(this, letters, DisPlayUtils.dip2px(this, 16)));
        }
        schoolListAdapter.refresh(schools);
        selectedSchoolAdapter.refresh(selectedSchools);
    }


    public class Presenter {
        public void back() {
            finish();
        }

        /**
         * 点击
         */
        public void select() {
            // Throttles repeated taps with the given key so that a double tap does not return a
            // result twice.
            if (DelayUtils.isNotFastClick(TAG + "296")) {
                SchoolListBean bean = null;
                // Keeps the last checked school in list order; with none checked it shows a prompt
                // and the activity stays open.
                for (int i = 0; i < schools.size(); i++) {
                    SchoolListBean model = schools.get(i);
                    if (model.isChecked()) {
                        bean = model;
                    }
                }
                if (bean == null) {
                    ToastUtils.showShort("请选择您的学校");
                } else {
                    Intent intent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("school", bean);
                    intent.putExtras(mBundle);
                    // The caller reads the chosen school from the "school" extra of this result.
                    setResult(ConstantMgr.SELECT_SCHOOL_RESULT.intValue(), intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v, int position) {
        for (int i = 0; i < schools.size(); i++) {
            SchoolListBean model = schools.get(i);
            if (position == i) {//选中
                model.setChecked(true);
            } else {//不选中
                model.setChecked(false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(v);
            filterSchools(binding.etSearch.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        if (letterIndexes.containsKey(s)) {
            // indexOf gives the first school with that letter, so the list scrolls to the top of
            // the section, e.g. position 0 for B and 2 for Z in the example above.
            layoutManager.scrollToPositionWithOffset(indexLetters.indexOf(s), 0);
        }
    }

    @Override
    public void onTouchingStart(String s) {
        // Jumps as soon as a touch starts on the index, the same way as when the touched letter
        // changes.
        if (letterIndexes.containsKey(s)) {
            layoutManager.scrollToPositionWithOffset(indexLetters.indexOf(s), 0);
        }
    }

    @Override
    public void onTouchingEnd(String s) {

    }
}
