package com.common.lib.core.handler;

/**
 * The owner of a SafeHandler; work for an owner that is finishing is dropped.
 */
public interface HandlerOwner {

    boolean isFinishing();
}
