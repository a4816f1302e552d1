package app.core.main.welcome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.lib.core.dialog.BaseDialogFragment;
import app.ui.databinding2.WelcomeConfirmBinding;
import app.welcome.WelcomeStore;
import app.zenretra.store.KvPrefs;
import unnamed.AgreementDismissListener;

/**
 * Shown after the agreement dialog was closed without agreeing. Agreeing here stores the agreement
 * like the agreement dialog does and gives -1, which ends the welcome flow; the other button gives
 * -2, and the flow shows the agreement again.
 */
public final class WelcomeConfirmDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(false);
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        WelcomeConfirmBinding binding = WelcomeConfirmBinding.inflate(inflater, container, false);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long now = System.currentTimeMillis();
                WelcomeStore.getInstance().saveProtocolTime(now);
                KvPrefs.INSTANCE.putLong("welcome:protocol:time_sp", now);
                setResultCode(-1);
                dismissAllowingStateLoss();
            }
        });
        binding.cancelButton.setOnClickListener(new AgreementDismissListener(1, this));
        return binding;
    }
}
