/*
 * Non-cancelable dialog whose title and subtitle are rewritten for three states: identity check in
 * progress, run paused with a seconds countdown, and retry attempt out of three.
 */
package com.elnenix.tiyu.module.face;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elnenix.tiyu.R;

public class FaceUploadLoadingDialog extends Dialog {

    public TextView titleView;

    public TextView subTitleView;

    /**
     * The views are looked up right after setContentView, so the show methods work on them without
     * showing the dialog first.
     */
    public FaceUploadLoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_face_upload_loading);
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.tvSubTitle);
        // Back presses and outside touches cannot dismiss it, so it closes only when code
        // dismisses it.
        setCancelable(false);
    }

    public void showLoading() {
        titleView.setText("身份验证中...");
        subTitleView.setText("请保持app处在前台运行并保持网络畅通\n请不要杀掉app或者app切入后台,否则会导致成绩出错");
    }

    /**
     * countDown is printed as given, followed by "s", on the second line of the subtitle.
     */
    public void showPending(int countDown) {
        String title = "跑步已暂停";
        String desc = "系统正在持续验证身份\n" + "剩余：" + countDown + "s" + "\n请不要杀掉app或者app切入后台,否则会导致成绩出错";
        titleView.setText(title);
        subTitleView.setText(desc);
    }

    /**
     * The denominator 3 is fixed text, so retry appears as given even above 3.
     */
    public void showRetryCount(int retry) {
        titleView.setText("正在重新验证（" + retry + "/3）");
        String desc = "网络异常，请检查网络并保持网络畅通\n" + "请不要杀掉app或者app切入后台,否则会导致成绩出错";

        subTitleView.setText(desc);
    }
}
