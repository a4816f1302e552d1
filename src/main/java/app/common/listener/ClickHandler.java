package app.common.listener;

import android.view.View;

/**
 * Handles a click; fromThrottle tells a click let through a click throttle. Returns true when the
 * click is consumed, e.g. so a guide closes.
 */
public interface ClickHandler {

    boolean handleClick(View view, boolean fromThrottle);
}
