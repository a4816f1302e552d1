package app.galrivia;

/**
 * Handle returned by {@link WallpaperSdk#getWallpaperRes()}.
 */
public interface WallpaperHandle {

    Handle constants = Handle.INSTANCE;

    final class Handle {
        public static final Handle INSTANCE = new Handle();

        /** Returned by {@link SdkDelegate} when no SDK provides a handle. */
        public static final WallpaperHandle NO_OP = new NoOpHandle();

        /**
         * Has no members, so the single NO_OP instance carries no state and can be shared.
         */
        public static final class NoOpHandle implements WallpaperHandle {

        }
    }
}
