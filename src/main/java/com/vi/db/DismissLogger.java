/*
 * Logs the current stored flag whenever the dialog closes, whether by confirm, cancel or outside
 * touch.
 */
package com.vi.db;

import android.content.DialogInterface;
import android.util.Log;

import com.brilavan.core.kinetic.common.param.Utils;

public class DismissLogger implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.e("DBDebugActivity", "db debug:" + Utils.getDB());
    }
}
