/*
 * Binds each club member to a row showing the name with student id, the faculty, the level name
 * and a photo. A checkbox icon appears only in edit mode. Edit mode is a number compared with
 * normalMode, and setEditMode redraws every row so the icons show or hide together.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ClubManagerInfoBean;

import java.util.List;

public class ClubManagerInfoStudentAdapter extends BaseQuickAdapter<ClubManagerInfoBean.CcmlistBean, BaseViewHolder> {
    /**
     * normalMode and editMode both start at 0, so rows open in normal mode with the icon hidden
     * until setEditMode gets a different value.
     */
    public int normalMode = 0;//正常模式
    public int editMode = 0;//编辑模式
    public int selectMode;

    public ClubManagerInfoStudentAdapter(int layoutResId, @Nullable List<ClubManagerInfoBean.CcmlistBean> data) {
        super(layoutResId, data);
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubManagerInfoBean.CcmlistBean item) {
        // With recycling turned off, each holder stays with the item it was bound to, so
        // visibility and images set for one member are never reused for another row.
        helper.setIsRecyclable(false);
        if(item!=null){
            // Name and student id are joined with one space, for example "Li 2019001"; a null
            // value is concatenated as the text "null".
            helper.setText(R.id.tv_rcv_club_manager_info_student_name,item.getUserName()+" "+item.getStudentId())
                    .setText(R.id.tv_stu_fac_name,item.getFacName())
                    .setText(R.id.tv_rcv_club_manager_info_student_rank,item.getLevelName());
            String userHead = item.getUserHead();
            // TextUtils.isEmpty treats both null and an empty string as missing, so either case
            // falls back to the bundled default photo.
            if(!TextUtils.isEmpty(userHead)){
                Glide.with(mContext).load(userHead).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_club_manager_info_student_photo));
            }else {
                Glide.with(mContext).load(R.mipmap.icon_club_teacher_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_club_manager_info_student_photo));
            }
            ImageView editImage = helper.getView(R.id.iv_rcv_club_manager_info_student_edit);
            if(editMode==normalMode){
                editImage.setVisibility(View.GONE);
            }else {
                editImage.setVisibility(View.VISIBLE);
            }
            // The checked or unchecked image is set even while the icon is hidden. Switching to
            // edit mode therefore shows each item's current isSelect state right away.
            if(item.isSelect()){
                editImage.setImageResource(R.mipmap.icon_answer_multi_sel);
            }else {
                editImage.setImageResource(R.mipmap.icon_answer_multi_unsel);
            }

        }
    }
}
