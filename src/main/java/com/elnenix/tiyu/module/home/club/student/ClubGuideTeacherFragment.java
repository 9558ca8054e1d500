/*
 * Shows a club's guidance teachers. The list is filled not by a request of its own but by a sticky
 * ClubInfoBean delivered through the default EventBus. initView builds the adapter over
 * teacherList, prepares the empty view and registers; onEvent then replaces the list and attaches
 * the empty view; onDestroy unregisters. Tapping a row passes that teacher as an extra to the
 * detail activity.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubGuideTeacherFragment extends BaseFragment {

    @BindView(R.id.rcv_fragment_club_guide_teacher)
    public RecyclerView mRcvFragmentClubGuideTeacher;

    public ClubGuideTeacherAdapter teacherAdapter;
    /**
     * Shared by the adapter and the click handler; onEvent refills it in place so positions match.
     */
    public ArrayList<ClubInfoBean.GuidanceTeachListBean> teacherList = new ArrayList<>();

    @Override
    public void initImmersionBar() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_guide_teacher;
    }

    @Override
    public void initView() {
        // Cleared so a recreated view starts empty until the sticky event refills it.
        teacherList.clear();
        teacherAdapter = new ClubGuideTeacherAdapter(R.layout.item_rcv_club_guide_teacher, teacherList);
        mRcvFragmentClubGuideTeacher.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ClubGuideTeacherInfoActivity.class);
                // Sent under "BEAN", the key that ClubGuideTeacherInfoActivity reads back.
                intent.putExtra("BEAN", teacherList.get(position));
                startActivity(intent);
            }
        });
        // Registering delivers a sticky ClubInfoBean already posted right away, so the adapter and
        // an empty view must exist first; mEmptyView of BaseFragment is made only after initView.
        mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.rcv_empty_view, null);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep delivering to
        // this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the last ClubInfoBean posted before registration is still delivered. A null
     * teacher list leaves the list empty with the empty view shown.
     */
    @Subscribe(sticky = true)
    public void onEvent(ClubInfoBean clubInfoBeans) {
        if (clubInfoBeans != null) {
            List<ClubInfoBean.GuidanceTeachListBean> teacherListData = clubInfoBeans.getGuidanceTeachList();
            teacherList.clear();
            if (teacherListData != null) {
                teacherList.addAll(teacherListData);
            }
            teacherAdapter.setNewData(teacherList);
            mEmptyView.setBackgroundColor(Color.WHITE);
            teacherAdapter.setEmptyView(mEmptyView);
        }
    }

}
