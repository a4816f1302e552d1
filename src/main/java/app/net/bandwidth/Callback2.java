/*
 * Declares a callback type with no methods; FetchTask casts it to ResultHandler.
 */
package app.net.bandwidth;

public interface Callback2 {
}
