/*
 * Data-binding adapters that let layouts set a RecyclerView's adapter, layout manager and item
 * decoration, and a SmartRefreshLayout's refresh and load-more listeners, from bound expressions.
 * Each runs whenever its bound value changes and hands the value straight to the view.
 * setDecoration is the exception: it ignores null and never adds the same decoration object twice.
 */
package com.elnenix.tiyu.base;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 数据绑定的通用属性: list adapter, layout manager and divider of a RecyclerView, and the refresh /
 * load-more listeners of a SmartRefreshLayout.
 */
public class AssistantBindingAdapter {

    @BindingAdapter("adapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        // A null adapter clears the list.
        view.setAdapter(adapter);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        view.setLayoutManager(layoutManager);
    }

    /**
     * The same decoration is added once only, however often the binding runs.
     */
    @BindingAdapter("decoration")
    public static void setDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        // Compared by identity: a fresh but equal decoration object made on each bind is still
        // added and stacks another divider.
        for (int i = 0; i < view.getItemDecorationCount(); i++) {
            if (view.getItemDecorationAt(i) == decoration) {
                return;
            }
        }
        view.addItemDecoration(decoration);
    }

    @BindingAdapter("onRefreshListener")
    public static void setOnRefreshListener(SmartRefreshLayout view, OnRefreshListener listener) {
        view.setOnRefreshListener(listener);
    }

    @BindingAdapter("onLoadMoreListener")
    public static void setOnLoadMoreListener(SmartRefreshLayout view, OnLoadMoreListener listener) {
        view.setOnLoadMoreListener(listener);
    }
}
