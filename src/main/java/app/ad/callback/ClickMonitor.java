package app.ad.callback;

/**
 * A filter asked with an input that answers with an output, e.g. whether an ad click is let
 * through.
 */
public interface ClickMonitor<I, O> {
    O apply(I input);
}
