/*
 * Ready marker whose shared INSTANCE is what StateObserver matches by identity.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

public final class ReadyState extends ViewState {
    public static final ReadyState INSTANCE = new ReadyState();

    public ReadyState() {}
}
