package app.game.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.bank.money.component.MoneyManager;
import app.dialog.click.GoldDialogManager;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * The game's gold award: the amount (argument "award_money", or "award_gold" as the scratch page
 * gives it) is added to the balance once, when
 * the dialog is first created, and shown. However it closes, it hands back result 0 once
 * (GoldDialogManager).
 */
public final class GoldAwardDialog extends DialogFragment {
    public boolean resultSent;

    public static GoldAwardDialog newInstance(float amount) {
        GoldAwardDialog dialog = new GoldAwardDialog();
        Bundle bundle = new Bundle();
        bundle.putFloat("award_money", amount);
        dialog.setArguments(bundle);
        return dialog;
    }

    public final float getAmount() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getFloat("award_money", arguments.getFloat("award_gold")) : 0f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not again when the dialog is restored.
        if (savedInstanceState == null && getAmount() > 0f) {
            MoneyManager.getInstance().addMoney(getAmount());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.game_dialog_gold_award, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView amountTv = view.findViewById(R.id.game_gold_award_amount_tv);
        amountTv.setText("+" + MoneyManager.getInstance().formatMoney(getAmount()));
        view.findViewById(R.id.game_gold_award_btn).setOnClickListener(v -> dismissAllowingStateLoss());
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
