/*
 * Fills one list row per cached run record by parsing its finish JSON for distance, start time,
 * duration, pace and cadence; the area name comes straight from the record.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportRunFailedListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitPostRecordAdapter extends BaseQuickAdapter<SportRunFailedListBean, BaseViewHolder> {

    public WaitPostRecordAdapter(int layoutResId, @Nullable List<SportRunFailedListBean> data) {
        super(layoutResId, data);
    }


    /**
     * Builds hh:mm:ss with each part padded to two digits; 3725 gives 1 h, 125 % 60 = 5 s and 125
     * / 60 = 2 min, so "01:02:05"; hours above 99 print with more digits.
     */
    public String formatseconds(int seconds) {

        String hourstr = seconds / 3600 > 9 ? (seconds / 3600) + "" : "0" + seconds / 3600;
        String minutestr = (seconds % 3600) / 60 > 9 ? (seconds % 3600) / 60 + "" : "0" + (seconds % 3600) / 60;
        String secondstr = (seconds % 3600) % 60 > 9 ? (seconds % 3600) % 60 + "" : "0" + (seconds % 3600) % 60;
        return hourstr + ":" + minutestr + ":" + secondstr;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, SportRunFailedListBean item) {
        if (null != item) {
            String json = item.getFinishJson();
            String raName = item.getRaName();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Each field must be stored as a JSON string, because the values are cast to
                // String.
                String mileage = (String) jsonObject.get("recordMileage");
                String startTime = (String) jsonObject.get("recordStartTime");
                String duration = formatseconds(Integer.parseInt((String) jsonObject.get("duration")));
                String speed = (String) jsonObject.get("recodePace");
                // The pace must contain a dot; the part after it is scaled by 0.6 and truncated,
                // so "5.30" shows as 5'18''.
                String[] split = speed.split("\\.");
                double v = Double.valueOf(split[1]) * 0.6;
                int value = (int) v;
                String step = (String) jsonObject.get("recodeCadence");

                helper.setText(R.id.tv_rcv_wait_post_record_km, mileage)
                        .setText(R.id.tv_rcv_wait_post_record_time, startTime)
                        .setText(R.id.tv_rcv_wait_post_record_address, raName)
                        .setText(R.id.tv_rcv_wait_post_record_duration, duration)
                        .setText(R.id.tv_rcv_wait_post_record_speed, split[0] + "'" + value + "''")
                        .setText(R.id.tv_rcv_wait_post_record_step, step);


            } catch (JSONException e) {
                // Only a JSONException is caught here; when one is thrown, the row's text views
                // are not set for this item.
                e.printStackTrace();
            }
        }

    }
}
