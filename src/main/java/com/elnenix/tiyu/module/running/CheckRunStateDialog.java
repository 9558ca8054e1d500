/*
 * Shows a full-width dialog at the bottom of the screen that sums up a finished run from a
 * RunStateBean, using the dialog_run_finish layout through data binding. When isCheat is "Y",
 * onCreate loads the bean's url, or a bundled cheat image if the url is empty, and sets the
 * binding's cheat flag. Otherwise it colours the standard text green or red by isStandard, loads
 * the url or a yes/no icon, and fills a list from the bean's items. Back presses and outside taps
 * cannot close it, and Presenter, set on the binding, forwards to the confirm or cancel listener
 * passed in.
 */
package com.elnenix.tiyu.module.running;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.databinding.DialogRunFinishBinding;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.running.adapter.RunStateAdapter;
import com.elnenix.tiyu.module.running.model.RunStateBean;
import com.elnenix.tiyu.utils.UiUtil;

public class CheckRunStateDialog extends Dialog {

    public DialogRunFinishBinding binding;
    public Context context;
    public RunStateBean runState;
    public OnConfirmListener confirmListener;
    public OnCancelCallback cancelCallback;

    public CheckRunStateDialog(Context context, RunStateBean runState, OnConfirmListener confirmListener, OnCancelCallback cancelCallback){
        super(context);
        this.context = context;
        this.runState = runState;
        this.confirmListener = confirmListener;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, and the same root is then passed to setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_run_finish, null, false);
        binding.setPresenter(new Presenter());
        binding.setBean(runState);
        setContentView( binding.getRoot());

        String url = runState.getUrl();
        // Putting the literal first keeps a null isCheat from throwing and sends it to the normal
        // branch.
        if ("Y".equals(runState.getIsCheat())) {
            if (!TextUtils.isEmpty(url)){
                Glide.with(context).load(url).apply(MyApplication.getRequestOptions()).into(binding.ivCheat);
            }else{
                Glide.with(context).load(R.mipmap.ic_cheat).apply(MyApplication.getRequestOptions()).into(binding.ivCheat);
            }
            binding.setCheat(true);
        } else {

            if ("Y".equals(runState.getIsStandard())){
                binding.tvStandard.setTextColor(context.getResources().getColor(R.color.green));
            }else{
                binding.tvStandard.setTextColor(context.getResources().getColor(R.color.red));
            }
            // The same url field feeds ivStandard here and ivCheat in the cheat branch; only the
            // fallback image differs.
            if (!TextUtils.isEmpty(url)){
                Glide.with(context).load(url).apply(MyApplication.getRequestOptions()).into(binding.ivStandard);
            }else{
                Glide.with(context).load("Y".equals(runState.getIsStandard())? R.mipmap.icon_run_standard_yes:R.mipmap.icon_run_standard_no).apply(MyApplication.getRequestOptions()).into(binding.ivStandard);
            }

           // The layout manager and adapter go to the binding rather than straight to a view, and
           // the adapter is filled with the bean's list afterwards.
           binding.setLayoutManager( new LinearLayoutManager(context));
            RunStateAdapter adapter = new RunStateAdapter();
           binding.setAdapter(adapter);
            adapter.refresh(runState.getList());
        }

        Window window = getWindow();
        // Only the layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = UiUtil.getScreenWidthInPx(context);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Together these two calls block closing by back press and by outside tap, which leaves
        // the Presenter actions as the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public class Presenter {

        /**
         * Calls the confirm listener when one is set but does not dismiss the dialog itself.
         */
        public void continueRun(){
            if (confirmListener != null){
                confirmListener.onConfirm();
            }
        }

        /**
         * dismiss is inside the null check, so without a cancel callback the dialog stays open.
         */
        public void finishRun(){
            if (cancelCallback != null){
                cancelCallback.onCancel();
                dismiss();
            }
        }

    }
}
