/*
 * Shows a non-cancelable dialog of fixed width. The title goes straight to tvTittle, and the tip
 * goes to the layout binding together with a Presenter. The dialog closes only through that
 * Presenter. Each of its two actions first runs its own callback, if one was set, and then
 * dismisses.
 */
package com.elnenix.tiyu.widget;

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
import com.elnenix.tiyu.databinding.DialogRunStartTipBinding;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DisPlayUtils;

/**
 * 开跑提示: shows the run rules (HTML) with "cancel" and "start" buttons.
 */
public class RunStartTipDialog extends Dialog {
    public Context context;

    public DialogRunStartTipBinding binding;

    public String title;
    public String tip;

    public OnConfirmListener startListener;
    public OnCancelCallback cancelCallback;

    public RunStartTipDialog(Context context, String title, String tip, OnConfirmListener startListener, OnCancelCallback cancelCallback) {
        super(context);
        this.context = context;
        this.title = title;
        this.tip = tip;
        this.startListener = startListener;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root view becomes the dialog content only at
        // setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_run_start_tip, null, false);

        binding.setPresenter(new Presenter());
        binding.setTip(tip);
        setContentView(binding.getRoot());
        binding.tvTittle.setText(title);

        Window dialogWindow = getWindow();
        // A transparent window background leaves only the layout's own background visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is DisPlayUtils.getWidthPx() minus 70 dp converted to pixels. For example,
        // 1080 minus 210 at density 3 gives 870 px.
        p.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 70);
        dialogWindow.setAttributes(p);
        // Back key and outside taps are both disabled, so only the Presenter actions or an
        // explicit dismiss() close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public class Presenter {
        /**
         * The callback runs before dismiss(), so it sees the dialog still showing. A null callback
         * just closes it.
         */
        public void cancel() {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
            dismiss();
        }

        public void startRun() {
            if (startListener != null) {
                startListener.onConfirm();
            }
            dismiss();
        }
    }
}
