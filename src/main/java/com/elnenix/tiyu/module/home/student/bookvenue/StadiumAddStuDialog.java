/*
 * A non-cancelable dialog that asks for a companion's student number. onCreate inflates a
 * data-binding layout, sets a Presenter as its click handler, makes the window background
 * transparent and sizes the width. onConfirm passes non-empty input to the OnSubmit callback and
 * closes; empty input shows a toast and keeps the dialog open.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.DialogStadiumAddStuBinding;
import com.elnenix.tiyu.utils.DisPlayUtils;

public class StadiumAddStuDialog extends Dialog {

    public DialogStadiumAddStuBinding binding;
    public Context context;
    public OnSubmit submitListener;

    public StadiumAddStuDialog(Context context, OnSubmit submitListener) {
        super(context);
        this.context = context;
        this.submitListener = submitListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_stadium_add_stu, null, false);
        binding.setPresenter(new Presenter());
        setContentView(binding.getRoot());
        Window win = getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = win.getAttributes();
        // Leaves 80dp of margin across the screen; for example, a 1080px screen at density 3 gives
        // 1080 - 240 = 840px.
        lp.width = DisPlayUtils.getWidthPx() - DisPlayUtils.dip2px(context, 80);
        win.setAttributes(lp);
        // Back and outside touches are disabled, so onCancel and a valid onConfirm are the only
        // ways to close the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public class Presenter {
        //取消
        public void onCancel() {
            dismiss();
        }

        //提交
        public void onConfirm(View view) {
            // With no listener set, confirm does nothing and the dialog stays open.
            if (submitListener != null) {
                String studentId = binding.etMsg.getText().toString();
                if (!TextUtils.isEmpty(studentId)) {
                    submitListener.onSubmit(studentId);
                    dismiss();
                } else {
                    ToastUtils.showShort("请输入随行人员学号");
                }
            }
        }
    }

    public interface OnSubmit {
        void onSubmit(String studentId);
    }
}
