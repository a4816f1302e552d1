/*
 * Declares an abstract Resource implementation with no members, left to subclasses.
 */
package app.net.bandwidth;

public abstract class BaseResource implements Resource {
}
