/*
 * Draws one class card inside a course-list row. It sets the category name, the teacher, a
 * selected/total count and the zc text. A card is blocked when its categoryId appears in the
 * comma-separated CATEGORY_ID value, which is the same check the parent adapter applies on click.
 * A blocked card is dimmed, shows the unable-to-select mark and gets a plain rounded background.
 * An open card loads its cover image as the background and shows one status badge: selected,
 * pending review or full.
 */
package com.elnenix.tiyu.module.home.student.rebuildselectcourse;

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

public class RebuildSelectCourseClassAdapter extends BaseQuickAdapter<SelectCourseListBean.CccListBean.ListBean, BaseViewHolder> {

    public RebuildSelectCourseClassAdapter(int layoutResId, @Nullable List<SelectCourseListBean.CccListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseListBean.CccListBean.ListBean item) {

        // The count reads studSelCourse/classTotal, for example 18/30.
        helper.setText(R.id.tv_rcv_select_course_class_class_name, item.getCategoryName())
                .setText(R.id.tv_rcv_select_course_class_class_teacher, item.getTeacherName())
                .setText(R.id.iv_rcv_select_course_class_num, item.getStudSelCourse() + "/" + item.getClassTotal())
                .setText(R.id.tv_rcv_select_course_class_class_time, item.getZc());

        RelativeLayout relativeLayout = helper.getView(R.id.rl_rcv_select_course_class_class_bg);
        ImageView ivSelect = helper.getView(R.id.iv_rcv_select_course_class_class_select);
        ImageView ivFull = helper.getView(R.id.iv_rcv_select_course_class_class_full);//不可选标记
        LinearLayout llAlpha = helper.getView(R.id.ll_rcv_select_course_class_class_alpha);
        //封面图
        String image = item.getCategoryImg();
        //参与状态
        String selStatus = item.getSelStatus();
        //是否满员
        String sumStatus = item.getSumStatus();





        boolean canSelect = true;

        //取已保存的 CATEGORY_ID 列表，其中的项目不可选
        String[] categoryId = Utils.getString(mContext, "CATEGORY_ID").split(",");

        String categoryId1 = item.getCategoryId();
        // A match against any stored entry blocks the card. The check must stay the same as the
        // one in RebuildSelectCourseAdapter so that cards that look blocked also ignore clicks.
        for (int i = 0; i < categoryId.length; i++) {

            if (TextUtils.equals(categoryId1, categoryId[i])) {
                canSelect = false;
            }
        }


        if (canSelect) {//课程可选
            // Both branches set the alpha, ivFull, ivSelect and the background, so a reused card
            // does not keep another item's state.
            llAlpha.setAlpha(1);
            ivFull.setVisibility(View.GONE);


            //课程封面图
            if (!TextUtils.isEmpty(image)) {
                // Glide delivers the image to this target, which sets it as the card background
                // instead of loading it into an ImageView.
                SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        relativeLayout.setBackground(resource);
                    }
                };
                Glide.with(mContext)
                        .load(image)
                        .apply(MyApplication.getRequestOptions())
                        .into(simpleTarget);
            } else {

                // Without an image, the card gets a flat background with 4dp corners, converted to
                // pixels.
                relativeLayout.setBackground(new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4))

                        .setSolidColor(0xFFF5F5F5)
                        .build()
                );
            }

            //参与状态
            if (TextUtils.equals("1", selStatus)) {//1：已选
                // The badges are checked in priority order: selected "1" first, then pending "3",
                // and the full badge only when neither applies.
                ivSelect.setVisibility(View.VISIBLE);
                ivSelect.setBackgroundResource(R.mipmap.icon_select_course_yes);
            } else if (TextUtils.equals("3", selStatus)) {//3：待审核
                ivSelect.setVisibility(View.VISIBLE);
                ivSelect.setBackgroundResource(R.mipmap.icon_rebuild_select_course_dsh);
            } else {
                ivSelect.setVisibility(View.GONE);
                //已满员
                if (TextUtils.equals("1", sumStatus)) {
                    ivSelect.setVisibility(View.VISIBLE);
                    ivSelect.setBackgroundResource(R.mipmap.icon_rebuild_select_course_ym);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }
            }




        } else {//课程不可选

            // A blocked card is drawn at 30% opacity. The status badge is hidden, so only the
            // unable-to-select mark shows.
            llAlpha.setAlpha((float) 0.3);
            ivFull.setVisibility(View.VISIBLE);
            ivFull.setBackgroundResource(R.mipmap.icon_rebuild_select_course_unable_sel);
            ivSelect.setVisibility(View.GONE);

            // The cover image is not loaded for blocked cards. A plain rounded background replaces
            // it.
            relativeLayout.setBackground(new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(4))

                    .setSolidColor(0xFFBBBBBB)
                    .build()
            );
        }
    }
}
