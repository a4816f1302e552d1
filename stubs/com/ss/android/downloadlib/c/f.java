/* Stand-in for a helper of the CSJ download library com.ss.android.downloadlib (not served by the
 * registry; the library's own names are obfuscated). The app only builds one with a context and keeps it. */
package com.ss.android.downloadlib.c;

import android.content.Context;

public class f {
    private final Context context;

    public f(Context context) {
        this.context = context;
    }
}
