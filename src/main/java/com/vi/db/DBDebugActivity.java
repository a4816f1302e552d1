/*
 * Debug screen whose single button opens the flag dialog. The dialog is created once and reused,
 * and it closes on an outside touch. Every dismissal is logged.
 */
package com.vi.db;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class DBDebugActivity extends Activity {

    public CommonDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dbdebug);
        findViewById(R.id.videbug_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reusing one instance means onCreate runs once and onStart handles resyncing.
                if (dialog == null) {
                    dialog = new CommonDialog(DBDebugActivity.this);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOnDismissListener(new DismissLogger());
                }
                dialog.show();
            }
        });
    }

}
