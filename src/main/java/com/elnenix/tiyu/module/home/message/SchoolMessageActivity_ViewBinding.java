/*
 * Binds and releases the views of SchoolMessageActivity for ButterKnife. One constructor uses the
 * window's decor view as the root, the other takes any root, and both find the title, tab layout
 * and pager and write them into the activity's fields. unbind nulls those fields and the held
 * target and throws if called again.
 */
package com.elnenix.tiyu.module.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class SchoolMessageActivity_ViewBinding implements Unbinder {
    public SchoolMessageActivity target;

    @UiThread
    public SchoolMessageActivity_ViewBinding(SchoolMessageActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolMessageActivity_ViewBinding(SchoolMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or of another class, so one wrong id stops the
        // binding before any field is used.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTabLayoutSchoolNews = Utils.findRequiredViewAsType(source, R.id.tabLayout_school_news, "field 'mTabLayoutSchoolNews'", TabLayout.class);
        target.mVpSchoolNews = Utils.findRequiredViewAsType(source, R.id.vp_school_news, "field 'mVpSchoolNews'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolMessageActivity target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTabLayoutSchoolNews = null;
        target.mVpSchoolNews = null;
    }
}
