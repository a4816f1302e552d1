/*
 * Weighs every value as 1, so a size limit counts entries; the config is ignored.
 */
package net.jalvovia.headers;

import sdk.download.lib.core.downloader.estimate.SizeEstimator;

public class UnitSizeCalculator implements SizeEstimator {
    public UnitSizeCalculator(EstimatorConfig config) {}

    @Override
    public int weigh(long obj) {
        return 1;
    }
}
