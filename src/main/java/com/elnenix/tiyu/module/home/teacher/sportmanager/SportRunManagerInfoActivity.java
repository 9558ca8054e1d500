/*
 * Shows one student's run record for a teacher. initView reads the student id from the intent,
 * sets up a horizontal month strip and a vertical month-by-month record list (both given the same
 * rankList), and then calls initListener. initData fetches the student's record, refills rankList
 * and fills the header views. Tapping a month scrolls the record list to the first entry with the
 * same year and month, and scrolling the list moves the strip to the month of the first visible
 * entry. targetPosition and pendingScroll carry a jump across scroll callbacks when its target
 * starts below the visible rows. initListener and initData both use the adapters, so initView must
 * run first.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SportRunManagerInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportRunManagerInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_sport_run_manager_info_photo)
    public RoundedImageView mIvSportRunManagerInfoPhoto;
    @BindView(R.id.tv_sport_run_manager_info_name)
    public TextView mTvSportRunManagerInfoName;
    @BindView(R.id.tv_sport_run_manager_info_student_number)
    public TextView mTvSportRunManagerInfoStudentNumber;
    @BindView(R.id.tv_sport_run_manager_info_class)
    public TextView mTvSportRunManagerInfoClass;
    @BindView(R.id.tv_sport_run_manager_info_mbcs)
    public TextView mTvSportRunManagerInfoMbcs;
    @BindView(R.id.tv_sport_run_manager_info_yxcs)
    public TextView mTvSportRunManagerInfoYxcs;
    @BindView(R.id.tv_sport_run_manager_info_gls)
    public TextView mTvSportRunManagerInfoGls;
    @BindView(R.id.rcv_sport_run_manager_month)
    public RecyclerView mRcvSportRunManagerMonth;
    @BindView(R.id.rcv_sport_run_manager_info)
    public RecyclerView mRcvSportRunManagerInfo;
    @BindView(R.id.iv_sport_run_manager_info_status)
    public ImageView mIvSportRunManagerInfoStatus;
    @BindView(R.id.tv_unqualified_cnt)
    public TextView mTvUnqualitfiedCnt;

    /**
     * Student id read from the "ID" intent extra in initView and sent as the studentId request
     * parameter; it is null if the extra is absent.
     */
    public String studentId;
    public String baseUrl;
    public SportRunManagerInfoAdapter infoAdapter;
    public SportRunManagerInfoMonthAdapter monthAdapter;
    /**
     * Single backing list handed to both adapters, so index j in the month strip and index j in
     * the record list refer to the same month entry; the click and scroll handlers rely on this.
     */
    public ArrayList<SportRunManagerInfoBean.RankBean> rankList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the views of the current content view.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; the request is issued directly from initData.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_run_manager_info;
    }

    @Override
    public void initData() {
        // The server address is read on every load through Utils.getString under the "BASEURL" key
        // and is used to build the Retrofit service.
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("studentId", studentId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunManagerStudentInfo(map), new BaseObserver<BaseBean<SportRunManagerInfoBean>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<SportRunManagerInfoBean> sportRunManagerInfoBeanBaseBean) {
                if (null != sportRunManagerInfoBeanBaseBean){
                    SportRunManagerInfoBean data = sportRunManagerInfoBeanBaseBean.getData();
                    if (null != data){
                        List<SportRunManagerInfoBean.RankBean> rank = data.getRank();
                        // Clearing before refilling means a reply with a null or empty rank leaves
                        // both lists empty instead of showing stale months.
                        rankList.clear();
                        if (null != rank  && !rank.isEmpty()){
                            rankList.addAll(rank);
                        }
                        // Both adapters are refreshed with the same list so their positions stay
                        // aligned.
                        monthAdapter.setNewData(rankList);
                        infoAdapter.setNewData(rankList);

                        String avatarUrl = data.getAvatarUrl();
                        // A null or empty avatar URL falls back to the bundled default photo; both
                        // paths apply the app-wide Glide request options.
                        if (TextUtils.isEmpty(avatarUrl)) {
                            Glide.with(SportRunManagerInfoActivity.this)
                                    .load(R.mipmap
                                            .icon_default_photo).apply(MyApplication.getRequestOptions()).into(mIvSportRunManagerInfoPhoto);
                        } else {
                            Glide.with(SportRunManagerInfoActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvSportRunManagerInfoPhoto);
                        }

                        mTvSportRunManagerInfoName.setText(data.getRealName());
                        int sex = data.getSex();
                        // Sex 1 or 2 puts a gender icon at the right end of the name; any other
                        // value leaves the name's compound drawables as they were.
                        if (1 == sex) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);
                            mTvSportRunManagerInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        } else if (2 == sex) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);
                            mTvSportRunManagerInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        }
                        mTvSportRunManagerInfoStudentNumber.setText(data.getStudentId());
                        mTvSportRunManagerInfoClass.setText(data.getClassName());
                        mTvSportRunManagerInfoMbcs.setText(data.getRaTargetNum());
                        mTvSportRunManagerInfoYxcs.setText(data.getCountTotal());
                        mTvSportRunManagerInfoGls.setText(data.getRecordMileageSum());
                        mTvUnqualitfiedCnt.setText(data.getFlunkNum());
                        String dabiao = data.getDabiao();
                        // The status badge is chosen by matching dabiao exactly against three
                        // fixed labels; any other text, including null, clears the background with
                        // resource 0.
                        if (TextUtils.equals("进行中", dabiao)){
                            mIvSportRunManagerInfoStatus.setBackgroundResource(R.mipmap.icon_sport_run_manager_jxz);
                        }else if (TextUtils.equals("成绩合格", dabiao)){
                            mIvSportRunManagerInfoStatus.setBackgroundResource(R.mipmap.icon_sport_run_manager_cjyhg);
                        }else if (TextUtils.equals("成绩不合格", dabiao)){
                            mIvSportRunManagerInfoStatus.setBackgroundResource(R.mipmap.icon_sport_run_manager_cjbhg);
                        }else {
                            mIvSportRunManagerInfoStatus.setBackgroundResource(0);
                        }
                    }
                }


            }

            @Override
            public void onError(String msg) {
                // A failure only shows the message as a short toast, and the views keep whatever
                // they showed before.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initListener() {
        monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that arrive while the month strip is still scrolling or settling are
                // ignored.
                if (mRcvSportRunManagerMonth.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    return;
                }
                // fromClick marks the coming scroll as started by a month tap; the record list's
                // touch listener resets it.
                monthAdapter.fromClick = true;
                monthAdapter.setChecked(position);
                // The month key is the year and month joined as strings. Because both adapters
                // share one list, the loop returns the first index with that key, which is at or
                // before the tapped position, and that index is used directly in the record list.
                String targetMonth = monthAdapter.getData().get(position).getYear()+monthAdapter.getData().get(position).getMonth();
                for (int j = 0; j < monthAdapter.getData().size(); j++) {
                    String everyMonth = monthAdapter.getData().get(j).getYear()+monthAdapter.getData().get(j).getMonth();
                    if (TextUtils.equals(targetMonth,everyMonth)){
                        targetPosition = j;
                        scrollListToPosition(targetPosition);
                        return;
                    }
                }
            }
        });

        mRcvSportRunManagerInfo.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager)mRcvSportRunManagerInfo.getLayoutManager();

                if (pendingScroll){
                    // finish a jump whose target was below the visible items: bring it to the top
                    pendingScroll = false;
                    // This is the target's index among the attached children. For example, first
                    // visible 10 and target 14 give child 4, whose top offset is then scrolled
                    // away.
                    int n = targetPosition - manager.findFirstVisibleItemPosition();
                    if (n < 0 || n > manager.getChildCount()){
                        return;
                    }
                    View childAt = manager.getChildAt(n);
                    if (childAt != null){
                        int top = childAt.getTop();
                        mRcvSportRunManagerInfo.smoothScrollBy(0,top);
                    }
                }else {
                    // Without a pending jump, the month of the first visible record is passed to
                    // the strip through setToPosition, so the strip follows manual scrolling.
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    List<SportRunManagerInfoBean.RankBean> data = infoAdapter.getData();
                    // The guard keeps get() from running on an empty list right after a reply with
                    // no months.
                    if (null != data && !data.isEmpty() ){
                        String firstMonth = infoAdapter.getData().get(firstVisibleItemPosition).getYear()+infoAdapter.getData().get(firstVisibleItemPosition).getMonth();
                        monthAdapter.setToPosition(firstMonth);
                    }

                }



            }
        });

        mRcvSportRunManagerInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the record list clears fromClick. Returning false leaves the event
                // to the RecyclerView, so dragging still scrolls.
                monthAdapter.fromClick = false;
                return false;
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("健跑记录");
        // Read here, before initData builds its request from it.
        studentId = getIntent().getStringExtra("ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvSportRunManagerMonth.setLayoutManager(linearLayoutManager);
        // The month strip adapter gets rankList itself, and bindToRecyclerView ties it to the
        // strip.
        monthAdapter = new SportRunManagerInfoMonthAdapter(R.layout.item_new_run_record_top_month,rankList);
        monthAdapter.bindToRecyclerView(mRcvSportRunManagerMonth);
        mRcvSportRunManagerMonth.setAdapter(monthAdapter);

        // The record adapter receives the activity so that it can pass it on to each nested day
        // adapter.
        infoAdapter = new SportRunManagerInfoAdapter(R.layout.item_new_run_record, rankList, SportRunManagerInfoActivity.this);
        mRcvSportRunManagerInfo.setAdapter(infoAdapter);
        // Called here, after both adapters exist, because it registers a listener on monthAdapter.
        initListener();
    }

    /**
     * Index in the record list of the month last tapped; the click handler writes it and the
     * scroll listener reads it again when a jump finishes in two steps.
     */
    public int targetPosition;
    /**
     * Set only when scrollListToPosition jumps to a row below the visible ones; the next
     * onScrolled callback reads it and clears it.
     */
    public boolean pendingScroll = false;

    /**
     * Brings the record at targetPosition to the top of the list, choosing one of three ways
     * depending on where the row sits relative to the visible range.
     */
    private void scrollListToPosition(int targetPosition) {
        LinearLayoutManager manager = (LinearLayoutManager) mRcvSportRunManagerInfo.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // At or above the first visible row, scrollToPosition alone aligns the row to the top.
        if (targetPosition <= first) {
            manager.scrollToPosition(targetPosition);
        } else if (targetPosition <= last) {
            int n = targetPosition - first;
            if (n < 0 || n > manager.getChildCount()){
                return;
            }
            View childAt = manager.getChildAt(n);
            if (childAt != null) {
                int top = childAt.getTop();
                mRcvSportRunManagerInfo.smoothScrollBy(0, top);
            }
        } else {
            manager.scrollToPosition(targetPosition);
            pendingScroll = true;
        }
    }
}
