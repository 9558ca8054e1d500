/*
 * Shows a teacher the details of one courseware item, with a list of the classes it is open to and
 * three charts of class viewing figures. luach passes the item in the intent extra "bean", and
 * initData reads it back. initView builds the binding, the two-column class grid and the fixed
 * chart styling. Every onResume fetches the detail again through loadDetail, whose success handler
 * fills the text fields, the adapter and all chart data. The classList field is shared: the
 * adapter, the bar entries and both ClassNameFormatter instances read it, so it is refilled before
 * any chart is redrawn.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.SpacesItemDecoration;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityTeacherCoursewareInfoBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.courseware.adapter.OpenClassAdapter;
import com.elnenix.tiyu.module.courseware.bean.ClassInfoBean;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.bean.TeacherCwInfoBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.UiUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

//-课件信息-教师端

public class TeacherCoursewareInfoActivity extends BaseBindingActivity {
    private ActivityTeacherCoursewareInfoBinding binding;
    private OpenClassAdapter adapter;
    private String baseUrl;
    private CoursewareInfoBean bean;
    /**
     * Holds the open classes from the latest response. A bar's x index is a position in this list,
     * and ClassNameFormatter reads names from it by that index.
     */
    private ArrayList<ClassInfoBean> classList=new ArrayList<>();
    private float ratio=0.1333333333f;

    @Override
    public void initData() {
        // The item may be null if the screen was started without the "bean" extra; onResume and
        // startLearn check for that.
        bean= (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        super.initView();
        // A stored base address, read on each initView, that loadDetail passes to
        // RetrofitService.getInstance.
        baseUrl=Utils.getString(this,"BASEURL");
        // The binding must exist before initCharts runs, because every chart is reached through
        // it.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_teacher_courseware_info);
        binding.setPresenter(new Presenter());

        GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        binding.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration=new SpacesItemDecoration();
        // 5dp becomes pixels for this device and is used as both the left and the right gap of
        // each grid cell.
        int space=UiUtil.dip2px(this,5);
        decoration.setLeftSpace(space);
        decoration.setRightSpace(space);
        binding.setDecoration(decoration);
        adapter=new OpenClassAdapter();
        binding.setAdapter(adapter);
        // Only styling is set here; chart data is supplied later by loadDetail.
        initCharts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is fetched on every return to the front, for example after the settings or
        // player screens close, not only on first launch.
        if (bean!=null){
            loadDetail(bean.getId());
        }

    }

    public class Presenter{
        //-返回
        public void back(){
            finish();
        }
        //-课件设置
        public void courseSet(){
            // Each action has its own key, so a quick repeat tap on the same button is dropped
            // without blocking the other buttons.
            if (!DelayUtils.isNotFastClick("courseware_set"))return;
            CoursewareSettingActivity.luach(TeacherCoursewareInfoActivity.this,bean);
        }
        //-开始学习,跳转到pdf或者视频播放页面
        public void startLearn(){
            if (!DelayUtils.isNotFastClick("courseware_startLearn"))return;
            if (bean!=null){
                // "P1" opens the video player. Every other type, including a null type, opens the
                // PDF screen.
                if ("P1".equals(bean.getType())){
                    CoursewareTeacherVideoActivity.luach(TeacherCoursewareInfoActivity.this,bean);
                }else {
                    CWTeacherPdfActivity.luach(TeacherCoursewareInfoActivity.this,bean);
                }
            }

        }
        public void totalLookCnt(){
            if (!DelayUtils.isNotFastClick("courseware_toatl_look_cnt"))return;
            TotalLookCntActivity.luach(TeacherCoursewareInfoActivity.this,bean);
        }
    }

    /**
     * The item goes in as a serializable extra under "bean", the key initData reads.
     */
    public static void luach(Context context, CoursewareInfoBean bean){
        Intent intent=new Intent(context,TeacherCoursewareInfoActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }
    //-查询详情
    private void loadDetail(String cwId){
        // The request body holds just one pair: "id" set to the courseware id.
        HashMap<String,String> body=new HashMap<>();
        body.put("id",cwId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCWDetail(body),
                new BaseObserver<BaseBean<TeacherCwInfoBean>>(TeacherCoursewareInfoActivity.this,true,false) {
            @Override
            public void onSuccess(BaseBean<TeacherCwInfoBean> bean) {
                if (bean!=null){
                    // Only code 200 counts as success. Any other code shows the server's message,
                    // unless that message is empty.
                    if (bean.getCode()==200){
                        TeacherCwInfoBean teacherBean=bean.getData();
                        //-班级满分
                        teacherBean.setFullMark(TeacherCoursewareInfoActivity.this.bean.getFullMarkTeacher());
                        TeacherCoursewareInfoActivity.this.bean.setDocumentUrl(teacherBean.getDocumentUrl());
                        binding.setBean(teacherBean);
                        // P1 shows a duration in minutes, while P2 and P3 show a page count. Any
                        // other type gets "---" placeholders.
                        switch (teacherBean.getType()){
                            case "P1":
                                binding.tvType.setText("类型:MP4");
                                binding.tvFileCnt.setText("时长:"+teacherBean.getMinutes());
                                break;
                            case "P2":
                                binding.tvType.setText("类型:PPT");
                                binding.tvFileCnt.setText("页数:"+teacherBean.getPageCount());
                                break;
                            case "P3":
                                binding.tvType.setText("类型:PDF");
                                binding.tvFileCnt.setText("页数:"+teacherBean.getPageCount());
                                break;
                            default:
                                binding.tvType.setText("类型:---");
                                binding.tvFileCnt.setText("时长:---");
                                break;
                        }

                        //开放班级
                        classList.clear();
                        classList.addAll(teacherBean.getClassCWList());
                        if (classList.size()>0){
                            binding.viewOpenClass.setVisibility(View.VISIBLE);
                            adapter.refresh(classList);
                        }else {
                            binding.viewOpenClass.setVisibility(View.GONE);
                        }

                        // Slice order matches the colour list below: not completed first in
                        // light_line, then completed in colorPrimary.
                        ArrayList<PieEntry> entries = new ArrayList<>();
                        entries.add(new PieEntry(teacherBean.getNoCompletionRateNum()));
                        entries.add(new PieEntry(teacherBean.getCompletionRateNum()));
                        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
                        dataSet.setSliceSpace(3f);
                        dataSet.setSelectionShift(5f);

                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(getResources().getColor(R.color.light_line));
                        colors.add(getResources().getColor(R.color.colorPrimary));
                        dataSet.setColors(colors);
                        //-线从扇形拉出去的百分比
                        dataSet.setValueLinePart1OffsetPercentage(80f);
                        //-第一条线的长度
                        dataSet.setValueLinePart1Length(0.2f);
                        dataSet.setValueLinePart2Length(0.4f);
                        //-position
                        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                        PieData data = new PieData(dataSet);
                        // Slice values are cut to whole numbers with the 人 suffix, so 12.0 is
                        // shown as "12人".
                        data.setValueFormatter(new PersonCountFormatter());
                        data.setValueTextSize(11f);
                        data.setValueTextColor(Color.BLACK);
                        binding.chartPie.setData(data);
                        // undo all highlights
                        binding.chartPie.highlightValues(null);
                        binding.chartPie.invalidate();
                        /*****bar chart*******/
                        ArrayList<BarEntry> look=new ArrayList<>();
                        ArrayList<BarEntry> unLook=new ArrayList<>();
                        ArrayList<BarEntry> rate=new ArrayList<>();

                        // For a class with 40 students of whom 25 watched, x=i gets look 25 and
                        // unLook 15. The rate entry keeps the raw completion rate, which the
                        // second chart plots on a 0–100 axis.
                        for (int i=0;i<classList.size();i++){
                            look.add(new BarEntry(i,classList.get(i).getClassLookNum()));
                            unLook.add(new BarEntry(i,classList.get(i).getClassTotal()-classList.get(i).getClassLookNum()));
                            rate.add(new BarEntry(i,classList.get(i).getClassCompletionRate()));
                        }
                        //设置barentry x轴显示范围为总条数
                        binding.barChart.getXAxis().setAxisMinimum(0-0.2f);
                        binding.barChart.getXAxis().setAxisMaximum(classList.size());
                        binding.barChart2.getXAxis().setAxisMinimum(0-1f);
                        binding.barChart2.getXAxis().setAxisMaximum(classList.size());
                        //-每次可见的条数
                        binding.barChart.setVisibleXRange(0,3);
                        binding.barChart2.setVisibleXRange(0,6);
                        /****************bar chart 数量*******************/
                        BarDataSet dataSet1;
                        BarDataSet dataSet2;
                        // On the first load the charts have no data and new sets are built. On
                        // later loads the existing sets, index 0 watched and 1 unwatched as built
                        // below, get their values swapped, and the chart is told to recalculate.
                        if (binding.barChart.getData()!=null &&
                                binding.barChart.getData().getDataSetCount()>0){
                            dataSet1= (BarDataSet) binding.barChart.getData().getDataSetByIndex(0);
                            dataSet2= (BarDataSet) binding.barChart.getData().getDataSetByIndex(1);
                            dataSet1.setValues(look);
                            dataSet2.setValues(unLook);
                            binding.barChart.getData().notifyDataChanged();
                            binding.barChart.notifyDataSetChanged();
                        }else{
                            dataSet1=new BarDataSet(look,"已观看");
                            dataSet1.setColor(getResources().getColor(R.color.light_blue2));
                            dataSet2=new BarDataSet(unLook,"未观看");
                            dataSet2.setColor(getResources().getColor(R.color.light_line));
                            BarData data1=new BarData(dataSet1,dataSet2);
                            // LargeValueFormatter shortens big counts with magnitude suffixes.
                            data1.setValueFormatter(new LargeValueFormatter());
                            //group bar chart
                            data1.setBarWidth(0.8f);
                            binding.barChart.setData(data1);
                        }
                        /****************bar chart 完播率*************************/
                        BarDataSet dataSet3;
                        if (binding.barChart2.getData()!=null &&
                                binding.barChart2.getData().getDataSetCount()>0){
                            dataSet3= (BarDataSet) binding.barChart2.getData().getDataSetByIndex(0);
                            dataSet3.setValues(rate);
                            binding.barChart2.getData().notifyDataChanged();
                            binding.barChart2.notifyDataSetChanged();
                        }else{
                            dataSet3=new BarDataSet(rate,"完播率");
                            dataSet3.setDrawIcons(false);
                            dataSet3.setColor(getResources().getColor(R.color.colorPrimary));
                            // addColor adds to the list that the first setColor started. The bars
                            // take these 7 colours in turn, from colorPrimary to dark_blue1, and
                            // repeat from the 8th class.
                            dataSet3.addColor(getResources().getColor(R.color.yellow));
                            dataSet3.addColor(getResources().getColor(R.color.purple));
                            dataSet3.addColor(getResources().getColor(R.color.light_pink));
                            dataSet3.addColor(getResources().getColor(R.color.light_green2));
                            dataSet3.addColor(getResources().getColor(R.color.brown));
                            dataSet3.addColor(getResources().getColor(R.color.dark_blue1));
                            BarData data1=new BarData(dataSet3);
                            data1.setValueFormatter(new PercentFormatter());
                            data1.setBarWidth(0.8f);
                            binding.barChart2.setData(data1);
                        }
                        dataSet1.setValueTextSize(10f);
                        dataSet2.setValueTextSize(10f);
                        dataSet3.setValueTextSize(10f);
                        // Width 0.4 with a bar gap of 0.06 and a group gap of 0.08 gives
                        // (0.4+0.06)*2+0.08 = 1.0. Each class group therefore fills exactly one x
                        // unit, matching granularity 1 and the axis maximum of classList.size().
                        // groupBars runs on every load because the fresh entries start at x=i
                        // again and must be moved into groups again.
                        binding.barChart.getBarData().setBarWidth(0.4f);
                        binding.barChart.groupBars(0,0.08f,0.06f);
                        binding.barChart.invalidate();
                        binding.barChart2.invalidate();
                    }else{
                        // msg comes from the response "bean", not from the courseware item.
                        String msg=bean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Network or parsing errors show only a toast, and the screen keeps whatever it
                // displayed before.
                ToastUtils.showShort(message);
            }
        });
    }

    private void initCharts() {
        //-饼状图
        // configure pie chart
        binding.chartPie.getDescription().setEnabled(false);
        // Extra padding around the pie in dp: left 5, top 10, right 5, bottom 5.
        binding.chartPie.setExtraOffsets(5, 10, 5, 5);
        binding.chartPie.setDragDecelerationFrictionCoef(0.95f);
        binding.chartPie.setDrawHoleEnabled(true);
        binding.chartPie.setHoleColor(Color.WHITE);
        binding.chartPie.setRotationEnabled(false);
        // Tapping does not select slices, which matches highlightValues(null) after each load.
        binding.chartPie.setHighlightPerTapEnabled(false);
        //-动画,1.4秒
        binding.chartPie.animateY(1400, Easing.EaseInOutQuad);
        //-细
        binding.chartPie.setHoleRadius(58f);
        //-中间有字
        binding.chartPie.setDrawCenterText(true);
        //-不以百分比显示
        binding.chartPie.setUsePercentValues(false);
        Legend l = binding.chartPie.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The pie legend is hidden, so the two slices are told apart only by colour and value
        // labels.
        l.setEnabled(false);

        //-柱状图
        //***********未观看与已观看*************//
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setHighlightPerTapEnabled(false);
        binding.barChart.setDragEnabled(true);
        //-禁止所有缩放
        binding.barChart.setScaleEnabled(false);
        //-禁止双击缩放
        binding.barChart.setDoubleTapToZoomEnabled(false);
        Legend l_bar = binding.barChart.getLegend();
        l_bar.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l_bar.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l_bar.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l_bar.setDrawInside(false);
        l_bar.setYOffset(0f);
        l_bar.setXOffset(10f);
        l_bar.setYEntrySpace(0f);
        l_bar.setTextSize(8f);

        //X轴
        XAxis xAxis = binding.barChart.getXAxis();
        // Granularity 1 gives at most one label per class index.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // Centred labels sit under the middle of each group. A group spanning 0 to 1 gets the
        // value 0.5, which ClassNameFormatter cuts to index 0.
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels on the grouped chart wrap every 7 characters; the rate chart below wraps every 4
        // because its bars are narrower.
        xAxis.setValueFormatter(new ClassNameFormatter(7,binding.barChart));

        //Y轴
        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(true);
        // 35% headroom above the tallest bar leaves room for the value text and the legend at the
        // top.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);

        binding.barChart.getAxisRight().setEnabled(false);
        // Each bar chart gets its own renderer, built from that chart's viewport, x axis and
        // left-axis transformer.
        binding.barChart.setXAxisRenderer(new CustomXAxisRenderer(binding.barChart.getViewPortHandler(),
                binding.barChart.getXAxis(), binding.barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        //************************************完播率*****************************************//
        binding.barChart2.getDescription().setEnabled(false);
        binding.barChart2.setHighlightPerTapEnabled(false);
        binding.barChart2.setDragEnabled(true);
        binding.barChart2.setScaleEnabled(false);
        //-禁止双击缩放
        binding.barChart2.setDoubleTapToZoomEnabled(false);
        binding.barChart2.getLegend().setEnabled(false);

        //Y轴
        binding.barChart2.getAxisLeft().setAxisMinimum(0f);
        // The y axis is fixed at 0 to 100 because the rate values are plotted as percentages.
        binding.barChart2.getAxisLeft().setAxisMaximum(100);
        binding.barChart2.setXAxisRenderer(new CustomXAxisRenderer(binding.barChart2.getViewPortHandler(),
                binding.barChart2.getXAxis(), binding.barChart2.getTransformer(YAxis.AxisDependency.LEFT)));

        //-X轴
        XAxis xAxis2 = binding.barChart2.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setDrawGridLines(false);
        xAxis2.setGranularity(1f);
        xAxis2.setValueFormatter(new ClassNameFormatter(4,binding.barChart2));

        //-Y轴
        YAxis leftAxis2 = binding.barChart2.getAxisLeft();
        // This is the inner PercentFormatter below, not a chart-library class of that name, so
        // axis labels are whole numbers with a "%" sign.
        leftAxis2.setValueFormatter(new PercentFormatter());
        leftAxis2.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis2.setSpaceTop(35f);
        leftAxis2.setAxisMinimum(0f);

        binding.barChart2.getAxisRight().setEnabled(false);
    }
    /**
     * Turns an x value into the matching class name, wrapped across lines, and makes room under
     * the chart for the wrapped name.
     */
    public class ClassNameFormatter extends ValueFormatter{
        private int charsPerLine;
        private BarChart chart;
        public ClassNameFormatter(int charsPerLine,BarChart chart){
            this.charsPerLine=charsPerLine;
            this.chart=chart;
        }
        @Override
        public String getFormattedValue(float value) {
            // Values outside the list, such as the -0.2 or -1 axis start or any value past the
            // last class, get an empty label. The index is the value cut to an int.
            if (classList.size()>0 && value>=0 && value<classList.size()){
                StringBuilder className=new StringBuilder();
                String tvClass= classList.get((int) value).getClassName();
                className.append(tvClass);
                // A newline is inserted at each position that is a multiple of charsPerLine, in
                // the growing builder. With charsPerLine 4, "ABCDEF" becomes "ABCD\nEF".
                for (int i=1;i<=tvClass.length();i++){
                    if (i%charsPerLine==0){
                        className.insert(i,"\n");
                    }
                }
                //-根据班级名称长度设置bottom offset
                if (tvClass.length()>0){
                    // The offset is (length / charsPerLine) * 10 + 0.7, using integer division: a
                    // 9-character name with 4 per line gives 2*10 + 0.7 = 20.7. Each formatted
                    // label sets this offset again, so the last label formatted decides it.
                    float ViewHeight=0.5f+0.2f;
                    float bottomOffset=(tvClass.length()/charsPerLine)*10f;
                    chart.setExtraBottomOffset(bottomOffset+ViewHeight);
                }
                return className.toString();
            }else{
                return "";
            }
        }
    }
    /**
     * Both overrides cut toward zero, so 7.9 shows as "7人". getPieLabel is overridden as well
     * because pie slice values are formatted through it.
     */
    public class PersonCountFormatter extends ValueFormatter{
        @Override
        public String getFormattedValue(float value) {
            return (int)value+"人";
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {

            return (int)value+"人";
        }
    }
    /**
     * Cuts the value before adding "%", so 87.6 shows as "87%". It formats both the rate bar
     * values and the rate chart's y-axis labels.
     */
    public class PercentFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            return (int) value+"%";
        }
    }
}
