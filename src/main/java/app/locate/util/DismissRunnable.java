/*
 * Rx Action that sets the shared controller's state to false each time it runs.
 */
package app.locate.util;

import io.reactivex.rxjava3.functions.Action;

public final class DismissRunnable implements Action {
    public final LocateController controller;

    @Override
    public final void run() {
        // This class keeps no state of its own.
        this.controller.state.update(Boolean.FALSE);
    }

    public DismissRunnable(LocateController controller) {
        this.controller = controller;
    }
}
