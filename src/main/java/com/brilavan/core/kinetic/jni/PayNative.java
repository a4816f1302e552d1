/*
 * Declares native hooks to initialize payment and to place an order.
 */
package com.brilavan.core.kinetic.jni;

public final class PayNative {
    public static native void init();

    public static native void orderPay(int orderId, int productId, int price, String channel);
}
