/*
 * Shows a list of body test scores, one row per ScoreInfoBean: name and unit, icon, score, and a
 * coloured bar whose width places the result against grade thresholds, with a marker kept at the
 * bar's end. Items reach dataList through addData, refresh or clearData. onCreateViewHolder stores
 * the context that bindData needs for Glide, resources and screen size, and onBindViewHolder
 * passes each bean and the shared OnClick to MyViewHolder.bindData. Items whose proName is "tz" or
 * "sg" use one span between two bounds, and the rest use four grade segments.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.databinding.ItemBodyTestInfoBinding;
import com.elnenix.tiyu.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class BodyTestInfoAdapter extends RecyclerView.Adapter<BodyTestInfoAdapter.MyViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; the methods below follow each change
     * with a notify call.
     */
    public ArrayList<MyBodyTestInfoBean.ScoreInfoBean> dataList = new ArrayList<>();
    public OnClick clickListener;
    public Context context;
    /**
     * Ordered bounds of the current span. All holders share them, but each bindData call writes
     * them before reading, so no value carries over between rows.
     */
    public double maxValue;
    public double minValue;

    public BodyTestInfoAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Appends after the existing items and reports just that range. With 3 items and 2 added,
     * positions 3 and 4 are inserted, so rows already shown are not rebound.
     */
    public void addData(List<MyBodyTestInfoBean.ScoreInfoBean> addList) {
        int startPosition = dataList.size();
        dataList.addAll(addList);
        notifyItemRangeInserted(startPosition, addList.size());
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the whole list, so a full data set change is reported instead of a range.
     */
    public void refresh(List<MyBodyTestInfoBean.ScoreInfoBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(dataList.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for bindData, which runs only after a holder has been created, so the field is set
        // before any use.
        context = parent.getContext();
        ItemBodyTestInfoBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_body_test_info, parent, false);
        return new MyViewHolder(item);
    }

    /**
     * Holds the row's data binding and the one layout listener it registered, so a rebind can
     * remove the previous listener before adding a new one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemBodyTestInfoBinding binding;
        public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

        public MyViewHolder(@NonNull ItemBodyTestInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bindData(MyBodyTestInfoBean.ScoreInfoBean bean, OnClick clickListener) {
            // The bean and the adapter's listener become the layout's bean and presenter
            // variables.
            binding.setBean(bean);
            binding.setPresenter(clickListener);
            //类型名改成 名字(单位)
            String typeName = bean.getName();
            String unit = bean.getUnit();
            if (!TextUtils.isEmpty(unit)) {
                typeName += "(" + unit + ")";
            }
            binding.tvScoreName.setText(typeName);
            //加载图标
            String headUrl = bean.getHeadUrl();
            // An empty URL skips the load and leaves the image view as it was.
            if (!TextUtils.isEmpty(headUrl)) {
                Glide.with(context).load(headUrl).apply(MyApplication.getRequestOptions()).into(binding.ivIcon);
            }
            //显示分数
            binding.tvScore.setText(TextUtils.isEmpty(bean.getScore()) ? "--分" : bean.getScore() + "分");

            //是否显示未检测提示
            binding.tvUntest.setVisibility(TextUtils.isEmpty(bean.getResult()) ? View.VISIBLE : View.GONE);
            //是否显示当前指示器
            binding.viewCurrent.setVisibility(TextUtils.isEmpty(bean.getResult()) ? View.INVISIBLE : View.VISIBLE);
            //是否显示不合格提示
            String proName = bean.getProName();
            String doctor = bean.getDoctor();
            // The fail tip depends only on doctor being non-empty, not on the grade.
            binding.tvFailTip.setVisibility(TextUtils.isEmpty(doctor) ? View.GONE : View.VISIBLE);

            String currentType = bean.getDj();
            String result = bean.getResult();
            List<Double> ns = bean.getNs();
            List<String> djs = bean.getDjs();
            String colour = bean.getColour();
            // A missing colour falls back to light grey. The same colour fills the bar, the
            // marker's rounded background and the arrow tint.
            if (TextUtils.isEmpty(colour)) {
                colour = "#F5F5F5";
            }
            Drawable colorDrawable = (new DrawableCreator.Builder()).setCornersRadius(ConvertUtils.dp2px(3)).setSolidColor(Color.parseColor(colour)).build();
            binding.viewProgress.setBackground(colorDrawable);

            //是否显示进度条
            binding.viewProgress.setVisibility(TextUtils.isEmpty(bean.getResult()) ? View.INVISIBLE : View.VISIBLE);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(colour));
            drawable.setCornerRadius(ConvertUtils.dp2px(10));
            binding.tvCurrent.setBackground(drawable);
            binding.ivCurrentArrow.setColorFilter(Color.parseColor(colour));
            //总进度条总宽度
            int screenWidth = UiUtil.getScreenWidthInPx(context) - UiUtil.dip2px(context, 40);
            UiUtil.dip2px(context, 10);

            // Two-bound items: ns[0] and ns[1] label the ends, and the grade lines and middle
            // labels are hidden.
            if ("tz".equals(proName) || "sg".equals(proName)) {
                try {
                    //设置等级文字
                    binding.tvPb1.setText("" + ns.get(0));
                    binding.tvPbMax.setText("" + ns.get(1));
                    binding.tvPbMax.setVisibility(View.VISIBLE);
                    binding.tvPb1.setTextColor(context.getResources().getColor(R.color.common_text_content_color));
                    binding.viewPbLine1.setVisibility(View.INVISIBLE);
                    binding.viewPbLine2.setVisibility(View.INVISIBLE);
                    binding.viewPbLine3.setVisibility(View.INVISIBLE);
                    binding.tvPb2.setVisibility(View.INVISIBLE);
                    binding.tvPb3.setVisibility(View.INVISIBLE);
                    binding.tvPb4.setVisibility(View.INVISIBLE);
                    //计算指示器位置
                    if (!TextUtils.isEmpty(result)) {
                        double resultD = Double.parseDouble(result);
                        //因为不确定哪个是最大哪个是最小的，先区分大小
                        Double v1 = ns.get(0);
                        Double v2 = ns.get(1);
                        if (v1 > v2) {
                            maxValue = v1;
                            minValue = v2;
                        } else {
                            maxValue = v2;
                            minValue = v1;
                        }
                        double d = resultD - minValue;
                        double d2 = maxValue - minValue;
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewProgress.getLayoutParams();
                        double ratio = d / d2;
                        if (maxValue == v1) {
                            ratio = 1.0 - ratio;
                        }
                        ratio = Math.max(0.0, Math.min(1.0, ratio));
                        // Places the result linearly between the two bounds and flips the position
                        // when ns lists the larger bound first. Example: screenWidth 1000, ns [80,
                        // 50], result 56 gives ratio 6/30 = 0.2, flipped to 0.8, so width is 800.
                        // Results outside the bounds are held at the bar's ends. Equal bounds make
                        // d2 zero, so ratio is NaN (width 0) or infinite (held at an end).
                        layoutParams.width = (int) (ratio * screenWidth);
                    }
                } catch (Exception e) {
                    // A failure here, such as a result that is not a number or fewer than two
                    // entries in ns, is reported to Bugly. The row keeps whatever was set before
                    // the throw, including the bar's previous width.
                    CrashReport.postCatchedException(new Throwable("BodyTestInfoAdapter------" + e.toString()));
                }
            } else {
                try {
                    // Four-grade items: djs[0] labels the first segment, and tvPb2 to tvPb4 show
                    // the boundaries ns[1] to ns[3] with their grade names, such as "60.0(name)".
                    // ns[0] is not shown.
                    binding.tvPbMax.setVisibility(View.INVISIBLE);
                    binding.viewPbLine1.setVisibility(View.VISIBLE);
                    binding.viewPbLine2.setVisibility(View.VISIBLE);
                    binding.viewPbLine3.setVisibility(View.VISIBLE);
                    binding.tvPb2.setVisibility(View.VISIBLE);
                    binding.tvPb3.setVisibility(View.VISIBLE);
                    binding.tvPb4.setVisibility(View.VISIBLE);
                    //设置等级文字
                    binding.tvPb1.setText(djs.get(0));
                    binding.tvPb2.setText(ns.get(1) + "(" + djs.get(1) + ")");
                    binding.tvPb3.setText(ns.get(2) + "(" + djs.get(2) + ")");
                    binding.tvPb4.setText(ns.get(3) + "(" + djs.get(3) + ")");

                    //计算指示器当前位置
                    if (!TextUtils.isEmpty(result)) {
                        double resultD = Double.parseDouble(result);
                        //计算当前等级
                        if (currentType.equals(djs.get(0))) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewProgress.getLayoutParams();
                            layoutParams.width = screenWidth / 8;
                        } else if (currentType.equals(djs.get(3))) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewProgress.getLayoutParams();
                            // The division happens before the multiply, so a screenWidth of 805
                            // gives 100 * 7 = 700.
                            layoutParams.width = screenWidth / 8 * 7;
                        } else if (currentType.equals(djs.get(1))) {
                            //第二等级的value
                            Double v1 = ns.get(1);
                            Double v2 = ns.get(2);
                            if (v1 > v2) {
                                maxValue = v1;
                                minValue = v2;
                            } else {
                                maxValue = v2;
                                minValue = v1;
                            }
                            double d = resultD - minValue;
                            double d2 = maxValue - minValue;
                            //直接用两个line直接的距离来计算
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewProgress.getLayoutParams();
                            int quarter = screenWidth / 4;
                            double ratio = d / d2;
                            if (maxValue == v1) {
                                ratio = 1.0 - ratio;
                            }
                            layoutParams.width = quarter + (int) (ratio * quarter);

                        } else if (currentType.equals(djs.get(2))) {
                            //第三等级的value
                            Double v1 = ns.get(2);
                            Double v2 = ns.get(3);
                            if (v1 > v2) {
                                maxValue = v1;
                                minValue = v2;
                            } else {
                                maxValue = v2;
                                minValue = v1;
                            }
                            double d = resultD - minValue;
                            double d2 = maxValue - minValue;
                            //直接用两个line直接的距离来计算
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewProgress.getLayoutParams();
                            int quarter = screenWidth / 4;
                            double ratio = d / d2;
                            if (maxValue == v1) {
                                ratio = 1.0 - ratio;
                            }
                            layoutParams.width = quarter * 2 + (int) (ratio * quarter);
                        }
                    }
                } catch (Exception e) {
                    // Reported the same way as the two-bound case; the row keeps what was set
                    // before the failure.
                    CrashReport.postCatchedException(new Throwable("BodyTestInfoAdapter------" + e.toString()));
                }

            }


            //当前指示器设置一个全局变量来控制位置
            if (binding.viewCurrent.getVisibility() == View.VISIBLE) {
                ViewTreeObserver viewTreeObserver = binding.viewCurrent.getViewTreeObserver();
                if (mOnGlobalLayoutListener != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                }
                // The previous listener is removed first, and one that a detached rebind missed
                // removes itself on its next run, so a holder keeps one active listener across
                // rebinds. The listener stays registered and runs on every layout pass. It centres
                // viewCurrent on the right end of viewProgress, and asks for another layout only when
                // that moves it, so the list settles. For example, a progress width of
                // 375 and an indicator width of 60 give leftMargin 345.
                viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (mOnGlobalLayoutListener != this) {
                            binding.viewCurrent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            return;
                        }
                        int halfWithI = binding.viewCurrent.getMeasuredWidth() / 2;
                        int onWidth = binding.viewProgress.getWidth() - halfWithI;

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewCurrent.getLayoutParams();
                        int oldMargin = layoutParams.leftMargin;
                        // If centring would push the marker past the bar area, its right edge is
                        // pinned to screenWidth instead. With screenWidth 1000, a bar of 980 and a
                        // marker of 60, 1010 exceeds 1000, so leftMargin is 940.
                        if (binding.viewProgress.getWidth() + halfWithI > screenWidth) {
                            layoutParams.leftMargin = screenWidth - 2 * halfWithI;
                        } else {
                            // A bar narrower than half the marker would give a negative margin, so
                            // the marker starts at 0.
                            if (onWidth < 0) {
                                layoutParams.leftMargin = 0;
                            } else {
                                layoutParams.leftMargin = onWidth;
                            }
                        }
                        if (layoutParams.leftMargin != oldMargin) {
                            binding.viewCurrent.requestLayout();
                        }
                    }
                });
            }
        }

    }

    /**
     * Row click callback; the instance given to the constructor becomes every row's presenter,
     * alongside that row's bean.
     */
    public interface OnClick {
        void onClick(View view, MyBodyTestInfoBean.ScoreInfoBean bean);
    }
}
