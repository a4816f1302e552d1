package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * The views of the lottery page (layout lottery_fragment_dial): the draws left, the tiers and the
 * open-red-packet button.
 */
public final class LotteryFragmentDialBinding {
    public final View root;
    public final TextView lotteryNumTv;
    public final TextView lotteryItemsTv;
    public final ImageView lotteryRedPacketOpenBtn;

    private LotteryFragmentDialBinding(View root) {
        this.root = root;
        this.lotteryNumTv = root.findViewById(R.id.lottery_num_tv);
        this.lotteryItemsTv = root.findViewById(R.id.lottery_items_tv);
        this.lotteryRedPacketOpenBtn = root.findViewById(R.id.lottery_red_packet_open_btn);
    }

    public static LotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LotteryFragmentDialBinding(inflater.inflate(R.layout.lottery_fragment_dial, parent, false));
    }
}
