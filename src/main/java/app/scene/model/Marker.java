package app.scene.model;

/**
 * Callback target handed to {@link TetheringHandler}.
 */
public abstract class Marker {}
