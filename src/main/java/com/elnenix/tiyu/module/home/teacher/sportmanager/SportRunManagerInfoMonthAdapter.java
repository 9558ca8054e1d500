/*
 * Shows a row of month tabs built from rank entries and marks one of them as selected with an
 * indicator view. The selected row index lives in checkedPosition. setChecked changes it and
 * redraws every row. setToPosition looks up the entry whose year and month, joined together, equal
 * a given key, then selects that entry and scrolls it into view. It does nothing while fromClick
 * is true.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportRunManagerInfoBean;

import java.util.List;

public class SportRunManagerInfoMonthAdapter extends BaseQuickAdapter<SportRunManagerInfoBean.RankBean, BaseViewHolder> {

    /**
     * Adapter index of the selected row; convert compares each holder's position against it.
     */
    public int checkedPosition;

    /**
     * While true, setToPosition returns at once, so no key passed in can move the selection.
     */
    public boolean fromClick;

    /**
     * A full rebind is needed so the old selected row hides its indicator as well as the new one
     * showing it.
     */
    public void setChecked(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    public SportRunManagerInfoMonthAdapter(int layoutResId, @Nullable List<SportRunManagerInfoBean.RankBean> data) {
        super(layoutResId, data);
    }


    /**
     * The key is year followed by month as text. For example, year "2023" and month "5" give
     * "20235".
     */
    public void setToPosition(String year) {
        if(fromClick){
            return;
        }
        // Returns early when the key already matches the current selection, so no redraw or scroll
        // happens.
        if(TextUtils.equals(year,getData().get(checkedPosition).getYear()+getData().get(checkedPosition).getMonth())){
            return;
        }
        if(TextUtils.isEmpty(year)){
            return;
        }
        // The scan is linear and the first match wins; if no entry matches, the selection stays
        // unchanged.
        for (int i = 0; i < getData().size(); i++) {
            SportRunManagerInfoBean.RankBean bean = getData().get(i);
            if (TextUtils.equals(year, bean.getYear()+bean.getMonth())) {
                setChecked(i);
                ensureItemVisible(i);
                return;
            }
        }
    }

    private void ensureItemVisible(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstVisiblePosition = manager.findFirstVisibleItemPosition();
        int lastVisiblePosition = manager.findLastVisibleItemPosition();
        // Scrolls even when the target sits exactly on the first or last visible position, which
        // may be only partly shown; items strictly inside the visible range leave the scroll
        // alone.
        if (position <= firstVisiblePosition || position >= lastVisiblePosition) {
            manager.scrollToPosition(position);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportRunManagerInfoBean.RankBean item) {
        TextView tvRanking = helper.getView(R.id.tv_rcv_new_run_record_top_month);
        TextView tvIndicator = helper.getView(R.id.tv_rcv_new_run_record_top_indicator);
        int pos = helper.getPosition();

        tvRanking.setText(item.getMonth() + "月");
        // Unselected rows use GONE rather than INVISIBLE, so the indicator takes no space; the
        // text colour is the same in both branches.
        if (checkedPosition == pos) {
            tvRanking.setTextColor(0xff434343);
            tvIndicator.setVisibility(View.VISIBLE);
        } else {
            tvRanking.setTextColor(0xff434343);
            tvIndicator.setVisibility(View.GONE);
        }
    }
}
