package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.utils.Utils;

/**
 * Description: 场馆预约核销扫描页
 */
public class VerificationVenueScanActivity extends BaseActivity {
    //扫描码类型（T1:扫码;T2:核销码）
    public String scanType;

    // RemoteView Mode for scanning without any interfaces
    public RemoteView remoteView;

    /**
     * Found by id rim1 once super.onCreate has returned, so the content view must exist by then.
     * Otherwise addView below fails on null.
     */
    public FrameLayout scanContainer;

    public ImageView photoImageView;
    public ImageView frameImageView;

    // Screen width
    public int mScreenWidth;
    // Screen height
    public int mScreenHeight;
    //  Rectangular side length
    public final int frameSize = 240;

    public static final int REQUEST_CODE_PHOTO = 0X1113;
    // Scan result receive keyword:If the function is to scan result return, this value is required as the result receive key
    public static final String SCAN_RESULT = "scanResult";
    // Scan code type receive keyword:If the function is to scan return code type，this value is required as the result receive key
    public static final String SCAN_TYPE = "scanType";
    // Defined intent keyword
    public static final String DEFINED_ACTIVITY = "DefinedActivity";

    @BindView(R.id.iv_verification_venue_scan_back)
    public ImageView mIvVerificationVenueScanBack;
    @BindView(R.id.ll_verification_venue_scan_code)
    public LinearLayout mLlVerificationVenueScanCode;

    public Dialog codeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_venue_scan;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain screen picture density
        float scaleDensity = getResources().getDisplayMetrics().density;
        //Obtain screen width
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        //Obtain screen height
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        scanContainer = findViewById(R.id.rim1);

        //Set scan frame rectangle range，required，Rect parameter：rectangle right edge distance to left edge of screen（pixel unit），rectangle bottom edge distance to top edge of screen，rectangle left edge distance to left edge of screen，rectangle top edge distance to top edge of screen
        Rect rect = new Rect();
        // The scan box covers the whole screen in pixels, so a code anywhere in the preview is
        // accepted. On a 1080x2340 screen the box is (0, 0, 1080, 2340).
        rect.left =  0;
        rect.right =    mScreenWidth ;
        rect.top =  0;
        rect.bottom =   mScreenHeight ;

        //Initialize RemoteView, scan results are returned through OnResultCallback
        //1.Need to add Context param
        //2.Need to add Rect param
        //3.Need to add param format，it means the encode format added
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();

        // When scan result return, accept back to RemoteView call back API receive code：HmsScan[]，and show here
        remoteView.setOnResultCallback(new OnResultCallback() {
            //Callback return scan result：it accept be param value
            @Override
            public void onResult(HmsScan[] result) {
                //Result return， it will be add in a HmsScan[]
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // Only the first decoded code is used, and only if its original value is
                    // non-empty. The value returned is getShowResult, not the original value.
                    scanType = "T1";
                    Intent intent = new Intent();
                    intent.putExtra(SCAN_RESULT, result[0].getShowResult());
                    intent.putExtra(SCAN_TYPE, scanType);
                    // The caller reads SCAN_RESULT and SCAN_TYPE. "T1" marks a camera scan and
                    // "T2" a typed code, the same values the detail screen labels as 扫码 and 核销码.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        //Load the customize life cycle into Activity life cycle
        remoteView.onCreate(savedInstanceState);
        //Set RemoteView to ContentView, so the scan viewfinder get exposed
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // MATCH_PARENT makes the preview fill the rim1 container.
        scanContainer.addView(remoteView, params);
    }

    @Override
    public void onDestroy() {
        // Every lifecycle override forwards to remoteView after the superclass call. remoteView is
        // built in onCreate, so it is set before any of these run.
        super.onDestroy();
        //Manage RemoteView's life cycle
        remoteView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }


    @OnClick({R.id.iv_verification_venue_scan_back, R.id.ll_verification_venue_scan_code})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach here. Any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_verification_venue_scan_back:
                finish();
                break;
            case R.id.ll_verification_venue_scan_code:
                showCodeDialog();
                break;
        }
    }

    private void showCodeDialog() {
        // The dialog is built once and reused. The listeners below are set again on every show,
        // replacing the earlier ones, and the input keeps any earlier text.
        if (codeDialog == null) {
            codeDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_verification_venue_scan_code);
        }
        EditText editText = (EditText) codeDialog.findViewById(R.id.et_dialog_verification_venue_scan_code);
        TextView cancel = (TextView) codeDialog.findViewById(R.id.tv_dialog_verification_venue_scan_code_cancel);
        TextView sure = (TextView) codeDialog.findViewById(R.id.tv_dialog_verification_venue_scan_code_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editText.getText().toString().trim();
                // Input is trimmed. Blank or spaces-only input keeps the dialog open and shows a
                // toast.
                if (!TextUtils.isEmpty(code)) {
                    scanType = "T2";
                    Intent intent = new Intent();
                    intent.putExtra(SCAN_RESULT, code);
                    intent.putExtra(SCAN_TYPE, scanType);
                    setResult(RESULT_OK, intent);
                    // finish only schedules the close, so the dismiss after it still runs and the
                    // dialog is not left attached.
                    finish();
                    codeDialog.dismiss();
                } else {
                    ToastUtils.showShort("请输入核销码");
                }
            }
        });
        codeDialog.show();
    }
}
