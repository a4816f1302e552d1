package app.kits.core.config.textscale;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the app-wide text scale (1 is the normal size) that the text-scale views follow.
 */
public final class TextScaleManager {
    private static final TextScaleManager instance = new TextScaleManager();

    private final MutableLiveData<Float> scaleObservable = new MutableLiveData<>(1f);

    private TextScaleManager() {
    }

    public static TextScaleManager getInstance() {
        return instance;
    }

    public MutableLiveData<Float> getScaleObservable() {
        return scaleObservable;
    }
}
