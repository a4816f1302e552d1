/*
 * Immutable response holder with a code, an optional message and optional content, compared and
 * hashed by all three fields.
 */
package app.ui.model;

import java.util.Objects;

/**
 * msg和t可以为空
 */
public final class ResponseLiveData<T> {
    public final int code;
    public final String msg;
    public final T t;

    /**
     * Takes a default mask: when bit 2 is set, as with mask 2 or 3, the message becomes null, and
     * with mask 1 it is kept. The content argument is not stored, so t is always null here.
     */
    public ResponseLiveData(int code, String msg, Object t, int defaultMask) {
        String message = (defaultMask & 2) != 0 ? null : msg;
        this.code = code;
        this.msg = message;
        this.t = null;
    }

    /** A response without content. */
    public ResponseLiveData(int code, String msg) {
        this(code, msg, null);
    }

    public ResponseLiveData(int code, String msg, T t) {
        this.code = code;
        this.msg = msg;
        this.t = t;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ResponseLiveData) {
                ResponseLiveData other = (ResponseLiveData) o;
                if (code == other.code && Objects.equals(msg, other.msg)
                        && Objects.equals(t, other.t)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31, counting nulls as 0: code 1 with a null message and
        // null content gives (1*31+0)*31+0 = 961.
        int result = code * 31;
        String message = msg;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        T value = this.t;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ResponseLiveData(code=" + code + ", msg=" + msg + ", t=" + t + ")";
    }
}
