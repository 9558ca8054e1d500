/*
 * Shows a venue notice in a non-cancelable dialog of fixed width. Its confirm button stays
 * disabled and shows a countdown until the given seconds have passed. onCreate builds the binding
 * and only then starts the countdown, which writes to that binding. onCountDownFinish sets the
 * finished flag, which the Presenter checks before it dismisses and calls the listener. dismiss()
 * also cancels a running timer, so the countdown stops with the dialog.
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
import com.elnenix.tiyu.bean.VenueMsgBean;
import com.elnenix.tiyu.databinding.DialogStadiumTipBinding;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DisPlayUtils;

/**
 * 场馆通知: shows one venue notice with its publish time. The button can be pressed only after
 * the given seconds have run down.
 */
public class StadiumTipDialog extends Dialog {
    public Context context;

    public DialogStadiumTipBinding binding;

    public String title;
    public VenueMsgBean bean;
    public String agreeText;
    /**
     * Zero or a negative value skips the countdown and enables the button at once.
     */
    public int seconds;

    public OnConfirmListener confirmListener;

    public CountDownTimer timer;
    /**
     * Set only by onCountDownFinish; Presenter.onConfirm ignores presses until then.
     */
    public boolean finished;

    public StadiumTipDialog(Context context, String title, VenueMsgBean bean, String agreeText, int seconds, OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.bean = bean;
        this.agreeText = agreeText;
        this.seconds = seconds;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_stadium_tip, null, false);

        binding.setPresenter(new Presenter());
        binding.setBean(bean);
        setContentView(binding.getRoot());
        binding.tvTittle.setText(title);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 70);
        dialogWindow.setAttributes(p);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        startCountDown();
    }

    public void startCountDown() {
        // Called from onCreate after binding is assigned; an earlier call would find binding null.
        if (seconds <= 0) {
            onCountDownFinish();
            return;
        }
        binding.tvAgree.setEnabled(false);
        binding.tvAgree.setText(agreeText + "(" + seconds + "s)");
        // The total time is computed as a long in milliseconds, so large second counts cannot
        // overflow int arithmetic. The timer ticks once per second.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. For example, 2400 ms left shows
                // 3s and 1000 ms shows 1s.
                long left = (millisUntilFinished + 999) / 1000;
                binding.tvAgree.setText(agreeText + "(" + left + "s)");
            }

            @Override
            public void onFinish() {
                onCountDownFinish();
            }
        };
        timer.start();
    }

    public void onCountDownFinish() {
        finished = true;
        binding.tvAgree.setText(agreeText);
        binding.tvAgree.setEnabled(true);
    }

    @Override
    public void dismiss() {
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    public class Presenter {
        public void onConfirm() {
            if (!finished) {
                return;
            }
            // Dismisses before notifying, so the listener runs after the timer has been cancelled.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }
}
