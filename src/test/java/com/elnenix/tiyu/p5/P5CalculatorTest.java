/*
 * Exercises the body test score calculator by opening it with a gender and grade, typing one value
 * into each project row and tapping calculate, then reading the total, the BMI line and the rows.
 * The calculator is opened either through the menu's intent or directly with GENDER and GRADE
 * extras; gender "1" shows a pull-up row and "2" shows sit-ups with 800 m. Each run waits until
 * the score text leaves its waiting label, because the result is set after the tap. The cases
 * cover the weighted sum, bonus points past 100, a decimal-comma locale and the checks on empty
 * and out-of-range values.
 */
package com.elnenix.tiyu.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestCalculatorActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestMainActivity;

import org.junit.Test;

import java.util.Locale;

/** The score calculator: the national standard's tables (assets/tcdata.json), weights, bonus points and input checks. */
public class P5CalculatorTest extends P5TestBase {

    private static BodyTestCalculatorActivity calculator(String gender, String grade) throws Exception {
        // Skips the menu, so the gender and grade come only from these extras and not from the
        // signed-in user.
        Intent intent = new Intent(AppTestSupport.context(), BodyTestCalculatorActivity.class)
                .putExtra("GENDER", gender).putExtra("GRADE", grade);
        return open(intent);
    }

