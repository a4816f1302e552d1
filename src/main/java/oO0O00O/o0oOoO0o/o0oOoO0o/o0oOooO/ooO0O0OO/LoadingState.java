/*
 * Loading marker whose shared INSTANCE is what StateObserver matches by identity.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

public final class LoadingState extends ViewState {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {}
}
