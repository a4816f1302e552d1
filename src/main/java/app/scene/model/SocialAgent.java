package app.scene.model;

/** The access-point helper HotspotController picks below Android 8 (O). */
public final class SocialAgent {
}
