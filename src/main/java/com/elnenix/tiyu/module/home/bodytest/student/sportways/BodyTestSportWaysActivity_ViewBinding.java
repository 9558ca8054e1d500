/*
 * Connects BodyTestSportWaysActivity's title and grid fields to the views with ids tv_title and
 * recycler_view, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's layout must already be set. After unbind the activity
 * must not use those fields.
 */
package com.elnenix.tiyu.module.home.bodytest.student.sportways;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestSportWaysActivity_ViewBinding implements Unbinder {
    private BodyTestSportWaysActivity target;

    @UiThread
    public BodyTestSportWaysActivity_ViewBinding(BodyTestSportWaysActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyTestSportWaysActivity_ViewBinding(BodyTestSportWaysActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view has another type, so
        // the layout and the field types must stay in step.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyTestSportWaysActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.recyclerView = null;
    }
}
