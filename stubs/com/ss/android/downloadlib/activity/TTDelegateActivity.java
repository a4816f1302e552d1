/* Stand-in for the CSJ download library's delegate activity (not served by the registry; the library's
 * own member names are obfuscated, these are the names app.monitor.chain.DeepLinkInstallHandler uses).
 * oO0O00O() gives the intent for it (the stand-in knows no package, so the intent names only the class);
 * ooO0O0OO holds the continuation a caller leaves for it. The stand-in activity shows nothing and
 * finishes at once; it does not run the continuation. */
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TTDelegateActivity extends Activity {
    public static Object ooO0O0OO;

    public static Intent oO0O00O() {
        return new Intent().setClassName("", TTDelegateActivity.class.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
