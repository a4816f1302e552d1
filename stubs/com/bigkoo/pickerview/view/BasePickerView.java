/* Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not served by the
   registry): a plain dialog at the bottom of the screen that holds the picker's wheels, built from the
   builder's custom layout (or a bar with cancel and confirm buttons when there is none). */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** Adds this picker's wheels to the container. */
    protected abstract void initWheels(LinearLayout container);

    /** Reports the picked value to the select listener. */
    protected abstract void confirm();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout container = null;
        String containerName = this instanceof TimePickerView ? "timepicker" : "optionspicker";
        if (mPickerOptions.layoutRes != 0) {
            LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, root, true);
            int id = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
            View found = id != 0 ? root.findViewById(id) : null;
            if (found instanceof LinearLayout) {
                container = (LinearLayout) found;
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            Button submit = new Button(context);
            submit.setText("确定");
            submit.setOnClickListener(v -> {
                confirm();
                dismiss();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(bar);
        }
        if (container == null) {
            container = new LinearLayout(context);
            root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.setOrientation(LinearLayout.HORIZONTAL);
        initWheels(container);
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(root);
        }
        return root;
    }

    /** A wheel of the container, one column wide (weight 1). */
    protected NumberPicker addWheel(LinearLayout container) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(mPickerOptions.textSizeContent * context.getResources().getDisplayMetrics().scaledDensity);
        }
        container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows the labels on the wheel and puts it on the given position (clamped). */
    protected static void fill(NumberPicker wheel, String[] labels, int position) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
        wheel.setValue(Math.max(0, Math.min(position, labels.length - 1)));
    }
}
