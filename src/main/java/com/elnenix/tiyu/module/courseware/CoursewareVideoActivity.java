/*
 * Plays one courseware video in a landscape screen, tracks how far the learner has watched, and
 * reports that progress to the server and to a local database row. initData finds or prepares the
 * local duration row for the stored account, school and courseware, and initView reads the intent
 * extras, sets up the player and installs the playback callbacks. While the video plays, the
 * position is submitted at each tenth of its length, and the local row is inserted once and
 * afterwards only grown. The first auto-completion submits the full length and shows a completion
 * dialog. Until then, leaving asks for confirmation unless the recorded watched time already
 * matches the video length.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingLandActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.dao.CoursewareDurationModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivityCoursewareVideoBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.player.CoursewarePlayer;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课件视频展示
 */
public class CoursewareVideoActivity extends BaseBindingLandActivity implements CoursewarePlayer.OnReplay {

    ActivityCoursewareVideoBinding binding;

    /**
     * Read from the "bean" extra. When it is null or has no document URL, initView stops before
     * the player is set up.
     */
    private CoursewareInfoBean courseware;

    private TwoBtnDialog exitDialog;
    private TwoBtnDialog completeDialog;

    private OrientationUtils orientationUtils;
    private String baseUrl;
    /**
     * Set on the first auto-completion only. It stops repeat completion submissions and lets back
     * navigation leave without the exit prompt.
     */
    private boolean finished;
    private DetailTipDialog tipDialog;

    /**
     * Compared only against "100", which decides where the player's last-time position starts.
     */
    private String schedule;
    /**
     * Position in milliseconds of the highest tenth boundary already submitted, so that each
     * boundary is reported once.
     */
    private long progressMark;
    /**
     * True when the watched seconds already recorded on the courseware equal its video duration.
     * In that case no progress is submitted or stored, and leaving is never prompted.
     */
    private boolean durationMatched;

    GreenDaoManager greenDaoManager;
    private CoursewareDurationModel durationModel;
    /**
     * Stays -1 until a local row exists for this courseware. After that it holds the row id and
     * makes later writes update the row instead of inserting a new one.
     */
    long recordId = -1;

    /**
     * Puts the courseware under "bean" and the schedule under "schedule", the keys that initData
     * and initView read back.
     */
    public static void luach(Context context, CoursewareInfoBean courseware, String schedule) {
        Intent intent = new Intent(context, CoursewareVideoActivity.class);
        intent.putExtra("bean", courseware);
        intent.putExtra("schedule", schedule);
        context.startActivity(intent);
    }

    /**
     * exitDialog is always created, but completeDialog only exists when a courseware was passed.
     * Its use in onAutoComplete relies on the player having been set up, which only happens after
     * that same null check.
     */
    private void initDialogs() {
        tipDialog = new DetailTipDialog(this, getResources().getString(R.string.courseware_video_tip), null);
        exitDialog = new TwoBtnDialog(this, "提示", "学习任务未完成,是否退出", "确认", "取消", true, new OnConfirmListener() {

            @Override
            public void onConfirm() {
                finish();
            }
        });
        if (courseware == null) {
            return;
        }
        completeDialog =
                new TwoBtnDialog(CoursewareVideoActivity.this, "提示", "本课件学习任务已完成,获得" + courseware.getFullMark() + "分", "确定", true, new OnCancelCallback() {

                    @Override
                    public void onCancel() {
                        CoursewareVideoActivity.this.finish();
                    }
                });

    }

