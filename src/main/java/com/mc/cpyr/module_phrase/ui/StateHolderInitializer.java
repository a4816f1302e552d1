/*
 * Serves as the shared Function0 singleton whose invoke creates the AdViewHelper held lazily by
 * PhraseFragment's stateHolder.
 */
package com.mc.cpyr.module_phrase.ui;

import com.app.idiom.common.helper.AdViewHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 创建广告 View 辅助对象。 */
public final class StateHolderInitializer extends Lambda implements Function0 {
    public static final StateHolderInitializer INSTANCE = new StateHolderInitializer();

    @Override
    public Object invoke() {
        return new AdViewHelper();
    }

    public StateHolderInitializer() {
        super(0);
    }
}
