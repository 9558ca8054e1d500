/*
 * Shows a downloaded PDF courseware in landscape, tracks how far the user has read, and stores
 * that progress both on the server and in a local database record found by user, school and
 * courseware id. initView reads the courseware and binds the layout. initData then loads the local
 * record and starts the download, and the stream is handed to the PDF view on the UI thread, whose
 * page callbacks drive progress. When the courseware sets a per-page time, a new page counts as
 * read only once its countdown ends; otherwise it counts as soon as it appears. Reaching the last
 * page shows a completion dialog, and leaving earlier asks for confirmation.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingLandActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.dao.CoursewareDurationModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivityCoursewarePdfBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.pdfview.PDFView;
import com.elnenix.tiyu.module.courseware.pdfview.listener.OnErrorListener;
import com.elnenix.tiyu.module.courseware.pdfview.listener.OnPageChangeListener;
import com.elnenix.tiyu.module.courseware.pdfview.listener.OnPageScrollListener;
import com.elnenix.tiyu.module.courseware.pdfview.util.FitPolicy;
import com.elnenix.tiyu.utils.NetWorkUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;

public class CoursewarePdfActivity extends BaseBindingLandActivity implements OnPageChangeListener , OnPageScrollListener, PDFView.ProgressListener, OnErrorListener {

    public ActivityCoursewarePdfBinding binding;
    /**
     * Zero-based index of the page on screen, set by onPageChanged; it is compared with
     * getAlreadyReadPage() - 1 because the read mark is stored one-based.
     */
    public int currentPage;
    public int pageCount;
    public String baseUrl;
    /**
     * Seconds a page must stay open before it counts as read; 0 or less means pages count at once
     * and no page timer or tip dialog is made.
     */
    public int pageTime;
    public DetailTipDialog tipDialog;
    /**
     * Becomes true on the first onPageChanged, which is taken as the document having loaded.
     */
    public boolean pageLoaded;
    /**
     * True once the tip dialog has been shown; the page timer is started from onPageChanged only
     * after this, so the first countdown waits for the tip.
     */
    public boolean tipShow;
    /**
     * Set when the last page is marked read in this session; together with alreadyAtLastPage it
     * lets back leave without the exit dialog.
     */
    public boolean reachedLastPage;
    public CountDownTimer pageTimer;
    /**
     * Keeps the toolbar visible for three seconds, then hides it; scrolling restarts it.
     */
    public CountDownTimer toolbar;
    /**
     * True when the stored read page equals the courseware's page count, compared as text, so an
     * already finished courseware never shows the exit dialog.
     */
    public boolean alreadyAtLastPage;
    public CoursewareInfoBean courseware;
    /**
     * True between onStart and onStop; onPageChanged shows the tip only while this is true,
     * otherwise onStart shows it later.
     */
    public boolean foreground;
    public TwoBtnDialog exitDialog;
    //最后一页 展示完成dialog
    public TwoBtnDialog completeDialog;
    public GreenDaoManager daoManager;
    /**
     * Local database id of this courseware's record; -1 means no row yet, so the first read page
     * inserts instead of updating.
     */
    public long recordId=-1L;
    public CoursewareDurationModel durationModel;

    /**
     * Starts the viewer with the courseware under the "bean" extra, which initView reads back.
     */
    public static void luach(Context context, CoursewareInfoBean courseware) {
        Intent intent = new Intent(context,CoursewarePdfActivity.class);
        intent.putExtra("bean",courseware);
        context.startActivity(intent);
    }

    /**
     * Uses binding and courseware, which initView assigns, so initView must run first. Picks this
     * courseware's record from the user's list, keeping the last match if there are several; with
     * none, a fresh model holding only user and school waits for the first read page. It seeds the
     * PDF view's read marks from the server page number, builds the page timer when a time is set,
     * and starts the download; with no document URL it only shows a toast.
     */
    @Override
    public void initData() {
        //获取数据库管理类
        daoManager = GreenDaoManager.getInstance();
        String userName = Utils.getString(this, "ACCOUNT");
        String schoolId = Utils.getString(this, "SCHOOL_ID");
        //查询当前用户的记录，如果没有创建model保存
        List<CoursewareDurationModel> durationModels = daoManager.queryCourseRecord(userName, schoolId);
        durationModel = null;
        if (durationModels != null && courseware != null) {
            // 拿到本课件最后一条记录
            for (CoursewareDurationModel model : durationModels) {
                if (TextUtils.equals(courseware.getId(), model.getCourseId())) {
                    durationModel = model;
                }
            }
        }
        if (durationModel != null) {
            recordId = durationModel.getId();
        }else {
            //当前用户没有记录
            durationModel = new CoursewareDurationModel();
            durationModel.setUserName(userName);
            durationModel.setSchoolId(schoolId);
        }
        if (courseware != null && !TextUtils.isEmpty(courseware.getDocumentUrl())){
            int cwPageNum = courseware.getCwPageNum();
            binding.pdfView.setAlreadyReadPage(cwPageNum);
            binding.pdfView.setMaxReadPage(cwPageNum);
            alreadyAtLastPage = (cwPageNum + "").equals(courseware.getPageCount());
            pageTime = courseware.getPageTime();
            //判断是否有理论学习时间
            if (pageTime > 0){
                 // Runs pageTime seconds with a tick each second; start() restarts from the full
                 // time, so pausing or leaving a page resets the count.
                 pageTimer = new CountDownTimer(pageTime*1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds left, rounded down; e.g. 10000 ms shows "10S", while a
                        // tick under one second gives 0 and already re-enables the next button.
                        long l = millisUntilFinished / 1000;
                        if (l ==0) {
                            binding.tvNextPage.setText("下一页");
                            binding.tvNextPage.setEnabled(true);
                        }else{
                            binding.tvNextPage.setText(l+"S");
                            binding.tvNextPage.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        binding.tvNextPage.setText("下一页");
                        binding.tvNextPage.setEnabled(true);
                        // The read mark is one-based, so subtracting 1 gives the last read index;
                        // e.g. mark 3 means pages 0 to 2 are read, and finishing on page 3 raises
                        // the mark to 4 and sends 4.
                        int alreadyReadPage = binding.pdfView.getAlreadyReadPage() - 1;
                        if (currentPage > alreadyReadPage){
                            //记录页码
                            binding.pdfView.setAlreadyReadPage(currentPage + 1);
                            binding.pdfView.setMaxReadPage(currentPage + 1);
                            submitPageNum(currentPage + 1);
                        }
                        //用户已经在最后一页
                        try {
                            // The page count arrives as a string; a value that fails to parse is
                            // reported to the crash service and leaves reachedLastPage unchanged.
                            if(currentPage + 1 == Integer.parseInt(courseware.getPageCount())) {
                                reachedLastPage = true;
                            }
                        }catch (Exception e){
                            CrashReport.postCatchedException(new Throwable("pdf  onfinish  "+e.toString()));
                        }

                        //存储当前用户阅读页码
                        if (recordId == -1L) {
                            //保存课件名字、id、类型、页码
                            durationModel.setCourseId(courseware.getId());
                            durationModel.setName(courseware.getName());
                            durationModel.setType(courseware.getType());
                            durationModel.setCwPageNum(currentPage + 1);
                            recordId = daoManager.insertCourseData(durationModel);
                        }else {
                            // Updates only when the page is beyond the stored one, so saved
                            // progress is never lowered.
                            if (currentPage + 1 > durationModel.getCwPageNum()) {
                                durationModel.setCwPageNum(currentPage + 1);
                                daoManager.updateCourseData(durationModel);
                            }
                        }

                        if(reachedLastPage && !completeDialog.isShowing()){
                            completeDialog.show();
                        }
                    }
                };
            }
            //下载pdf文件
            downloadDocument();
        }else {
            ToastUtils.showLong("出了点小错请退出重试");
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
     * Reads the base URL and the courseware and binds the layout; the toolbar timer shows the
     * toolbar on each tick and hides it after three seconds.
     */
    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        courseware = (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courseware_pdf);
        binding.setPresenter(new Presenter());
        toolbar = new CountDownTimer(3*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.viewToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.viewToolbar.setVisibility(View.GONE);
            }
        };
        toolbar.start();
    }

    public class Presenter {
        public void back(){
            onBackPressed();
        }

        public void nextPage(){
            // No bound check here, unlike previous; the next index is passed straight to
            // limtJumpTo.
            binding.pdfView.limtJumpTo(currentPage+1);
        }

        public void previous(){
            if (currentPage>0){
                binding.pdfView.limtJumpTo(currentPage-1);
            }
        }
        /**
         * Retries only when the network is usable, hiding the reload button and downloading again
         * from the start.
         */
        public void reload() {
            if (NetWorkUtils.checkEnable(CoursewarePdfActivity.this)){
                binding.lvLoding.stop();
                binding.tvReload.setVisibility(View.GONE);
                downloadDocument();
            } else {
                ToastUtils.showShort("请检查网络是否可用");
            }
        }
    }

    /**
     * Opens the document URL on a background thread and hands the open stream and its declared
     * length to loadPdf on the UI thread; the stream is not read here. An IOException goes to
     * onError on the UI thread, which shows the reload button.
     */
    private void downloadDocument() {
        String documentUrl = courseware.getDocumentUrl();
        binding.viewLoading.setVisibility(View.VISIBLE);
        binding.lvLoding.start();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URLConnection connection = new URL(documentUrl).openConnection();
                    // getContentLength gives -1 when the server sends no length; the value serves
                    // as progress maximum and as the size given to the PDF view.
                    int contentLength = connection.getContentLength();
                    binding.pbLoad.setMax(contentLength);
                    InputStream inputStream = connection.getInputStream();
                    CoursewarePdfActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadPdf(inputStream, contentLength);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    CoursewarePdfActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the PDF view from the stream, scrolling vertically, opening at page 0 and fitting
     * each page to width, with this activity receiving page, scroll, error and progress callbacks.
     */
    private void loadPdf(InputStream inputStream, int total) {
        binding.pdfView.fromStream(inputStream, total, this)
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(false)
            .defaultPage(0)
            .onPageChange(this)
            .onPageScroll(this)
            .onError(this)
            .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(0)
            .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
            .linkHandler(null)
            .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view
            .fitEachPage(true) // fit each page to the view, else smaller pages are scaled relative to largest page.
            .pageSnap(false) // snap pages to screen boundaries
            .pageFling(false) // make a fling change only a single page like ViewPager
            .load();
    }

    /**
     * Sends the one-based read page for this courseware to the server; both result callbacks are
     * empty, so the outcome changes nothing locally.
     */
    private void submitPageNum(int p){
        Log.d("snow", "更新页码  "+p);
        HashMap map = new HashMap<>();
        map.put("id",courseware.getId());
        map.put("cwPageNum",p+"");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().submitCwById(map), new BaseObserver<BaseBean>(this){
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onError(String s) {

            }
        });

    }


    /**
     * Receives a zero-based page. The first call hides the loading view and, for timed courseware
     * in the foreground, shows the tip. With a page time, moving to an unread page starts the
     * countdown once the tip has been shown and closed, and moving to a read page cancels it and
     * re-enables next. Without one, an unread page is marked read at once, submitted, saved
     * locally and may open the completion dialog.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        Log.d("snow", "当前页"+page+"   总共"+pageCount+"页");
        if (!pageLoaded){
            pageLoaded = true;
            binding.viewLoading.setVisibility(View.GONE);
            if (pageTime > 0 && foreground){
                tipDialog.show();
                tipShow = true;
            }
        }
        currentPage = page;
        this.pageCount = pageCount;
        // Shows the page one-based, e.g. page 0 of 20 displays 1 and 20.
        binding.tvPageCnt.setText(String.format(getResources().getString(R.string.pdf_page),page+1,pageCount));
        int alreadyReadPage = binding.pdfView.getAlreadyReadPage() - 1;
        //有理论学习需求
        if (pageTime > 0){
            //翻页
            if (page > alreadyReadPage && pageTimer != null) {
                //开始读秒
                if (!tipDialog.isShowing() && tipShow){
                    // While the tip is still open, its confirm button starts the timer instead.
                    pageTimer.start();
                }
            }else{
                //重置定时器
                if (pageTimer != null){
                    pageTimer.cancel();
                }
                binding.tvNextPage.setText("下一页");
                binding.tvNextPage.setEnabled(true);
            }
        }else{
            if (page > alreadyReadPage){
                //记录页码
                binding.pdfView.setAlreadyReadPage(page + 1);
                binding.pdfView.setMaxReadPage(page + 1);
                submitPageNum(page + 1);
                // Example: page 19 of 20 gives 20 == 20, so the completion dialog follows below.
                if (page + 1 == pageCount) {
                    reachedLastPage = true;
                }
                if (recordId == -1L) {
                    //保存课件名字、id、类型、页码
                    durationModel.setCourseId(courseware.getId());
                    durationModel.setName(courseware.getName());
                    durationModel.setType(courseware.getType());
                    durationModel.setCwPageNum(page+1);
                    recordId = daoManager.insertCourseData(durationModel);
                }else {
                    // currentPage already equals page here, as it was set above.
                    if (currentPage + 1 > durationModel.getCwPageNum()) {
                        durationModel.setCwPageNum(page + 1);
                        daoManager.updateCourseData(durationModel);
                    }
                }

                if(reachedLastPage && !completeDialog.isShowing()) {
                    completeDialog.show();
                }
            }
        }
    }


    @Override
    public void onPageScrolled(int page, float positionOffset) {
        // Restarts the three-second toolbar timer only while the toolbar is hidden; toolbar is
        // null after onDestroy.
        if (toolbar != null && binding.viewToolbar.getVisibility() == View.GONE){
            toolbar.start();
        }
    }

    /**
     * Back is held while the courseware is unfinished, both in this session and in stored
     * progress, and the exit dialog is closed; the timer is cancelled so it doesn't run under the
     * dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOutDialog = keyCode == KeyEvent.KEYCODE_BACK && !reachedLastPage && !exitDialog.isShowing() && !alreadyAtLastPage;
        if (isOutDialog){
            if (pageTimer != null) {
                pageTimer.cancel();
            }
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same check as onKeyDown without the key code, reached from the toolbar back button;
     * cancelling the exit dialog restarts the timer from its full time.
     */
    @Override
    public void onBackPressed() {
        boolean isOutDialog = !reachedLastPage && !exitDialog.isShowing() && !alreadyAtLastPage;
        if (isOutDialog) {
            if (pageTimer != null) {
                pageTimer.cancel();
            }
            exitDialog.show();
        }else{
            super.onBackPressed();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        foreground = false;
    }

    /**
     * Dialogs are built anew on each start. The tip is shown here if the document loaded while in
     * the background and the tip hasn't been shown; confirming it starts the timer only for an
     * unread page. Exit confirm and the completion dialog's single button both finish the
     * activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        foreground = true;
        if (pageTime > 0){
            String string = String.format(getResources().getString(R.string.courseware_pdf_tip), pageTime);
            tipDialog = new DetailTipDialog(this, string, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (currentPage > binding.pdfView.getAlreadyReadPage() - 1){
                        pageTimer.start();
                    }
                }
            });

            if (pageLoaded && !tipShow) {
                tipShow = true;
                Log.d("snow", "-----  onStart");
                tipDialog.show();
            }
        }
        exitDialog = new TwoBtnDialog(this, "提示", "学习任务未完成,是否退出", "确认", "取消",
            true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        }, new OnCancelCallback() {
            @Override
            public void onCancel() {
                if (pageTimer != null && currentPage > binding.pdfView.getAlreadyReadPage() - 1){
                    pageTimer.start();
                }
            }
        });

        // The score in the message is the courseware's full mark.
        completeDialog = new TwoBtnDialog(this, "提示", "本课件学习任务已完成,获得" + courseware.getFullMark() + "分","确定",
                true, new OnCancelCallback() {
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * Progress from the PDF view, on the scale set by the content length.
     */
    @Override
    public void onProgress(int progress) {
        binding.pbLoad.setProgress(progress);
    }

    /**
     * Shared by download and PDF load failures; only the reload button is shown, and the loading
     * view stays up until a page loads.
     */
    @Override
    public void onError(Throwable t) {
        binding.tvReload.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts the countdown after returning only when the tip has been shown and closed, the page
     * is unread and the exit dialog is closed; it starts from the full time because onPause
     * cancelled it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tipShow && tipDialog != null && !tipDialog.isShowing() && pageTimer != null){
            if (currentPage > binding.pdfView.getAlreadyReadPage()-1 && exitDialog != null && !exitDialog.isShowing()){
                pageTimer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageTimer != null) {
            pageTimer.cancel();
        }
    }


    /**
     * Cancels both timers and drops them, so no tick runs after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageTimer != null) {
            pageTimer.cancel();
            pageTimer = null;
        }
        if (toolbar != null){
            toolbar.cancel();
            toolbar = null;
        }
    }
}
