/*
 * Drives the running home screen. getData pulls the current task summary from the server and fills
 * in the distance label, the progress bar, the weekly records and the run-area title, and it
 * refills runTasks, raNames and raIds in step. selectedPosition indexes those three lists for the
 * area the user has chosen. Starting a run goes through Presenter.runStart: it first resolves any
 * unfinished local GreenDao record, then the optional certification prompt, then the per-area
 * notice countdown, and finally a smart-run, face-run or direct launch into SportRunMapActivity. A
 * result code of 2002 from that activity, or an "exception" EventBus message, triggers a fresh
 * getData, and EventBus messages open blocking dialogs.
 */
package com.elnenix.tiyu.module.running;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.umeng.analytics.MobclickAgent;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.NewRunTaskBean;
import com.elnenix.tiyu.bean.SportRunEventBusMsg;
import com.elnenix.tiyu.dao.RunPointModel;
import com.elnenix.tiyu.dao.RunTaskModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.FragmentNewRunningBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.face.FaceImageCompressor;
import com.elnenix.tiyu.module.face.JTFaceAddActivity;
import com.elnenix.tiyu.module.mine.IdentityCertificationActivity;
import com.elnenix.tiyu.module.running.model.CanRerunBean;
import com.elnenix.tiyu.module.running.model.StartFaceRunModel;
import com.elnenix.tiyu.module.running.model.StartSmartRunModel;
import com.elnenix.tiyu.module.running.norunning.NoRunningListActivity;
import com.elnenix.tiyu.module.running.runrank.NewRunRankActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.IdentifyFaceDialog;
import com.elnenix.tiyu.widget.RichTextUtils;
import com.elnenix.tiyu.widget.TipDialog;
import com.elnenix.tiyu.widget.TwoBtnDialog;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * selectedPosition is -1 when no area is chosen and otherwise indexes runTasks, raNames and raIds.
 * getData fills those three lists in the same loop and the same order, so one index names the same
 * area in each of them. Start paths and the popup read these fields later, so they reflect the
 * most recent successful getData.
 */
public class NewRunningFragment extends BaseBindingFragment {
    public String schoolId, account, baseUrl;
    public BasePopupView popupView;
    public FragmentNewRunningBinding binding;
    public Intent launchIntent;
    public CustomPartShadowPopupView runTypePopup;
    public RunningFragmentRecordAdapter recordAdapter;
    public ArrayList<String> raNames = new ArrayList<>(), raIds = new ArrayList<>();
    public ArrayList<NewRunTaskBean.CralistBean> runTasks = new ArrayList<>();
    /**
     * The pattern gives at least one integer digit and exactly two decimals. For example, 3.456
     * formats as "3.46" and 0.5 as "0.50".
     */
    public DecimalFormat distanceFormat = new DecimalFormat("0.00");
    public AssetManager assetManager;
    public MediaPlayer mediaPlayer = null;
    /**
     * voiceEnabled is re-read from storage at each startRunFlow. typeListExpanded only tracks
     * which arrow icon ivRunTitle shows, and both selectRunTask and the popup item click flip it.
     */
    public boolean voiceEnabled, typeListExpanded = false;
    public GreenDaoManager greenDaoManager;
    public int selectedPosition = -1;
    /**
     * Set by startRunFlow to the area's second value, or to 5 when that value is 0. It drives the
     * notice countdown in showRunNotice.
     */
    public long countdownSeconds;
    public IdentifyFaceDialog faceDialog;
    public TipDialog tipDialog;
    /**
     * Overwritten by every successful getData. It is passed as the "avoidId" extra on fresh starts
     * but not on resumed runs in checkBreakpointRerun.
     */
    public String avoidId;
    //记录周列表数据
    public ArrayList<NewRunTaskBean.WeekListBean> weekList = new ArrayList<>();

