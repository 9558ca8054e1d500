/*
 * Shows a one-button notice dialog with a title, body text and confirm label, and can block
 * dismissal by back key or outside tap. onCreate inflates the bound layout and copies the stored
 * texts straight into its views. It then picks between two content views according to wrapMode and
 * sizes the window. The Presenter's onConfirm calls the listener and then closes the dialog.
 */
package com.elnenix.tiyu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.DialogTipBinding;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DisPlayUtils;

public class TipDialog extends Dialog {
    public Context context;

    public DialogTipBinding binding;

    public String title;
    public String content;
    public String agreeText;

    public boolean notCancelable;

    public OnConfirmListener confirmListener;

    /**
     * Only the second constructor sets this, so dialogs built with the first one always stay
     * false.
     */
    public boolean wrapMode;

    public TipDialog(Context context, String title, String content, String agreeText, boolean notCancelable, OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.notCancelable = notCancelable;
        this.confirmListener = confirmListener;
    }

    public TipDialog(Context context, String title, String content, String agreeText, boolean notCancelable, boolean wrapMode, OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.notCancelable = notCancelable;
        this.wrapMode = wrapMode;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip, null, false);

        binding.setPresenter(new Presenter());

        setContentView(binding.getRoot());

        binding.tvTittle.setText(title);
        binding.tvContent.setText(content);
        // Both content views get the text, so either one can be shown without another setText.
        binding.tvContentWrap.setText(content);
        // In wrap mode the wrapping view replaces viewContent. Otherwise both views keep the
        // visibility the layout gives them.
        if(wrapMode){
            binding.tvContentWrap.setVisibility(View.VISIBLE);
            binding.viewContent.setVisibility(View.GONE);
        }
        binding.tvAgree.setText(agreeText);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Same sizing as the other dialogs, with 70 taken off: getWidthPx 1080 and dip2px 210 give
        // a width of 870.
        p.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 70);
        dialogWindow.setAttributes(p);
        setCancelable(!notCancelable);
        setCanceledOnTouchOutside(!notCancelable);
    }

    public class Presenter {
        /**
         * The dialog closes only when a listener exists. If there is none and notCancelable is
         * set, the dialog cannot be closed at all.
         */
        public void onConfirm() {
            if (confirmListener != null) {
                confirmListener.onConfirm();
                dismiss();
            }
        }
    }
}
