package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * Carries a code and a message, with a payload of type T in data.
 */
public class ApiResponse<T> {
    @ooO00("code")
    public int code;
    @ooO00("message")
    public String message;
    @ooO00("data")
    public T data;
}
