/*
 * Fills each course-list row with its class-session text and a nested list of classes shown by
 * RebuildSelectCourseClassAdapter. A click on a class first checks its categoryId against the
 * comma-separated CATEGORY_ID value read through Utils.getString. A matching category makes the
 * click do nothing. Otherwise, a class with selStatus "1" or "3" opens
 * RebuildSelectCourseInfoActivity with its ID and scheduleId. A full class (sumStatus "1") shows a
 * toast, and any other class asks the owning activity to show its confirm dialog.
 */
package com.elnenix.tiyu.module.home.student.rebuildselectcourse;

import android.content.Intent;
import android.text.TextUtils;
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

public class RebuildSelectCourseAdapter extends BaseQuickAdapter<SelectCourseListBean.CccListBean, BaseViewHolder> {

    /**
     * The owning activity, used to show the select-confirm dialog for a chosen class.
     */
    public RebuildSelectCourseActivity activity;

    /**
     * Shared by every row of this adapter. Each click resets it to true before the category check
     * runs.
     */
    public boolean canSelect;

    public RebuildSelectCourseAdapter(int layoutResId, @Nullable List<SelectCourseListBean.CccListBean> data, RebuildSelectCourseActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseListBean.CccListBean item) {
        // These rows are never recycled, so each bind builds its own nested adapter and click
        // listener.
        helper.setIsRecyclable(false);

        helper.setText(R.id.tv_rcv_select_course_time, item.getClassSession());
        RecyclerView rcvClass = helper.getView(R.id.rcv_rcv_select_course_class);
        // The listener captures this copy of the row's classes, so the click position indexes this
        // row's own list.
        List<SelectCourseListBean.CccListBean.ListBean> classList = new ArrayList<>();
        List<SelectCourseListBean.CccListBean.ListBean> list = item.getList();
        classList.clear();
        classList.addAll(list);
        BaseQuickAdapter classAdapter = new RebuildSelectCourseClassAdapter(R.layout.item_rcv_select_course_class_class, classList);
        rcvClass.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //是否已满员
                String sumStatus = classList.get(position).getSumStatus();
                //参与状态
                String selStatus = classList.get(position).getSelStatus();

                String id = classList.get(position).getId();
                String scheduleId = classList.get(position).getScheduleId();

                canSelect = true;

                //取已保存的 CATEGORY_ID 列表，其中的项目不可选
                String[] categoryId = Utils.getString(mContext, "CATEGORY_ID").split(",");

                String categoryId1 = classList.get(position).getCategoryId();
                // All entries are scanned. For example, a stored "12,15" with a categoryId of "15"
                // sets canSelect to false, and the click is then ignored.
                for (int i = 0; i < categoryId.length; i++) {

                    if (TextUtils.equals(categoryId1, categoryId[i])) {
                        canSelect = false;
                    }
                }

                if (canSelect) {//可以选课
                    //跳转到课程详情
                    if (TextUtils.equals("1", selStatus) || TextUtils.equals("3", selStatus)) {
                        Intent intent = new Intent(mContext, RebuildSelectCourseInfoActivity.class);
                        intent.putExtra("ID", classList.get(position).getId());
                        intent.putExtra("scheduleId", classList.get(position).getScheduleId());
                        mContext.startActivity(intent);
                    } else {
                        // Only classes that are neither selected nor pending reach this point. A
                        // full class shows a toast instead of the dialog.
                        if (TextUtils.equals("1", sumStatus)) {
                            //已满员
                            ToastUtils.showShort("当前课程已满，请选择其他课程");
                        } else {
                            //弹出选课确认框
                            activity.showDialogPostTip(id, scheduleId);
                        }
                    }


                }


            }
        });

    }
}
