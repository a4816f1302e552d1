/*
 * Function0 singleton that returns a new ScratchAnimator each time it is invoked. MirorioFragment
 * passes it to LazyKt.lazy, so its scratchDataLazy builds one ScratchAnimator on first access.
 */
package com.mc.cpyr.module_mirorio.view.fragment;

import app.main.game.common.widget.ScratchAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScratchDataFactory extends Lambda implements Function0 {
    public static final ScratchDataFactory INSTANCE = new ScratchDataFactory();

    public ScratchDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ScratchAnimator();
    }
}
