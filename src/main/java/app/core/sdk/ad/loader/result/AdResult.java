package app.core.sdk.ad.loader.result;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;

/**
 * One step of an ad: what it is about, its status and a message.
 */
public final class AdResult<T> {

    public final T data;

    public final AdLoadStatus status;

    public final String message;

    public AdResult(T data, AdLoadStatus status, String message) {
        this.data = data;
        this.status = status;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdResult(data=" + data + ", status=" + status + ", message=" + message + ")";
    }
}
