/*
 * Shows a dialog in which the user types a reason and passes it to a caller-supplied callback.
 * onCreate inflates a data-bound layout. It hands the layout a Presenter for the buttons and a
 * DialogBean holding the texts, then sizes the window. A MsgCountWatcher keeps the bean's
 * character counter in step with the input. The constructor only stores its arguments, so nothing
 * is built until the dialog is first shown.
 */
package com.elnenix.tiyu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.DialogBean;
import com.elnenix.tiyu.databinding.DialogSubmitResonBinding;
import com.elnenix.tiyu.utils.DisPlayUtils;

public class SubmitResonDialog extends Dialog
{
    public Context               context;

    public DialogSubmitResonBinding binding;

    public String                subtitle;
    public String                confirmText;
    public String                hint;
    public String                content;

    /**
     * When true, neither the back key nor a tap outside closes the dialog, so only the Presenter's
     * buttons can close it.
     */
    public boolean               locked;

    /**
     * Created in onCreate, so it stays null until the dialog has been shown once, and the text
     * watcher relies on it existing.
     */
    public DialogBean            bean;

    public OnSubmit submitListener;

    public SubmitResonDialog(Context context, String subtitle, String confirmText, String hint, String content, boolean locked, OnSubmit submitListener)
    {
        super(context);
        this.context = context;
        this.subtitle = subtitle;
        this.confirmText = confirmText;
        this.hint = hint;
        this.content = content;
        this.locked = locked;
        this.submitListener = submitListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be handed to setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_submit_reson, null, false);

        binding.setPresenter(new Presenter());

        bean = new DialogBean("请输入拒绝理由", content, hint, subtitle);

        binding.setBean(bean);

        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Window width is getWidthPx minus dip2px of 80; for example 1080 and 240 give 840.
        p.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 80);
        dialogWindow.setAttributes(p);
        setCancelable(!locked);
        setCanceledOnTouchOutside(!locked);

        binding.etMsg.addTextChangedListener(new MsgCountWatcher());
    }

    public interface OnSubmit{
        void onSubmit(String reson);
    }

    public class Presenter
    {
        /**
         * The reason arrives as an argument from the layout binding. With no listener set, nothing
         * happens and the dialog stays open.
         */
        public void onConfirm(View view, String reson)
        {
            if(submitListener != null){
                submitListener.onSubmit(reson);
                dismiss();
            }
        }

        public void onCancel()
        {
            dismiss();
        }
    }

    public class MsgCountWatcher implements TextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // The counter is the input length over 100, so twelve characters give "12/100". The
            // length counts UTF-16 units, not visible characters.
            bean.setMsgCnt(s.toString().length() + "/100");
        }
    }
}
