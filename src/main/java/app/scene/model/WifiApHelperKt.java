package app.scene.model;

/** The access-point helper HotspotController picks from Android 8 (O) on. */
public final class WifiApHelperKt {
}
