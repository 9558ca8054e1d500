/*
 * Fills each test-project row with the project's name, an entered-out-of-class-total count, a
 * progress bar for the same two numbers, and the project image. BaseQuickAdapter calls convert
 * once per row with that row's bean.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.BodyTestProjectListBean;
import com.elnenix.tiyu.widget.MyProgressBar;

import java.util.List;

public class BodyTestInputProjectAdapter extends BaseQuickAdapter<BodyTestProjectListBean, BaseViewHolder> {

    public BodyTestInputProjectAdapter(int layoutResId, @Nullable List<BodyTestProjectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodyTestProjectListBean item) {
        // Marking the holder non-recyclable means its view is not reused for another row, so
        // images or progress from a previous bind are never carried over; each row gets a fresh
        // view.
        helper.setIsRecyclable(false);

        // A null item leaves the row as it was inflated.
        if (item == null)
            return;

        MyProgressBar seekBarLl = (MyProgressBar) helper.getView(R.id.seekBar_rcv_body_test_input_project);
        seekBarLl.setProgress(item.getNum());
        // The bar's progress comes from getNum and its maximum from getClassTotleStud, the same
        // numbers shown in the count text.
        seekBarLl.setMax(item.getClassTotleStud());

        // A null name shows as empty text. With num 12 and classTotleStud 40 the count text reads
        // "12/40".
        helper.setText(R.id.tv_rcv_body_test_input_project_name, item.getName() == null ? "" : item.getName())
                .setText(R.id.tv_rcv_body_test_input_project_num, item.getNum() + "/" + item.getClassTotleStud());

        String headUrl = item.getHeadUrl();
        // An empty or null URL skips the load. Glide uses the adapter's mContext.
        if (!TextUtils.isEmpty(headUrl))
            Glide.with(mContext).load(headUrl).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_body_test_input_project_photo));
    }
}
