package app.dialog.click;

import android.view.View;

import app.dialog.databinding.LibcommonFragmentDialSucBinding;

/**
 * The gold award dialog's count-down: ticks 0 to count - 1 arrive a second apart, and the last one
 * shows the close button that the dialog hides at start.
 */
public final class AdTick {
    public final GoldDialogArgs dialog;
    public final long count;

    public AdTick(GoldDialogArgs dialog, long count) {
        this.dialog = dialog;
        this.count = count;
    }

    public final void invoke(Long tick) {
        if (tick == count - 1 && dialog.getBinding() != null) {
            ((LibcommonFragmentDialSucBinding) dialog.getBinding()).dialSucClose.setVisibility(View.VISIBLE);
        }
    }
}
