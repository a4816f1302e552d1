package app.view;

/**
 * A loaded native ad that waits for its container's first layout (AdLayoutChangeListener): told once
 * the view is laid out, then rendered.
 */
public interface LoadedAd {
    void onViewLaidOut();

    void render();
}
