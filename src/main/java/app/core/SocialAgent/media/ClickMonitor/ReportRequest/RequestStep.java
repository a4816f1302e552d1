package app.core.SocialAgent.media.ClickMonitor.ReportRequest;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ImageRequest;

/** One step of an image request, run in queue order by RequestRunnable. */
public interface RequestStep {
    String getName();

    void execute(ImageRequest request) throws Exception;
}
