/*
 * Individual sign-up form for one event item of a match. The caller passes the match and the item
 * as serializable extras. initView reads them together with the stored account, real name and base
 * URL, then shows the student fields, enables submit only while the phone field has text, and
 * builds the exit and success dialogs. initData fills in the match and item details, including a
 * quota shown as "full" or as a count. submitApply sends a single-member application as JSON. On
 * code 200 it shows the success dialog and posts "applyMatch" on EventBus. Back navigation closes
 * the screen at once when the phone field is empty, and otherwise asks for confirmation first.
 */
package com.elnenix.tiyu.module.home.game;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.databinding.ActivityPersonApplyBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.home.game.bean.MatchProjectBean;
import com.elnenix.tiyu.module.home.game.bean.StuApplyModel;
import com.elnenix.tiyu.module.home.game.bean.SubmitApplyModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/***
 * 个人报名
 */
public class PersonApplyActivity extends BaseBindingActivity {

    public ActivityPersonApplyBinding binding;
    public String baseUrl;
    public GameInfoBean gameInfo;
    public MatchProjectBean projectBean;

    //学号
    public String account;
    //真实姓名
    public String realName;
    public TwoBtnDialog exitDialog;
    public TwoBtnDialog successDialog;


    /**
     * The extra keys "bean" and "projectBean" must match the ones read in initView. Both objects
     * are read back with getSerializableExtra.
     */
    public static void luach(Context context, GameInfoBean bean, MatchProjectBean beanProject){
        Intent intent = new Intent(context, PersonApplyActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("projectBean",beanProject);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        gameInfo = (GameInfoBean) getIntent().getSerializableExtra("bean");
        //报名项目
        projectBean = (MatchProjectBean) getIntent().getSerializableExtra("projectBean");
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_apply);
        binding.setPresenter(new Presenter());

        // Stored values used twice: for the read-only fields shown here and as the applicant in
        // submitApply.
        account = Utils.getString(this, "ACCOUNT");
        realName = Utils.getString(this, "REAL_NAME");
        binding.tvStuNo.setText(account);
        binding.tvNickName.setText(realName);

        // Toggles the submit button on every edit. For example, deleting the last digit turns it
        // grey and disabled, and typing one character re-enables it. Text is the only phone check.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = binding.etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)){
                    binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_check));
                    binding.tvSubmit.setEnabled(true);
                }else {
                    binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                    binding.tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //退出提示
        exitDialog = new TwoBtnDialog(this, "提示", "是否确认退出", "确认", "取消", true,
                new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });

        //报名成功弹窗
        successDialog = new TwoBtnDialog(this, "提示", "您已报名成功，请仔细查看赛事详情并准时参加！", "确认", "取消", true,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();

                    }
                }, new OnCancelCallback() {
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    public class Presenter{
        public void back() {
            // Same rule as onBackPressed and onKeyDown: an empty phone closes at once, and
            // otherwise the exit dialog is shown if not already visible.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                finish();
            }else{
                if (!exitDialog.isShowing()){
                    exitDialog.show();
                }
            }
        }

        /**
         * DelayUtils.isNotFastClick with a fixed key gates the submit, so a tap that comes too
         * soon after the previous one sends no second request.
         */
        public void apply(){
            //防止重复点击
            if (DelayUtils.isNotFastClick("PersonApplyActivity_196")){
                //提交
                submitApply();
            }

        }
    }

    /**
     * Match ID and sports ID come from the beans passed in the intent. They are set on both the
     * outer model and the one student entry.
     */
    private void submitApply() {
        //提交
        SubmitApplyModel submitApplyModel = new SubmitApplyModel();
        submitApplyModel.setMatchId(gameInfo.getId());
        submitApplyModel.setSportsId(projectBean.getSportsChlidId());
        ArrayList<StuApplyModel> stuApplyModels = new ArrayList<>();
        StuApplyModel applyModel = new StuApplyModel();
        applyModel.setStudentId(account);
        applyModel.setStudentName(realName);
        applyModel.setMatchId(gameInfo.getId());
        applyModel.setSportsId(projectBean.getSportsChlidId());
        // The applicant is marked captain because they are the only member of the list.
        applyModel.setIsCaptain("Y");
        applyModel.setPhoneNumber(binding.etPhone.getText().toString());
        applyModel.setBz(binding.etTip.getText().toString());

        stuApplyModels.add(applyModel);
        submitApplyModel.setStudentList(stuApplyModels);

        // Gson serialises the model. The result is sent as the raw request body with a JSON UTF-8
        // media type.
        String s = GsonUtils.toJson(submitApplyModel);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .applyMatch(requestBody), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean!=null){
                    if (baseBean.getCode()==200){
                        // The isShowing check stops a second show call when a response arrives
                        // while the dialog is already visible.
                        if (!successDialog.isShowing()){
                            successDialog.show();
                        }
                        // Posted as a plain String event on the default bus, so subscribers for
                        // String events can react to a new application.
                        EventBus.getDefault().post("applyMatch");
                    }else{
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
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

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initData() {
        // Null extras are skipped here, leaving the match fields as the layout defines them.
        if (gameInfo!=null){
            Glide.with(this).load(gameInfo.getImgUrl())
                    .apply(MyApplication.getRequestOptions()).into(binding.ivSportsLogo);

            binding.tvSportsTittle.setText(gameInfo.getTitle());

            binding.tvAddress.setText(gameInfo.getAddress());

            binding.tvSportTime.setText(gameInfo.getStartTimes() + "至" +gameInfo.getEndTimes());

        }

        if (projectBean !=null){

            binding.tvSportName.setText(projectBean.getSportsName());
            String sex = projectBean.getSex();
            // "1" shows male, "2" shows female, and any other value, null included, shows all.
            if (TextUtils.equals("1",sex)){
                binding.tvSex.setText("男");
            }else if (TextUtils.equals("2",sex)){
                binding.tvSex.setText("女");
            }else{
                binding.tvSex.setText("全部");
            }

            int peopleApply = projectBean.getStudentCount();
            int peopleLimit = projectBean.getPeopleLimit();
            binding.tvApplyType.setText("个人");

            // At or over the limit, the text reads "已满" in red. For example, 30 of 30 is full,
            // while 12 of 30 shows "12/30(人)". A limit of 0 always reads full.
            if (peopleApply >=peopleLimit){
                binding.tvApplyCnt.setText("已满");
                binding.tvApplyCnt.setTextColor(getColor(R.color.red));
            }else{
                binding.tvApplyCnt.setText(peopleApply+"/"+peopleLimit+"(人)");
                binding.tvApplyCnt.setTextColor(getColor(R.color.font_content));
            }

        }

    }

    @Override
    public void onBackPressed() {
        // With an empty phone, finish runs and the method falls through to super as well.
        // Otherwise the first press shows the dialog and returns early, so super does not close
        // the screen.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
            finish();
        }else{
            if (!exitDialog.isShowing()){
                exitDialog.show();
                return;
            }
        }

        super.onBackPressed();
    }

    /**
     * Handles the back key before onBackPressed. Returning true after showing the dialog consumes
     * the event. An empty phone finishes the screen and still passes the event to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听到用户按下了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                finish();
            }else{
                if (!exitDialog.isShowing()){
                    exitDialog.show();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
