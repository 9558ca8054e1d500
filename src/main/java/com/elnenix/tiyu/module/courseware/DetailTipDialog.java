/*
 * Shows a dialog with a single content text on a transparent background at half the screen width.
 * It cannot be cancelled by the back key or by an outside touch, so it closes only through the
 * presenter's onCancel, which first calls the optional listener.
 */
package com.elnenix.tiyu.module.courseware;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.DialogDetailTipBinding;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.UiUtil;

/**
 * 详情提示框
 */
public class DetailTipDialog extends Dialog {

    DialogDetailTipBinding binding;

    private Context context;

    private String content;

    private OnConfirmListener listener;

    public DetailTipDialog(Context context, String content, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * The layout is built here rather than in the constructor, so content must be set before the
     * first show. The width is half the screen in pixels, for example 1080 gives 540.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_detail_tip, null, false);
        binding.setPresenter(new DetailTipDialog.Presenter());
        binding.setContent(content);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UiUtil.getScreenWidthInPx(context) / 2;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public class Presenter {

        /**
         * The listener may be null, as CoursewareVideoActivity passes it, and then the dialog is
         * only dismissed.
         */
        public void onCancel() {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }
}
