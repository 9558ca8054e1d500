/*
 * Binds a student search result row: the student number on one line, then year and term combined
 * on another.
 */
package com.elnenix.tiyu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SearchInfoBean;

import java.util.List;

/**
 * 老师搜索学生的结果：学号、学年、学期
 */
public class SearchResultAdapter extends BaseQuickAdapter<SearchInfoBean, BaseViewHolder> {

    public SearchResultAdapter(int layoutResId, @Nullable List<SearchInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchInfoBean item) {
        // Year and term are concatenated, so year Y with term 2 shows as Y 第2学期.
        helper.setText(R.id.tv_rcv_search_result_id, item.getStudentId())
                .setText(R.id.tv_rcv_search_result_year, item.getXnYear() + " 第" + item.getXq() + "学期");
    }
}
