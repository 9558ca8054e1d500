/*
 * Bottom-anchored dialog for picking classes from a two-column grid. Each ClassBean has a
 * committed selected flag and a draft tempStatus flag. Taps and select-all change only tempStatus.
 * Confirm copies the draft into selected and posts CoursewareSelectClassEvent, while cancel resets
 * the draft from selected. selectedCount counts the drafted classes and drives the count label and
 * the select-all icon. The beans are the caller's own objects, so confirmed choices are visible to
 * the caller through them.
 */
package com.elnenix.tiyu.module.courseware;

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
import com.elnenix.tiyu.databinding.DialogSelectClassBinding;
import com.elnenix.tiyu.event.CoursewareSelectClassEvent;
import com.elnenix.tiyu.module.courseware.adapter.ClassAdapter;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;
import com.elnenix.tiyu.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectClassDialog extends Dialog implements ClassAdapter.OnClick {
    /**
     * Recounted from tempStatus in onCreate and onClick. selectAll sets it directly to 0 or to the
     * list size.
     */
    private int selectedCount;
    private DialogSelectClassBinding binding;
    private ArrayList<ClassBean> classList = new ArrayList<>();
    private ClassAdapter adapter;
    private Context dialogContext;

    public class Presenter {
        public void cancel() {
            // Discards the draft so the next opening starts from the confirmed selection. This
            // works because the beans are shared with the caller.
            for (ClassBean bean : classList) {
                bean.setTempStatus(bean.isSelected());
            }
            dismiss();
        }

        public void confirm() {
            for (ClassBean bean : classList) {
                bean.setSelected(bean.isTempStatus());
            }
            EventBus.getDefault().post(new CoursewareSelectClassEvent());
            dismiss();
        }

        public void selectAll() {
            // Toggles between all and none. With 3 of 5 drafted it selects all 5, and only a full
            // selection clears. For an empty list 0 equals 0, so the clear branch runs and the
            // count stays 0.
            if (selectedCount == classList.size()) {
                selectedCount = 0;
                for (ClassBean bean : classList) {
                    bean.setTempStatus(false);
                }
                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
            } else {
                selectedCount = classList.size();
                for (ClassBean bean : classList) {
                    bean.setTempStatus(true);
                }
                binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
            }
            binding.tvClassCnt.setText(String.format(dialogContext.getResources().getString(R.string.class_cnt), selectedCount));
        }

    }

    public SelectClassDialog(@NonNull Context context, List<ClassBean> list) {
        super(context);
        dialogContext = context;
        // Only the references are copied. Later edits to the caller's list do not reach this
        // dialog, but changes to the beans themselves do.
        this.classList.clear();
        this.classList.addAll(list);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(dialogContext), R.layout.dialog_select_class, null, false);
        binding.setPresenter(new Presenter());
        GridLayoutManager manager = new GridLayoutManager(dialogContext, 2);
        binding.setLayoutManager(manager);
        SpacesItemDecoration decoration = new SpacesItemDecoration();
        decoration.setLeftSpace(UiUtil.dip2px(dialogContext, 5));
        decoration.setRightSpace(UiUtil.dip2px(dialogContext, 5));
        binding.setDecoration(decoration);
        adapter = new ClassAdapter(SelectClassDialog.this);
        binding.setAdapter(adapter);
        adapter.refresh(classList);
        // The count comes from tempStatus, not selected, so the dialog shows whatever draft the
        // beans currently hold.
        selectedCount = 0;
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).isTempStatus()) {
                selectedCount++;
            }
        }
        binding.tvClassCnt.setText(String.format(dialogContext.getResources().getString(R.string.class_cnt), selectedCount));
        // An empty list also shows the select-all icon as checked, because 0 equals the size.
        if (selectedCount == classList.size()) {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
        } else {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
        }
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UiUtil.getScreenWidthInPx(dialogContext);
        // Above 18 classes (more than nine rows at two columns), the grid height is capped at half
        // the screen height. Otherwise it wraps its content.
        if (classList.size() > 18) {
            binding.rvList.getLayoutParams().height = UiUtil.getScreenHeightInPx(dialogContext) / 2;
        } else {
            binding.rvList.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v, ClassBean bean) {
        // Flips the tapped bean and then recounts the whole list instead of adding or subtracting
        // one, so the count cannot drift from the flags.
        bean.setTempStatus(!bean.isTempStatus());
        selectedCount = 0;
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).isTempStatus()) {
                selectedCount++;
            }
        }
        binding.tvClassCnt.setText(String.format(dialogContext.getResources().getString(R.string.class_cnt), selectedCount));
        if (selectedCount == classList.size()) {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
        } else {
            binding.ivSelectAll.setBackgroundResource(R.mipmap.icon_checkbox_unsel);
        }
    }
}
