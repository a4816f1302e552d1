/*
 * State that carries an error message, which may be null.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

public final class ErrorState extends ViewState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
