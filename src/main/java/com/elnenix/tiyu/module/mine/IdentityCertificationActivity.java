/*
 * Runs identity certification for a student or staff member. initView reads the stored school,
 * server address and user type, and uses the type to choose the visible role button, the labels
 * and the appType. The department and sex pickers store their choices in fields (department,
 * facId, sex, sexCode) that submitAuthen reads later. The post button only submits once every
 * field shows text. A successful post saves the token and then calls getUserInfo, which caches the
 * profile, writes a gesture record through GreenDaoManager for most schools, and opens
 * MainActivity after calling ActivityUtil.closeAllActivity.
 */
package com.elnenix.tiyu.module.mine;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AuthenBean;
import com.elnenix.tiyu.bean.SchoolDepartmentBean;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IdentityCertificationActivity extends BaseActivity {

    /**
     * schoolName, schoolId, userType and baseUrl are filled from stored strings in initView, and
     * baseUrl picks the Retrofit instance for the department and certification calls.
     */
    public String schoolName;
    public String schoolId;
    /**
     * "1" shows the student option and sets appType "A2", and "2" shows the staff option and sets
     * "A1". Any other value leaves both radio buttons as the layout has them and appType empty.
     */
    public String userType;
    public String baseUrl;
    /**
     * department and facId are set together by the department picker's OK button, and facId is
     * what submitAuthen sends.
     */
    public String department;
    public String facId;
    /**
     * sex and sexCode are set together by the sex picker, and sexCode is "1" or "2".
     */
    public String sex;
    public String sexCode;
    public String token;
    /**
     * These four lists come in parallel pairs: index i of a name list matches index i of its id or
     * code list, so one wheel position reads both.
     */
    public ArrayList<String> departmentNames = new ArrayList<>();
    public ArrayList<String> departmentIds = new ArrayList<>();
    public ArrayList<String> sexNames = new ArrayList<>();
    public ArrayList<String> sexCodes = new ArrayList<>();
    /**
     * Assigned in initData and used only by saveGestureRecord.
     */
    public GreenDaoManager greenDaoManager;
    /**
     * Sent as "appType". It stays empty unless userType is "1" or "2".
     */
    public String appType = "";

    /**
     * IdentityCertificationActivity_ViewBinding assigns these views by id. The department, sex and
     * post views also forward their clicks to onViewClicked.
     */
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rb_identity_certification_stu)
    public RadioButton mRbIdentityCertificationStu;
    @BindView(R.id.rb_identity_certification_tea)
    public RadioButton mRbIdentityCertificationTea;
    @BindView(R.id.tv_identity_certification_school)
    public TextView mTvIdentityCertificationSchool;
    @BindView(R.id.tv_identity_certification_department)
    public TextView mTvIdentityCertificationDepartment;
    @BindView(R.id.et_identity_certification_name)
    public EditText mEtIdentityCertificationName;
    @BindView(R.id.et_identity_certification_code)
    public EditText mEtIdentityCertificationCode;
    @BindView(R.id.tv_identity_certification_sex)
    public TextView mTvIdentityCertificationSex;
    @BindView(R.id.et_identity_certification_authen_code)
    public EditText mEtIdentityCertificationAuthenCode;
    @BindView(R.id.tv_identity_certification_post)
    public TextView mTvIdentityCertificationPost;
    /**
     * Label for the code field, switched in initView between student number and staff number.
     */
    @BindView(R.id.tv_identity_certification_code)
    public TextView mTvIdentityCertificationCode;

    @Override
    public BasePresenter createPresenter() {
        // No presenter: the network calls below go straight through RetrofitService.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_certification;
    }

    @Override
    public void initData() {
        greenDaoManager = GreenDaoManager.getInstance();
    }

    @Override
    public void initView() {
        mTvTitle.setText("身份认证");
        schoolName = Utils.getString(this, "SCHOOL_NAME");
        schoolId = Utils.getString(this, "SCHOOL_ID");
        baseUrl = Utils.getString(this, "BASEURL");
        userType = Utils.getString(this, "TYPE");
        // Example: a stored TYPE of "2" hides the student button, checks the staff button,
        // relabels the code field and gives appType "A1".
        if (TextUtils.equals("1", userType)) {
            mRbIdentityCertificationStu.setVisibility(View.VISIBLE);
            mRbIdentityCertificationStu.setChecked(true);
            mRbIdentityCertificationTea.setVisibility(View.GONE);
            mTvIdentityCertificationCode.setText("学号");
            mEtIdentityCertificationCode.setHint("请输入学号");
            appType = "A2";
        } else if (TextUtils.equals("2", userType)) {
            mRbIdentityCertificationTea.setVisibility(View.VISIBLE);
            mRbIdentityCertificationTea.setChecked(true);
            mRbIdentityCertificationStu.setVisibility(View.GONE);
            mTvIdentityCertificationCode.setText("工号");
            mEtIdentityCertificationCode.setHint("请输入工号");
            appType = "A1";
        }
        mTvIdentityCertificationSchool.setText(schoolName);
        // Clearing first keeps the two lists at exactly two aligned entries if initView runs
        // again: position 0 is "男"/"1", position 1 is "女"/"2".
        sexNames.clear();
        sexNames.add("男");
        sexNames.add("女");
        sexCodes.clear();
        sexCodes.add("1");
        sexCodes.add("2");
    }

    // 获取院系
    public void getSchoolDepartment() {
        // Fetches the department list again on every tap of the department field, then opens a
        // picker built from the response.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSchoolDepartmentList(), new BaseObserver<SchoolDepartmentBean>(this, true) {
            @Override
            public void onSuccess(SchoolDepartmentBean bean) {
                if (bean == null) {
                    return;
                }
                // Only code 200 rebuilds the lists and opens the picker. Other codes close the
                // call silently with no toast.
                if (200 == bean.getCode()) {
                    List<SchoolDepartmentBean.RowsBean> rows = bean.getRows();
                    // Cleared before refilling so an earlier response can't shift the indexes the
                    // OK button reads.
                    departmentNames.clear();
                    departmentIds.clear();
                    for (SchoolDepartmentBean.RowsBean rowsBean : rows) {
                        departmentNames.add(rowsBean.getFacName());
                        departmentIds.add(rowsBean.getId());
                    }
                    Dialog dialog = Utils.setDialogLayout(IdentityCertificationActivity.this, R.layout.dialog_select);
                    TextView mTvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
                    TextView mTvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
                    OptionWheelLayout mWheelLayout = dialog.findViewById(R.id.wheel_option_select);
                    mWheelLayout.getWheelView().setData(departmentNames);
                    // The wheel starts on the first department.
                    mWheelLayout.setDefaultPosition(0);
                    mTvCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    mTvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when OK is pressed, and the same index is used
                            // for both lists, so position 2 yields the third name and the third
                            // id.
                            department = departmentNames.get(mWheelLayout.getWheelView().getCurrentPosition());
                            facId = departmentIds.get(mWheelLayout.getWheelView().getCurrentPosition());
                            // The label updates and the dialog closes only when schoolName is
                            // non-empty. department and facId are stored either way.
                            if (!TextUtils.isEmpty(schoolName)) {
                                mTvIdentityCertificationDepartment.setText(department);
                                dialog.cancel();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    // 提交身份认证
    private void submitAuthen(String userName, String code, String authCode) {
        // Request body keys as the server receives them. facId and sexCode come from the pickers,
        // and schoolId and appType come from initView.
        HashMap<String, String> map = new HashMap<>();
        map.put("appType", appType);
        map.put("authCode", authCode);
        map.put("code", code);
        map.put("facId", facId);
        map.put("schoolId", schoolId);
        map.put("sex", sexCode);
        map.put("userName", userName);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().toAuthen(map), new BaseObserver<AuthenBean>(this, true, true) {
            @Override
            public void onSuccess(AuthenBean bean) {
                if (bean == null) {
                    return;
                }
                // On code 200 the token is stored under ACCESS_TOKEN and IS_AUTHEN is set to "Y"
                // before getUserInfo is called. Any other code shows the server's message.
                if (200 == bean.getCode()) {
                    token = bean.getToken();
                    Utils.saveString(IdentityCertificationActivity.this, "ACCESS_TOKEN", token);
                    Utils.saveString(IdentityCertificationActivity.this, "IS_AUTHEN", "Y");
                    getUserInfo();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    // 获取用户信息
    public void getUserInfo() {
        // Reads BASEURL from storage again instead of using the baseUrl field.
        addDisposable(RetrofitService.getInstance(Utils.getString(this, "BASEURL")).getApiService().getUserInfo(), new BaseObserver<BaseBean<UserInfoBean>>(IdentityCertificationActivity.this) {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> bean) {
                if (bean == null) {
                    return;
                }
                if (200 == bean.getCode()) {
                    final UserInfoBean data = bean.getData();
                    // With null data nothing is cached and the screen stays open.
                    if (data != null) {
                        Utils.saveString(IdentityCertificationActivity.this, "ACCOUNT", data.getUserName()); // 账号
                        Utils.saveString(IdentityCertificationActivity.this, "NICK_NAME", data.getNickName() == null ? "" : data.getNickName()); // 昵称
                        Utils.saveString(IdentityCertificationActivity.this, "REAL_NAME", data.getRealName()); // 真实姓名
                        Utils.saveString(IdentityCertificationActivity.this, "PHOTO", data.getAvatarUrl()); // 头像
                        // The sex value is joined with "" so it can be stored as a string.
                        Utils.saveString(IdentityCertificationActivity.this, "GENDER", data.getSex() + ""); // 性别
                        Utils.saveString(IdentityCertificationActivity.this, "USERID", data.getId());

                        // 以下学校不保存手势设置
                        switch (schoolId) {
                            case "102":
                            case "116":
                            case "100":
                            case "106":
                                break;
                            default:
                                // This has to run after the saves above, because saveGestureRecord
                                // reads ACCOUNT and PHOTO back from storage.
                                saveGestureRecord("Y".equals(data.getGestureSetting()));
                                break;
                        }
                        // All open activities are closed first, so MainActivity is started on its
                        // own.
                        ActivityUtil.closeAllActivity();
                        Intent mainIntent = new Intent(IdentityCertificationActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    // 保存手势相关数据
    private void saveGestureRecord(boolean isEnabled) {
        String selectedSchoolId = Utils.getString(this, "SCHOOL_ID");
        String userId = Utils.getString(this, "ACCOUNT");
        String avatarUrl = Utils.getString(this, "PHOTO");
        List<GestureKeyModel> userGestureEnabled = greenDaoManager.queryGestureRecord(selectedSchoolId);
        if (userGestureEnabled != null && !userGestureEnabled.isEmpty()) { // 更新学校手势密码信息（当前校内所有用户共用）
            // Overwrites the user and photo of whoever held the record before, because the record
            // is shared by school rather than by user.
            GestureKeyModel gestureKeyModel = userGestureEnabled.get(userGestureEnabled.size() - 1);
            gestureKeyModel.setStuId(userId);
            gestureKeyModel.setPhoto(avatarUrl);
            gestureKeyModel.setGestureEnable(isEnabled);
            greenDaoManager.updateGestureData(gestureKeyModel);
        } else { // 创建新的学校手势密码信息
            GestureKeyModel gestureKeyModel = new GestureKeyModel();
            gestureKeyModel.setStuId(userId);
            gestureKeyModel.setSchoolId(selectedSchoolId);
            gestureKeyModel.setPhoto(avatarUrl);
            gestureKeyModel.setGestureEnable(isEnabled);
            greenDaoManager.insertGestureData(gestureKeyModel);
        }
    }

    /**
     * Handles the three bound clickable views: department opens the department picker, sex opens
     * the sex picker, and post checks the form and submits it.
     */
    @OnClick({R.id.tv_identity_certification_department, R.id.tv_identity_certification_sex, R.id.tv_identity_certification_post})
    public void onViewClicked(View view) {
        String departmentText;
        String userName;
        String code;
        switch (view.getId()) {
            case R.id.tv_identity_certification_department:
                getSchoolDepartment();
                break;
            case R.id.tv_identity_certification_sex:
                // The sex picker reuses the dialog_select layout and is built again on each tap.
                Dialog sexDialog = Utils.setDialogLayout(this, R.layout.dialog_select);
                TextView mTvCancle = sexDialog.findViewById(R.id.tv_dialog_select_class_cancle);
                TextView mTvOk = sexDialog.findViewById(R.id.tv_dialog_select_class_ok);
                OptionWheelLayout mWheelLayout = sexDialog.findViewById(R.id.wheel_option_select);
                mWheelLayout.getWheelView().setData(sexNames);
                mWheelLayout.setDefaultPosition(0);
                mTvCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexDialog.cancel();
                    }
                });
                mTvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One wheel position indexes both sexNames and sexCodes, so the label and
                        // the code always match.
                        sex = sexNames.get(mWheelLayout.getWheelView().getCurrentPosition());
                        sexCode = sexCodes.get(mWheelLayout.getWheelView().getCurrentPosition());
                        // The sexNames entries are never empty, so confirming always sets the
                        // label and closes the dialog.
                        if (!TextUtils.isEmpty(sex)) {
                            mTvIdentityCertificationSex.setText(sex);
                            sexDialog.cancel();
                        }
                    }
                });
                break;
            case R.id.tv_identity_certification_post:
                // Department and sex are checked through their label text, which only the pickers'
                // OK buttons set.
                departmentText = mTvIdentityCertificationDepartment.getText().toString();
                userName = mEtIdentityCertificationName.getText().toString();
                code = mEtIdentityCertificationCode.getText().toString();
                String sexText = mTvIdentityCertificationSex.getText().toString();
                String authCode = mEtIdentityCertificationAuthenCode.getText().toString();
                // The checks run in order: department, name, code, sex, auth code. The first empty
                // one shows its prompt and stops the submit.
                if (TextUtils.isEmpty(departmentText)) {
                    ToastUtils.showShort("请选择院系");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    // If userType is neither "1" nor "2", an empty code stops the submit with no
                    // prompt.
                    if (TextUtils.equals("1", userType)) {
                        ToastUtils.showShort("请输入学号");
                    } else if (TextUtils.equals("2", userType)) {
                        ToastUtils.showShort("请输入工号");
                    }
                    return;
                }
                if (TextUtils.isEmpty(sexText)) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtils.showShort("请输入认证码");
                    return;
                }
                submitAuthen(userName, code, authCode);
                break;
            default:
                break;
        }
    }

}
