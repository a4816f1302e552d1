/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.PauseReserveWifiListener uses): the pending answer of an open download dialog. */
package app.ui.dialog;

import app.download.settings.dialog.ConfirmDialogListener;

public final class ViewClickBinder {
    public static ConfirmDialogListener pendingCallback;
}
