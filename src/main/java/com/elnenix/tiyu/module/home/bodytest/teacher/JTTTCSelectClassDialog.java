/*
 * A full-width dialog anchored to the bottom that lists classes; tapping a row flips only that
 * bean's tentative tempStatus flag, while selected holds the committed choice. The data-bound
 * layout calls the Presenter, whose confirm copies tempStatus into selected for every bean and
 * posts SelectionConfirmedEvent. Both cancel paths copy selected back into tempStatus, so an
 * abandoned dialog leaves no pending toggles. The list is a new ArrayList, but it holds the
 * caller's bean objects, so flag changes are visible to the caller.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.SpacesItemDecoration;
import com.elnenix.tiyu.bean.BodyTestAppointClassBean;
import com.elnenix.tiyu.databinding.DialogJtttcSelectClassBinding;
import com.elnenix.tiyu.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import event.bus.app.module.home.bodytest.teacher.SelectionConfirmedEvent;

import org.greenrobot.eventbus.EventBus;

public class JTTTCSelectClassDialog extends Dialog implements JTTTCClassAdapter.OnClick {

    public Context context;
    public DialogJtttcSelectClassBinding binding;
    public JTTTCClassAdapter adapter;
    public ArrayList<BodyTestAppointClassBean> beanList = new ArrayList<>();

    public JTTTCSelectClassDialog(@NonNull Context context, List<BodyTestAppointClassBean> beanList) {
        super(context);
        this.context = context;
        this.beanList.clear();
        this.beanList.addAll(beanList);
    }

    @Override
    public void onClick(View view, BodyTestAppointClassBean bean, int position) {
        // Only the tentative flag changes here; selected stays untouched until confirm.
        // notifyItemChanged redraws just the tapped row.
        bean.setTempStatus(!bean.isTempStatus());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancel() {
        // Back key and touch outside also discard pending toggles.
        for (BodyTestAppointClassBean bean : beanList) {
            bean.setTempStatus(bean.isSelected());
        }
        super.cancel();
    }
    
    public class Presenter {
        /**
         * dismiss() does not go through cancel(), so this button repeats the revert loop itself
         * before closing.
         */
        public void cancel() {
            for (BodyTestAppointClassBean bean : beanList) {
                bean.setTempStatus(bean.isSelected());
            }
            JTTTCSelectClassDialog.this.dismiss();
        }
        
        /**
         * The selections are committed before the event is posted, so subscribers that read the
         * beans on receiving it see the new selected values.
         */
        public void confirm() {
            for (BodyTestAppointClassBean bean : beanList) {
                bean.setSelected(bean.isTempStatus());
            }
            EventBus.getDefault().post(new SelectionConfirmedEvent());
            JTTTCSelectClassDialog.this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_jtttc_select_class, null,
                false);
        binding.setPresenter(new Presenter());

        // A span count of 1 gives a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        binding.setLayoutManager(layoutManager);    // 需要设置 LayoutManager ，否则看不到RecyclerView
        SpacesItemDecoration decoration = new SpacesItemDecoration();
        decoration.setLeftSpace(UiUtil.dip2px(context, 0));
        decoration.setRightSpace(UiUtil.dip2px(context, 0));
        binding.setDecoration(decoration);
        adapter = new JTTTCClassAdapter(this);
        // 初始化 RecyclerView，注意，这里一定要让 dataBinding 调用 setAdapter方法，来绑定 RecyclerView
        binding.setAdapter(adapter);
        adapter.refresh(beanList);
        setContentView(binding.getRoot());
        
        Window dialogWindow = getWindow();
        // The transparent window background lets the layout's own background show, and lp.width
        // spans the full screen width in pixels.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UiUtil.getScreenWidthInPx(context);

        //设置窗体位置
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
