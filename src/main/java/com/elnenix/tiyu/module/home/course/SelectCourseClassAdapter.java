/*
 * Renders one class cell inside a session row: name, teacher, enrolment count, the zc text, and a
 * background and overlay that show its state. The state comes from three inputs: whether its
 * category id is in the stored CATEGORY_ID list, sumStatus, and selStatus. A blocked category is
 * dimmed with the unable icon and no chosen mark. An allowed full class is dimmed with the full
 * icon. An allowed open class is fully opaque over its category image, or over a plain light panel
 * when it has no image.
 */
package com.elnenix.tiyu.module.home.course;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.SelectCourseListBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

public class SelectCourseClassAdapter extends BaseQuickAdapter<SelectCourseListBean.CccListBean.ListBean, BaseViewHolder> {

    public SelectCourseClassAdapter(int layoutResId, @Nullable List<SelectCourseListBean.CccListBean.ListBean> data) {
        super(layoutResId, data);
    }
    public boolean canSelect;

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseListBean.CccListBean.ListBean view) {
        helper
                .setText(R.id.tv_rcv_select_course_class_class_name, view.getCategoryName())
                .setText(R.id.tv_rcv_select_course_class_class_teacher, view.getTeacherName())
                .setText(R.id.iv_rcv_select_course_class_num, view.getStudSelCourse() + "/" + view.getClassTotal())
                .setText(R.id.tv_rcv_select_course_class_class_time, view.getZc());
        RelativeLayout bg = helper.getView(R.id.rl_rcv_select_course_class_class_bg);
        ImageView selectImg = helper.getView(R.id.iv_rcv_select_course_class_class_select);
        ImageView fullImg = helper.getView(R.id.iv_rcv_select_course_class_class_full);
        LinearLayout alpha = helper.getView(R.id.ll_rcv_select_course_class_class_alpha);
        String image = view.getCategoryImg();
        String selStatus = view.getSelStatus();
        String sumStatus = view.getSumStatus();
        canSelect = true;

        String category_ids = Utils.getString(mContext, "CATEGORY_ID");
        // Same comma-separated lookup as the tap handler in SelectCourseAdapter, so a cell drawn
        // as blocked is also one that ignores taps.
        String[] split = category_ids.split(",");

        String categoryId = view.getCategoryId();
        for (int i = 0; i < split.length; i++) {
            if (TextUtils.equals(categoryId, split[i])) {
                canSelect = false;
            }
        }
        if (canSelect) {
            // Only allowed classes show the chosen mark; it appears for selStatus "1" whether or
            // not the class is full.
            if (TextUtils.equals("1", selStatus)) {
                selectImg.setVisibility(View.VISIBLE);
            } else {
                selectImg.setVisibility(View.GONE);
            }
            if (TextUtils.equals("1", sumStatus)) {
                // Full classes are drawn at 30% opacity on a flat grey panel with 4dp corners
                // converted to pixels.
                alpha.setAlpha(0.3f);
                fullImg.setVisibility(View.VISIBLE);
                fullImg.setBackgroundResource(R.mipmap.icon_select_course_full_number);
                bg.setBackground(new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4))
                        .setSolidColor(0xffbbbbbb)
                        .build());
            } else {
                // Open classes restore full opacity and hide the full icon, since a reused holder
                // may earlier have shown a full or blocked class.
                alpha.setAlpha(1);
                fullImg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(image)) {
                    // The image is loaded through a Glide target that sets it as the cell
                    // background instead of into an ImageView, using the app-wide request options.
                    SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            bg.setBackground(resource);
                        }
                    };
                    Glide
                            .with(mContext)
                            .load(image)
                            .apply(MyApplication.getRequestOptions())
                            .into(target);
                } else {
                    bg.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(ConvertUtils.dp2px(4))
                            .setSolidColor(0xfff5f5f5)
                            .build());
                }
            }
        } else {
            // Blocked categories hide the chosen mark regardless of selStatus and put the unable
            // icon in the same overlay slot as the full icon.
            alpha.setAlpha(0.3f);
            fullImg.setVisibility(View.VISIBLE);
            fullImg.setBackgroundResource(R.mipmap.icon_rebuild_select_course_unable_sel);
            selectImg.setVisibility(View.GONE);
            bg.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(4))
                    .setSolidColor(0xffbbbbbb)
                    .build());
        }

    }
}
