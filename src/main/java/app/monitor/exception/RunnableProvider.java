/*
 * Adapts a Runnable to the raw ValueProvider interface. provide runs the Runnable for its side
 * effect and always returns null.
 */
package app.monitor.exception;

public final class RunnableProvider implements ValueProvider {
    public final Runnable runnable;

    public RunnableProvider(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object provide() {
        runnable.run();
        return null;
    }
}
