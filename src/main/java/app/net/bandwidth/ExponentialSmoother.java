package app.net.bandwidth;

public class ExponentialSmoother {

    public final double alpha;
    /**
     * -1 means no sample yet.
     */
    public double estimate = -1;

    /**
     * History window size: the sample count from which the full alpha factor
     * is applied in the exponential smoothing.
     */
    public final int window;
    public int count;

    public ExponentialSmoother( double alpha ) {
        this.alpha = alpha;
        // Alpha 0.05 gives 20. Alpha 0 never reaches full-alpha smoothing.
        this.window = alpha == 0 ? Integer.MAX_VALUE : (int)Math.ceil( 1.0 / alpha );
    }

}
