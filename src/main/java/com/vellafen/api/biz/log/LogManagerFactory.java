/*
 * Function0 that builds a new LogManager on each invoke. INSTANCE seeds LogManager.lazyInstance,
 * so the singleton is created on first access.
 */
package com.vellafen.api.biz.log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogManagerFactory extends Lambda implements Function0 {
    @Override
    public LogManager invoke() {
        return new LogManager();
    }

    public LogManagerFactory() {
        super(0);
    }

    public static final LogManagerFactory INSTANCE = new LogManagerFactory();
}
