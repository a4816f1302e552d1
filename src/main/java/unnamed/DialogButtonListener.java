/*
 * Maps one click listener class to three actions on a confirm dialog, chosen by the kind passed at
 * construction. Kind 0 dismisses the dialog, and kinds 1 and 2 pass button index 0 or 1 to
 * ConfirmDialog.onButtonClick.
 */
package unnamed;

import android.view.View;

import app.weather.core.common.ui.dialog.ConfirmDialog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast on every click, so a dialog of the wrong type fails with
     * ClassCastException only when clicked.
     */
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ConfirmDialog) this.dialog).dismiss();
                return;
            case 1:
                ConfirmDialog.onButtonClick((ConfirmDialog) this.dialog, 0);
                return;
            case 2:
                ConfirmDialog.onButtonClick((ConfirmDialog) this.dialog, 1);
                return;
        }
        // Any kind other than 0, 1 or 2 ends here in a NullPointerException.
        throw null;
    }

    public DialogButtonListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
