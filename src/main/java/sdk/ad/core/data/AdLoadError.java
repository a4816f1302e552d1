package sdk.ad.core.data;

/**
 * Why an ad did not load or open: the network's code and message, with the source and code id it came from.
 */
public class AdLoadError {
    public final String code;
    public final String message;
    public final String source;
    public final String codeId;

    public AdLoadError(String code, String message, String source, String codeId) {
        this.code = code;
        this.message = message;
        this.source = source;
        this.codeId = codeId;
    }

    public AdLoadError(String code, String message) {
        this(code, message, "", "");
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdLoadError[" + code + "] " + message;
    }
}
