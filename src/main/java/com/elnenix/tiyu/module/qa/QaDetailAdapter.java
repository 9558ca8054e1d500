/*
 * Renders the loaded questions in a RecyclerView, choosing a row layout per question type: a
 * nested option list for choice questions, a rating bar, or a text box. Each holder reads from and
 * writes to the QaDetailBean it is bound to, so answers live in the bean objects shared with the
 * activity rather than in the views. The editable flag passed to the constructor applies to every
 * row; when false, input is disabled and the rating and remark rows take their value from the
 * first option's stored answer. Because rows are recycled, holders detach listeners left from an
 * earlier binding before attaching new ones.
 */
package com.elnenix.tiyu.module.qa;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.willy.ratingbar.BaseRatingBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemQaRemarkBinding;
import com.elnenix.tiyu.databinding.ItemQaSelectBinding;
import com.elnenix.tiyu.databinding.ItemQaStarBinding;
import com.elnenix.tiyu.module.qa.bean.QaDetailBean;
import com.elnenix.tiyu.module.qa.bean.QaOptionsBean;

import java.util.ArrayList;
import java.util.List;

public class QaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types; topic types "1" and "2" both map to TYPE_SINGLE_SELECT and "3" to TYPE_STAR,
     * while anything else, null included, falls to TYPE_REMARK.
     */
    public static final int TYPE_SINGLE_SELECT = 1;
    public static final int TYPE_MULTI_SELECT = 2;
    public static final int TYPE_STAR = 3;
    public static final int TYPE_REMARK = 4;
    public ArrayList<QaDetailBean> items = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime and read by every holder at bind time.
     */
    public boolean editable;
    public QaSelectAdapter.OnSelected listener;
    /**
     * Taken from the parent in onCreateViewHolder and used by SelectHolder for its nested layout
     * manager, so it stays null until the first holder is created.
     */
    public Context context;

    public QaDetailAdapter(boolean editable, QaSelectAdapter.OnSelected listener) {
        this.editable = editable;
        this.listener = listener;
    }

    /**
     * Appends without touching existing rows; the insert position is captured before addAll, so 3
     * existing rows plus 2 new ones notify positions 3 and 4.
     */
    public void addData(List<QaDetailBean> data) {
        int pos = items.size();
        this.items.addAll(data);
        notifyItemRangeInserted(pos, data.size());
    }

    public void clearData() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        QaDetailBean bean = items.get(position);
        if ("1".equals(bean.getTopicType())) {
            return TYPE_SINGLE_SELECT;
        } else if ("2".equals(bean.getTopicType())) {
            return TYPE_SINGLE_SELECT;
        } else if ("3".equals(bean.getTopicType())) {
            return TYPE_STAR;
        }

        return TYPE_REMARK;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        QaDetailBean bean = items.get(position);

        // Dispatch follows the holder class made in onCreateViewHolder; any holder that is neither
        // a select nor a star holder is treated as a remark holder.
        if (holder instanceof SelectHolder) {
            ((SelectHolder) holder).bindData(bean, listener);
        } else if (holder instanceof StarHolder) {
            ((StarHolder) holder).bindData(bean);
        } else {
            ((RemarkHolder) holder).bindData(bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_SINGLE_SELECT) {
            ItemQaSelectBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_qa_select, parent, false
            );
            holder = new SelectHolder(binding);
        } else if (viewType == TYPE_MULTI_SELECT) {

            ItemQaSelectBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_qa_select, parent, false
            );
            holder = new SelectHolder(binding);

        } else if (viewType == TYPE_STAR) {

            ItemQaStarBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_qa_star, parent, false
            );
            holder = new StarHolder(binding);

        } else {

            ItemQaRemarkBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_qa_remark, parent, false
            );
            holder = new RemarkHolder(binding);
        }

        return holder;
    }

    /**
     * Replaces all rows with data; the references are copied into items, so later size changes to
     * data are not seen, but the bean objects are shared.
     */
    public void refresh(List<QaDetailBean> data) {
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        public ItemQaSelectBinding binding;

        public SelectHolder(@NonNull ItemQaSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new QaSelectAdapter is made on every bind, so the holder keeps no option state between
         * rows. Options are flagged as multi-choice only for topic type "2"; onChecked in the
         * activity reads that flag to choose between toggling and exclusive selection.
         */
        public void bindData(QaDetailBean bean, QaSelectAdapter.OnSelected listener) {
            binding.setLayoutManager(new LinearLayoutManager(context));
            QaSelectAdapter adapter = new QaSelectAdapter(editable, listener);
            binding.setAdapter(adapter);
            binding.setBean(bean);

            ArrayList<QaOptionsBean> list = bean.getOptions();

            for (QaOptionsBean temp : list) {
                temp.setMType("2".equals(bean.getTopicType()));
            }

            adapter.refresh(list);

        }
    }

    public class StarHolder extends RecyclerView.ViewHolder {
        public ItemQaStarBinding binding;

        public StarHolder(@NonNull ItemQaStarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(QaDetailBean bean) {
            binding.setBean(bean);

            binding.viewStar.setClickable(editable);
            binding.viewStar.setScrollable(editable);

            if (editable) {//编辑状态

                // askWordLimit is parsed as the initial rating; a null or non-numeric value throws
                // here.
                float limit = Float.parseFloat(bean.getAskWordLimit());

                // The old listener is removed before setRating so that the rating set here is not
                // reported to a listener that, on a recycled row, still points at a previous bean.
                binding.viewStar.setOnRatingChangeListener(null);
                binding.viewStar.setRating(limit);

                binding.viewStar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                        // Stores the rating as a whole-number string, truncating any fraction, so
                        // 3.5 becomes "3".
                        bean.setUnSubmitAnswer(((int) rating) + "");
                    }
                });
            } else { //非编辑状态

                ArrayList<QaOptionsBean> list = bean.getOptions();

                // Read-only rows show the first option's stored answer; an empty option list
                // leaves the bar's rating untouched.
                if (list.size() > 0) {
                    binding.viewStar.setRating(Float.parseFloat(list.get(0).getAnswer()));
                }
            }

        }
    }

    public class RemarkHolder extends RecyclerView.ViewHolder {
        public ItemQaRemarkBinding binding;
        private TextWatcher watcher;

        public RemarkHolder(@NonNull ItemQaRemarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(QaDetailBean bean) {
            // Removing the previous watcher keeps a recycled text box from enforcing another
            // question's limit and from gathering one more watcher on every bind.
            if (watcher != null) {
                binding.etFeedback.removeTextChangedListener(watcher);
                watcher = null;
            }
            binding.setBean(bean);

            if (editable) {
                binding.etFeedback.setEnabled(true);

                watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The limit is re-read from the bean on every change; a null or
                        // non-numeric value throws here.
                        int limit = Integer.parseInt(bean.getAskWordLimit());

                        if (s.length() > limit) {
                            // Text beyond the limit is cut and the cursor put at the end, so
                            // pasting 120 characters under a limit of 100 leaves 100. The setText
                            // call re-enters this method with exactly limit characters, which
                            // fails the check, so it stops after one pass.
                            binding.etFeedback.setText(s.subSequence(0, limit));
                            binding.etFeedback.setSelection(limit);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                binding.etFeedback.addTextChangedListener(watcher);

            } else {

                // Read-only rows copy the first option's stored answer into the bean before the
                // box is disabled; with no options the bean is left unchanged.
                ArrayList<QaOptionsBean> list = bean.getOptions();
                if (list.size() > 0) {
                    bean.setUnSubmitAnswer(list.get(0).getAnswer());
                }

                binding.etFeedback.setEnabled(false);
            }
        }
    }
}
