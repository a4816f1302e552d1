package app.scene.model;

import app.logging.VLog;

/**
 * Tethering control: its callback, the target TetheringHandler reports the platform's tethering
 * callbacks to, logs them under this controller's logger.
 */
public final class TetheringController {

    public VLog.ScopedLogger getLogger() {
        return VLog.scoped("tethering");
    }

    /** The callback target of one tethering request, made by controller. */
    public static final class Callback extends Marker {
        public final TetheringController controller;

        public Callback(TetheringController controller) {
            this.controller = controller;
        }
    }
}
