/*
 * Fills each list row from one course category. The category name goes into the name text view. If
 * the image URL is not empty, it is loaded into the photo view with Glide using the application's
 * shared request options.
 */
package com.elnenix.tiyu.module.home.course;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.SelectCourseTypeListBean;

import java.util.List;

/**
 * 选课的分类的适配器
 */
public class SelectCourseTypeAdapter extends BaseQuickAdapter<SelectCourseTypeListBean.CourseSortListBean, BaseViewHolder> {


    public SelectCourseTypeAdapter(int layoutResId, @Nullable List<SelectCourseTypeListBean.CourseSortListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseTypeListBean.CourseSortListBean item) {
        String sortName = item.getSortName();
        helper.setText(R.id.tv_rcv_select_course_type_name, sortName);
        String imgUrl = item.getImgUrl();
        // For a null or empty URL no load starts, and the image view is left as it is.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView) helper.getView(R.id.iv_rcv_select_course_type_photo));
        }
    }
}
