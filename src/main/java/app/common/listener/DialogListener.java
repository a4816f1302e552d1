package app.common.listener;

/**
 * Hears a dialog or guide being confirmed (shown to the user) and dismissed.
 */
public interface DialogListener {

    void onConfirm();

    void onDismiss();
}
