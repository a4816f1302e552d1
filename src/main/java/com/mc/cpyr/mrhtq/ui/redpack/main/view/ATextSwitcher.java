/*
 * A TextSwitcher that gets its child views from a TextSwitcherViewFactory built with this switcher, and
 * stores an optional Handler that callers set and read through setHandle and getHandle.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main.view;

import android.content.Context;
import android.os.Handler;
import android.widget.TextSwitcher;

import app.home.weather.ui.TextSwitcherViewFactory;

public final class ATextSwitcher extends TextSwitcher {
    public Handler handler;

    public ATextSwitcher(Context context) {
        super(context, null);
        setFactory(new TextSwitcherViewFactory(this));
    }

    public ATextSwitcher(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setFactory(new TextSwitcherViewFactory(this));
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
