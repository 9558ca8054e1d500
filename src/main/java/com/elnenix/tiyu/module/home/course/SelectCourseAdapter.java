/*
 * Lists class sessions; each row shows its session time and a nested list of classes drawn by
 * SelectCourseClassAdapter. Tapping a nested class decides whether to open CourseInfoActivity with
 * that class's ID and scheduleId. Classes whose category id appears in the stored comma-separated
 * CATEGORY_ID preference do nothing. Full classes open only when already chosen and otherwise show
 * a toast. Classes that are not full always open.
 */
package com.elnenix.tiyu.module.home.course;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SelectCourseListBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseAdapter extends BaseQuickAdapter<SelectCourseListBean.CccListBean, BaseViewHolder> {

    public SelectCourseAdapter(int layoutResId, @Nullable List<SelectCourseListBean.CccListBean> data) {
        super(layoutResId, data);
    }
    /**
     * Recomputed on every tap before use, so it carries no state between clicks.
     */
    public boolean canSelect;
    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseListBean.CccListBean view) {
        // Row holders are not recycled, so each row keeps the nested adapter built for its own
        // item.
        helper.setIsRecyclable(false);
        //1.课节时间
        helper.setText(R.id.tv_rcv_select_course_time, view.getClassSession());
        //2.二级列表
        RecyclerView rcvSelectCourseClass = helper.getView(R.id.rcv_rcv_select_course_class);
        // A fresh copy of the item's class list backs a new nested adapter on each bind; the click
        // listener reads from this copy by position.
        ArrayList<SelectCourseListBean.CccListBean.ListBean> classList = new ArrayList<>();
        List<SelectCourseListBean.CccListBean.ListBean> list = view.getList();
        classList.clear();
        classList.addAll(list);
        BaseQuickAdapter<SelectCourseListBean.CccListBean.ListBean, BaseViewHolder> selectCourseClassAdapter = new SelectCourseClassAdapter(R.layout.item_rcv_select_course_class_class, classList);
        rcvSelectCourseClass.setAdapter(selectCourseClassAdapter);
        selectCourseClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String sumStatus = classList.get(position).getSumStatus();
                String selStatus = classList.get(position).getSelStatus();
                canSelect = true;

                String category_ids = Utils.getString(mContext, "CATEGORY_ID");
                // For example, a stored "3,7" splits into ["3","7"], and a class with categoryId
                // "7" sets canSelect to false, so the tap is ignored.
                String[] split = category_ids.split(",");

                String categoryId = classList.get(position).getCategoryId();
                for (int i=0;i < split.length;i++){
                    if (TextUtils.equals(categoryId,split[i])){
                        canSelect = false;
                    }
                }
                SelectCourseListBean.CccListBean.ListBean listBean = classList.get(position);
                String itemId = listBean.getId();
                String scheduleId = listBean.getScheduleId();
                Log.d("okhttp","***********   "+listBean.getId());
                // Blocked categories fall through with no feedback; allowed ones branch on the
                // full flag below.
                if (canSelect){
                    if (TextUtils.equals("1",sumStatus)){
                        //1是满员，0是未满
                        if (TextUtils.equals("1",selStatus)){
                            //1是已选，0未选
                            Intent intent = new Intent(mContext, CourseInfoActivity.class);
                            // CourseInfoActivity receives the class id as "ID" and its schedule id
                            // as "scheduleId"; both opening paths pass the same extras.
                            intent.putExtra("ID",itemId);
                            intent.putExtra("scheduleId",scheduleId);
                            mContext.startActivity(intent);
                        }else {
                            ToastUtils.showShort("当前课程已满，请选择其他课程");
                        }
                    }else {
                        //1是满员，0是未满
                        Intent intent = new Intent(mContext, CourseInfoActivity.class);
                        intent.putExtra("ID",itemId);
                        intent.putExtra("scheduleId",scheduleId);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }
}
