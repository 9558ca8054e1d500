/*
 * Shows a horizontal reference scale in the inflated item_view: bar bg1 spans the whole range, bg2
 * fills up to the current value, three tick numbers sit below, four segment labels sit above, and
 * a tip box with an arrow marks the current value. setRange stores the two ends, the ticks, the
 * labels, the selected value and a color in public fields, then calls onFinishInflate again to
 * register a pre-draw listener on bg1. That listener computes every position from bg1's pixel
 * width and left edge once layout has run, reading the fields as they stand at draw time. The
 * scale runs upward or downward depending on which end is larger.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示参考范围：按数值比例放置底部数字与顶部标签，并按当前值设置进度条宽度与提示框位置
 */

public class MyView extends RelativeLayout {
    //滑动滑杆的最大值
    public double maxValue = 0;
    //滑动滑杆的最小值
    public double minValue = 200;

    //   当前滑动值
    public double currentValue = 0;

    //   提示框中展示的数值
    public double selectedValue = 0;

    //底部数字集合
    public List<Double> values = new ArrayList<>();
    //顶部标签集合
    public List<String> labels = new ArrayList<>();
    //提示框、进度条与箭头的颜色
    public String color = "";

    public MyView(Context context) {
        this(context, null);
    }

    public MyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated the same way whether the view comes
     * from XML or from code.
     */
    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        values.clear();
        labels.clear();
        // Inflating with attachToRoot true puts the layout's children directly under this
        // RelativeLayout. That lets the later findViewById calls find them, and it makes their
        // params the RelativeLayout.LayoutParams that the listener casts to.
        LayoutInflater.from(context).inflate(R.layout.item_view, this, true);
    }

    /**
     * Expects at least five values: the first and fifth are the two ends and the middle three are
     * the ticks. It also expects at least four labels, which the listener reads. selectedValue
     * must parse as a double, or Double.parseDouble throws NumberFormatException.
     */
    public void setRange(List<Double> values, List<String> labels, String selectedValue, String color) {
        // A null or empty list returns before any field changes, so the view keeps the range,
        // labels and values from an earlier call.
        if (values == null || labels == null || values.isEmpty() || labels.isEmpty()) {
            return;
        }
        this.values.clear();
        this.labels.clear();
        // The labels are copied into the view's own list, like the values, so the caller's list is
        // left as it is.
        this.labels.addAll(labels);
        // Entries past the fifth are ignored, and fewer than five throws
        // IndexOutOfBoundsException. With values 0, 50, 100, 150, 200, minValue becomes 0,
        // maxValue becomes 200 and the tick list becomes 50, 100, 150. Whichever end is larger
        // decides the branch the listener takes.
        minValue = values.get(0);
        maxValue = values.get(4);
        this.values.add(values.get(1));
        this.values.add(values.get(2));
        this.values.add(values.get(3));
        // An empty string keeps the previous values. The listener later clamps currentValue into
        // the range but leaves selectedValue as given, so an out-of-range value still shows its
        // own number in the tip.
        if (!TextUtils.isEmpty(selectedValue)) {
            currentValue = Double.parseDouble(selectedValue);
            this.selectedValue = Double.parseDouble(selectedValue);
        }
        this.color = color;
        // The layout listener removes itself once it has run, so it is registered again for this
        // range.
        onFinishInflate();
        // The invalidate asks for a new draw, which fires the pre-draw listener that was just
        // registered.
        invalidate();
    }

    @Override
    public void onFinishInflate() {
        // Inflation from XML calls this, and setRange calls it again, so a view built in code also
        // registers the layout listener and each new range is laid out anew.
        super.onFinishInflate();
        // These lookups depend on the inflated item_view, and the casts in the listener depend on
        // each view being the type declared here.
        TextView tv1 = findViewById(R.id.tv_top1);
        TextView tv2 = findViewById(R.id.tv_top2);
        TextView tv3 = findViewById(R.id.tv_top3);
        TextView tv4 = findViewById(R.id.tv_top4);
        TextView tv5 = findViewById(R.id.tv_bottom1);
        TextView tv6 = findViewById(R.id.tv_bottom2);
        TextView tv7 = findViewById(R.id.tv_bottom3);
        TextView bg1 = findViewById(R.id.tv_bg1);
        TextView bg2 = findViewById(R.id.tv_bg2);
        LinearLayout llText = findViewById(R.id.ll_text);
        TextView tvLlTip = findViewById(R.id.tv_ll_tip);
        ImageView arrow = findViewById(R.id.iv_myview_arrow);
        // Positions need bg1's laid-out width and left edge, so the work waits for a pre-draw
        // callback instead of running at inflation.
        bg1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = bg1.getWidth();
                int height = bg1.getHeight();
                // Before setRange has given any data, as right after inflation from XML, the
                // listener stays registered and runs again on the next frame.
                if (values == null || values.isEmpty() || labels == null || labels.isEmpty()) {
                    return true;
                }
                if (width == 0) {
                    return true;
                }
                // The listener removes itself only once the width is non-zero and both lists hold
                // data, so positions are computed once for each registration. Until then it returns
                // true and drawing goes on unchanged.
                bg1.getViewTreeObserver().removeOnPreDrawListener(this);
                // When the two ends are equal, neither branch runs. The listener has already
                // removed itself, so nothing is positioned, and the ratios never divide by zero.
                if (maxValue > minValue) {
                    // The clamp writes back to the field, so a later run starts from the clamped
                    // value.
                    if (currentValue < minValue) {
                        currentValue = minValue;
                    }
                    if (currentValue > maxValue) {
                        currentValue = maxValue;
                    }

                    // With minValue 0, maxValue 200, currentValue 50 and a 400 px bar, ratio is 50
                    // / 200 = 0.25 and currentWidth is 100 px.
                    double ratio = (currentValue - minValue) / (maxValue - minValue);
                    double currentWidth = ratio * width;
                    RelativeLayout.LayoutParams lp = (LayoutParams) bg2.getLayoutParams();
                    // The pixel width goes to dp and back through the display density, so bg2 ends
                    // up about currentWidth pixels wide, apart from px2dp's rounding.
                    lp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConvertUtils.px2dp((float) currentWidth), getResources().getDisplayMetrics());
                    bg2.setLayoutParams(lp);

                    tv5.setText(values.get(0) + "");
                    tv6.setText(values.get(1) + "");
                    tv7.setText(values.get(2) + "");
                    // measure(0, 0) passes an unspecified spec, so each TextView reports the
                    // natural width of its new text before any layout. The centering below needs
                    // that width.
                    tv5.measure(0, 0);
                    tv6.measure(0, 0);
                    tv7.measure(0, 0);
                    LayoutParams params5 = (LayoutParams) tv5.getLayoutParams();
                    // Each tick number is moved to its share of the bar, then shifted left by half
                    // its text width so it is centered there. For tick 100 on 0..200 and a 400 px
                    // bar, 100 / 200 * 400 = 200, so leftMargin is bg1.getLeft() + 200 minus half
                    // the text width.
                    params5.leftMargin = (int) (bg1.getLeft() + (values.get(0) - minValue) / (maxValue - minValue) * width - tv5.getMeasuredWidth() / 2);
                    tv5.setLayoutParams(params5);
                    LayoutParams params6 = (LayoutParams) tv6.getLayoutParams();
                    params6.leftMargin = (int) (bg1.getLeft() + (values.get(1) - minValue) / (maxValue - minValue) * width - tv6.getMeasuredWidth() / 2);
                    tv6.setLayoutParams(params6);
                    LayoutParams params7 = (LayoutParams) tv7.getLayoutParams();
                    params7.leftMargin = (int) (bg1.getLeft() + (values.get(2) - minValue) / (maxValue - minValue) * width - tv7.getMeasuredWidth() / 2);
                    tv7.setLayoutParams(params7);

                    // The four labels name the four segments cut by the three ticks: start to
                    // first tick, the two gaps between ticks, and last tick to end.
                    tv1.setText(labels.get(0) + "");
                    tv2.setText(labels.get(1) + "");
                    tv3.setText(labels.get(2) + "");
                    tv4.setText(labels.get(3) + "");

                    // The tip uses Java's double text, so 50 shows as 50.0.
                    tvLlTip.setText(selectedValue + "");

                    tv1.measure(0, 0);
                    tv2.measure(0, 0);
                    tv3.measure(0, 0);
                    tv4.measure(0, 0);
                    LayoutParams params1 = (LayoutParams) tv1.getLayoutParams();
                    // Each label is centered at the midpoint of its segment. With ticks at 100,
                    // 200 and 300 px on a 400 px bar, the label centers fall at 50, 150, 250 and
                    // 350 px from bg1's left edge.
                    params1.leftMargin = (int) (bg1.getLeft() + (values.get(0) - minValue) / (maxValue - minValue) * width * 0.5 - tv1.getMeasuredWidth() / 2);
                    tv1.setLayoutParams(params1);
                    LayoutParams params2 = (LayoutParams) tv2.getLayoutParams();
                    params2.leftMargin = (int) (bg1.getLeft() + ((values.get(1) - minValue) / (maxValue - minValue) * width - (values.get(0) - minValue) / (maxValue - minValue) * width) * 0.5 + (values.get(0) - minValue) / (maxValue - minValue) * width - tv2.getMeasuredWidth() / 2);
                    tv2.setLayoutParams(params2);
                    LayoutParams params3 = (LayoutParams) tv3.getLayoutParams();
                    params3.leftMargin = (int) (bg1.getLeft() + ((values.get(2) - minValue) / (maxValue - minValue) * width - (values.get(1) - minValue) / (maxValue - minValue) * width) * 0.5 + (values.get(1) - minValue) / (maxValue - minValue) * width - tv3.getMeasuredWidth() / 2);
                    tv3.setLayoutParams(params3);

                    LayoutParams params4 = (LayoutParams) tv4.getLayoutParams();
                    // (maxValue - minValue) / (maxValue - minValue) * width reduces to width, the
                    // bar's end. So the last label sits halfway between the third tick and the
                    // end.
                    params4.leftMargin = (int) (bg1.getLeft() + ((maxValue - minValue) / (maxValue - minValue) * width - (values.get(2) - minValue) / (maxValue - minValue) * width) * 0.5 + (values.get(2) - minValue) / (maxValue - minValue) * width - tv4.getMeasuredWidth() / 2);
                    tv4.setLayoutParams(params4);

                    // The tip box is centered on the end of the fill. After the clamp, the first
                    // branch runs only at the start, where currentWidth is 0, so all three
                    // branches give the same leftMargin. The end branch also sets rightMargin to
                    // 0.
                    llText.measure(0, 0);
                    if (currentValue <= minValue) {
                        LayoutParams layoutParams = (LayoutParams) llText.getLayoutParams();
                        layoutParams.leftMargin = bg1.getLeft() - llText.getMeasuredWidth() / 2;
                        llText.setLayoutParams(layoutParams);
                    } else if (currentValue >= maxValue) {
                        LayoutParams layoutParams = (LayoutParams) llText.getLayoutParams();
                        layoutParams.leftMargin = bg1.getLeft() + (int) currentWidth - llText.getMeasuredWidth() / 2;
                        layoutParams.rightMargin = 0;
                        llText.setLayoutParams(layoutParams);
                    } else {
                        LayoutParams layoutParams = (LayoutParams) llText.getLayoutParams();
                        layoutParams.leftMargin = bg1.getLeft() + (int) currentWidth - llText.getMeasuredWidth() / 2;
                        llText.setLayoutParams(layoutParams);

                    }

                    //设置TextView的背景色
                    if (!TextUtils.isEmpty(color)) {
                        // The fill and the tip box get the same color and 9 dp corners, built
                        // through two different drawable builders. Color.parseColor throws
                        // IllegalArgumentException for a string it cannot read, and that exception
                        // would leave onPreDraw.
                        Drawable drawable = new DrawableCreator.Builder()
                                .setCornersRadius(ConvertUtils.dp2px(9f))
                                .setSolidColor(Color.parseColor(color))
                                .build();
                        int i = Color.parseColor(color);
                        GradientDrawable drawableNew = new GradientDrawable();
                        drawableNew.setColor(i);
                        drawableNew.setCornerRadius(ConvertUtils.dp2px(9f));
                        tvLlTip.setBackground(drawableNew);
                        bg2.setBackground(drawable);
                        arrow.setColorFilter(Color.parseColor(color));
                    } else {
                        // With no color given, only the arrow is tinted, using a fixed default.
                        // bg2 and the tip keep whatever background they already had.
                        arrow.setColorFilter(Color.parseColor("#3E84FE"));
                    }
                    // A selected value of exactly 0 hides the tip box; 0 is also the default when
                    // setRange never received a value. The tip is therefore never shown for a real
                    // value of 0.
                    if (selectedValue == 0) {
                        llText.setVisibility(GONE);
                    } else {
                        llText.setVisibility(VISIBLE);
                    }
                } else if (maxValue < minValue) {
                    // 最大值小于最小值时，刻度按反方向计算

                    if (currentValue < maxValue) {
                        // In this direction the first value is the larger end, so the clamp keeps
                        // currentValue between maxValue and minValue.
                        currentValue = maxValue;
                    }
                    if (currentValue > minValue) {
                        currentValue = minValue;
                    }

                    // Positions are measured from minValue at the left edge. With minValue 200,
                    // maxValue 0, currentValue 150 and a 400 px bar, ratio is (200 - 150) / 200 =
                    // 0.25, so the fill is 100 px wide.
                    double ratio = (minValue - currentValue) / (minValue - maxValue);
                    double currentWidth = ratio * width;
                    RelativeLayout.LayoutParams lp = (LayoutParams) bg2.getLayoutParams();
                    lp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConvertUtils.px2dp((float) currentWidth), getResources().getDisplayMetrics());
                    bg2.setLayoutParams(lp);

                    tv5.setText(values.get(0) + "");
                    tv6.setText(values.get(1) + "");
                    tv7.setText(values.get(2) + "");
                    tv5.measure(0, 0);
                    tv6.measure(0, 0);
                    tv7.measure(0, 0);
                    LayoutParams params5 = (LayoutParams) tv5.getLayoutParams();
                    // Ticks use the same reversed share, so tick 150 on that scale lands at (200 -
                    // 150) / 200 * 400 = 100 px before its half-width shift.
                    params5.leftMargin = (int) (bg1.getLeft() + (minValue - values.get(0)) / (minValue - maxValue) * width - tv5.getMeasuredWidth() / 2);
                    tv5.setLayoutParams(params5);
                    LayoutParams params6 = (LayoutParams) tv6.getLayoutParams();
                    params6.leftMargin = (int) (bg1.getLeft() + (minValue - values.get(1)) / (minValue - maxValue) * width - tv6.getMeasuredWidth() / 2);
                    tv6.setLayoutParams(params6);
                    LayoutParams params7 = (LayoutParams) tv7.getLayoutParams();
                    params7.leftMargin = (int) (bg1.getLeft() + (minValue - values.get(2)) / (minValue - maxValue) * width - tv7.getMeasuredWidth() / 2);
                    tv7.setLayoutParams(params7);

                    tv1.setText(labels.get(0) + "");
                    tv2.setText(labels.get(1) + "");
                    tv3.setText(labels.get(2) + "");
                    tv4.setText(labels.get(3) + "");

                    tvLlTip.setText(selectedValue + "");


                    tv1.measure(0, 0);
                    tv2.measure(0, 0);
                    tv3.measure(0, 0);
                    tv4.measure(0, 0);
                    LayoutParams params1 = (LayoutParams) tv1.getLayoutParams();
                    // As in the other branch, each label centers on its segment's midpoint, with
                    // the distances measured from minValue.
                    params1.leftMargin = (int) (bg1.getLeft() + (minValue - values.get(0)) / (minValue - maxValue) * width * 0.5 - tv1.getMeasuredWidth() / 2);
                    tv1.setLayoutParams(params1);
                    LayoutParams params2 = (LayoutParams) tv2.getLayoutParams();
                    params2.leftMargin = (int) (bg1.getLeft() + ((minValue - values.get(1)) / (minValue - maxValue) * width - (minValue - values.get(0)) / (minValue - maxValue) * width) * 0.5 + (minValue - values.get(0)) / (minValue - maxValue) * width - tv2.getMeasuredWidth() / 2);
                    tv2.setLayoutParams(params2);
                    LayoutParams params3 = (LayoutParams) tv3.getLayoutParams();
                    params3.leftMargin = (int) (bg1.getLeft() + ((minValue - values.get(2)) / (minValue - maxValue) * width - (minValue - values.get(1)) / (minValue - maxValue) * width) * 0.5 + (minValue - values.get(1)) / (minValue - maxValue) * width - tv3.getMeasuredWidth() / 2);
                    tv3.setLayoutParams(params3);
                    LayoutParams params4 = (LayoutParams) tv4.getLayoutParams();
                    // (minValue - maxValue) / (minValue - maxValue) * width again reduces to
                    // width, so the last label centers between the third tick and the right end.
                    params4.leftMargin = (int) (bg1.getLeft() + ((minValue - maxValue) / (minValue - maxValue) * width - (minValue - values.get(2)) / (minValue - maxValue) * width) * 0.5 + (minValue - values.get(2)) / (minValue - maxValue) * width - tv4.getMeasuredWidth() / 2);
                    tv4.setLayoutParams(params4);


                    llText.measure(0, 0);
                    // Here currentValue equal to maxValue means the right end, where currentWidth
                    // equals width. Equal to minValue means the left edge, and values between
                    // center the tip on the end of the fill.
                    if (currentValue <= maxValue) {
                        LayoutParams layoutParams = (LayoutParams) llText.getLayoutParams();
                        layoutParams.leftMargin = bg1.getLeft() + (int) currentWidth - llText.getMeasuredWidth() / 2;
                        layoutParams.rightMargin = 0;
                        llText.setLayoutParams(layoutParams);
                    } else if (currentValue >= minValue) {
                        LayoutParams layoutParams = (LayoutParams) llText.getLayoutParams();
                        layoutParams.leftMargin = bg1.getLeft() - llText.getMeasuredWidth() / 2;
                        llText.setLayoutParams(layoutParams);
                    } else {
                        LayoutParams layoutParams = (LayoutParams) llText.getLayoutParams();
                        layoutParams.leftMargin = bg1.getLeft() + (int) currentWidth - llText.getMeasuredWidth() / 2;
                        llText.setLayoutParams(layoutParams);
                    }
                    //设置TextView的背景色
                    if (!TextUtils.isEmpty(color)) {
                        // The colors and the tip's visibility follow the same rules as in the
                        // upward branch.
                        Drawable drawable = new DrawableCreator.Builder()
                                .setCornersRadius(ConvertUtils.dp2px(9f))
                                .setSolidColor(Color.parseColor(color))
                                .build();
                        int i = Color.parseColor(color);
                        GradientDrawable drawableNew = new GradientDrawable();
                        drawableNew.setColor(i);
                        drawableNew.setCornerRadius(ConvertUtils.dp2px(9f));
                        tvLlTip.setBackground(drawableNew);
                        bg2.setBackground(drawable);
                        arrow.setColorFilter(Color.parseColor(color));
                    } else {
                        arrow.setColorFilter(Color.parseColor("#3E84FE"));
                    }

                    if (selectedValue == 0) {
                        llText.setVisibility(GONE);
                    } else {
                        llText.setVisibility(VISIBLE);
                    }
                }
                // Returning true lets the current frame draw. The new params take effect in the
                // layout pass that the setLayoutParams calls request.
                return true;
            }
        });
    }
}
