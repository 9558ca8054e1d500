/*
 * Runs the team sign-up screen for one event project, where the signed-in user is entered as
 * captain and fills in a phone number, a remark and the other team members. The event and project
 * come in as intent extras, the captain's number and name come from stored strings, and initView
 * has to build the binding and adapter before initData fills them. Each member row reports its
 * inputs through onInitTeam, and losing focus there starts a server check of the student number.
 * Three paths recompute whether the submit button is enabled: the phone watcher, the member-row
 * watcher and a passed check. submitApply then posts the whole team as one JSON body.
 */
package com.elnenix.tiyu.module.home.game;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.elnenix.tiyu.databinding.ActivityTeamApplyBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.home.game.adapter.ApplyTeamAdapter;
import com.elnenix.tiyu.module.home.game.bean.CheckStuBean;
import com.elnenix.tiyu.module.home.game.bean.MatchProjectBean;
import com.elnenix.tiyu.module.home.game.bean.StuApplyModel;
import com.elnenix.tiyu.module.home.game.bean.SubmitApplyModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the adapter's OnInit callback, so every member row's inputs are wired here and share the
 * teamMembers list and the submit button.
 */
public class TeamApplyActivity extends BaseBindingActivity implements ApplyTeamAdapter.OnInit {

    private ActivityTeamApplyBinding binding;
    private ApplyTeamAdapter adapter;
    private GameInfoBean gameInfo;

    private MatchProjectBean matchProject;
    private String account, realName;
    private TwoBtnDialog exitDialog;
    /**
     * Holds only the non-captain members, one entry per adapter row. The same objects are read by
     * the enable checks and by hasAnyContact, and are appended as-is to the request in
     * submitApply.
     */
    private ArrayList<StuApplyModel> teamMembers = new ArrayList<>();
    private String baseUrl;
    private TwoBtnDialog successDialog;

