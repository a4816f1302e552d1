package ads.video;

import android.util.Log;
import android.view.View;

import ad.agent.AdRequestHolder;

public class PlaqueCloseListener implements View.OnClickListener {
    public final ExpressAdEntry entry;
    public final ExpressAdEntry.AdEventListener listener;

    public PlaqueCloseListener(ExpressAdEntry adEntry, ExpressAdEntry.AdEventListener adEventListener) {
        this.entry = adEntry;
        this.listener = adEventListener;
    }

    @Override
    public void onClick(View view) {
        // The dialog is cancelled before the close is reported. Closed is always reported before
        // finished, and listener must be an AdRequestHolder.
        entry.dialog.cancel();
        AdRequestHolder holder = (AdRequestHolder) this.listener;
        holder.adParam.onClosed();
        holder.adParam.onFinished();
        Log.i("EvtevelNewAgent", "Plaque onAdClose");
    }
}
