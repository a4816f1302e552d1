/*
 * Turns a permission-check outcome into a Boolean resumption of a waiting continuation. Success
 * values are unboxed as a Boolean, and a false value is checked again against the system
 * write-settings permission before the continuation resumes. Loading only logs a message, while
 * failure neither logs nor resumes, so the continuation keeps waiting.
 */
package app.hotspot.share.ui;

import android.os.Build;
import android.provider.Settings;

import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import androidx.lifecycle.Observer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class WriteSettingsConsumer<T> implements Observer {

    public final ShareOwner owner;
    public final Continuation callback;

    @Override
    public void onChanged(Object object) {
        Outcome outcome = (Outcome) object;
        Intrinsics.checkNotNullExpressionValue(outcome, "resource");
        if (outcome instanceof Outcome.Success) {
            Object value = ((Outcome.Success) outcome).value;
            // A success holding null throws here, so that emission never resumes the continuation.
            Intrinsics.checkNotNull(value);
            boolean granted = ((Boolean) value).booleanValue();
            Boolean result = granted;
            if (!granted) {
                HotspotShareFragment fragment = this.owner.fragment;
                HotspotShareFragment.getSharedViewModel(fragment);
                // A negative check result is re-evaluated against the system write-settings permission
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(AppComponentHolder.getApplication())) {
                    granted = false;
                } else {
                    granted = true;
                }

                result = granted;
            }

            // Only the success branch resumes the continuation, and a true value passes through
            // without the recheck.
            this.callback.resumeWith(result);
        } else if (outcome instanceof Outcome.Loading) {
            HotspotShareFragment fragment = this.owner.fragment;
            HotspotShareFragment.getSharedViewModel(fragment).getLogger().log("checking setting permission");
        } else if (outcome instanceof Outcome.Failure) {
            ;
        }
    }

    public WriteSettingsConsumer(ShareOwner owner, Continuation callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
