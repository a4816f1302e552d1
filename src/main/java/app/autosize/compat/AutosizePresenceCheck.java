/*
 * Function that tells whether the AutoSize library is present by loading its main class by name.
 * It yields a boxed Boolean.
 */
package app.autosize.compat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutosizePresenceCheck extends Lambda<Boolean> implements Function0<Boolean> {

    public static final AutosizePresenceCheck INSTANCE = new AutosizePresenceCheck();

    public AutosizePresenceCheck() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        Class<?> cls = null;
        try {
            // Any Exception, such as ClassNotFoundException, leaves cls null, so the result is
            // false.
            cls = Class.forName("me.jessyan.autosize.AutoSize");
        } catch (Exception ignored) {
        }
        return cls != null;
    }
}
