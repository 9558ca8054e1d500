// Stand-in for MPAndroidChart's YAxis (not served here): the bar chart's value axis, with extra
// room above the highest bar given as a percentage of the range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {LEFT, RIGHT}

    public enum YAxisLabelPosition {OUTSIDE_CHART, INSIDE_CHART}

    private final AxisDependency dependency;
    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        labelPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return labelPosition;
    }

    /** Room above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        // Only space above is added here, e.g. 0..200 with 10 % gives 0..220. MPAndroidChart also
        // adds spaceBottom, which defaults to 10 %. It widens a zero range by 1 on each side,
        // where this code uses max(1, |max|) for the top space only.
        super.calculate(dataMin, dataMax + range * spaceTop / 100f);
    }
}
