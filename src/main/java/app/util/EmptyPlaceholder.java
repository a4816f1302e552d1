/*
 * Declares an empty class with no fields or behavior of its own.
 */
package app.util;

public class EmptyPlaceholder {
}
