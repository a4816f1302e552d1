package sdk.ad.core.data;

public enum OpenResult {
    SUCCESS,
    FAIL
}
