package app.webview.browser.client;

import androidx.core.util.Consumer;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

/**
 * Holds what a web client needs to open deep links: the logger it reports through and the handler
 * that receives each URL that is not opened as a deep link.
 */
public final class DeepLinkHandler {
    private static final Logger logger = LogManager.createLogger("DeepLink");

    public final Consumer uriHandler;

    public DeepLinkHandler(Consumer uriHandler) {
        this.uriHandler = uriHandler;
    }

    public Logger getLogger() {
        return logger;
    }
}