    /**
     * Builds a detached ImageView and asks Glide for the frame at 5000 microseconds,
     * centre-cropped, with the default image used as both placeholder and error image.
     */
    private void loadCover(String url) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this.getApplicationContext()).setDefaultRequestOptions(new RequestOptions().frame(5000).centerCrop()
                .error(R.mipmap.default_image).placeholder(R.mipmap.default_image)).load(url).into(imageView);
    }

    /**
     * d is in seconds, because every caller divides milliseconds by 1000. Both result callbacks
     * are empty, so a failed submission is neither reported nor retried.
     */
    private void submitDuration(long d) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", courseware.getId());
        params.put("cwVideoDuration", d + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().submitCwById(params), new BaseObserver<BaseBean>(CoursewareVideoActivity.this) {

            @Override
            public void onSuccess(BaseBean data) {

            }

            @Override
            public void onError(String err) {

            }
        });
    }

    /**
     * Scans every local record for the stored account and school, and the last one whose course id
     * matches this courseware wins. If none matches, the new model only carries account and
     * school, and its course fields are filled when it is first inserted.
     */
    @Override
    public void initData() {
        greenDaoManager = GreenDaoManager.getInstance();
        String account = Utils.getString(this, "ACCOUNT");
        String schoolId = Utils.getString(this, "SCHOOL_ID");
        List<CoursewareDurationModel> models = greenDaoManager.queryCourseRecord(account, schoolId);
        CoursewareInfoBean bean = (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
        durationModel = null;
        if (models != null && bean != null && bean.getId() != null) {
            for (CoursewareDurationModel model : models) {
                if (bean.getId().equals(model.getCourseId())) {
                    durationModel = model;
                }
            }
        }
        if (durationModel != null) {
            // Uses the last row returned for this account, school and courseware as the record to
            // keep extending.
            recordId = durationModel.getId();
        } else {
            // Not saved yet. recordId stays -1, so the first progress or completion callback
            // inserts this model.
            durationModel = new CoursewareDurationModel();
            durationModel.setUserName(account);
            durationModel.setSchoolId(schoolId);
        }
    }

    /**
     * initDialogs runs before the courseware check so that onBackPressed, onKeyDown and onResume
     * can read exitDialog even when the screen stops early.
     */
    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        courseware = (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
        schedule = getIntent().getStringExtra("schedule");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courseware_video);
        binding.setPresenter(new Presenter());
        binding.player.setReplayListener(this);
        initDialogs();
        if (courseware == null || TextUtils.isEmpty(courseware.getDocumentUrl())) {
            ToastUtils.showLong("出了点小错请退出重试");
            return;
        }
        // Compares as text. For example, cwVideoDuration 120 becomes "120", which matches only a
        // videoDuration equal to "120".
        durationMatched = (courseware.getCwVideoDuration() + "").equals(courseware.getVideoDuration());
        String url = courseware.getDocumentUrl();
        loadCover(url);
        binding.player.setUp(url, true, courseware.getName());
        binding.player.getTitleTextView().setVisibility(View.VISIBLE);
        binding.player.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, binding.player);
        orientationUtils.setEnable(true);
        binding.player.getBackButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.player.getFullscreenButton().setVisibility(View.GONE);
        binding.player.setIsTouchWiget(true);
        binding.player.setNeedOrientationUtils(false);
        binding.player.setVideoAllCallBack(new VideoAllCallBack() {

            @Override
            public void onStartPrepared(String url, Object... objects) {
                Log.d("snow", "onStartPrepared");
            }

            // Both branches set the last-time position to the full length. This happens when
            // forward is allowed ("Y"), or when it is not but schedule is "100".
            @Override
            public void onPrepared(String url, Object... objects) {
                Log.d("snow", "onPrepared  time  " + binding.player.getDuration());
                if (!"Y".equals(courseware.getIsForward()) && "100".equals(schedule)) {
                    binding.player.setLastTimePos(binding.player.getDuration());
                } else if ("Y".equals(courseware.getIsForward())) {
                    binding.player.setLastTimePos(binding.player.getDuration());
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Log.d("snow", "onClickStartIcon");
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                Log.d("snow", "onClickStartError");
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                Log.d("snow", "onClickStop");
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                Log.d("snow", "onClickStopFullscreen");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Log.d("snow", "onClickResume");
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                Log.d("snow", "onClickResumeFullscreen");
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
                Log.d("snow", "onClickSeekbar");
            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
                Log.d("snow", "onClickSeekbarFullscreen");
            }

            // Only the first completion updates anything. It marks progress at the full length,
            // and unless durationMatched it submits the length in seconds, inserts or grows the
            // local row and shows the completion dialog.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                Log.d("snow", "onAutoComplete  " + binding.player.getDuration());
                if (!finished) {
                    Log.d("snow", "更新进度" + binding.player.getDuration());
                    progressMark = binding.player.getDuration();
                    finished = true;
                    if (!durationMatched) {
                        long finishTime = binding.player.getDuration();
                        submitDuration(finishTime / 1000);
                        if (recordId == -1) {
                            durationModel.setCourseId(courseware.getId());
                            durationModel.setName(courseware.getName());
                            durationModel.setType(courseware.getType());
                            durationModel.setCwVideoDuration(finishTime / 1000);
                            recordId = greenDaoManager.insertCourseData(durationModel);
                        } else {
                            // For example, a length of 95,400 ms gives 95 s, which is written only
                            // if it exceeds the seconds already stored.
                            long progress = finishTime / 1000;
                            if (progress > durationModel.getCwVideoDuration()) {
                                durationModel.setCwVideoDuration(progress);
                                greenDaoManager.updateCourseData(durationModel);
                            }
                        }
                        if (!completeDialog.isShowing()) {
                            completeDialog.show();
                        }
                    }
                }
                // Without forward permission, the last-time position is moved to the full length
                // after completion.
                if (!"Y".equals(courseware.getIsForward())) {
                    binding.player.setLastTimePos(binding.player.getDuration());
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Log.d("snow", "onClickStartThumb");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Log.d("snow", "onClickBlank");
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
                Log.d("snow", "onClickBlankFullscreen");
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Log.d("snow", "onPlayError");

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                Log.d("snow", "onEnterFullscreen");
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                Log.d("snow", "onQuitFullscreen");
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                Log.d("snow", "onQuitSmallWidget");
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
                Log.d("snow", "onEnterSmallWidget");
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
                Log.d("snow", "onTouchScreenSeekVolume");
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
                Log.d("snow", "onTouchScreenSeekPosition");
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
                Log.d("snow", "onTouchScreenSeekLight");
            }

            @Override
            public void onComplete(String url, Object... objects) {
                Log.d("snow", "onComplete");
            }
        });
        binding.player.setGSYVideoProgressListener(new GSYVideoProgressListener() {

            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // Without forward permission, lastTimePos is kept at the furthest position reached
                // so far.
                long lastTimePos = binding.player.getLastTimePos();
                Log.d("snow", "  currentPosition =  " + currentPosition + "   duration  =  " + duration + "  lastTimePos =  " + lastTimePos);
                if (!"Y".equals(courseware.getIsForward())) {
                    if (currentPosition > lastTimePos) {
                        binding.player.setLastTimePos(currentPosition);
                    }
                }
                if (!durationMatched) {
                    // report progress at each tenth of the video
                    long interval = duration / 10;
                    long stage = interval;
                    while (interval > 0 && stage <= duration) {
                        if (progressMark < stage && currentPosition >= stage) {
                            progressMark = stage;
                            Log.d("snow", "更新进度" + progressMark);
                            submitDuration(stage / 1000);
                            break;
                        }
                        stage += interval;
                    }
                    // Runs on every progress callback. The first call inserts the row, and later
                    // calls write only when the whole-second position grows past the stored value.
                    if (recordId == -1) {
                        durationModel.setCourseId(courseware.getId());
                        durationModel.setName(courseware.getName());
                        durationModel.setType(courseware.getType());
                        durationModel.setCwVideoDuration(currentPosition / 1000);
                        recordId = greenDaoManager.insertCourseData(durationModel);
                    } else {
                        long progressTime = currentPosition / 1000;
                        if (progressTime > durationModel.getCwVideoDuration()) {
                            durationModel.setCwVideoDuration(progressTime);
                            greenDaoManager.updateCourseData(durationModel);
                        }
                    }
                }
            }
        });
        // With forward allowed, playback starts at once. Otherwise the tip dialog is shown and
        // playback is not started here, and the last-time position resumes from the server's
        // recorded seconds converted to milliseconds, unless schedule is "100", in which case
        // onPrepared sets it to the full length.
        if ("Y".equals(courseware.getIsForward())) {
            binding.player.startPlayLogic();
        } else {
            tipDialog.show();
            Log.d("snow", "上次视频播放时间  " + courseware.getCwVideoDuration());
            if (!"100".equals(schedule)) {
                binding.player.setLastTimePos(courseware.getCwVideoDuration() * 1000L);
            }
        }
        //刘海屏全屏显示，支持AndroidP刘海屏
        if (getWindow() != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Prompts only while the video is unfinished, no prompt is already showing and the recorded
     * time does not match. Otherwise it clears the player callback before leaving, so playback
     * events no longer reach this screen.
     */
    @Override
    public void onBackPressed() {
        if (!finished && !exitDialog.isShowing() && !durationMatched) {
            binding.player.onVideoPause();
            exitDialog.show();
        } else {
            binding.player.setVideoAllCallBack(null);
            super.onBackPressed();
        }
    }

    /**
     * Releases every player held by GSYVideoManager, not only this screen's player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Same condition as onBackPressed. Returning true consumes the back key so the default back
     * handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !finished && !exitDialog.isShowing() && !durationMatched) {
            binding.player.onVideoPause();
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.player.onVideoPause();
    }

    /**
     * Skips resuming while the exit prompt is showing, so the video stays paused behind it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!exitDialog.isShowing()) {
            binding.player.onVideoResume();
        }
    }

    public class Presenter {

        /**
         * The "NONE" network state keeps the replay overlay visible with a message instead of
         * restarting playback.
         */
        public void rePlay() {
            String netState = binding.player.getNetSate();
            Log.e("GSYVideoPlayer", "******* Net State *******" + netState);
            if (!"NONE".equals(netState)) {
                binding.player.startPlayLogic();
                binding.viewReplay.setVisibility(View.GONE);
            } else {
                binding.tvReplayTip.setText("网络连接中断，请检查下网络！");
            }
        }
    }

    /**
     * Called by the player through the listener registered in initView, and shows the replay
     * overlay that Presenter.rePlay hides.
     */
    @Override
    public void onReplay() {
        binding.tvReplayTip.setText("网络连接中断，请稍后再试");
        binding.viewReplay.setVisibility(View.VISIBLE);
    }
}
