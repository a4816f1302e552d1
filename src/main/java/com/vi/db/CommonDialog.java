/*
 * Debug dialog that toggles an integer flag kept by Utils. onCreate sets the checkbox from the
 * flag, and its label follows the checked state. Confirm writes 1 or 0 and dismisses, while cancel
 * dismisses without writing. onStart resyncs the box on each show, because onCreate runs only once
 * per instance.
 */
package com.vi.db;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.brilavan.core.kinetic.common.param.Utils;

public class CommonDialog extends Dialog {

    /**
     * Set in onCreate; onStart depends on it being non-null.
     */
    public CheckBox checkBox;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dbdebug);
        checkBox = (CheckBox) findViewById(R.id.dialog_dbdebug_radio);
        // Only the value 1 counts as on; any other stored value shows the off state.
        if (Utils.getDB() == 1) {
            checkBox.setChecked(true);
            checkBox.setText("db模式打开");
        } else {
            checkBox.setChecked(false);
            checkBox.setText("db模式关闭");
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBox.setText("db模式打开");
                } else {
                    checkBox.setText("db模式关闭");
                }
            }
        });
        findViewById(R.id.dialog_dbdebug_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1, 300).start();
                dismiss();
            }
        });
        findViewById(R.id.dialog_dbdebug_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1, 300).start();
                // Writes the flag only on confirm: checked becomes 1, unchecked 0.
                Utils.setDB(checkBox.isChecked() ? 1 : 0);
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the dialog is shown, the checkbox follows the stored flag again.
        checkBox.setChecked(Utils.getDB() == 1);
    }


}
