package app.weather.core.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.download.settings.dialog.ConfirmDialogListener;

/**
 * A confirm dialog with two buttons (0 confirm, 1 cancel) and a close control; a button closes it and tells the
 * listener.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public static void onButtonClick(ConfirmDialog dialog, int button) {
        dialog.dismiss();
        ConfirmDialogListener listener = dialog.listener;
        if (listener == null) {
            return;
        }
        if (button == 0) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }
}
