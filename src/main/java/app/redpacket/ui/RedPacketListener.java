/*
 * Dialog listener that stores false under the key 红包 on confirm and does nothing on dismiss.
 */
package app.redpacket.ui;

import app.common.listener.DialogListener;
import app.zenretra.store.KvPrefs;

public final class RedPacketListener implements DialogListener {

    @Override
    public void onConfirm() {
        KvPrefs.INSTANCE.putBoolean("红包", false);
    }

    @Override
    public void onDismiss() {
    }

}
