package app.dialog.click;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.lib.core.dialog.BaseDialogFragment;
import kotlin.jvm.functions.Function1;

/**
 * Shows the game's result dialogs. Each dialog hands back its result code as a fragment result
 * under its tag (key "result"), or, a BaseDialogFragment, as the result code it closes with; the
 * callback given with the dialog gets that code.
 */
public final class GoldDialogManager {
    public final FragmentActivity activity;

    public GoldDialogManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void showDialog(DialogFragment dialog, FragmentManager fragmentManager, String tag, final Function1 callback) {
        if (dialog instanceof BaseDialogFragment) {
            ((BaseDialogFragment) dialog).showForResult(fragmentManager, tag).subscribe(callback::invoke);
            return;
        }
        // A result listener for the tag replaces the one of an earlier dialog with the same tag.
        fragmentManager.setFragmentResultListener(tag, activity, (requestKey, result) -> callback.invoke(result.getInt("result")));
        dialog.show(fragmentManager, tag);
    }

    /** Sends a dialog's result code to the callback it was shown with. */
    public static void sendResult(DialogFragment dialog, int code) {
        Bundle result = new Bundle();
        result.putInt("result", code);
        String tag = dialog.getTag();
        if (tag != null) {
            dialog.getParentFragmentManager().setFragmentResult(tag, result);
        }
    }
}
