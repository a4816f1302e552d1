/*
 * Lifecycle states of an ad load and display, with a mapping onto the SDK's AdLoadStatus for
 * reporting.
 */
package app.ad.container;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;

public enum AdStatus {

  NORMAL,

  LOAD_START,

  LOADING,

  LOAD_SUCCESS,

  LOAD_END,

  SHOW_SUCCESS,

  CLICK,

  REWARD,

  CLOSE,

  LOAD_FAILED,

  SHOW_FAILED,

  ERROR,

  LOAD_TIMEOUT,

  CONTAINER_LOST_FAILED;

  public final AdLoadStatus toVendorStatus() {
    // The mapping goes by ordinal, so it depends on declaration order; for example LOAD_FAILED
    // (9), SHOW_FAILED (10) and ERROR (11) all map to AdLoadStatus.ERROR.
    int status = AdStatus.this.ordinal();

    if (status == 0) {
      return AdLoadStatus.NORMAL;
    } else if (status == 3) {
      return AdLoadStatus.LOAD_SUCCESS;
    } else if (status == 4) {
      return AdLoadStatus.LOAD_END;
    } else if (status == 5) {
      return AdLoadStatus.SHOW_SUCCESS;
    } else if (status == 6) {
      return AdLoadStatus.CLICK;
    } else if (status == 7) {
      return AdLoadStatus.REWARD;
    } else if (status == 8) {
      return AdLoadStatus.CLOSE;
    } else if (status == 9 || status == 10 || status == 11) {
      return AdLoadStatus.ERROR;
    } else {
      // LOAD_START, LOADING, LOAD_TIMEOUT and CONTAINER_LOST_FAILED have no counterpart and yield
      // null, which callers must handle.
      return null;
    }


  }

  /** The app-side status this one is reported as (toVendorStatus under the name the ad-cache callback uses). */
  public final AdLoadStatus getClickMonitor() {
    return toVendorStatus();
  }
}
