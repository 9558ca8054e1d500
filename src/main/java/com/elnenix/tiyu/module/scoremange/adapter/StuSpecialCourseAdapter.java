/*
 * Backs a RecyclerView list in which each student row has an editable special-course score.
 * Binding a row loads the avatar and gender icon, colors the score by band, and wires a row tap
 * that focuses the input. Focus changes drive the soft keyboard through the adapter's shared
 * context, and on focus loss the typed text is range-checked and the colors are recomputed. An
 * input filter built on each bind limits what can be typed.
 */
package com.elnenix.tiyu.module.scoremange.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.databinding.ItemStuSpecialCourseBinding;
import com.elnenix.tiyu.module.scoremange.model.StuSpecialScoreModel;
import com.elnenix.tiyu.utils.IntegerInputFilter;

import java.util.ArrayList;
import java.util.List;

public class StuSpecialCourseAdapter extends RecyclerView.Adapter<StuSpecialCourseAdapter.MyViewHolder> {

    public ArrayList<StuSpecialScoreModel> items = new ArrayList<>();


    public StuSpecialCourseAdapter.OnClick clickListener;
    /**
     * Set in onCreateViewHolder and shared by every holder for colors, Glide and the input method
     * service. The keyboard helpers therefore use the context of the parent seen last.
     */
    public Context context;

    public interface OnClick {
        void onClick(View view, StuSpecialScoreModel bean);
    }

    public void addData(List<StuSpecialScoreModel> datas) {
        int len = datas.size();
        items.addAll(datas);
        // The size after addAll, minus len, is the old size. With 10 rows and 5 added, positions
        // 10 to 14 are reported inserted.
        notifyItemRangeInserted(getItemCount() - len, len);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<StuSpecialScoreModel> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStuSpecialCourseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_stu_special_course, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ItemStuSpecialCourseBinding binding;

        public MyViewHolder(@NonNull ItemStuSpecialCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(StuSpecialScoreModel bean, OnClick clickListener) {
            binding.setBean(bean);

            if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
                Glide.with(context).load(bean.getAvatarUrl()).apply(MyApplication.getRequestOptions()).into(binding.ivHeader);
            } else {
                Glide.with(context).load(R.mipmap.icon_default_photo).into(binding.ivHeader);
            }
            if (TextUtils.equals("1", bean.getSex())) {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);
            } else {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
            }
            String scoreStr = bean.getScore();
            // Score bands are below 60 red3, 80 and above green, and anything between orange. For
            // example, 59 is red3, 60 and 79 are orange, and 80 is green. An empty score, or one
            // that fails to parse such as 85.5, leaves the colors as they were, and a parse
            // failure is also logged.
            if (!TextUtils.isEmpty(scoreStr)) {
                try {
                    int score = Integer.parseInt(scoreStr);
                    if (score < 60) {
                        binding.etInput.setTextColor(context.getColor(R.color.red3));
                        binding.tvUnit.setTextColor(context.getColor(R.color.red3));
                    } else if (score >= 80) {
                        binding.etInput.setTextColor(context.getColor(R.color.green));
                        binding.tvUnit.setTextColor(context.getColor(R.color.green));
                    } else {
                        binding.etInput.setTextColor(context.getColor(R.color.orange));
                        binding.tvUnit.setTextColor(context.getColor(R.color.orange));
                    }
                } catch (Exception e) {
                    Log.d("snow", e.toString());
                }

            }
            // A tap anywhere on the row makes the input focusable, focuses it and puts the cursor
            // after the last character. That focus change fires the listener below, which opens
            // the keyboard.
            binding.viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.etInput.setFocusable(true);
                    binding.etInput.setFocusableInTouchMode(true);
                    binding.etInput.requestFocus();
                    binding.etInput.setSelection(binding.etInput.getText().length());
                }
            });
            binding.etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Both keyboard calls go through the static helpers, which reach this
                    // adapter's instance methods and its shared context.
                    if (hasFocus) {
                        showKeyboard(StuSpecialCourseAdapter.this, v);
                    } else {
                        //失去焦点是 关闭键盘
                        hideKeyboard(StuSpecialCourseAdapter.this, v);
                        // The typed text is cleared, with a toast, only when it parses to a number
                        // outside 0 to 100. Text that fails to parse is logged and kept.
                        String str = binding.etInput.getText().toString();
                        if (!TextUtils.isEmpty(str)) {
                            try {
                                int score = Integer.parseInt(str);
                                if (score < 0 || score > 100) {
                                    binding.etInput.setText(null);
                                    ToastUtils.showLong("输入范围为0-100");
                                }
                            } catch (NumberFormatException e) {
                                Log.e("snow", e.toString());
                            }
                        }

                        // Colors are recomputed from the bean's stored score with the same bands
                        // as on bind, not from the text just typed.
                        String scoreStr = bean.getScore();
                        if (!TextUtils.isEmpty(scoreStr)) {
                            try {
                                int score = Integer.parseInt(scoreStr);
                                if (score < 60) {
                                    binding.etInput.setTextColor(context.getColor(R.color.red3));
                                    binding.tvUnit.setTextColor(context.getColor(R.color.red3));
                                } else if (score >= 80) {
                                    binding.etInput.setTextColor(context.getColor(R.color.green));
                                    binding.tvUnit.setTextColor(context.getColor(R.color.green));
                                } else {
                                    binding.etInput.setTextColor(context.getColor(R.color.orange));
                                    binding.tvUnit.setTextColor(context.getColor(R.color.orange));
                                }
                            } catch (Exception e) {
                                Log.d("snow", e.toString());
                            }
                        }
                    }
                }
            });
            // A new filter is built on every bind, and setFilters replaces the whole filter array,
            // so recycled views do not stack filters.
            IntegerInputFilter integerInputFilter = new IntegerInputFilter(0, 100);
            // The pattern matches an empty string, a lone 0, or one to three digits starting with
            // 1 to 9. So 07 and 1000 do not match, while 250 does. The focus-loss check separately
            // clears parsed values above 100.
            integerInputFilter.setmPattern("(([0])|([1-9]\\d{0,2}))?");
            binding.etInput.setFilters(new InputFilter[]{integerInputFilter});

        }
    }
    /**
     * Static entry points that take the adapter explicitly; the focus listener passes
     * StuSpecialCourseAdapter.this.
     */
    private static void showKeyboard(StuSpecialCourseAdapter statAdapte, View v) {
        statAdapte.showInput(v);
    }

    private static void hideKeyboard(StuSpecialCourseAdapter statAdapte, View v) {
        statAdapte.hideInput(v);
    }
    /**
     * Hides the keyboard for the window holding the view, with flags 0.
     */
    private void hideInput(View view){
        InputMethodManager manager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * SHOW_IMPLICIT marks this as an implicit request, not one the user made explicitly.
     */
    private void showInput(View view){
        InputMethodManager manager = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
