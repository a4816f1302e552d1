/*
 * Exposes a single native method that returns a signature string.
 */
package com.brilavan.core.kinetic.jni;

public final class Signature {
    public static native String nativeSignature();
}
