package app.core.sdk.ad.loader.result.model;

/**
 * The states an ad goes through; the ad dialog and its listeners match them by ordinal (3 shown,
 * 4 clicked, 6 closed, 7 error), so the order is fixed.
 */
public enum AdLoadStatus {
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILED,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR
}
