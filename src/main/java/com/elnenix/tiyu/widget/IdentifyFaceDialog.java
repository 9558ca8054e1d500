/*
 * Modal dialog built with data binding that shows a title and an HTML-formatted message. Close and
 * confirm actions are routed through an inner Presenter that is bound into the layout. The caller
 * passes the texts and a confirm listener to the constructor, and onCreate then inflates the
 * layout, fills it and sizes the window.
 */
package com.elnenix.tiyu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.DialogIdentifyFaceBinding;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DisPlayUtils;

/**
 * 公共弹窗
 */
public class IdentifyFaceDialog extends Dialog {
    public DialogIdentifyFaceBinding binding;
    public String title;

    public String content;
    public OnConfirmListener listener;

    public Context context;


    public IdentifyFaceDialog(Context context, String title,String content, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_identify_face, null, false);
        binding.setPresenter(new Presenter());
        setContentView(binding.getRoot());
        // The message is parsed as HTML before it is displayed, so markup in content is rendered.
        binding.tvContent.setText(Html.fromHtml(content));
        binding.identifyTitle.setText(title);
        Window dialogWindow = getWindow();
        // A transparent window background lets the layout's own shape show.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is made 80dp narrower than the screen width.
        int width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 80);
        lp.width = width;
        dialogWindow.setAttributes(lp);

        // With both cancel paths turned off, the dialog closes only through the presenter's close
        // or confirm.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }


    public class Presenter {

        public void close() {
            dismiss();
        }

        public void onConfirm() {
            // Without a listener the confirm action does nothing and the dialog stays open.
            if (listener != null) {
                listener.onConfirm();
                dismiss();
            }
        }
    }

}
