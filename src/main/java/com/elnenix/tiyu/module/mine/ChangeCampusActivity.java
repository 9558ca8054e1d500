/*
 * Lists the campuses and shows a check mark on the row whose index equals selected. initData loads
 * the list and pre-selects the entry named by the passed name. A tap moves the mark, and Save
 * sends the marked campus id with the stored user id, closing the screen on success. The adapter,
 * the tap handler and the save button all read the same selected field and campusList.
 */
package com.elnenix.tiyu.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.PersonDataCampusListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 绑定校区: lists the campuses of getUserCampusList, marks the one named by the "NAME" extra (what
 * PersonalDataActivity's school row shows), and saves the picked campus with updateUser.
 */
public class ChangeCampusActivity extends BaseActivity {

    public TextView mTvTitle;
    public TextView mTvHandle;
    public RecyclerView mRcvChangeCampus;
    public String baseUrl;
    /**
     * Compared with each campus name using TextUtils.equals, so a null name matches only a campus
     * whose name is also null.
     */
    public String campusName;
    public ArrayList<PersonDataCampusListBean> campusList = new ArrayList<>();
    /**
     * Index in campusList of the marked campus, -1 while none is marked.
     */
    public int selected = -1;
    public BaseQuickAdapter<PersonDataCampusListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_campus;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvHandle = findViewById(R.id.tv_handle);
        mRcvChangeCampus = findViewById(R.id.rcv_change_campus);
        mTvTitle.setText("绑定校区");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("保存");
        campusName = getIntent().getStringExtra("NAME");

        adapter = new BaseQuickAdapter<PersonDataCampusListBean, BaseViewHolder>(R.layout.item_rcv_change_campus, campusList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PersonDataCampusListBean item) {
                helper.setText(R.id.tv_rcv_change_campus_name, item.getCampusName());
                // INVISIBLE keeps the icon's space, so names stay aligned whether or not a row is
                // marked.
                helper.getView(R.id.iv_rcv_change_campus_check)
                        .setVisibility(helper.getAdapterPosition() == selected ? View.VISIBLE : View.INVISIBLE);
            }
        };
        mRcvChangeCampus.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is redrawn so the old row loses its mark and the new one gains
                // it.
                selected = position;
                adapter.notifyDataSetChanged();
            }
        });
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects both the unset value -1 and an index left over from a longer list.
                if (selected < 0 || selected >= campusList.size()) {
                    ToastUtils.showShort("请选择校区");
                    return;
                }
                // Repeated taps under this key inside DelayUtils' window are dropped, so a quick
                // double tap sends one update.
                if (DelayUtils.isNotFastClick("ChangeCampusActivity")) {
                    updateCampus(campusList.get(selected));
                }
            }
        });
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        loadCampusList();
    }

    private void loadCampusList() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getUserCampusList(),
                new BaseObserver<BaseBean<List<PersonDataCampusListBean>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<PersonDataCampusListBean>> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                List<PersonDataCampusListBean> data = bean.getData();
                                campusList.clear();
                                if (data != null) {
                                    campusList.addAll(data);
                                }
                                // Reset before matching so an index from before a reload cannot
                                // survive it. If several campuses share the name, the loop keeps
                                // the last one.
                                selected = -1;
                                for (int i = 0; i < campusList.size(); i++) {
                                    if (TextUtils.equals(campusName, campusList.get(i).getCampusName())) {
                                        selected = i;
                                    }
                                }
                                // Rebinds every row so the check marks follow the newly matched
                                // index.
                                adapter.setNewData(campusList);
                            } else {
                                // A non-200 answer leaves the previous list and mark as they were.
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void updateCampus(PersonDataCampusListBean campus) {
        HashMap<String, String> map = new HashMap<>();
        // The user id comes from saved settings, not from the intent.
        map.put("id", Utils.getString(this, "USERID"));
        map.put("campusId", campus.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updateUser(map), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    // Only code 200 closes the screen. No local copy of the chosen campus is saved
                    // here.
                    if (200 == bean.getCode()) {
                        ToastUtils.showShort("修改成功");
                        finish();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
