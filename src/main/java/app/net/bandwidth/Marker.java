/*
 * Declares an interface with no methods, so implementing it adds nothing.
 */
package app.net.bandwidth;

public interface Marker {
}
