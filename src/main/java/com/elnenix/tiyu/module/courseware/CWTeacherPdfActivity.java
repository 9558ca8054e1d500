/*
 * Landscape PDF courseware viewer. The document URL arrives in the intent bean. It is opened with
 * URLConnection on a background thread, and the stream is handed to the UI thread for PDFView to
 * render, with this activity as its progress, page and error listener. The first page change hides
 * the loading overlay, and each later one updates the page counter. A countdown shows the toolbar
 * for about three seconds and is restarted by scrolling while the toolbar is hidden. Errors show a
 * reload button that downloads again when the network is available.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBindingLandActivity;
import com.elnenix.tiyu.databinding.ActivityCwTeacherPdfBinding;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.pdfview.PDFView;
import com.elnenix.tiyu.module.courseware.pdfview.listener.OnErrorListener;
import com.elnenix.tiyu.module.courseware.pdfview.listener.OnPageChangeListener;
import com.elnenix.tiyu.module.courseware.pdfview.listener.OnPageScrollListener;
import com.elnenix.tiyu.module.courseware.pdfview.util.FitPolicy;
import com.elnenix.tiyu.utils.NetWorkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class CWTeacherPdfActivity extends BaseBindingLandActivity
        implements OnPageChangeListener, OnPageScrollListener, PDFView.ProgressListener, OnErrorListener{

    /**
     * Set in initView, before any download or callback uses it.
     */
    public ActivityCwTeacherPdfBinding binding;
    /**
     * Zero-based page last reported by onPageChanged, and the base for next and previous.
     */
    public int currentPage;
    public CoursewareInfoBean coursewareInfo;
    public CountDownTimer toolbarTimer;
    /**
     * Makes sure the loading overlay is hidden only on the first page change.
     */
    public boolean pageLoaded;

    public static void luach(Context context, CoursewareInfoBean coursewareInfoBean){
        Intent intent = new Intent(context, CWTeacherPdfActivity.class);
        intent.putExtra("bean",coursewareInfoBean);
        context.startActivity(intent);
    }


    public class Presenter{
        public void back(){
            onBackPressed();
        }
        public void nextPage(){
            binding.pdfView.limtJumpTo(currentPage + 1);
        }
        public void previous(){
            // Steps back only when not already on the first page.
            if (currentPage > 0){
                binding.pdfView.limtJumpTo(currentPage - 1);
            }
        }
        /**
         * Stops the loading animation and hides the reload button before downloadPdf starts the
         * animation and shows the overlay again.
         */
        public void reload(){
            if(NetWorkUtils.checkEnable(CWTeacherPdfActivity.this)){
                binding.lvLoding.stop();
                binding.tvReload.setVisibility(View.GONE);
                downloadPdf();
            }else{
                ToastUtils.showShort("请检查网络是否可用");
            }
        }
    }

    @Override
    public void initData() {
        // A missing bean or empty URL only shows a toast, and no download starts.
        if (coursewareInfo != null && !TextUtils.isEmpty(coursewareInfo.getDocumentUrl())){
            downloadPdf();
        }else{
            ToastUtils.showLong("出了点小错请退出重试");
        }
    }

    private void downloadPdf() {
        String pdfUrl = coursewareInfo.getDocumentUrl();
        binding.viewLoading.setVisibility(View.VISIBLE);
        binding.lvLoding.start();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(pdfUrl);
                    URLConnection urlConnection = url.openConnection(); //打开链接
                    // getContentLength returns -1 when the server sends no length, and that value
                    // reaches both the progress bar maximum and the renderer.
                    int fileLength = urlConnection.getContentLength(); // 获取内容长度
                    binding.pbLoad.setMax(fileLength);  // 动态显示进度
                    Log.d("snow", "-----  fileLength  " +fileLength);
                    InputStream inputStream = urlConnection.getInputStream(); //得到输入流
                    // The stream is opened off the UI thread, but rendering is started on it. The
                    // open stream is passed on and is not closed here.
                    CWTeacherPdfActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            renderPdf(inputStream, fileLength);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    // Any IOException, including a malformed URL, reaches onError on the UI thread
                    // and shows the reload button.
                    CWTeacherPdfActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onError(e);
                        }
                    });
                }
            }
        });
    }

    private void renderPdf(InputStream inputStream, int length) {
        // Passing this as the listener routes loading progress to onProgress. Pages scroll
        // vertically and fit the view width, and rendering starts on page 0.
        binding.pdfView.fromStream(inputStream, length, this)
                .enableSwipe(true) // 是否允许根据用户手势翻页
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                .onPageChange(this)
                .onPageScroll(this)
                .onError(this)
                .enableAnnotationRendering(false)
                .scrollHandle(null)
                .enableAntialiasing(true)// 提高呈现质量
                .spacing(0)// 设置页面之间的间距
                .autoSpacing(true)// 添加将间距动态更改为适合屏幕的页面
                .linkHandler(null)
                .pageFitPolicy(FitPolicy.WIDTH)// mode to fit pages in the view
                .fitEachPage(true) // 适合每个页面（仅在非水平模式下支持）
                .pageSnap(false)// snap pages to screen boundaries
                .pageFling(false)// 是否一页一页地翻页
                .load();
    }

    @Override
    public void initView() {
        super.initView();
        coursewareInfo = (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cw_teacher_pdf);
        binding.setPresenter(new Presenter());

        // Lasts 3000 ms with 1000 ms ticks. Each tick keeps the toolbar visible, and onFinish
        // hides it.
        toolbarTimer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.viewToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.viewToolbar.setVisibility(View.GONE);
            }
        }.start();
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
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from touching the views after the activity is
        // destroyed.
        if (toolbarTimer != null){
            toolbarTimer.cancel();
            toolbarTimer = null;
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, so page 0 of 12 is shown as page 1 of 12 through the pdf_page format
        // string.
        Log.d("snow", "当前页" + page + "   总共" + pageCount + "页");
        if (pageLoaded == false){
            pageLoaded = true;
            binding.viewLoading.setVisibility(View.GONE);
        }
        currentPage = page;
        binding.tvPageCnt.setText(String.format(getResources().getString(R.string.pdf_page), page + 1, pageCount));
        // The read-page setters get the one-based page number.
        binding.pdfView.setAlreadyReadPage(page + 1);
        binding.pdfView.setMaxReadPage(page + 1);
    }

    @Override
    public void onError(Throwable t) {
        binding.tvReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {
        // Restarts only while the toolbar is hidden, so scrolling during the visible window does
        // not extend it.
        if (toolbarTimer != null && binding.viewToolbar.getVisibility() == View.GONE) {
            toolbarTimer.start();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Progress uses the same scale as the maximum taken from the content length.
        binding.pbLoad.setProgress(progress);
    }
}
