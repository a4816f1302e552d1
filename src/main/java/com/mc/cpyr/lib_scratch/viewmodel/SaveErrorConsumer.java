package com.mc.cpyr.lib_scratch.viewmodel;

import app.logging.VLog;
import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed save of the scratch day under the view model's name. */
public final class SaveErrorConsumer<T> implements Consumer<Throwable> {
    public final MirorioViewModel viewModel;

    public SaveErrorConsumer(MirorioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        VLog.scoped(viewModel.getClass().getSimpleName()).e("save scratch data", error);
    }
}
