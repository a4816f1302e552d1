/*
 * Lists the two ways errors are handled: discarding or recovering.
 */
package app.log;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
