/*
 * A dialog inflated from the dialog_one_btn data-binding layout that the user cannot cancel.
 * onCreate binds a DialogBean with the title, content and button text plus a Presenter for clicks,
 * sizes the window, then starts the countdown. While the CountDownTimer runs, the button is
 * disabled and its text, set through the bean, shows the seconds left. onCountDownFinish restores
 * the plain text, enables the button and sets finished, which Presenter.onConfirm checks before
 * calling the listener and dismissing. dismiss cancels any timer still running.
 */
package com.elnenix.tiyu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.DialogBean;
import com.elnenix.tiyu.databinding.DialogOneBtnBinding;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DisPlayUtils;

/**
 * 倒计时提示框: one button that can be pressed only after the given seconds have run down; until
 * then it shows the seconds left. The content is HTML.
 */
public class CountDownTipDialog extends Dialog {
    public Context context;

    /**
     * binding, bean and timer are created only when the dialog is first shown (onCreate), so they
     * are null before that.
     */
    public DialogOneBtnBinding binding;

    public String title;
    public String content;
    public String agreeText;
    public int seconds;

    public OnConfirmListener confirmListener;

    public DialogBean bean;
    public CountDownTimer timer;
    public boolean finished;

    public CountDownTipDialog(Context context, String title, String content, String agreeText, int seconds, OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.agreeText = agreeText;
        this.seconds = seconds;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_one_btn, null, false);

        binding.setPresenter(new Presenter());
        bean = new DialogBean(content, agreeText, title);
        binding.setBean(bean);

        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window is 70dp narrower than the width DisPlayUtils.getWidthPx reports.
        p.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 70);
        dialogWindow.setAttributes(p);
        // Neither back nor an outside tap closes it, so the user can leave only through the
        // confirm button once the countdown has ended.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        startCountDown();
    }

    public void startCountDown() {
        // Zero or negative seconds skip the timer entirely and enable the button at once.
        if (seconds <= 0) {
            onCountDownFinish();
            return;
        }
        binding.tvAgree.setEnabled(false);
        // The first label is set before start, so the full count shows from the moment the dialog
        // appears rather than from the first tick.
        bean.setConfirmTxt(agreeText + "(" + seconds + "s)");
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time rarely lands on whole seconds, so it is rounded up: 4987 ms
                // gives (4987 + 999) / 1000 = 5. Any positive remainder shows at least 1, and
                // onFinish then replaces the label.
                long left = (millisUntilFinished + 999) / 1000;
                bean.setConfirmTxt(agreeText + "(" + left + "s)");
            }

            @Override
            public void onFinish() {
                onCountDownFinish();
            }
        };
        timer.start();
    }

    public void onCountDownFinish() {
        // This is also reached directly from startCountDown when there is nothing to count.
        finished = true;
        bean.setConfirmTxt(agreeText);
        binding.tvAgree.setEnabled(true);
    }

    @Override
    public void dismiss() {
        // timer is still null when no countdown ran. Cancelling stops later ticks from updating
        // the bean after the dialog is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    public class Presenter {
        /**
         * Set on the binding in onCreate for the layout to call. The finished check rejects clicks
         * even if the button were somehow enabled early.
         */
        public void onConfirm() {
            if (!finished) {
                return;
            }
            if (confirmListener != null) {
                // The listener runs before dismiss, while the dialog is still showing.
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }
}
