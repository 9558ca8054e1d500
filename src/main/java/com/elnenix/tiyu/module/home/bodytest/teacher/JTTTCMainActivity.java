/*
 * Menu screen for physical tests. initView creates the shared list adapter with this activity as
 * its click handler, and initData parses a fixed JSON array into three menu entries and hands them
 * to that adapter. onClick opens the booking list, score input or progress screen according to the
 * tapped position.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestMainBean;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestMainAdapter;
import com.elnenix.tiyu.utils.DelayUtils;

import java.util.ArrayList;
import java.util.List;

public class JTTTCMainActivity extends BaseActivity implements BodyTestMainAdapter.OnClick {

    public BodyTestMainAdapter adapter;
    public List<BodyTestMainBean> items = new ArrayList<>();

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.rcv_body_test_main_list)
    public RecyclerView mRcvBodyTestMainList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jtttc_main;
    }

    @Override
    public void initData() {
        String strData = "[{\"title\":\"预约体测\",\"icon\":\"icon_tc_yuyue\"},{\"title\":\"成绩管理\",\"icon\":\"icon_tc_chengji\"},{\"title\":\"体测进度\",\"icon\":\"icon_tc_jindu\"}]";

        // Relies on adapter having been created already, so initView has to run before initData.
        // The items field is replaced by the parsed list, not filled in place.
        items = new Gson().fromJson(strData, new TypeToken<List<BodyTestMainBean>>(){}.getType());
        adapter.refresh(items);
    }

    @Override
    public void initView() {
        mTvTitle.setText("体测管理");

        // 列表适配器
        adapter = new BodyTestMainAdapter(JTTTCMainActivity.this);
        mRcvBodyTestMainList.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v, BodyTestMainBean bean, int pos) {
        // Taps that DelayUtils reports as too soon for this key are dropped before any screen is
        // started.
        if(!DelayUtils.isNotFastClick("JTTTCMainActivity_item_click")) return;

        // Positions follow the order in the JSON string in initData: 0 booking list, 1 score
        // input, 2 progress. Reordering that string changes which screen each entry opens.
        switch (pos){
            case 0: startActivity(new Intent(JTTTCMainActivity.this, JTTTCAppointListActivity.class)); break;
            case 1: startActivity(new Intent(JTTTCMainActivity.this, BodyTestInputActivity.class)); break;
            case 2: startActivity(new Intent(JTTTCMainActivity.this, JTTTCProgressMainActivity.class)); break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class Presenter{
        public void back(){
            finish();
        }
    }

}
