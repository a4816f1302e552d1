/*
 * Supplies card data and behaviour: getInfo gives number 29, empty result texts and no event name,
 * getIconRes picks a drawable, and onActivate sends a broadcast.
 */
package app.cleanup.home.cards;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.scenes.R;
import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class RedEnvelopeItem extends CleanCardBase {

    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(
                29,
                "red_envelope",
                "领取清理红包",
                "你有大额红包待领取",
                "",
                "领取红包",
                "",
                "",
                null
        );
    }

    @Override
    public int getIconRes() {
        // Overrides the inherited icon with a drawable from the scenes resources.
        return R.drawable.scenes_icon_guide_red_envelope;
    }

    @Override
    public boolean onActivate(Context context) {
        // The action string must match whatever receiver is registered for it, or the broadcast
        // reaches nobody.
        Intent intent = new Intent("wifi_action_money");
        // LocalBroadcastManager delivers only to receivers registered within this app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // Activation is marked finished at once, since no cleanup runs here.
        finishActivation();
        return true;
    }

}
