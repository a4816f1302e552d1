package app.net.bandwidth;

/** The bandwidth quality bands, from no estimate to the fastest. */
public enum WxAccount {
    UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT
}
