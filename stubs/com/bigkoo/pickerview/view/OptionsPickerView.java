// Stand-in for the picker library's OptionsPickerView (com.bigkoo.pickerview, not served here):
// a one-level option wheel in the bottom dialog; 确定 reports the picked position.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
        setTexts(wheel, new String[0], 0);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
        String[] texts = new String[items.size()];
        // The text always comes from String.valueOf; the library's wheel shows getPickerViewText()
        // for items that implement its IPickerViewData, and this stub never checks for that.
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        setTexts(wheel, texts, 0);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null && !items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
