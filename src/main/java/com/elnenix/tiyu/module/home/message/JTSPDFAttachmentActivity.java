/*
 * Downloads an attachment from the URL in the launching intent and shows it as a PDF. initView
 * reads the URL and looks up the PDFView, and fetchPdf relies on both. The connection is opened on
 * a background thread, and the resulting stream is handed back to the UI thread for the viewer to
 * read. The loader shown at the start is hidden by loadComplete on success or by the failure path.
 */
package com.elnenix.tiyu.module.home.message;

import android.os.AsyncTask;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class JTSPDFAttachmentActivity extends BaseActivity implements OnLoadCompleteListener{

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    public String url;
    /**
     * Found with findViewById in initView rather than bound like mTvTitle, so the binding class
     * neither sets nor clears it.
     */
    public PDFView pdfView;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jts_pdf_attachment;
    }

    @Override
    public void initData() {
        fetchPdf();
    }

    private void fetchPdf(){
        showLoading();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url_ = new URL(url);
                    URLConnection urlConnection = url_.openConnection();
                    int contentLength = urlConnection.getContentLength();
                    InputStream inputStream = urlConnection.getInputStream();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadPdf(inputStream, contentLength);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            ToastUtils.showShort("附件加载失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * The viewer reads the stream itself and calls loadComplete through onLoad, which is what
     * dismisses the loader on success.
     */
    private void loadPdf(InputStream inputStream, int contentLength){
        pdfView.fromStream(inputStream)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad(this) // called after document is loaded and starts to be rendered
                .load();
    }

    @Override
    public void initView() {
        mTvTitle.setText("查看附件");
        url = getIntent().getStringExtra("URL");
        pdfView = findViewById(R.id.pdfView);
    }

    @Override
    public void loadComplete(int nbPages) {
        ToastUtils.showShort("加载完成，共" + nbPages + "页");
        hideLoading();
    }
}
