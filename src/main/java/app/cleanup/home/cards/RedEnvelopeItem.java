package app.cleanup.home.cards;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.cleanup.scenes.SceneIcons;
import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

/**
 * Overrides the icon and activation too; both completion texts are empty and no click tag is
 * given.
 */
public final class RedEnvelopeItem extends CleanCardBase {

    @Override
    public SceneInfo buildCard() {
        return new SceneInfo(
                29,
                "red_envelope",
                "领取清理红包",
                "你有大额红包待领取",
                "",
                "领取红包",
                "",
                "",
                null,
                256
        );
    }

    @Override
    public int getIconRes() {
        return SceneIcons.scenes_icon_guide_red_envelope;
    }

    @Override
    public boolean onActivate(Context context) {
        Intent intent = new Intent("wifi_action_money");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // Mask 1 leaves finishActivation's first argument at its default value.
        CleanCardBase.finishActivation$default(this, null, 1, null);
        return true;
    }

}
