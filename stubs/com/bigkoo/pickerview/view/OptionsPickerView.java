/* Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served by the
   registry): a dialog with one wheel of options (each shown by its toString); returnData() reports the
   picked position to the select listener. */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems != null ? optionsItems : new ArrayList<>();
        refresh(0);
    }

    /** Reports the picked position to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int position = wheel != null && !items.isEmpty() ? wheel.getValue() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(position, 0, 0, null);
        }
    }

    @Override
    protected void confirm() {
        returnData();
    }

    @Override
    protected void initWheels(LinearLayout container) {
        wheel = addWheel(container);
        refresh(0);
    }

    private void refresh(int position) {
        if (wheel == null) {
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        fill(wheel, labels, position);
    }
}
