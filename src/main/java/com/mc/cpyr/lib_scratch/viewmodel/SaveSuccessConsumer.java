package com.mc.cpyr.lib_scratch.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

/** The scratch day was saved; nothing more to do. */
public final class SaveSuccessConsumer implements Consumer<Object> {
    public static final SaveSuccessConsumer INSTANCE = new SaveSuccessConsumer();

    @Override
    public void accept(Object saved) {
    }
}
