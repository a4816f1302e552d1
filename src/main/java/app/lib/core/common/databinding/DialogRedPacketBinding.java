package app.lib.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.lib.core.common.R;

/**
 * Binding of the red-packet award dialog (layout dialog_red_packet): its views by id, no
 * variables.
 */
public final class DialogRedPacketBinding extends ViewDataBinding {
    public final AppCompatImageButton dialogRedPacketClose;
    public final AppCompatTextView dialogRedPacketRewardTv;
    public final AppCompatTextView dialogRedPacketTotalTv;
    public final CashProgressLayout dialogRedPacketProgress;
    public final AppCompatTextView dialogRedPacketTipTv;
    public final AppCompatButton dialogRedPacketBtn;

    private DialogRedPacketBinding(View root) {
        super(null, root, 0);
        dialogRedPacketClose = root.findViewById(R.id.dialog_red_packet_close);
        dialogRedPacketRewardTv = root.findViewById(R.id.dialog_red_packet_reward_tv);
        dialogRedPacketTotalTv = root.findViewById(R.id.dialog_red_packet_total_tv);
        dialogRedPacketProgress = root.findViewById(R.id.dialog_red_packet_progress);
        dialogRedPacketTipTv = root.findViewById(R.id.dialog_red_packet_tip_tv);
        dialogRedPacketBtn = root.findViewById(R.id.dialog_red_packet_btn);
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogRedPacketBinding(inflater.inflate(R.layout.dialog_red_packet, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
