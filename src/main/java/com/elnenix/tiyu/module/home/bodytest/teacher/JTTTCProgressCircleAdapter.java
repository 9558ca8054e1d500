/*
 * Shows physical test progress as one mixed list with three row kinds, chosen by each item's
 * viewType: pie chart rows, section headings and per-college count rows. Chart rows turn the
 * item's missing-item, untested, exempt and completed counts into slices. toAngleEntries rescales
 * those slices so small shares stay visible, and a row of colored tags is rebuilt by hand because
 * the chart's own legend is turned off. College rows pass taps to an optional OnItemClickListener
 * with the bound position. Any viewType other than circle or section becomes a college row both
 * when holders are created and when they are bound.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.bean.JTTTCProgressBaseItem;

import java.util.ArrayList;
import java.util.List;

public class JTTTCProgressCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_Circle = 0;
    public static final int TYPE_Section = 1;
    public static final int TYPE_College = 2;

    /**
     * Stored as passed in, so changes the owner makes to this list only show after a notify call.
     */
    public List<JTTTCProgressBaseItem> items;

    public BaseActivity activity;
    /**
     * Null until setOnItemClickListener is called; taps on college rows do nothing meanwhile.
     */
    public OnItemClickListener itemClickListener;

    public JTTTCProgressCircleAdapter(List<JTTTCProgressBaseItem> items, BaseActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each branch casts the holder to the kind onCreateViewHolder built for the same viewType,
        // so the two methods must keep the same type tests.
        if (getItemViewType(position) == TYPE_Circle) {
            JTTTCProgressBaseItem data = items.get(position);

            CircleViewHolder circleViewHolder = (CircleViewHolder) holder;
            circleViewHolder.label.setText(data.getProjectName());
            bindPieChart(data, circleViewHolder);
        } else if (getItemViewType(position) == TYPE_Section) {
            JTTTCProgressBaseItem data = items.get(position);

            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            // The heading reads as college progress, followed by the project name in full-width
            // parentheses.
            sectionViewHolder.title.setText("学院进度（" + data.getProjectName() + "）");
        } else {
            JTTTCProgressBaseItem data = items.get(position);

            CollegeViewHolder collegeViewHolder = (CollegeViewHolder) holder;
            collegeViewHolder.title.setText(data.getFacName());
            // These counts are shown exactly as the getters return them, without the null defaults
            // and sign stripping that bindPieChart applies.
            collegeViewHolder.missingCount.setText("未测 " + data.getMissing() + " 人");
            collegeViewHolder.freeCount.setText("免测 " + data.getFreeCount() + " 人");
            collegeViewHolder.completeCount.setText("完测 " + data.getComplete() + " 人");

            // The listener field is read at tap time, so a listener set after binding still
            // receives taps. The position passed is the one from this bind.
            collegeViewHolder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_Circle) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tcprogress_circle, parent, false);
            return new CircleViewHolder(view);
        } else if (viewType == TYPE_Section) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tcprogress_setion, parent, false);
            return new SectionViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tcprogress_college, parent, false);
        return new CollegeViewHolder(view);
    }

    /**
     * 饼状图
     */
    public class CircleViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public PieChart chart;
        public LinearLayout tagsContainer;
        public TextView emptyView;

        /**
         * Looks up the row's views and configures the chart once per holder; bindPieChart only
         * swaps the data on each bind.
         */
        public CircleViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(R.id.tv_pie_chart_lable);
            chart = itemView.findViewById(R.id.chart_pie);
            tagsContainer = itemView.findViewById(R.id.ll_tags_container);
            emptyView = itemView.findViewById(R.id.tv_empty);

            // configuring the chart
            setupChart(chart);
        }

        private void setupChart(PieChart chart) {
            // Configure the chart
            chart.getDescription().setEnabled(false);
            chart.setExtraOffsets(10, 8, 10, 8);
            chart.setMinOffset(0.f);
            chart.setDrawEntryLabels(false);
            chart.setDragDecelerationFrictionCoef(0.95f);
            chart.setDrawHoleEnabled(false);
            chart.setRotationEnabled(false);
            chart.setHighlightPerTapEnabled(false);
            chart.animateY(1400, Easing.EaseInOutQuad);
            // Percent mode is off, so each slice keeps the degree value computed by
            // toAngleEntries.
            chart.setUsePercentValues(false);
            chart.setNoDataText("无数据");
            chart.setNoDataTextColor(Color.parseColor("#CCCCCC"));
            chart.setMaxAngle(360);

            // configuring the legend
            Legend legend = chart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setDrawInside(false);
            // The built-in legend is disabled; bindPieChart draws its own tags into tagsContainer
            // instead.
            legend.setEnabled(false);
        }
    }

    /**
     * 分段
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public SectionViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * 学院列表
     */
    public class CollegeViewHolder extends RecyclerView.ViewHolder {
        public TextView title, missingCount, freeCount, completeCount;

        public CollegeViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.tv_title);
            missingCount = view.findViewById(R.id.tv_info1);
            freeCount = view.findViewById(R.id.tv_info2);
            completeCount = view.findViewById(R.id.tv_info3);
        }
    }

    public class PieValueFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // Truncates the value to an integer string, e.g. 16.8 becomes "16".
            return "" + (int)value;
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {
            // Pie value text uses the entry label, which bindPieChart sets to the original count
            // string. Slices therefore show counts rather than their rescaled angles.
            return pieEntry.getLabel();
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private void bindPieChart(JTTTCProgressBaseItem data, CircleViewHolder holder) {
        // Only the project "all" gets the missing-item slice and its tag.
        boolean isAllItem = "all".equals(data.getProject());

        String missingItemTemp = data.getMissingItem();
        if (missingItemTemp == null) missingItemTemp = "0";
        // Every minus sign in the string is removed, so "-5" is drawn as 5.
        missingItemTemp = missingItemTemp.replace("-", ""); // 负数如果有的这里去负"-"

        // The other three counts follow the same rule: null becomes "0" and minus signs are
        // stripped.
        String missingTemp = data.getMissing();
        if (missingTemp == null) missingTemp = "0";
        missingTemp = missingTemp.replace("-", "");
        String freeCountTemp = data.getFreeCount();
        if (freeCountTemp == null) freeCountTemp = "0";
        freeCountTemp = freeCountTemp.replace("-", "");
        String completeTemp = data.getComplete();
        if (completeTemp == null) completeTemp = "0";
        completeTemp = completeTemp.replace("-", "");

        // Entries and colors are appended in pairs, so index i of each list belongs to the same
        // slice. A skipped count skips its color too, which keeps the two lists aligned.
        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> colorTypes = new ArrayList<>();

        // 缺项
        if(isAllItem) {
            // A count of zero, or one that parseFloatSafe cannot read, adds no slice. The same
            // test guards each of the four categories.
            if (parseFloatSafe(missingItemTemp) > 0) {
                pieEntries.add(new PieEntry(parseFloatSafe(missingItemTemp), missingItemTemp));
                colorTypes.add(Color.parseColor("#FAC858"));
            }
        }

        // 未测
        if(parseFloatSafe(missingTemp) > 0) {
            pieEntries.add(new PieEntry(parseFloatSafe(missingTemp), missingTemp));
            colorTypes.add(Color.parseColor("#F14C4C"));
        }

        // 免测
        if(parseFloatSafe(freeCountTemp) > 0) {
            pieEntries.add(new PieEntry(parseFloatSafe(freeCountTemp), freeCountTemp));
            colorTypes.add(Color.parseColor("#507AFC"));
        }

        // 完测
        if(parseFloatSafe(completeTemp) > 0) {
            pieEntries.add(new PieEntry(parseFloatSafe(completeTemp), completeTemp));
            colorTypes.add(Color.parseColor("#48A838"));
        }

        // With no slices the empty text is shown, and the chart still receives an empty data set
        // below.
        if (pieEntries.isEmpty()) {
            holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.GONE);
        }

        // 获取等比角度
        List<PieEntry> pieEntriesFinal = toAngleEntries(pieEntries);

        // The set holds the angles from toAngleEntries rather than the counts, so slice sizes
        // follow the rescaled shares.
        PieDataSet dataSet = new PieDataSet(pieEntriesFinal, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colorTypes);

        dataSet.setValueLinePart1OffsetPercentage(100f);
        dataSet.setValueLinePart1Length(0.7f);
        dataSet.setValueLinePart2Length(0.7f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.parseColor("#333333"));

        PieData chartData = new PieData(dataSet);
        ValueFormatter formatter = new PieValueFormatter();
        chartData.setValueFormatter(formatter);
        chartData.setValueTextSize(12);
        chartData.setValueTextColor(Color.parseColor("#333333"));

        holder.chart.setData(chartData);
        // Clearing highlights before invalidate drops any selection left from the holder's
        // previous data.
        holder.chart.highlightValues(null);
        holder.chart.invalidate();

        // 标签
        holder.tagsContainer.removeAllViews();

        // Old tags are removed first because holders are reused; without that, each bind would
        // append another set. Tags list every category, even those that produced no slice, in the
        // slice colors.
        List<Pair<Integer, String>> tagItems = new ArrayList<>();
        if(isAllItem) tagItems.add(new Pair<>(0xFFFAC858, "缺项"));
        tagItems.add(new Pair<>(0xFFF14C4C, "未测"));
        tagItems.add(new Pair<>(0xFF507AFC, "免测"));
        tagItems.add(new Pair<>(0xFF48A838, "完测"));

        float dpi = activity.getResources().getDisplayMetrics().density;

        float maginWidth = 10;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75 the width is
        // 10*2.75+0.5 = 28 px, the height 6*2.75+0.5 = 17 px and the radius 2*2.75+0.5 = 6 px.
        int width = (int) ((maginWidth * dpi) + 0.5f); // 宽10dp
        int height = (int) ((6 * dpi) + 0.5f); // 高6dp
        int radius = (int) ((2 * dpi) + 0.5f); // 圆角半径2dp
        for (Pair<Integer, String> item : tagItems) {
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tag gets that width as its left and right margin, so adjacent tags sit 20 dp
            // apart.
            layoutParam.setMargins(width, 0, width, 0);
            linearLayout.setLayoutParams(layoutParam);

            TextView viewIcon = new TextView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            viewIcon.setLayoutParams(params);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(item.first); // 设置填充颜色
            drawable.setCornerRadius(radius); // 设置圆角半径
            viewIcon.setBackground(drawable);

            TextView viewLabel = new TextView(activity);
            viewLabel.setText(item.second);
            viewLabel.setTextColor(Color.parseColor("#333333"));
            viewLabel.setTextSize(12);

            LinearLayout.LayoutParams paramsLabel = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This cast truncates without rounding, so density 2.75 gives 27 px here instead of
            // 28.
            paramsLabel.setMarginStart((int) (maginWidth * dpi));
            viewLabel.setLayoutParams(paramsLabel);

            linearLayout.addView(viewIcon);
            linearLayout.addView(viewLabel);

            holder.tagsContainer.addView(linearLayout);
        }
    }

    /**
     * 转成角度（按比例分配360度，小于17度的提升到17度后再整体缩放回360度）
     */
    private List<PieEntry> toAngleEntries(List<PieEntry> data) {
        // An empty input returns an empty list. Entries coming from bindPieChart are all positive,
        // so total is above zero.
        if (data.isEmpty()) return new ArrayList<>();

        float total = 0;
        for (PieEntry item : data) {
            total += item.getValue();
        }

        List<Float> angles = new ArrayList<>();
        for (PieEntry item : data) {
            float angle = item.getValue() / total * 360.0f;
            angles.add(angle);
        }

        // 累加所有角度
        float sum = 0;
        for (int i = 0; i < angles.size(); i++) {
            // Counts 2, 3 and 95 give 7.2, 10.8 and 342 degrees. After clamping they become 17, 17
            // and 342, with a sum of 376.
            if(angles.get(i) < 17) angles.set(i, 17f); // 将低于这个角度的设定到此角度
            sum += angles.get(i);
        }
        // 按比例调整
        float sum2 = 360 / sum;
        // Scaling by 360/376 ≈ 0.957 yields about 16.3, 16.3 and 327.4, which sum to 360 again. A
        // raised slice can therefore end slightly under 17 degrees.
        for (int i = 0; i < angles.size(); i++) {
            angles.set(i, angles.get(i) * sum2);
        }

        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            entries.add(new PieEntry(angles.get(i), data.get(i).getLabel()));
        }

        return entries;
    }

    private float parseFloatSafe(String value){
        float result = 0;
        try{
            // Any text that Float.parseFloat rejects yields 0, which bindPieChart treats as no
            // slice.
            result = Float.parseFloat(value);
        }catch (NumberFormatException e){
            // 无法解析时按0处理
        }

        return result;
    }
}
