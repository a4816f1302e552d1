package app.download.settings.dialog;

/**
 * Hears the answer to a download's confirm dialog (such as holding a download until Wi-Fi).
 */
public interface ConfirmDialogListener {

    void onConfirm();

    void onCancel();
}
