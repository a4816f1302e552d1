package app.dialog.click;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Tips after a wrong answer, with a button to go on. However it closes, it hands back result 0
 * once (GoldDialogManager).
 */
public final class WrongTipsDialog extends DialogFragment {
    public boolean resultSent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.game_dialog_wrong_tips, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.game_wrong_tips_btn).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!resultSent) {
            resultSent = true;
            GoldDialogManager.sendResult(this, 0);
        }
    }
}
