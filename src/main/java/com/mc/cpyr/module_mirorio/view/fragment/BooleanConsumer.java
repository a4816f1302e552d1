/*
 * Shared observer that casts each value to Boolean and does nothing more; MirorioFragment attaches
 * it to the scratching flag.
 */
package com.mc.cpyr.module_mirorio.view.fragment;

import androidx.lifecycle.Observer;

public final class BooleanConsumer<T> implements Observer {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer<>();

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
