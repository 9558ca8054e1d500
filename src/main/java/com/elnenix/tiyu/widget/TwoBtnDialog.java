/*
 * Shows a two-button confirm/cancel dialog whose texts live in a DialogBean bound to the layout.
 * Four constructors choose the mode. The first hides the confirm button and takes only a cancel
 * callback, while the others set a confirm listener and optionally centred content or a cancel
 * callback. onCreate builds the bean, binds it with the hideConfirm flag and sizes the window.
 * After that, setContent edits the bean instead of the field, and the Presenter sends button taps
 * to the callbacks before dismissing.
 */
package com.elnenix.tiyu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.DialogBean;
import com.elnenix.tiyu.databinding.DialogTwoBtnBinding;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DisPlayUtils;

public class TwoBtnDialog extends Dialog {
    public Context context;

    public DialogTwoBtnBinding binding;

    public String title;
    public String content;
    public String agreeText;
    public String subtitle;

    public boolean notCancelable;

    public boolean centerContent;

    public OnConfirmListener confirmListener;
    public OnCancelCallback cancelCallback;

    public DialogBean bean;

    /**
     * Set only by the cancel-only constructor. It is bound once in onCreate, so changing it
     * afterwards does not affect the shown layout.
     */
    public boolean hideConfirm;

    /**
     * Returns the field, which setContent stops updating once onCreate has built the bean.
     */
    public String getmContent(){
        return content;
    }

    public TwoBtnDialog(Context context, String title, String content, String subtitle, boolean notCancelable, OnCancelCallback cancelCallback) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        // No confirm listener is stored here, so the confirm button is hidden through the binding
        // instead.
        this.hideConfirm = true;
        this.notCancelable = notCancelable;
        this.cancelCallback = cancelCallback;
    }

    public TwoBtnDialog(Context context, String title, String content, String agreeText, String subtitle, boolean notCancelable, OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.subtitle = subtitle;
        this.notCancelable = notCancelable;
        this.confirmListener = confirmListener;
    }

    public TwoBtnDialog(Context context, String title, String content, String agreeText, String subtitle, boolean notCancelable, boolean centerContent, OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.subtitle = subtitle;
        this.notCancelable = notCancelable;
        this.centerContent = centerContent;
        this.confirmListener = confirmListener;
    }

    public TwoBtnDialog(Context context, String title, String content, String agreeText, String subtitle, boolean notCancelable, OnConfirmListener confirmListener, OnCancelCallback cancelCallback) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.subtitle = subtitle;
        this.notCancelable = notCancelable;
        this.confirmListener = confirmListener;
        this.cancelCallback = cancelCallback;
    }

    /**
     * Can be called before or after showing, because onCancel reads the field at the moment of the
     * tap.
     */
    public void setOnCancelCallback(OnCancelCallback cancelCallback){
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_two_btn, null, false);

        binding.setPresenter(new Presenter());

        // The bean is built from the field values as they stand at first show. Later changes to
        // the title, subtitle or agreeText fields are not seen by the layout.
        bean = new DialogBean(content, subtitle, agreeText, title);

        binding.setBean(bean);
        binding.setHideConfirm(hideConfirm);

        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 70);
        dialogWindow.setAttributes(p);
        setCancelable(!notCancelable);
        setCanceledOnTouchOutside(!notCancelable);

        // Applied after the view is set up, so it overrides the layout's gravity for the content
        // view.
        if (centerContent) {
            binding.tvContent.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Before onCreate, the text is kept in the field and picked up when the bean is built. After
     * onCreate it goes only to the bound bean.
     */
    public void setContent(String content) {
        if (bean == null) {
            this.content = content;
        } else {
            bean.setContent(content);
        }

    }

    public class Presenter {
        public void onConfirm() {
            if (confirmListener != null) {
                confirmListener.onConfirm();
                dismiss();
            }
        }

        /**
         * Cancel always dismisses, with or without a callback, whereas confirm dismisses only when
         * a listener exists.
         */
        public void onCancel() {
            if(cancelCallback != null){
                cancelCallback.onCancel();
            }
            dismiss();
        }
    }
}