    /** Types a value into the row of the named project. */
    private static void enter(BodyTestCalculatorActivity calc, String project, String value) {
        RecyclerView rows = calc.mRcvBodyTestCalculator;
        // Only attached child views are scanned, so the row for the project must already be laid
        // out on screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_rcv_body_test_calculator_project);
            // The label must match the project name exactly; when no row matches, the loop ends
            // and the helper fails instead of typing elsewhere.
            if (project.contentEquals(name.getText())) {
                EditText field = row.findViewById(R.id.et_rcv_body_test_calculator_info);
                field.setText("");
                type(field, value);
                return;
            }
        }
        throw new AssertionError("no row " + project);
    }

    private static String shown(BodyTestCalculatorActivity calc) {
        return calc.mTvBodyTestCalculatorScore.getText().toString();
    }

    @Test
    public void menuOpensItForTheUsersGenderAndGradeAndItScoresATest() throws Exception {
        BodyTestMainActivity main = start(BodyTestMainActivity.class);
        waitFor(main, "成绩计算器");
        // Position 4 is the calculator in the menu's order, which P5StudentTest's label check
        // lists in full.
        tapRow(main.mRcvBodyTestMainList, 4);
        AppTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = started(main);
        // The menu passes the signed-in user's gender and grade as strings, "1" and "2" here,
        // shown below as male and second year.
        assertEquals("1", intent.getStringExtra("GENDER"));
        assertEquals("2", intent.getStringExtra("GRADE"));
        BodyTestCalculatorActivity calc = open(intent);
        AppTestSupport.waitUntil(() -> texts(calc).contains("引体向上"));
        assertEquals("性别：男生", calc.mTvBodyTestCalculatorSex.getText().toString());
        assertEquals("年级：大二", calc.mTvBodyTestCalculatorGrade.getText().toString());
        // The waiting label is what every test polls against after tapping calculate.
        assertEquals("等待计算", shown(calc));

        enter(calc, "50米", "7.0");
        enter(calc, "1000米", "222");
        enter(calc, "坐位体前屈", "15.0");
        enter(calc, "立定跳远", "250");
        enter(calc, "肺活量", "4300");
        enter(calc, "引体向上", "15");
        enter(calc, "身高", "175");
        enter(calc, "体重", "70");
        tap(calc, "计算");
        // The score text changes once the result is set; polling avoids reading it before that.
        AppTestSupport.waitUntil(() -> !"等待计算".equals(shown(calc)));

        // 85×0.2 + 80×0.2 + 76×0.1 + 80×0.1 + 80×0.15 + 80×0.1 + BMI 100×0.15
        assertEquals("83.6分,良好", shown(calc));
        // BMI is weight over height squared, rounded to one decimal: 70 / 1.75² = 70 / 3.0625 =
        // 22.857, shown as 22.9.
        assertEquals("22.9 千克/平方米", calc.mTvBodyTestCalculatorValueBmi.getText().toString());
        assertEquals("100分,正常", calc.mTvBodyTestCalculatorShowBmi.getText().toString());
        String rows = texts(calc);
        // Each row lists the project, the typed value, its unit and that project's own score and
        // grade, separated by bars.
        assertTrue(rows.contains("50米 | 7.0 | 秒 | 85分,良好"));
        assertTrue(rows.contains("坐位体前屈 | 15.0 | cm | 76分,及格"));
    }

    @Test
    public void bonusPointsAreAddedAfterTheWeightsAndCanPassOneHundred() throws Exception {
        // Gender "2" gives the sit-up and 800 m rows in place of pull-ups and 1000 m.
        BodyTestCalculatorActivity calc = calculator("2", "3");
        AppTestSupport.waitUntil(() -> texts(calc).contains("仰卧起坐"));
        assertEquals("年级：大三", calc.mTvBodyTestCalculatorGrade.getText().toString());
        enter(calc, "50米", "7.4");
        enter(calc, "800米", "186");
        enter(calc, "坐位体前屈", "26.3");
        enter(calc, "立定跳远", "208");
        enter(calc, "肺活量", "3450");
        enter(calc, "仰卧起坐", "60");
        enter(calc, "身高", "165");
        enter(calc, "体重", "55");
        tap(calc, "计算");
        // The weights add to 1, so seven items at 100 weigh in at exactly 100, and the 3 bonus
        // points are added on top, giving 103.0.
        AppTestSupport.waitUntil(() -> !"等待计算".equals(shown(calc)));
        // all items 100; 800 m 10 s under 3'16" = +2, sit-ups 3 over 57 = +1
        assertEquals("103.0分,优秀", shown(calc));
        // 55 / 1.65² = 55 / 2.7225 = 20.20, shown as 20.2.
        assertEquals("20.2 千克/平方米", calc.mTvBodyTestCalculatorValueBmi.getText().toString());
    }

    @Test
    public void aLanguageWithADecimalCommaGetsTheSameScore() throws Exception {
        Locale before = Locale.getDefault();
        // Under the German locale, numbers formatted or parsed with the default locale use a
        // decimal comma, which would change both the inputs read and the text shown.
        Locale.setDefault(Locale.GERMANY);
        try {
            BodyTestCalculatorActivity calc = calculator("1", "2");
            AppTestSupport.waitUntil(() -> texts(calc).contains("引体向上"));
            String[][] values = {{"50米", "7.0"}, {"1000米", "222"}, {"坐位体前屈", "15.0"}, {"立定跳远", "250"},
                    {"肺活量", "4300"}, {"引体向上", "15"}, {"身高", "175"}, {"体重", "70"}};
            // The same values as the menu test, so the same total and BMI prove the locale changes
            // nothing.
            for (String[] v : values) enter(calc, v[0], v[1]);
            tap(calc, "计算");
            AppTestSupport.waitUntil(() -> !"等待计算".equals(shown(calc)));
            assertEquals("83.6分,良好", shown(calc));
            assertEquals("22.9 千克/平方米", calc.mTvBodyTestCalculatorValueBmi.getText().toString());
        } finally {
            // Restoring the locale in finally keeps it from spilling into later tests even when an
            // assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void anEmptyOrOutOfRangeValueStopsTheCalculation() throws Exception {
        // Grade "1" still shows the pull-up row for gender "1".
        BodyTestCalculatorActivity calc = calculator("1", "1");
        AppTestSupport.waitUntil(() -> texts(calc).contains("引体向上"));
        enter(calc, "50米", "7.0");
        tap(calc, "计算");
        // With seven of eight fields empty, calculation stops at the first check, shows the toast
        // and leaves the score unchanged.
        waitForToast("请输入完整体测数据");

        enter(calc, "1000米", "222");
        enter(calc, "坐位体前屈", "15.0");
        enter(calc, "立定跳远", "250");
        // The sixth digit would put the value over the row's upper bound, so the field's input
        // filter drops it.
        enter(calc, "肺活量", "45001");
        enter(calc, "引体向上", "15");
        enter(calc, "身高", "300");
        enter(calc, "体重", "70");
        // The fields' filters drop a key that would pass the upper bound: 4500 and 30 stay.
        assertTrue(texts(calc).contains("肺活量 | 4500 | ml"));
        // Typing "300" keeps only "30", since the last key would pass the height limit.
        assertTrue(texts(calc).contains("身高 | 30 | cm"));
        later();
        tap(calc, "计算");
        // The kept 30 is below the lower bound of 50, so the range check still stops the
        // calculation.
        waitForToast("输入范围为50-220");
        assertEquals("等待计算", shown(calc));
    }
}
