package sdk.download.lib.core.downloader.estimate;

/** Weighs an entry of the given size. */
public interface SizeEstimator {
    int weigh(long size);
}
