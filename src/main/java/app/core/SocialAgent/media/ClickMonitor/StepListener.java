package app.core.SocialAgent.media.ClickMonitor;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ImageRequest;

/** Hears each step of a request start and end, by the step's name. */
public interface StepListener {
    void onStepStart(String name, ImageRequest request);

    void onStepEnd(String name, ImageRequest request);
}
