/*
 * Sets up the photo list in initView, with photoList as the adapter's backing list. initData and
 * the immersion bar hook do nothing and no presenter is made. As a result the adapter shows only
 * what is put into photoList, and shows the white empty view while the list stays empty.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubInfoBean;

import java.util.ArrayList;

/**
 * 社团相册: the club's photo list (ClubPhotoListAdapter); shows the empty view while it has no
 * photos.
 */
public class ClubPhotoFragment extends BaseFragment {

    @BindView(R.id.rcv_fragment_club_photo)
    public RecyclerView mRcvFragmentClubPhoto;

    public ClubPhotoListAdapter photoAdapter;
    /**
     * Passed to the adapter as its data, so changes here appear after the adapter is notified.
     */
    public ArrayList<ClubInfoBean> photoList = new ArrayList<>();

    @Override
    public void initImmersionBar() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_photo;
    }

    @Override
    public void initView() {
        photoAdapter = new ClubPhotoListAdapter(R.layout.item_rcv_club_photo, photoList);
        mRcvFragmentClubPhoto.setAdapter(photoAdapter);
        // mEmptyView of BaseFragment is made only after initView, so this page inflates its own.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.rcv_empty_view, null);
        emptyView.setBackgroundColor(Color.WHITE);
        photoAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {

    }
}
