package app.core.sdk.ad.loader.result.model;

/**
 * The states an ad goes through; the ad dialog and its listeners match them by ordinal (3 shown,
 * 4 clicked, 5 reward, 6 closed, 7 error), so the order is fixed. The core's session statuses map
 * onto these through app.ad.container.AdStatus.toVendorStatus.
 */
public enum AdLoadStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR
}
