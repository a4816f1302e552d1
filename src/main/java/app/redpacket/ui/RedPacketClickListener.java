/*
 * Click handler that switches the tab activity to the tab named 红包 and returns true for every
 * click, whatever the throttle flag is.
 */
package app.redpacket.ui;

import android.view.View;

import app.tabs2.TabActivity;

import app.common.listener.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class RedPacketClickListener implements ClickHandler {

    public final TabActivity redPacketHelper;

    public RedPacketClickListener(TabActivity tabActivity) {
        this.redPacketHelper = tabActivity;
    }

    @Override
    public boolean handleClick(View view, boolean fromThrottle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TabActivity.selectTabByName(this.redPacketHelper, "红包");
        return true;
    }
}
