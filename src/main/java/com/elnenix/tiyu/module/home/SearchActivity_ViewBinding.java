/*
 * Connects SearchActivity's view fields to the views in its layout and releases them again. A
 * constructor looks up each view by id, checks its type and stores it in the activity; unbind
 * nulls the same fields once.
 */
package com.elnenix.tiyu.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field if the id is missing or the
        // view is of another type.
        target.mRcvSearch = Utils.findRequiredViewAsType(source, R.id.rcv_search, "field 'mRcvSearch'", RecyclerView.class);
        target.mEtBodyTestInputSearch = Utils.findRequiredViewAsType(source, R.id.et_body_test_input_search, "field 'mEtBodyTestInputSearch'", EditText.class);
        target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
        target.mRcvSearchResult = Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'mRcvSearchResult'", RecyclerView.class);
        target.mTvSearchSend = Utils.findRequiredViewAsType(source, R.id.tv_search_send, "field 'mTvSearchSend'", TextView.class);
        target.mIvSearchClearAll = Utils.findRequiredViewAsType(source, R.id.iv_search_clear_all, "field 'mIvSearchClearAll'", ImageView.class);
        target.mIvSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call throws instead of running twice.
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.mRcvSearch = null;
        target.mEtBodyTestInputSearch = null;
        target.mLlSearchHistory = null;
        target.mRcvSearchResult = null;
        target.mTvSearchSend = null;
        target.mIvSearchClearAll = null;
        target.mIvSearchBack = null;
    }
}
