package app.redpacket.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import app.ad.dialog.AdDialogFragment;
import app.bank.money.component.MoneyManager;
import app.base.dialog.BaseAdDialog;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import com.kits.main.base.mode.AuditMode;

/**
 * Red-packet reward of the red-pack page: the drawn amount is credited as the dialog opens; the
 * double button plays a reward video and credits the amount again times the balance band's step
 * less one. Its result (1) tells the caller the reward was handed out.
 */
public final class RedPacketDoubleDialog extends BaseAdDialog<Integer> {
    public float amount;
    public boolean doubled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MoneyManager manager = MoneyManager.getInstance();
            this.amount = manager.calculateDrawMoney(false);
            manager.addMoney(this.amount);
        }
        setResult(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.weather_redpack_double_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showAmount(view);
        view.findViewById(R.id.redpack_double_close_iv).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.redpack_double_btn).setOnClickListener(v -> playDoubleVideo());
    }

    private void showAmount(View view) {
        TextView amountTv = view.findViewById(R.id.redpack_double_amount_tv);
        amountTv.setText("+" + MoneyManager.getInstance().formatMoney(this.amount));
        view.findViewById(R.id.redpack_double_btn).setVisibility(this.doubled ? View.GONE : View.VISIBLE);
    }

    private void playDoubleVideo() {
        if (this.doubled) {
            return;
        }
        if (AuditMode.isEnabled()) {
            onVideoStatus(AdLoadStatus.REWARD);
            onVideoStatus(AdLoadStatus.CLOSE);
            return;
        }
        AdDialogFragment.Companion.newInstance("double_mfzs", true, this::onVideoStatus)
                .show(getChildFragmentManager(), "double_mfzs");
    }

    private void onVideoStatus(AdLoadStatus status) {
        if (status == AdLoadStatus.REWARD && !this.doubled) {
            this.doubled = true;
            MoneyManager manager = MoneyManager.getInstance();
            float extra = this.amount * (manager.getCurrentStep() - 1);
            if (extra > 0f) {
                manager.addMoney(extra);
                this.amount += extra;
            }
        } else if (status == AdLoadStatus.CLOSE && getView() != null) {
            showAmount(getView());
        }
    }
}