    /**
     * 开启正常跑步活动并处理返回结果
     **/
    public final ActivityResultLauncher<Intent> startRunLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only result code 2002 refreshes the screen, and any other code, including a
                // plain back press, leaves the shown data as it was. The launcher is registered in
                // a field initializer because AndroidX requires registerForActivityResult to be
                // called before the fragment is created.
                if (result.getResultCode() == 2002) {
                    Log.d("snow", "正常跑步完成，刷新首页数据");
                    getData();
                }
            });

    @Override
    public void initImmersionBar() {

    }

    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        // The Presenter instance backs the click bindings declared in the layout. Its methods are
        // the entry points for rank, settings, rules, area selection and starting a run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_running, container, false);
        binding.setPresenter(new Presenter());
        greenDaoManager = GreenDaoManager.getInstance();
        // These identity values are read once per view creation. account and schoolId key every
        // GreenDao query and delete together with the area id, while baseUrl is read again in
        // startRunFlow.
        schoolId = Utils.getString(getContext(), "SCHOOL_ID");
        account = Utils.getString(getContext(), "ACCOUNT");
        baseUrl = Utils.getString(getContext(), "BASEURL");
        // The adapter is built on the weekList field itself, which getData clears and refills in
        // place before calling setNewData.
        recordAdapter = new RunningFragmentRecordAdapter(R.layout.item_rcv_fragment_run_record, weekList);
        binding.rcvRecord.setAdapter(recordAdapter);
        // EventBus throws if the same subscriber registers twice. initView can run again when the
        // view is recreated while the fragment instance lives on, and unregistering happens only
        // in onDestroy, so the isRegistered guard keeps a second register call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return MultiStatePage.bindMultiState(binding.getRoot());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing a pending layout listener here stops it from measuring or repositioning views
        // of a binding whose view is already gone. Nulling both fields lets the next getData start
        // from a clean state.
        if (layoutObserver != null && layoutObserver.isAlive() && layoutListener != null) {
            layoutObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        // 彻底清空引用
        layoutObserver = null;
        layoutListener = null;
    }

    /** 屏幕布局监听器 **/
    public ViewTreeObserver layoutObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 获取数据
     **/
    public void getData() {
        // Called each time the fragment becomes visible, when a run returns 2002, and on an
        // "exception" event. A successful 200 response rewrites every section of the screen: the
        // week list, the distance and progress, the area list and title, and the start button.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunningTask(),
                new BaseObserver<BaseBean<NewRunTaskBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<NewRunTaskBean> baseBean) {
                        if (null == baseBean) {
                            return;
                        }
                        // A non-200 code only shows a toast, and only when a message is present. A
                        // null body or null data returns without changing anything on screen.
                        if (200 == baseBean.getCode()) {
                            NewRunTaskBean runtaskbean = baseBean.getData();
                            if (runtaskbean != null) {
                                //step.1 获取跑步记录数据，展示在首页周列表
                                List<NewRunTaskBean.WeekListBean> weekListData = runtaskbean.getWeekList();
                                // A missing or empty week list keeps the rows already shown,
                                // because the clear happens only inside this check.
                                if (weekListData != null && !weekListData.isEmpty()) {
                                    weekList.clear();
                                    weekList.addAll(weekListData);
                                    recordAdapter.setNewData(weekList);
                                }
                                //step.2 获取跑步里程数据 和进度条数据
                                double distanceValue = runtaskbean.getDistance();
                                String distanceInKm = distanceFormat.format(distanceValue);
                                // Stored for later start intents. It can become null if the
                                // response carries none.
                                avoidId = runtaskbean.getAvoidId();
                                binding.tvInpbRunMetre.setText(distanceInKm + "km");
                                binding.tvBottomRunMetre.setText(distanceInKm);
                                binding.tvTotalMetre.setText(runtaskbean.getTotalMileage() + "");
                                int raTargetNum = runtaskbean.getRaTargetNum();
                                binding.tvTargetNum.setText(raTargetNum + "");
                                //完成总次数
                                int qualifiedCount = runtaskbean.getQualifiedCount();
                                binding.tvCompleteNum.setText(qualifiedCount + "");
                                //清晨长跑
                                if ("Y".equals(runtaskbean.getIsMorning())) {
                                    //清晨长跑，合格次数
                                    binding.tvMoringCnt.setText(runtaskbean.getMorningQualifiedCount() + "");
                                    binding.setMoringShow(true);
                                } else {
                                    binding.setMoringShow(false);
                                }
                                // Both values are scaled by 600 and truncated to int so the bar
                                // can use integer progress. For example, totalMileage 2.0 and
                                // distance 1.234 give a max of 1200 and progress 740.
                                int totalMetre = (int) (600 * runtaskbean.getTotalMileage());
                                int currentProgress = (int) (600 * distanceValue);
                                double progressRatio = (double) currentProgress / totalMetre;
                                binding.pbRunInfo.setMax(totalMetre);
                                // 处理小进度，保证最小显示一定进度
                                if (progressRatio < 0.05 && progressRatio > 0) {
                                    binding.pbRunInfo.setProgress((int) (totalMetre * 0.05));
                                } else {
                                    binding.pbRunInfo.setProgress(currentProgress);
                                }
                                // 根据父级布局计算进度条的长度
                                // 安全销毁旧监听器
                                if (layoutObserver != null && layoutObserver.isAlive() && layoutListener != null) {
                                    layoutObserver.removeOnGlobalLayoutListener(layoutListener);
                                }
                                // 创建新监听器
                                layoutObserver = binding.tvInpbRunMetre.getViewTreeObserver();
                                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // The listener removes itself on its first layout pass, so
                                        // it positions the views once per refresh. If the bar
                                        // width is still 0 on that pass, the listener is already
                                        // gone and nothing is positioned until the next getData.
                                        if (layoutObserver != null && layoutObserver.isAlive()) {
                                            layoutObserver.removeOnGlobalLayoutListener(this);
                                        }
                                        // This measures the "x.xxkm" text set above on the label
                                        // that sits above the bar.
                                        String textContent = binding.tvInpbRunMetre.getText().toString();
                                        float textWidthPx = binding.tvInpbRunMetre.getPaint().measureText(textContent);
                                        //获取文本框的宽度
                                        Log.d("snow", "Run_textWidth = " + textWidthPx);
                                        double progressParentWidth = binding.pbRunInfo.getWidth();
                                        if (progressParentWidth <= 0) {
                                            return;
                                        }
                                        //获取进度条的百分比
                                        double progressPercent = (double) currentProgress / totalMetre;
                                        double progressWidth = progressParentWidth * Math.min(progressPercent, 1.0);
                                        // This decides whether the label fits inside the filled
                                        // part, needing its text width plus 10 dp. For example,
                                        // with a 1000 px bar, a ratio of 0.4 and text 60 px wide,
                                        // progressWidth is 400, and the else branch runs unless 10
                                        // dp exceeds 340 px.
                                        if (DisPlayUtils.dip2px(10) + textWidthPx > progressWidth) {//当progressbar的宽度小于  子布局宽度
                                            binding.setTopShow(false);
                                            // 设置正确的leftMargin
                                            ConstraintLayout.LayoutParams topParams =
                                                    (ConstraintLayout.LayoutParams) binding.viewTopInfo.getLayoutParams();
                                            // viewTopInfo is placed 32 dp to the left of the fill
                                            // end, and the margin is clamped at 0 so a short fill
                                            // never produces a negative offset.
                                            topParams.leftMargin = Math.max(0, (int) (progressWidth - DisPlayUtils.dip2px(32)));
                                            binding.viewTopInfo.setLayoutParams(topParams);
                                        } else {
                                            binding.setTopShow(true);
                                            // 设置正确的leftMargin
                                            ConstraintLayout.LayoutParams topParams =
                                                    (ConstraintLayout.LayoutParams) binding.viewTopInfo.getLayoutParams();
                                            topParams.leftMargin = Math.max(0, (int) (progressWidth - DisPlayUtils.dip2px(32)));
                                            binding.viewTopInfo.setLayoutParams(topParams);
                                            ConstraintLayout.LayoutParams titleParams =
                                                    (ConstraintLayout.LayoutParams) binding.tvInpbRunMetre.getLayoutParams();
                                            // The label's right edge lands 5 dp past the fill end,
                                            // for example 400 - 60 + 5 dp. In this branch
                                            // progressWidth already exceeds the text width plus 10
                                            // dp, so the margin is always positive.
                                            titleParams.leftMargin = (int) (progressWidth - textWidthPx) + DisPlayUtils.dip2px(5);
                                            binding.tvInpbRunMetre.setLayoutParams(titleParams);
                                        }
                                    }
                                };
                                layoutObserver.addOnGlobalLayoutListener(layoutListener);


                                //step.3 获取跑区任务数据
                                List<NewRunTaskBean.CralistBean> list = runtaskbean.getCralist();
                                // The three lists are cleared even when the response has no areas,
                                // so areas from an earlier response never remain selectable.
                                runTasks.clear();
                                raNames.clear();
                                raIds.clear();
                                if (list != null && !list.isEmpty()) {
                                    runTasks.addAll(list);
                                    for (NewRunTaskBean.CralistBean bean : runTasks) {
                                        raNames.add(bean.getRaName());
                                        raIds.add(bean.getId());
                                    }
                                }
                                // With no areas, selection is reset to -1 and the fixed "健跑" title
                                // replaces the area title and its dropdown arrow.
                                if (raNames.size() == 0 || raNames.isEmpty()) {//跑区没有数据
                                    selectedPosition = -1;
                                    binding.tvRunTitleOne.setText("健跑");
                                    binding.tvRunTitleOne.setVisibility(View.VISIBLE);
                                    binding.tvRunTitle.setVisibility(View.GONE);
                                    binding.ivRunTitle.setVisibility(View.GONE);
                                } else if (raNames.size() == 1) {//跑区只有一条数据
                                    // A single area is selected automatically and saved under the
                                    // same two keys the multi-area branch reads back. The arrow
                                    // stays hidden because there is nothing to choose between.
                                    selectedPosition = 0;//默认选择这条
                                    binding.tvRunTitleOne.setVisibility(View.GONE);
                                    binding.tvRunTitle.setVisibility(View.VISIBLE);
                                    binding.tvRunTitle.setText(raNames.get(0));
                                    binding.ivRunTitle.setVisibility(View.GONE);
                                    Utils.saveString(getContext(), "RUN_SPROT_AREAR", raNames.get(0));
                                    Utils.saveString(getContext(), "RUN_SPROT_AREAR_ID", raIds.get(0));
                                } else {//跑区有2个以上的数据
                                    binding.tvRunTitleOne.setVisibility(View.GONE);
                                    binding.tvRunTitle.setVisibility(View.VISIBLE);
                                    binding.ivRunTitle.setVisibility(View.VISIBLE);
                                    //缓存取出 历史上一次缓存的数据
                                    String areaName = Utils.getString(getContext(), "RUN_SPROT_AREAR");
                                    String areaId = Utils.getString(getContext(), "RUN_SPROT_AREAR_ID");
                                    // Selection is restored by matching the saved id. The title
                                    // shows the saved name rather than the current name at that
                                    // index. If no id matches, selectedPosition stays -1 and
                                    // tvRunTitle keeps whatever text it had before.
                                    selectedPosition = -1;
                                    // The loop does not stop at a match, so if raIds held the
                                    // saved id more than once, the last matching index would win.
                                    for (int i = 0; i < raIds.size(); i++) {
                                        if (TextUtils.equals(areaId,raIds.get(i))) {
                                            selectedPosition = i;
                                            binding.tvRunTitle.setText(areaName);
                                        }
                                    }
                                }
                                //根据是否免跑展现 按钮状态
                                if ("Y".equals(runtaskbean.getIsAvoid())) {//免跑
                                    // When the user is exempt, the button reads "免跑", is disabled,
                                    // and the unfinished-record check is skipped.
                                    binding.ivStartRun.setText("免跑");
                                    binding.ivStartRun.setEnabled(false);
                                    binding.ivStartRun.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivStartRun.setText("开始");
                                    binding.ivStartRun.setEnabled(true);
                                    binding.ivStartRun.setVisibility(View.VISIBLE);
                                    // For a non-exempt user, every refresh checks the selected
                                    // area for an unfinished local run. This may open the resume
                                    // dialog right after the screen loads.
                                    checkUnfinishedRecord();
                                }
                            }
                        } else if (!TextUtils.isEmpty(baseBean.getMsg())) {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Only the title views are reset here. runTasks, raNames and
                        // selectedPosition keep the values from the last successful response.
                        ToastUtils.showShort(msg);
                        binding.tvRunTitleOne.setText("健跑");
                        binding.tvRunTitleOne.setVisibility(View.VISIBLE);
                        binding.tvRunTitle.setVisibility(View.GONE);
                        binding.ivRunTitle.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * 开始跑步
     **/
    private void startSmartRun(NewRunTaskBean.CralistBean bean) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The smart-run request is keyed by the area's id. startFaceRun instead sends the area's
        // raRunArea value.
        hashMap.put("areaId", bean.getId());//跑区ID
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().startSmartRun(hashMap), new BaseObserver<BaseBean<StartSmartRunModel>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<StartSmartRunModel> baseBean) {
                if (null == baseBean) {
                    return;
                }
                if (200 == baseBean.getCode()) {
                    StartSmartRunModel data = baseBean.getData();
                    if (data == null) {
                        return;
                    }
                    // The server status string is translated to a local code: "1" maps to 0
                    // (start), "0" maps to 1 (face registration), "2" to "5" map to themselves,
                    // and any other value stays -1 and reaches the default toast.
                    int status = -1;
                    switch (data.getStatus()) {
                        case "0":// 0-表示未认证，要求去认证
                            status = 1;
                            break;
                        case "1":// 1-状态正常
                            status = 0;
                            break;
                        case "2":
                            status = 2;
                            break;
                        case "3":
                            status = 3;
                            break;
                        case "4":
                            status = 4;
                            break;
                        case "5":
                            status = 5;
                            break;
                        default:
                            break;
                    }
                    switch (status) {
                        case 0:
                            // handleSmartRunParams is called on the bean before it is put into the
                            // intent, so whatever it changes travels with the "BEAN" extra.
                            bean.handleSmartRunParams();
                            Intent intent = new Intent(getContext(), SportRunMapActivity.class);
                            intent.putExtra("BEAN", bean);
                            intent.putExtra("avoidId", avoidId);
                            startRunLauncher.launch(intent);
                            break;
                        case 1://是否登记人脸照片
                            // Any face dialog still showing is dismissed before the field is
                            // replaced, so the fragment refers to at most one of them.
                            if (faceDialog != null && faceDialog.isShowing()) {
                                faceDialog.dismiss();
                            }
                            faceDialog = new IdentifyFaceDialog(getContext(), getString(R.string.face_identify_title1), getString(R.string.face_identify_tip), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // 点击事件
                                    if (DelayUtils.isNotFastClick("IdentifyFaceDialog_confirm")) {
                                        // 携带face_type参数跳转
                                        Intent intent = new Intent(getContext(), JTFaceAddActivity.class);
                                        // The smart-run path opens face registration with
                                        // FACE_TYPE "2". Both face-run paths below use "1".
                                        intent.putExtra("FACE_TYPE", "2");
                                        startActivity(intent);
                                    }
                                }
                            });
                            faceDialog.show();
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            // 状态3、5时按钮为"开始认证"，其余为"我知道了"
                            String confirmText = "我知道了";
                            if ("3".equals(data.getStatus()) || "5".equals(data.getStatus())) {
                                confirmText = "开始认证";
                            }
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            tipDialog = new TipDialog(getActivity(), "提示", data.getMsg(), confirmText, true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (DelayUtils.isNotFastClick("TipDialog_confirm")) {
                                        if ("3".equals(data.getStatus()) || "5".equals(data.getStatus())) {
                                            // 携带face_type参数跳转
                                            Intent intent = new Intent(getContext(), JTFaceAddActivity.class);
                                            intent.putExtra("FACE_TYPE", "2");
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                            tipDialog.show();
                            break;
                        default:
                            // Reached only when the status string matched none of "0" to "5".
                            ToastUtils.showShort(baseBean.getData().getMsg());
                    }
                } else {
                    // A non-200 code shows the top-level message, whereas unknown statuses inside
                    // a 200 response show the data's own message.
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 开始跑步
     **/
    private void startFaceRun(NewRunTaskBean.CralistBean bean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("raRunArea", bean.getRaRunArea());//跑区ID
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().startFaceRun(hashMap), new BaseObserver<BaseBean<StartFaceRunModel>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<StartFaceRunModel> baseBean) {
                if (null == baseBean) {
                    return;
                }
                if (200 == baseBean.getCode()) {
                    StartFaceRunModel data = baseBean.getData();
                    if (data == null) {
                        return;
                    }
                    int status = -1;
                    // The result flags "Y", "N", "N0" and "N1" map to 0 to 3, and any other value
                    // stays -1 and falls to the toast.
                    switch (data.getRunFaceStudentStatus()) {
                        case "Y"://正常
                            status = 0;
                            break;
                        case "N"://	未认证，先认证
                            status = 1;
                            break;
                        case "N0"://认证失败，重新认证
                            status = 2;
                            break;
                        case "N1"://审核中，不允许跑步
                            status = 3;
                            break;
                        default:
                            break;
                    }
                    switch (status) {
                        case 0://能去跑步
                            // Temporary face image files are cleaned up through
                            // FaceImageCompressor before a face-checked run is launched.
                            new FaceImageCompressor(getContext()).cleanupFaceTempFiles();
                            Intent intent = new Intent(getContext(), SportRunMapActivity.class);
                            intent.putExtra("BEAN", bean);
                            intent.putExtra("avoidId", avoidId);
                            startRunLauncher.launch(intent);
                            break;
                        case 1://未认证，先认证
                            if (faceDialog != null && faceDialog.isShowing()) {
                                faceDialog.dismiss();
                            }
                            faceDialog = new IdentifyFaceDialog(getContext(), getString(R.string.face_identify_title2), getString(R.string.face_identify_tip), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // 点击事件
                                    if (DelayUtils.isNotFastClick("IdentifyFaceDialog_confirm")) {
                                        // 携带face_type参数跳转
                                        Intent intent = new Intent(getContext(), JTFaceAddActivity.class);
                                        intent.putExtra("FACE_TYPE", "1");
                                        startActivity(intent);
                                    }
                                }
                            });
                            faceDialog.show();
                            break;
                        case 2://认证失败，重新认证
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            tipDialog = new TipDialog(getActivity(), "提示", "身份认证失败，请重新认证！", "开始认证", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (DelayUtils.isNotFastClick("TipDialog_confirm")) {
                                        // 携带face_type参数跳转
                                        Intent intent = new Intent(getContext(), JTFaceAddActivity.class);
                                        intent.putExtra("FACE_TYPE", "1");
                                        startActivity(intent);
                                    }
                                }
                            });
                            tipDialog.show();
                            break;
                        case 3://审核中，不允许跑步
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            // Status N1 is informational only: the confirm handler is empty and no
                            // run or registration follows.
                            tipDialog = new TipDialog(getActivity(), "提示", "身份认证审核中，无法进行跑步。请耐心等待，如长时间未通过请联系工作人员进行处理！", "我知道了", true, true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                            tipDialog.show();
                            break;
                        default:
                            ToastUtils.showShort(baseBean.getData().getMsg());
                    }
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 校验是否续跑
     *
     * @param crsRunRecordId
     */
    private void checkBreakpointRerun(String crsRunRecordId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("crsRunRecordId", crsRunRecordId);
        // Asks the server whether the local record with this crsRunRecordId may be resumed. It is
        // called only from the "继续" button of the resume dialog.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getIsPointBreakpoint(hashMap),
                new BaseObserver<BaseBean<CanRerunBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<CanRerunBean> baseBean) {
                        if (null == baseBean) {
                            return;
                        }
                        if (200 == baseBean.getCode()) {
                            CanRerunBean rerunBean = baseBean.getData();

                            // A code of "1" resumes with the currently selected area and the
                            // "re_run" extra set to true. Unlike fresh starts, no avoidId extra is
                            // sent.
                            if ("1".equals(rerunBean.getCode())) {//1-可续跑
                                NewRunTaskBean.CralistBean bean = runTasks.get(selectedPosition);
                                if (bean == null) {
                                    ToastUtils.showShort("所选跑区暂无跑步任务");
                                    return;
                                }
                                // The two branches differ only in that T0 (smart) areas get
                                // handleSmartRunParams applied to the bean first.
                                if ("T0".equals(bean.getRaType())) {
                                    bean.handleSmartRunParams();
                                    Intent intent = new Intent(getContext(), SportRunMapActivity.class);
                                    intent.putExtra("BEAN", bean);
                                    intent.putExtra("re_run", true);//续跑
                                    startRunLauncher.launch(intent);
                                } else {
                                    Intent intent = new Intent(getContext(), SportRunMapActivity.class);
                                    intent.putExtra("BEAN", bean);
                                    intent.putExtra("re_run", true);//续跑
                                    startRunLauncher.launch(intent);
                                }
                            } else {//0-不可续跑(提示无法续跑)

                                // Any other code shows the server's reason. The local unfinished
                                // data for this area is then deleted, so the resume prompt is not
                                // offered again.
                                TwoBtnDialog btnDialog = new TwoBtnDialog(getContext(),
                                        "提示", rerunBean.getMsg(), "知道了", true,
                                        new OnCancelCallback() {
                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                btnDialog.show();
                                Log.d("snow", "01----接口告知无续跑");
                                greenDaoManager.deleteTaskData(runTasks.get(selectedPosition).getId(), account, schoolId);
                            }
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /** 校验认证状态后跑步（可选认证后跑步，未认证也可跑） **/
    private void checkCertificationThenRun() {
        // 获取认证状态
        String isAuthen = Utils.getString(getContext(), "IS_AUTHEN");
        // Only the exact stored value "N" counts as unauthenticated. A missing value or any other
        // value goes straight to startRunFlow.
        boolean notAuthed = TextUtils.equals("N", isAuthen);

        if (notAuthed) {//未认证
            // 1. 检查是否勾选过 "不再提示"
            boolean isShowTips = Utils.getBoolean_False(getContext(), "IS_CERTIFICATION_TIPS");
            if (!isShowTips) {
                //弹窗 Dialog弹窗
                showCertificationTips();
            } else {
                //继续跑步
                startRunFlow();
            }
        } else {
            //继续跑步
            startRunFlow();
        }
    }

    /** 弹窗提示 - 认证可选（双按钮：去认证/继续跑步） **/
    private void showCertificationTips() {
        // Both buttons of this dialog close it. Only "continue" goes on to startRunFlow, while "go
        // certify" leaves the run unstarted.
        Dialog dialog = Utils.setDialogCenterLayout(getContext(), R.layout.dialog_certification_tips);
        CheckBox checkBox = dialog.findViewById(R.id.check_dialog_certification_tips);
        TextView  tvCertification = dialog.findViewById(R.id.tv_dialog_certification_to);
        TextView  tvContinueRun = dialog.findViewById(R.id.tv_dialog_certification_continue_run);
        // 去认证按钮点击
        tvCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is written on every click, so an unticked box resets the flag
                // to false and the prompt will show again next time.
                if (checkBox.isChecked()) {//保存选择（下次不提示认证）
                    Utils.saveBoolean(getContext(), "IS_CERTIFICATION_TIPS", true);
                } else {
                    Utils.saveBoolean(getContext(), "IS_CERTIFICATION_TIPS", false);
                }
                // 跳转到认证页
                Intent  intent = new Intent(getContext(), IdentityCertificationActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // 继续跑步按钮点击
        tvContinueRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {//保存选择（下次不提示认证）
                    Utils.saveBoolean(getContext(), "IS_CERTIFICATION_TIPS", true);
                } else {
                    Utils.saveBoolean(getContext(), "IS_CERTIFICATION_TIPS", false);
                }
                // 执行继续跑步
                startRunFlow();
                // startRunFlow runs before the dialog is dismissed, so any notice dialog it opens
                // appears while this one is still closing.
                dialog.dismiss();
            }
        });

    }

    /** 无法跑步的提示弹窗 **/
    public AlertDialog permissionDialog;

    /**
     * 提示无法跑步的弹窗
     */
    private void showPermissionDialog(String text) {
        // Used for run-limit and face-failure events. show() comes before setContentView because
        // AlertDialog installs its own content when it is shown, and setting the window content
        // afterwards replaces it with the custom layout.
        permissionDialog = new AlertDialog.Builder(getContext()).create();
        permissionDialog.show();
        // Back presses cannot close the dialog; only the single button can.
        permissionDialog.setCancelable(false);
        if (permissionDialog.getWindow() == null) {
            return;
        }
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tvContent = permissionDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView tvCancle = permissionDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvKnow = permissionDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        tvContent.setGravity(Gravity.START);
        tvContent.setText(text);
        tvCancle.setText("我知道了");
        // The shared two-button layout is turned into a single-button dialog: the agree button is
        // hidden and the refuse button is relabeled.
        tvKnow.setVisibility(View.GONE);
        // FLAG_ALT_FOCUSABLE_IM is cleared on the window, which otherwise changes how the window
        // relates to the input method.
        permissionDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.cancel();
            }
        });
    }

    /**
     * 提示无法跑步的弹窗
     */
    private void showFailureDialog(String text) {
        // Same layout as showPermissionDialog, but the button reads "确定". Closing it also re-runs
        // checkUnfinishedRecord, so a run that failed can be offered for resumption.
        permissionDialog = new AlertDialog.Builder(getContext()).create();
        permissionDialog.show();
        permissionDialog.setCancelable(false);
        if (permissionDialog.getWindow() == null) {
            return;
        }
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tvContent = permissionDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView tvCancle = permissionDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvKnow = permissionDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        tvContent.setGravity(Gravity.START);
        tvContent.setText(text);
        tvCancle.setText("确定");
        tvKnow.setVisibility(View.GONE);
        permissionDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.cancel();
                checkUnfinishedRecord();
            }
        });
    }

    /**
     * 展开跑步类型
     *
     * @param view
     */
    private void toggleRunTypePopup(View view) {
        // The popup is built once, lazily, and stays anchored to the view from the first call.
        // Later calls only toggle the same instance.
        if (runTypePopup == null) {
            runTypePopup = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .isClickThrough(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new CustomPartShadowPopupView(getContext()));
        }
        // Because dismissOnTouchOutside is false, the popup closes only through this toggle or
        // through an item click.
        runTypePopup.toggle();
    }

    /**
     * 展示跑步须知
     *
     * @param content
     */
    private void showRunNotice(String content, long second, NewRunTaskBean.CralistBean orgBean) {
        // The button stays disabled until the countdown ends. Confirming saves the optional
        // do-not-show flag under the area id, then starts the run.
        Dialog dialog = Utils.setDialogLayout(getActivity(), R.layout.dialog_run_notice);
        TextView tvContent = dialog.findViewById(R.id.tv_dialog_run_notice_content);
        TextView tvRead = dialog.findViewById(R.id.tv_dialog_run_notice_read);
        CheckBox check = dialog.findViewById(R.id.check_dialog_run_notice_tips);
        // 加载主内容
        RichTextUtils.showRichHtmlWithImageContent(tvContent, content);
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The debounce key stops a double tap from firing two start requests or launches.
                if (DelayUtils.isNotFastClick("NewRunningFragment885")) {
                    if (check.isChecked()) {
                        Utils.saveBoolean(getContext(), orgBean.getId(), true);
                    }
                    // T0 areas go through startSmartRun. All other areas launch the map directly
                    // with avoidId. Only the direct launch dismisses the notice here.
                    if ("T0".equals(orgBean.getRaType())) {//跑区是T0类型直接需要去请求一下智慧开始跑步接口,状态为1开启认证页面
                        startSmartRun(orgBean);
                    } else {
                        Intent intent = new Intent(getContext(), SportRunMapActivity.class);
                        intent.putExtra("BEAN", orgBean);
                        intent.putExtra("avoidId", avoidId);
                        startRunLauncher.launch(intent);
                        dialog.dismiss();
                    }
                }
            }
        });
        // This must come after setOnClickListener, because registering a click listener makes the
        // view clickable again.
        tvRead.setClickable(false);
        // The timer counts down second * 1000 ms, ticking once per second. With the default of 5
        // the button unlocks after about five seconds.
        CountDownTimer countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                // Days, hours and minutes are computed but only the remaining seconds within the
                // current minute are shown. For example, 75 s left shows "15", not "75".
                long s = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                tvRead.setText(s + "");
            }

            @Override
            public void onFinish() {
                tvRead.setText("我已知晓");
                // Once the countdown ends, the button is unlocked and restyled, and its label
                // changes to "我已知晓".
                tvRead.setClickable(true);
                tvRead.setBackgroundResource(R.drawable.selector_login_btn);
            }
        }.start();
    }

    /**
     * Looks up unfinished local runs for the selected area, and either offers to resume the newest
     * one or deletes the local data. Unlike runStart, it never goes on to start a new run itself.
     */
    private void checkUnfinishedRecord() {
        if (selectedPosition != -1) {//选择了跑区才去区查询本地是否有未完成记录
            Log.d("snow", "showRunRecord");
            // The query is keyed by area id, account and school id, so a record from another area
            // or user is never offered here.
            List<RunTaskModel> unfinish = greenDaoManager.queryUnfinishRecord(runTasks.get(selectedPosition).getId(), account, schoolId);
            if (unfinish != null && unfinish.size() > 0) {
                //最后一条未完成记录的里程超过100米才提示续跑，否则删除
                RunTaskModel unfinishTask = unfinish.get(unfinish.size() - 1);
                List<RunPointModel> points = unfinishTask.getRunPoints();
                if (points != null && points.size() > 0) {
                    // The last point's runMileage is taken as the distance covered and parsed as a
                    // double. For example, "85.3" is deleted silently, while "150" opens the
                    // continue/abandon dialog.
                    double totalMileage = Double.parseDouble(points.get(points.size() - 1).getRunMileage());
                    if (totalMileage > 100) {
                        // checkUnfinishedRecord and runStart both guard this dialog with the key
                        // "NewRunningFragment630".
                        if (DelayUtils.isNotFastClick("NewRunningFragment630")) {
                            TwoBtnDialog btnDialog = new TwoBtnDialog(getContext(), "提示",
                                    getResources().getString(R.string.continue_run_tip),
                                    "继续", "放弃", true,
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            checkBreakpointRerun(unfinishTask.getCrsRunRecordId());
                                        }
                                    }, new OnCancelCallback() {
                                @Override
                                public void onCancel() {
                                    // Choosing "放弃" deletes the local data for the selected area,
                                    // so the prompt does not reappear.
                                    greenDaoManager.deleteTaskData(runTasks.get(selectedPosition).getId(), account, schoolId);
                                }
                            });
                            btnDialog.show();
                        }
                    } else {
                        Log.d("snow", "不足100m数据删除----02");
                        // A record of 100 or less, or one with no points, is removed silently.
                        greenDaoManager.deleteTaskData(runTasks.get(selectedPosition).getId(), account, schoolId);
                    }
                } else {
                    Log.d("snow", "没有点数据删除-----03     " + unfinishTask.getId());
                    Log.d("snow", "03---- " + (points == null ? "null" : points.isEmpty() ? "isEmpty" : points.size()));
                    greenDaoManager.deleteTaskData(runTasks.get(selectedPosition).getId(), account, schoolId);
                }
            }
        }
    }

    /**
     * 开始跑步流程
     **/
    private void startRunFlow() {
        // The voice flag and baseUrl are re-read here, so settings changed on other screens take
        // effect on the next start.
        voiceEnabled = Utils.getBoolean_False(getContext(), "VOICE");
        baseUrl = Utils.getString(getContext(), "BASEURL");
        // Requires a valid selectedPosition. Every caller path starts from runStart, which rejects
        // -1 and an empty task list.
        NewRunTaskBean.CralistBean orgBean = runTasks.get(selectedPosition);
        if (orgBean == null) {
            ToastUtils.showShort("所选跑区暂无跑步任务");
            return;
        }
        String content = orgBean.getContent();
        long second = orgBean.getSecond();
        // A server value of 0 falls back to 5 seconds. Any other value, for example 10, is used as
        // is.
        if (second != 0) {
            countdownSeconds = second;
        } else {
            countdownSeconds = 5;
        }
        // The notice shows only when non-empty content exists and the user has not ticked "don't
        // show again" for this area. That flag is a boolean stored under the area id itself,
        // written in showRunNotice.
        if (!Utils.getBoolean_False(getContext(), orgBean.getId()) && !TextUtils.isEmpty(content)) {
            showRunNotice(content, countdownSeconds, orgBean);
        } else {
            // Routing order matters: a T0 area uses the smart-run check even if its face flag is
            // "Y", and the face check applies only to non-T0 areas.
            if ("T0".equals(orgBean.getRaType())) {//跑区是T0类型直接需要去请求一下智慧开始跑步接口,状态为1开启认证页面
                startSmartRun(orgBean);
            } else if ("Y".equals(orgBean.getRunFaceStatus())) {
                //跑步人脸识别开启时，先请求接口判断认证状态：Y（直接开始跑步）、N（先认证）、N0（认证失败）、N1（审核中）
                startFaceRun(orgBean);
            } else {
                Intent intent  = new Intent(getContext(), SportRunMapActivity.class);
                intent.putExtra("BEAN", orgBean);
                intent.putExtra("avoidId", avoidId);
                startRunLauncher.launch(intent);
            }
        }
    }

    /**
     * Holds the click handlers bound from the layout. Each navigation handler is debounced under
     * its own isNotFastClick key.
     */
    public class Presenter {
        public void checkRank() {
            if (DelayUtils.isNotFastClick("NewRunningFragment946")) {
                Map<String, Object> map = new HashMap<>();
                map.put("from", "android");
                // Records the "CL011" analytics event through MobclickAgent with from=android
                // before opening the rank screen.
                MobclickAgent.onEventObject(getActivity(), "CL011", map);
                launchIntent = new Intent(getContext(), NewRunRankActivity.class);
                startActivity(launchIntent);
            }
        }

        /**
         * 申请免跑
         */
        public void applyNotRun() {
            if (DelayUtils.isNotFastClick("NewRunningFragment966")) {
                launchIntent = new Intent(getContext(), NoRunningListActivity.class);
                startActivity(launchIntent);
            }
        }

        /**
         * 跑步设置
         */
        public void runSetting() {
            if (DelayUtils.isNotFastClick("NewRunningFragment953")) {
                launchIntent = new Intent(getContext(), RunSettingActivity.class);
                startActivity(launchIntent);
            }
        }

        /**
         * 跑步规则 (页面)
         */
        public void checkRunRule() {
            // Requires at least one area and a selection. The rule page opens only when the
            // selected area has a non-empty rule URL.
            if (runTasks == null || runTasks.isEmpty()) {
                ToastUtils.showShort("暂无跑区任务");
                return;
            }
            if (selectedPosition == -1) {
                ToastUtils.showShort("请先选择跑区");
                return;
            }
            NewRunTaskBean.CralistBean bean = runTasks.get(selectedPosition);

            String ruleUrl = bean.getRunRuleUrl();
            if (!TextUtils.isEmpty(ruleUrl)) {
                launchIntent = new Intent(getContext(), WebViewActivity.class);
                launchIntent.putExtra("URL", ruleUrl);
                launchIntent.putExtra("title", "健跑规则");
                startActivity(launchIntent);
            } else {
                ToastUtils.showShort("暂未配置健跑规则");
            }
        }

        /**
         * 点击跑区任务
         */
        public void selectRunTask(View view) {
            // With no areas the popup is never built. Otherwise the popup toggles and the arrow
            // flips between up and down.
            if (raNames.isEmpty()) {
                ToastUtils.showShort("暂无跑区任务");
                return;
            }
            toggleRunTypePopup(view);
            if (typeListExpanded) {
                binding.ivRunTitle.setImageResource(R.mipmap.icon_fragment_run_type_title_down);
                typeListExpanded = !typeListExpanded;
            } else {
                binding.ivRunTitle.setImageResource(R.mipmap.icon_fragment_run_type_title_up);
                typeListExpanded = !typeListExpanded;
            }
        }

        /**
         * 开始跑步
         */
        public void runStart() {
            if (DelayUtils.isNotFastClick("NewRunningFragment960")) {
                Map<String, Object> map = new HashMap<>();
                map.put("from", "android");
                // Logs the "CL010" analytics event before any checks, so rejected taps are counted
                // as well.
                MobclickAgent.onEventObject(getActivity(), "CL010", map);
                if (runTasks == null || runTasks.isEmpty()) {
                    ToastUtils.showShort("暂无跑区任务");
                    return;
                }
                if (selectedPosition == -1) {
                    ToastUtils.showShort("请先选择跑区");
                    return;
                }
                Log.d("snow", "runStart---showRunRecord");
                // The same unfinished-record test as checkUnfinishedRecord. The difference is that
                // discarding a short or empty record here continues straight into
                // checkCertificationThenRun.
                List<RunTaskModel> unfinish = greenDaoManager.queryUnfinishRecord(runTasks.get(selectedPosition).getId(), account, schoolId);
                if (unfinish != null && unfinish.size() > 0) {

                    RunTaskModel unfinishTask = unfinish.get(unfinish.size() - 1);
                    List<RunPointModel> points = unfinishTask.getRunPoints();
                    if (points != null && points.size() > 0) {
                        double totalMileage = Double.parseDouble(points.get(points.size() - 1).getRunMileage());
                        // Above 100 the user must decide. "继续" goes to checkBreakpointRerun, and
                        // "放弃" only deletes, so the user must tap start again to begin a fresh
                        // run.
                        if (totalMileage > 100) {
                            if (DelayUtils.isNotFastClick("NewRunningFragment630")) {
                                TwoBtnDialog btnDialog = new TwoBtnDialog(getContext(), "提示",
                                        getResources().getString(R.string.continue_run_tip),
                                        "继续", "放弃", true,
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                checkBreakpointRerun(unfinishTask.getCrsRunRecordId());
                                            }
                                        }, new OnCancelCallback() {
                                    @Override
                                    public void onCancel() {
                                        greenDaoManager.deleteTaskData(runTasks.get(selectedPosition).getId(), account, schoolId);
                                    }
                                });
                                btnDialog.show();
                            }
                        } else {
                            Log.d("snow", "不足100m数据删除----04");
                            greenDaoManager.deleteTaskData(runTasks.get(selectedPosition).getId(), account, schoolId);
                            // A record of 100 or less is deleted, and the new run proceeds in the
                            // same tap.
                            checkCertificationThenRun();
                        }
                    } else {
                        Log.d("snow", "没有点数据删除----05");
                        greenDaoManager.deleteTaskData(runTasks.get(selectedPosition).getId(), account, schoolId);
                        checkCertificationThenRun();
                    }
                } else {
                    // When no unfinished record exists, the run proceeds directly to the
                    // certification check.
                    checkCertificationThenRun();
                }
            }
        }
    }

    /**
     * A dropdown listing raNames, whose item clicks change the selected area.
     */
    public class CustomPartShadowPopupView extends PartShadowPopupView {

        public CustomPartShadowPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            RecyclerView rcv = findViewById(R.id.rcv_custom_run_fragment_type_select);
            // onCreate runs when the popup is first created. Since toggleRunTypePopup builds the
            // popup only once, the adapter and its initial highlight are set up once.
            RunningFragmentTypeSelectAdapter adapter = new RunningFragmentTypeSelectAdapter(R.layout.item_rcv_run_fragment_type_select, raNames);
            rcv.setAdapter(adapter);
            if (selectedPosition != -1) {
                adapter.setClickPosition(selectedPosition);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
                    // A click updates the shared selection and flips the arrow state to match the
                    // popup closing.
                    selectedPosition = position;
                    if (typeListExpanded) {
                        binding.ivRunTitle.setImageResource(R.mipmap.icon_fragment_run_type_title_down);
                        typeListExpanded = !typeListExpanded;
                    } else {
                        binding.ivRunTitle.setImageResource(R.mipmap.icon_fragment_run_type_title_up);
                        typeListExpanded = !typeListExpanded;
                    }
                    adapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    //选了不同跑区后就需要重新执行一下是否有跑步记录数据的查询
                    //缓存存起来
                    binding.tvRunTitle.setText(raNames.get(position));
                    // The name and id are saved under the keys that getData reads to restore the
                    // selection after a refresh.
                    Utils.saveString(getContext(), "RUN_SPROT_AREAR", raNames.get(position));
                    Utils.saveString(getContext(), "RUN_SPROT_AREAR_ID", raIds.get(position));
                    // Switching areas re-checks for an unfinished local run in the newly chosen
                    // area before the popup closes.
                    checkUnfinishedRecord();
                    dismiss();
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_run_fragment_type_select;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initView. The subscription lasts for the fragment's
        // whole life, not just its view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(SportRunEventBusMsg msg) {
        // Four event types ("maxStopTime", "maxTime", "maxDistance" and "faceFail") open the same
        // dialog. "exception" also refreshes the data first, and "faceFailFail" and "OtherFail"
        // use showFailureDialog, which re-checks unfinished records on close. Any other type is
        // ignored.
        if (TextUtils.equals("maxStopTime", msg.getType())) {//停留时间最大
            showPermissionDialog(msg.getTips());
        } else if (TextUtils.equals("maxTime", msg.getType())) {//总时间最大
            showPermissionDialog(msg.getTips());
        } else if (TextUtils.equals("maxDistance", msg.getType())) {//总距离最大
            showPermissionDialog(msg.getTips());
        } else if (TextUtils.equals("faceFail", msg.getType())) {//人脸识别失败
            showPermissionDialog(msg.getTips());
        } else if (TextUtils.equals("exception", msg.getType())) {//异常
            getData();
            showPermissionDialog(msg.getTips());
        } else if (TextUtils.equals("faceFailFail", msg.getType())) {
            showFailureDialog(msg.getTips());
        } else if (TextUtils.equals("OtherFail", msg.getType())) {//其他
            showFailureDialog(msg.getTips());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("snow", "fragment " + " onresume " + " " + isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, getData runs and the whole screen is
            // refreshed.
            getData();
            if (!Utils.getBoolean_False(getContext(), "RUN_PERMISSION")) {
                // The flag is saved before the prompt is shown, so the motion-permission prompt
                // appears only on the first visible call while the stored flag is unset, whichever
                // button the user then taps.
                Utils.saveBoolean(getContext(), "RUN_PERMISSION", true);
                //配置运动权限
                popupView = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("温馨提示", "请先配置运动权限,否则可能会出现公里数异常,步频减少,影响提交成绩!", "取消", "去配置", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (DelayUtils.isNotFastClick("NewRunningFragment667")) {
                                    launchIntent = new Intent(getContext(), RunSettingActivity.class);
                                    startActivity(launchIntent);
                                    if (popupView != null) {
                                        popupView.dismiss();
                                    }
                                }
                            }
                        }, null, false);
                popupView.show();
            }
        }
    }
}
