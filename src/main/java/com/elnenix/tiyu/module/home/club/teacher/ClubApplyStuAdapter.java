/*
 * Lists students' club applications in a RecyclerView, one data-bound row per
 * ClubApplyStudentListBean. addData appends items and sends a ranged insert notification, while
 * refresh and clearData replace or empty the list and redraw everything. Each row gets its bean
 * and the shared OnClicked listener through data binding. bindData fills the label texts, the
 * photo and a status icon from the bean.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ClubApplyStudentListBean;
import com.elnenix.tiyu.databinding.ItemRcvClubApplyStudentBinding;
import com.elnenix.tiyu.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ClubApplyStuAdapter extends RecyclerView.Adapter<ClubApplyStuAdapter.MyViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in bindData; RecyclerView
     * creates a holder before binding it, so this is set by then.
     */
    private Context context;
    /**
     * Backing list owned by the adapter; getDataList returns this same list, so changes made
     * through it send no notifications.
     */
    private ArrayList<ClubApplyStudentListBean> dataList = new ArrayList<>();

    public boolean loading;

    private OnClicked listener;

    public ClubApplyStuAdapter(OnClicked listener) {
        this.listener = listener;
    }

    /**
     * 添加数据，并动画显示
     */
    public void addData(List<ClubApplyStudentListBean> mData) {
        // Size is read before appending so the notified range starts at the old end: 10 rows plus
        // 5 new ones gives notifyItemRangeInserted(10, 5).
        int oldSize = dataList.size();
        dataList.addAll(mData);
        notifyItemRangeInserted(oldSize, mData.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }


    public List<ClubApplyStudentListBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refresh(List<ClubApplyStudentListBean> mData) {
        // Clears and then copies, so the adapter keeps its own list instead of holding the
        // caller's.
        dataList.clear();
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(dataList.get(position), listener);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        ItemRcvClubApplyStudentBinding itemDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rcv_club_apply_student, parent, false);
        return new MyViewHolder(itemDetailBinding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemRcvClubApplyStudentBinding binding;

        public MyViewHolder(@NonNull ItemRcvClubApplyStudentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 绑定数据
         */
        public void bindData(ClubApplyStudentListBean bean, OnClicked listener) {
            // Bean and listener are handed to the layout's binding expressions; the adapter never
            // calls the listener itself.
            binding.setBean(bean);
            binding.setPresenter(listener);
            // Null fields become empty strings so the labels never show "null"; a null name with
            // id 2020 gives "申请人: (2020)".
            String studentName = (bean.getUserName() == null) ? "" : bean.getUserName();
            String studentId = (bean.getStudentId() == null) ? "" : bean.getStudentId();
            String clubName = (bean.getClubName() == null) ? "" : bean.getClubName();
            String facName = (bean.getFacName() == null) ? "" : bean.getFacName();
            String createDate;
            // createTime is parsed with the ALL_TIME pattern and reformatted with ONLY_DAY2; a
            // null or empty value shows "--".
            if (!TextUtils.isEmpty(bean.getCreateTime())) {
                createDate = DateUtil.dateToString(DateUtil.stringToDate(bean.getCreateTime(), DateUtil.DatePattern.ALL_TIME), DateUtil.DatePattern.ONLY_DAY2);
            } else {
                createDate = "--";
            }
            binding.tvStuName.setText("申请人: " + studentName + "(" + studentId + ")");
            binding.tvFacName.setText("申请人院系: " + facName);
            binding.tvClubName.setText("俱乐部名称: " + clubName);
            binding.tvApplyTime.setText("申请时间: " + createDate);
            String photo = bean.getPhoto();
            // Without a photo URL the default icon is loaded explicitly, which also replaces any
            // image a recycled row still holds.
            if (!TextUtils.isEmpty(photo)) {
                Glide.with(context)
                        .load(photo)
                        .apply(MyApplication.getRequestOptions())
                        .into(binding.ivStuPhoto);
            } else {
                Glide.with(context)
                        .load(R.mipmap.icon_club_teacher_photo)
                        .apply(MyApplication.getRequestOptions())
                        .into(binding.ivStuPhoto);
            }

            // A null status maps to "" so the String switch does not throw; each known code picks
            // its icon and any other value loads none.
            String status = (bean.getStatus() == null) ? "" : bean.getStatus();
            switch (status) {
                case "R1":
                    //2. 审核通过
                    Glide.with(context)
                            .load(R.mipmap.icon_club_apply_student_tg)
                            .apply(MyApplication.getRequestOptions())
                            .into(binding.ivApplyStatus);
                    break;
                case "R2":
                    //3. 审核未通过
                    Glide.with(context)
                            .load(R.mipmap.icon_club_apply_student_wtg)
                            .apply(MyApplication.getRequestOptions())
                            .into(binding.ivApplyStatus);
                    break;
                case "R3":
                    //1 审核中
                    Glide.with(context)
                            .load(R.mipmap.icon_club_apply_student_shz)
                            .apply(MyApplication.getRequestOptions())
                            .into(binding.ivApplyStatus);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Row callback handed to every row binding as its presenter; it receives the clicked view and
     * that row's bean.
     */
    public interface OnClicked {
        void OnClicked(View v, ClubApplyStudentListBean bean);
    }

}
