/*
 * A TextSwitcher that gets its child views from a TextViewFactory built with this switcher, and
 * stores an optional Handler that callers set and read through setHandle and getHandle.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main.view;

import android.content.Context;
import android.os.Handler;
import android.widget.TextSwitcher;

import com.weather.app.feature.main.view.switcher.factory.TextViewFactory;

public final class ATextSwitcher extends TextSwitcher {
    public Handler handler;

    public ATextSwitcher(Context context) {
        super(context, null);
        setFactory(new TextViewFactory(this));
    }

    public final Handler getHandle() {
        return this.handler;
    }

    public final void setHandle(Handler handler) {
        this.handler = handler;
    }

    public final void setStop(boolean stop) {
    }
}
