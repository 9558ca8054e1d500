/*
 * Binds the title view and the record list of WaitPostRecordActivity to its public fields, and
 * clears them again on unbind.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class WaitPostRecordActivity_ViewBinding implements Unbinder {
    public WaitPostRecordActivity target;

    @UiThread
    public WaitPostRecordActivity_ViewBinding(WaitPostRecordActivity target) {
        // Searches the window's decor view, so every view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitPostRecordActivity_ViewBinding(WaitPostRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view id is missing or the view is not of the given type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcvWaitPostRecord = Utils.findRequiredViewAsType(source, R.id.rcv_wait_post_record, "field 'mRcvWaitPostRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitPostRecordActivity target = this.target;
        // A second call to unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRcvWaitPostRecord = null;
    }
}
