/*
 * Decides whether an ad click callback may proceed by combining StartupGate's debug switch, a
 * check against the stored application and a block list.
 */
package app.cyvatra;

import android.app.Application;

import app.ad.callback.ClickMonitor;
import app.ad.init.InitResult;
import app.boot.StartupGate;

public final class ProcessCheckFunction implements ClickMonitor<InitResult, Boolean> {
    @Override
    public Boolean apply(InitResult result) {
        boolean isDebugEnabled = StartupGate.isDebugEnabled();
        boolean allowed = false;
        if (!isDebugEnabled) {
            // In debug mode this check is skipped and allowed stays false, but debug alone already
            // leads to true.
            allowed = StartupGate.checkDbaAllowed(this.application);
        }
        boolean inBlockList = StartupGate.isInBlockList();
        if (inBlockList) {
            StartupGate.reportBlock3(1);
        }
        // False comes back only when the check failed, debug is off and the block list misses.
        // Being in the block list yields true, after reportBlock3(1) has run.
        if (!allowed) {
            if (!isDebugEnabled) {
                if (!inBlockList) {
                    return Boolean.valueOf(false);
                }
            }
        }
        return Boolean.valueOf(true);
    }

    private final Application application;

    public ProcessCheckFunction(Application application) {
        this.application=application;
    }
}
