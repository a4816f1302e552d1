package app.core.SocialAgent.media.ClickMonitor;

import java.io.File;
import java.io.IOException;

/** Fetches an image's URL into a local file. */
public interface Loader {
    File load(String url) throws IOException;
}
