/*
 * Lets the user pick an identity and a school, then stores the school and opens login. initView
 * wires the buttons and registers with EventBus, initData asks the presenter for the list, and
 * getSchoolSuccess preselects the school whose name is stored under select_school_name. A school
 * can also come back from SelectSchoolActivity; either way showSchool keeps selectedSchool and its
 * label in step. The screen closes itself when the string "finish" is posted on the default
 * EventBus.
 */
package com.elnenix.tiyu.module;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.manager.ConstantMgr;
import com.elnenix.tiyu.module.login.LoginActivity;
import com.elnenix.tiyu.module.login.SelectSchoolActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择身份（学生/老师）和学校，然后进入登录。
 * 登录过期(401)时基类以请求码1000打开本界面，进入登录前回传2000。
 */
public class SelectUserActivity extends BaseActivity<SelectUserPresenter> implements ISelectUserView {

    /**
     * Request code for SelectSchoolActivity; onActivityResult accepts a result only when both this
     * code and ConstantMgr.SELECT_SCHOOL_RESULT match.
     */
    public static final int REQUEST_SELECT_SCHOOL = 100;

    public TextView studentView;
    public TextView teacherView;
    public TextView schoolView;
    public TextView nextView;

    /**
     * 1学生 2老师
     */
    public String userType = "1";
    /**
     * Null until a school is chosen, and toLogin refuses to continue while it is null.
     */
    public SchoolListBean selectedSchool;
    public List<SchoolListBean> schools = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_user;
    }

    @Override
    public SelectUserPresenter createPresenter() {
        return new SelectUserPresenter(this);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEvent can close the screen for as
        // long as it exists.
        EventBus.getDefault().register(this);
        studentView = findViewById(R.id.tv_select_user_student);
        teacherView = findViewById(R.id.tv_select_user_teacher);
        schoolView = findViewById(R.id.tv_select_user_school);
        nextView = findViewById(R.id.tv_select_user_next);
        selectType("1");

        studentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("1");
            }
        });
        teacherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("2");
            }
        });
        schoolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded by DelayUtils.isNotFastClick under its own key, which is separate from
                // the key of the next button.
                if (DelayUtils.isNotFastClick("SelectUserActivity_school")) {
                    Intent intent = new Intent(SelectUserActivity.this, SelectSchoolActivity.class);
                    // The current choice is passed under select_school, and it may be null.
                    intent.putExtra("select_school", selectedSchool);
                    startActivityForResult(intent, REQUEST_SELECT_SCHOOL);
                }
            }
        });
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DelayUtils.isNotFastClick("SelectUserActivity_next")) {
                    toLogin();
                }
            }
        });
    }

    @Override
    public void initData() {
        presenter.getSchool();
    }

    private void selectType(String type) {
        userType = type;
        studentView.setSelected("1".equals(type));
        teacherView.setSelected("2".equals(type));
    }

    private void showSchool(SchoolListBean school) {
        selectedSchool = school;
        schoolView.setText(school == null ? "请选择您的学校" : school.getSchoolName());
    }

    /**
     * 学校列表：默认选中上次登录的学校
     */
    @Override
    public void getSchoolSuccess(BaseBean<List<SchoolListBean>> listBaseBean) {
        // Cleared first so that a repeated load does not duplicate entries; a null data list
        // leaves it empty.
        schools.clear();
        if (listBaseBean.getData() != null) {
            schools.addAll(listBaseBean.getData());
        }
        String lastName = Utils.getString(this, "select_school_name");
        for (SchoolListBean school : schools) {
            // Because of the selectedSchool == null test, only the first matching school is shown,
            // and a school already picked through the picker is never overwritten; with no saved
            // name, nothing is preselected.
            if (selectedSchool == null && !TextUtils.isEmpty(lastName) && lastName.equals(school.getSchoolName())) {
                showSchool(school);
            }
        }
    }

    private void toLogin() {
        if (selectedSchool == null) {
            ToastUtils.showShort("请选择您的学校");
            return;
        }
        // Saved before login opens; BASEURL, for example, is read back by AiTaskDetailActivity as
        // the service base URL.
        Utils.saveString(this, "BASEURL", selectedSchool.getUrl());
        Utils.saveString(this, "SCHOOL_ID", selectedSchool.getId());
        Utils.saveString(this, "SCHOOL_NAME", selectedSchool.getSchoolName());
        Utils.saveString(this, "SCHOOL_IMG", selectedSchool.getSchoolHeadImg());
        // 登录过期后从这里重新登录时，打开本界面的页面会重新加载
        setResult(2000);
        // This activity is not finished here, so it stays behind login until a finish event
        // arrives or the user backs out.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("type", userType);
        intent.putExtra("schoolid", selectedSchool.getId());
        intent.putExtra("WEIXIN_SHOW", selectedSchool.getWeixinShow());
        intent.putExtra("QQ_SHOW", selectedSchool.getQqShow());
        intent.putExtra("SHOW_PWD", selectedSchool.getShowPwd());
        intent.putExtra("select_school", selectedSchool);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled pick or an intent without a school, leaves the
        // current choice unchanged.
        if (requestCode == REQUEST_SELECT_SCHOOL && resultCode == ConstantMgr.SELECT_SCHOOL_RESULT && data != null) {
            SchoolListBean school = (SchoolListBean) data.getSerializableExtra("school");
            if (school != null) {
                showSchool(school);
            }
        }
    }

    @Subscribe
    public void onEvent(String str) {
        if ("finish".equals(str)) {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, to pair with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
