package app.ad.container;

import app.ad.data.VendorAdStatus;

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

  ERROR;

  public final VendorAdStatus toVendorStatus() {
    // The mapping goes by ordinal, so reordering or inserting constants changes it. LOAD_START and
    // LOADING map to null. LOAD_FAILED, SHOW_FAILED and ERROR all map to ERROR.
    int status = AdStatus.this.ordinal();

    if (status == 0) {
      return VendorAdStatus.NORMAL;
    } else if (status == 3) {
      return VendorAdStatus.LOAD_SUCCESS;
    } else if (status == 4) {
      return VendorAdStatus.LOAD_END;
    } else if (status == 5) {
      return VendorAdStatus.SHOW_SUCCESS;
    } else if (status == 6) {
      return VendorAdStatus.CLICK;
    } else if (status == 7) {
      return VendorAdStatus.REWARD;
    } else if (status == 8) {
      return VendorAdStatus.CLOSE;
    } else if (status == 9 || status == 10 || status == 11) {
      return VendorAdStatus.ERROR;
    } else {
      return null;
    }


  }
}
