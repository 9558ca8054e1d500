/*
 * Builds one centred, numbered TextView per row of the lesson column, sized to the row height
 * passed in.
 */
package com.elnenix.tiyu.widget.timetable.listener;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Default lesson column: row i shows the number i+1.
 */
public class OnSlideBuildAdapter implements ISchedule.OnSlideBuildListener {

    @Override
    public View getView(int position, LayoutInflater inflater, int itemHeight, int marginTop) {
        TextView tv = new TextView(inflater.getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        // Only the top margin is set, so marginTop spaces this row from the one above.
        params.setMargins(0, marginTop, 0, 0);
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xff434343);
        // position is 0-based, so the first row reads "1".
        tv.setText(String.valueOf(position + 1));
        return tv;
    }
}