    /**
     * Both extras are read back by initView under the keys "bean" and "projectBean", so the two
     * keys must stay in step.
     */
    public static void luach(Context context, GameInfoBean bean, MatchProjectBean projectBean) {
        Intent intent = new Intent(context, TeamApplyActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("projectBean", projectBean);
        context.startActivity(intent);
    }

    /**
     * Uses binding and adapter, so it depends on initView having already run. Each block is
     * skipped when its extra was absent.
     */
    @Override
    public void initData() {
        if (gameInfo != null) {
            //赛事
            Glide.with(this).load(gameInfo.getImgUrl()).apply(MyApplication.getRequestOptions()).into(binding.ivSportsLogo);
            binding.tvSportsTittle.setText(gameInfo.getTitle());
            binding.tvAddress.setText(gameInfo.getAddress());
            binding.tvSportTime.setText(gameInfo.getStartTimes() + "至" + gameInfo.getEndTimes());
        }

        if (matchProject != null) {
            //赛事项目
            binding.tvSportName.setText(matchProject.getSportsName());
            //性别 1为男组，2为女组
            String sex = matchProject.getSex();
            // TextUtils.equals accepts null, so a missing sex value falls through to the "全部"
            // label.
            if (TextUtils.equals("1", sex)) {
                binding.tvSex.setText("男");
            } else if (TextUtils.equals("2", sex)) {
                binding.tvSex.setText("女");
            } else {
                binding.tvSex.setText("全部");
            }

            int studentCount = matchProject.getStudentCount();
            int peopleLimit = matchProject.getPeopleLimit();
            matchProject.getTeamCount();
            binding.tvApplyType.setText(peopleLimit + "人团队");

            //初始化队员
            teamMembers.clear();
            // Builds peopleLimit - 1 rows because the captain takes the first place. For example,
            // a limit of 3 gives two rows labelled 队员2 and 队员3, and a limit of 1 or less gives no
            // rows.
            for (int i = 0; i < peopleLimit - 1; i++) {
                StuApplyModel teamMember = new StuApplyModel();
                teamMember.setTeamNo("队员" + (i + 2));
                teamMembers.add(teamMember);
            }

            adapter.refresh(teamMembers);

            // Counts at or above the limit show a red "已满". Otherwise the label reads like 2/5(队).
            if (studentCount >= peopleLimit) {
                binding.tvApplyCnt.setText("已满");
                binding.tvApplyCnt.setTextColor(getColor(R.color.red));
            } else {
                binding.tvApplyCnt.setText(studentCount + "/" + peopleLimit + "(队)");
                binding.tvApplyCnt.setTextColor(getColor(R.color.font_content));
            }
            // The tip string resource takes the team size as its format argument and is rendered
            // as HTML, so markup in the resource is shown as styling.
            String tip = String.format(getResources().getString(R.string.team_apply_tip), peopleLimit);
            binding.tvTeamTip.setText(Html.fromHtml(tip));

        }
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

    /**
     * Reads the extras and stored account fields first, then inflates the layout, so everything
     * initData and the listeners touch exists before use.
     */
    @Override
    public void initView() {
        super.initView();
        gameInfo = (GameInfoBean) getIntent().getSerializableExtra("bean");
        matchProject = (MatchProjectBean) getIntent().getSerializableExtra("projectBean");
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_apply);
        binding.setPresenter(new Presenter());
        account = Utils.getString(this, "ACCOUNT");
        realName = Utils.getString(this, "REAL_NAME");
        binding.tvStuNo.setText(account);
        binding.tvNickName.setText(realName);

        binding.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the adapter's OnInit is what routes each row's EditTexts into
        // onInitTeam.
        adapter = new ApplyTeamAdapter(this);
        binding.setAdapter(adapter);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only when the phone is non-empty and every member entry has
                // both a studentId and a studentName. With no member rows the loop finds nothing
                // missing, so any phone number enables it.
                String phoneNum = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                    binding.tvSubmit.setEnabled(false);
                } else {
                    boolean isIncomplete = false;
                    for (int i = 0; i < teamMembers.size(); i++) {
                        StuApplyModel stuApplyModel = teamMembers.get(i);
                        String studentId = stuApplyModel.getStudentId();
                        String studentName = stuApplyModel.getStudentName();
                        if (TextUtils.isEmpty(studentId)) {
                            isIncomplete = true;
                        }
                        if (TextUtils.isEmpty(studentName)) {
                            isIncomplete = true;
                        }
                    }
                    if (isIncomplete) {
                        binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                        binding.tvSubmit.setEnabled(false);
                    } else {
                        binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_check));
                        binding.tvSubmit.setEnabled(true);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Asked from every back path once hasAnyContact is true, and confirming closes the screen.
        exitDialog = new TwoBtnDialog(this, "提示", "是否确认退出",
                "确认", "取消", true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        // Shown after a successful submit. Both buttons finish the screen, so the user cannot stay
        // on a form that was already sent.
        successDialog = new TwoBtnDialog(this, "提示", "您已报名成功，请仔细查看赛事详情并准时参加！",
                "确认", "取消", true, new OnConfirmListener() {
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

    /**
     * With nothing entered it finishes and still reaches super. Otherwise the first press only
     * shows the exit dialog, and a press while the dialog is already up falls through to super.
     */
    @Override
    public void onBackPressed() {
        if (!hasAnyContact()) {
            finish();
        } else {
            if (!exitDialog.isShowing()) {
                exitDialog.show();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onInitTeam(EditText etStuNo, EditText etNickName, StuApplyModel stuApplyModel) {
        etStuNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d("snow", stuApplyModel.getTeamNo() + hasFocus);
                // The check runs when the field loses focus rather than on each keystroke, so one
                // request is sent per edit of a row.
                if (!hasFocus) {
                    //当前没有聚焦
                    String stuNo = etStuNo.getText().toString();
                    verifyStudent(stuNo, etNickName, stuApplyModel);
                }
            }
        });

        etStuNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNum = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                    binding.tvSubmit.setEnabled(false);
                } else {
                    // Looks at this row's visible text as well, because a freshly typed number may
                    // not yet be in any member model. The loop below then checks the stored ids
                    // and names of all rows.
                    if (TextUtils.isEmpty(etStuNo.getText().toString())) {
                        binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                        binding.tvSubmit.setEnabled(false);
                    } else {
                        boolean isIncomplete = false;
                        for (int i = 0; i < teamMembers.size(); i++) {
                            // This loop variable hides the captured row model, so inside the loop
                            // it refers to each list entry in turn.
                            StuApplyModel stuApplyModel = teamMembers.get(i);
                            String studentId = stuApplyModel.getStudentId();
                            String studentName = stuApplyModel.getStudentName();
                            if (TextUtils.isEmpty(studentId)) {
                                isIncomplete = true;
                            }
                            if (TextUtils.isEmpty(studentName)) {
                                isIncomplete = true;
                            }
                        }
                        if (isIncomplete) {
                            binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                            binding.tvSubmit.setEnabled(false);
                        } else {
                            binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_check));
                            binding.tvSubmit.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Mirrors onBackPressed for the back key: returning true while the dialog is being shown
     * consumes the key, and other cases go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!hasAnyContact()) {
                finish();
            } else {
                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    public class Presenter {
        public void apply() {
            // DelayUtils debounces taps by this string key, so a second tap within its interval
            // sends no second request.
            if (!DelayUtils.isNotFastClick("TeamApplyActivity_175")) {
                return;
            }
            submitApply();
        }

        /**
         * Same choice as the back key, except that it never calls super, so with unsaved input
         * only the dialog appears.
         */
        public void back() {
            if (!hasAnyContact()) {
                finish();
            } else {
                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                }
            }
        }
    }

    /**
     * Dereferences gameInfo and matchProject without checks, so it relies on both extras having
     * been supplied.
     */
    private void submitApply() {
        SubmitApplyModel submitApplyModel = new SubmitApplyModel();
        submitApplyModel.setMatchId(gameInfo.getId());
        submitApplyModel.setSportsId(matchProject.getSportsChlidId());

        ArrayList<StuApplyModel> stuApplyModels = new ArrayList<>();
        // The captain entry is built from the stored account and name, and is the only entry that
        // carries the phone number and remark.
        StuApplyModel stuApplyModel = new StuApplyModel();
        stuApplyModel.setStudentId(account);
        stuApplyModel.setStudentName(realName);
        stuApplyModel.setMatchId(gameInfo.getId());
        stuApplyModel.setSportsId(matchProject.getSportsChlidId());
        stuApplyModel.setIsCaptain("Y");
        stuApplyModel.setPhoneNumber(binding.etPhone.getText().toString());
        stuApplyModel.setBz(binding.etTip.getText().toString());

        stuApplyModels.add(stuApplyModel);

        // Mutates the shared member objects in place. The match and sports ids and the captain
        // flag stay set on them after the call.
        for (int i = 0; i < teamMembers.size(); i++) {
            StuApplyModel member = teamMembers.get(i);
            member.setMatchId(gameInfo.getId());
            member.setSportsId(matchProject.getSportsChlidId());
            member.setIsCaptain("N");
            stuApplyModels.add(member);
        }

        submitApplyModel.setStudentList(stuApplyModels);

        String json = GsonUtils.toJson(submitApplyModel);

        // Sent as a JSON body with an explicit UTF-8 charset, which matters because names and
        // remarks may be Chinese text.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().applyMatch(requestBody), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    // Only code 200 counts as accepted. Any other code shows the server message if
                    // one exists, and a null response does nothing.
                    if (baseBean.getCode() == 200) {
                        if (!successDialog.isShowing()) {
                            successDialog.show();
                        }
                        // Broadcasts the plain string "applyMatch" so that subscribers elsewhere
                        // can refresh. Any listener must match this exact string.
                        EventBus.getDefault().post("applyMatch");
                    } else {
                        String msg = baseBean.getMsg();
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
     * Sends the typed student number along with the event and project ids to the server check. It
     * fills or clears the row's name and then recomputes the submit state.
     */
    private void verifyStudent(String stuNo, EditText etNickName, StuApplyModel stuApplyModel) {

        HashMap<String, String> map = new HashMap<>();
        map.put("studentId", stuNo);
        if (gameInfo != null) {
            map.put("matchId", gameInfo.getId());
        }
        if (matchProject != null) {
            // The check sends playType as sportsId and the project's own id as matchsSportsId,
            // whereas submitApply sends getSportsChlidId as sportsId.
            map.put("sportsId", matchProject.getPlayType());
            map.put("matchsSportsId", matchProject.getId());
        }


        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().checkStuNo(map), new BaseObserver<BaseBean<CheckStuBean>>(this) {
            @Override
            public void onSuccess(BaseBean<CheckStuBean> stuBeanBaseBean) {
                if (stuBeanBaseBean != null) {
                    if (stuBeanBaseBean.getCode() == 200) {
                        String studentName = stuBeanBaseBean.getData().getStudentName();
                        String msg = stuBeanBaseBean.getData().getMsg();
                        // A 200 response can still reject the student: a non-empty msg in the data
                        // means failure. The name is then cleared both on screen and in the model,
                        // so the enable checks see it as incomplete.
                        if (!TextUtils.isEmpty(msg)) {
                            etNickName.setText("");
                            stuApplyModel.setStudentName("");
                            binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                            binding.tvSubmit.setEnabled(false);
                            ToastUtils.showShort(msg);
                        }else {
                            // Writing the name into the model is what later lets this row pass the
                            // completeness loop below.
                            etNickName.setText(studentName);
                            stuApplyModel.setStudentName(studentName);
                            //校验成功
                            String phoneNum = binding.etPhone.getText().toString();
                            if (TextUtils.isEmpty(phoneNum)) {
                                binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                                binding.tvSubmit.setEnabled(false);
                            } else {
                                // This loop repeats the phone watcher's rule, now that this row's
                                // name has been filled in.
                                boolean isIncomplete = false;
                                for (int i = 0; i < teamMembers.size(); i++) {
                                    StuApplyModel stuApplyModel = teamMembers.get(i);
                                    String studentId = stuApplyModel.getStudentId();
                                    String memberName = stuApplyModel.getStudentName();
                                    if (TextUtils.isEmpty(studentId)) {
                                        isIncomplete = true;
                                    }
                                    if (TextUtils.isEmpty(memberName)) {
                                        isIncomplete = true;
                                    }
                                }
                                if (isIncomplete) {
                                    binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_uncheck));
                                    binding.tvSubmit.setEnabled(false);
                                } else {
                                    binding.tvSubmit.setBackground(getDrawable(R.drawable.shape_bg_check));
                                    binding.tvSubmit.setEnabled(true);
                                }
                            }
                        }
                    } else {
                        // Any code other than 200 leaves the row's name and the button as they
                        // were and only shows the message.
                        String msg = stuBeanBaseBean.getMsg();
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
     * Decides whether leaving needs a confirmation. Only the phone field and the member studentIds
     * count, so a typed remark alone lets the screen close without asking.
     */
    private boolean hasAnyContact() {
        boolean isChange = false;
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            isChange = true;
        } else {
            // Reached only when the phone is empty. One member with a studentId is enough to
            // return true.
            for (int i = 0; i < teamMembers.size(); i++) {
                StuApplyModel stuApplyModel = teamMembers.get(i);
                String studentId = stuApplyModel.getStudentId();
                if (!TextUtils.isEmpty(studentId)) {
                    isChange = true;
                }
            }
        }
        return isChange;
    }
}
