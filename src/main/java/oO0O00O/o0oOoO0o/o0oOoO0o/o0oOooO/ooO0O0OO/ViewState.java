/*
 * Abstract root of the values posted to BaseViewModel.events.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

public abstract class ViewState {
    public ViewState() {}
}
