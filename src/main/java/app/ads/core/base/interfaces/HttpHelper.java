package app.ads.core.base.interfaces;

/** The SDK's HTTP connection helpers (HttpUtils). */
public interface HttpHelper {
}
