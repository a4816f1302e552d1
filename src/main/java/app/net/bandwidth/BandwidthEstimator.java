package app.net.bandwidth;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Smooths measured bandwidth samples and maps the estimate to a coarse quality.
 * The reported quality only changes once a new quality has been stable for several samples.
 */
public class BandwidthEstimator {

/**
 * Alpha 0.05 gives a window of 20 samples. After that, each new sample weighs 0.05 in the
 * log-domain average.
 */
public final ExponentialSmoother smoother = new ExponentialSmoother( 0.05 );

/**
 * Starts UNKNOWN, which has no band, so the first stable quality is published without the
 * hysteresis check.
 */
public final AtomicReference<WxAccount> currentQuality = new AtomicReference<WxAccount>( WxAccount.UNKNOWN );
public AtomicReference<WxAccount> lastQuality;
public volatile boolean switching = false;
/**
 * Starts at 0, so the first switch is checked on the fifth sample after it begins. Later switches
 * restart from 1 and are checked on the fourth.
 */
public int pendingCount;
public final ArrayList<QualityListener> listeners = new ArrayList<QualityListener>();

private BandwidthEstimator()
{}

public interface QualityListener
{
    void onQualityChanged( WxAccount newQuality );
}

/**
 * Returns the coarse bandwidth quality based on the current signal.
 */
public synchronized WxAccount getQuality() {
    if ( smoother == null )
    {
        return WxAccount.UNKNOWN;
    }
    try {
        final double kbps = smoother.estimate;
        // The estimate is -1 until the first sample, and -1 maps to UNKNOWN.
        if ( kbps < 0 )
            return WxAccount.UNKNOWN;
        // These thresholds must match POOR_BOUNDARY, MODERATE_BOUNDARY and GOOD_BOUNDARY used by
        // the switch check.
        if ( kbps < 150 )
            return WxAccount.POOR;
        if ( kbps < 550 )
            return WxAccount.MODERATE;
        if ( kbps < 2000 )
            return WxAccount.GOOD;
        return WxAccount.EXCELLENT;
    }
    catch( Throwable t ) { t.printStackTrace(); }
    return WxAccount.UNKNOWN;
}

public static class InstanceHolder{
    public final static BandwidthEstimator INSTANCE = new BandwidthEstimator();
}
public static BandwidthEstimator getInstance(){
    return InstanceHolder.INSTANCE;
}

/**
 * Number of samples of a pending quality after which a switch to it is checked.
 */
private final static double maxRetry = 5;

/**
 * Samples with a lower bitrate are skipped.
 */
private final static double MIN = 3;
private final static double POOR_BOUNDARY = 150;
private final static double MODERATE_BOUNDARY = 550;
private final static double GOOD_BOUNDARY = 2000;

/**
 * EXCELLENT has no upper band. 1.25 times this value is still a finite double, so the estimate
 * never clears it.
 */
private final static double LIMIT = Float.MAX_VALUE;

/**
 * Adds a sample of {@code bytesLength} bytes transferred in {@code duration},
 * updates the smoothed estimate and switches the quality once the change is stable.
 */
synchronized public void recordSample( final long bytesLength, final long duration ) {

    // This runs before the zero check. Double division by zero gives Infinity or NaN instead of
    // throwing, and the check below discards it.
    final double bitrate = bytesLength * 1.0 / duration * 8;

    // Rejecting rates under 3 also rejects zero and negative rates, so log(bitrate) stays finite.
    if ( duration == 0 || bitrate < MIN ){
        return;
    }

    try {

        final ExponentialSmoother s = this.smoother;
        final double alpha = 1.0 - s.alpha;
        final double kilobps;

        // The estimate averages logarithms, so it is a weighted geometric mean of the samples.
        if ( s.count > s.window ) {
            kilobps = Math.exp( Math.log( s.estimate ) * alpha + Math.log( bitrate ) * s.alpha );
            // log( kilobps ) = log( s.estimate ) * alpha + log( bitrate ) * s.alpha
        }
        else if ( s.count > 0 ) {
            // With alpha 0.05, the second sample weighs 1 − 0.95·1/2 = 0.525. The 21st weighs 1 −
            // 0.95·20/21 ≈ 0.095.
            double newAlpha = alpha * s.count / ( 1.0 + s.count );
            double newBeta = 1.0 - newAlpha;
            kilobps = Math.exp( Math.log( s.estimate ) * newAlpha + Math.log( bitrate ) * newBeta );
            // log( kilobps ) = log( s.estimate ) * newAlpha + log( bitrate ) * newBeta
        }
        else {
            /* This is the very first sample. */
            kilobps = bitrate;
        }
        s.estimate = kilobps;
        ++s.count;

        // This uses the estimate just stored. The monitor is reentrant, so this nested
        // synchronized call does not block.
        final WxAccount newQuality = getQuality();

        if ( switching ) {
            pendingCount++;
            // See if the new quality is still this new quality
            if ( newQuality != lastQuality.get() ) {
                // Not a stable change, go back to the current quality
                switching = false;
                // The count goes back to 1, and the return below stops this sample from starting a
                // new switch.
                pendingCount = 1;
            }
            // If the band check fails, switching stays on and every later matching sample re-runs
            // the check.
            if ( pendingCount >= maxRetry ) {
                boolean ok = false;
                if ( this.smoother != null ) try {

                    final WxAccount current = this.currentQuality.get();
                    // From GOOD (550–2000), a switch needs an estimate above 2500 or below 440.
                    double target_Beta = 1.25d;
                    double start_Alpha = 0.8d;
                    double quaity_Limit = LIMIT;
                    double  current_start = MODERATE_BOUNDARY;
                    switch ( current ) {
                        case POOR:
                            current_start = 0;
                            quaity_Limit = POOR_BOUNDARY;
                            break;
                        case MODERATE:
                            current_start = POOR_BOUNDARY;
                            quaity_Limit = MODERATE_BOUNDARY;
                            break;
                        case GOOD:
                            current_start = MODERATE_BOUNDARY;
                            quaity_Limit = GOOD_BOUNDARY;
                            break;
                        case EXCELLENT:
                            current_start = GOOD_BOUNDARY;
                            quaity_Limit = LIMIT;
                            break;
                        default:
                            // No band for the current quality: switch right away
                            ok = true;
                            break;
                    }


                    // Here the estimate's quality equals lastQuality, because a mismatch above
                    // resets pendingCount to 1.
                    double bw = this.smoother.estimate;
                    if ( bw > quaity_Limit ) {
                        // Above the current band: switch only if clearly above it
                        if ( bw > quaity_Limit * target_Beta ){
                            ok = true;
                        }
                    }
                    else {
                        // Otherwise switch only if clearly below the current band
                        if ( bw < current_start * start_Alpha ) {
                            ok = true;
                        }
                    }
                }
                catch( Throwable t ) { t.printStackTrace(); }

                if ( ok ) {
                    switching = false;
                    pendingCount = 1;
                    // Listeners run on the sampling thread while the estimator is locked. One that
                    // throws stops the rest from being notified.
                    currentQuality.set( lastQuality.get() );
                    try {
                        final int sz = listeners.size();
                        for ( int i = 0; i < sz; i++ )
                            listeners.get( i ).onQualityChanged( currentQuality.get() );
                    }
                    catch( Throwable t ) { t.printStackTrace(); }
                }
            }
            return;
        }
        if ( currentQuality.get() != newQuality ) {
            // Potential quality change. Start counting
            switching = true;
            // This holds the candidate quality that the next samples must confirm.
            lastQuality = new AtomicReference<WxAccount>( newQuality );
        }
    }
    catch ( Throwable t ) {
        /* Ignore */
    }
}

}
