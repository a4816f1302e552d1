/*
 * Opens the debug screen from any context; FLAG_ACTIVITY_NEW_TASK allows non-activity contexts to
 * start it.
 */
package com.vi.db;

import android.content.Context;
import android.content.Intent;

public class DBUtil {

    public static void openDB(Context context) {
        Intent intent = new Intent(context, DBDebugActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
