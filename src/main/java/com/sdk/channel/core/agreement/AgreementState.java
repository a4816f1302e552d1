package com.sdk.channel.core.agreement;

/**
 * The agreement style that the config server gave: -1 until one came; loaded once a request was answered.
 */
public final class AgreementState {

    private static final AgreementState instance = new AgreementState();

    public volatile int cachedValue = -1;

    public volatile boolean loaded;

    public static AgreementState getInstance() {
        return instance;
    }

    /** Hears the style, -1 when the server knows none. */
    public interface Callback {
        void onResult(int status);
    }
}
