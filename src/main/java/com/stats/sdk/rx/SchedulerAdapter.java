package com.stats.sdk.rx;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * An Executor that runs each task on an Rx scheduler (for ListenableFuture listeners).
 */
public final class SchedulerAdapter implements Executor {
    private final Scheduler scheduler;

    public SchedulerAdapter(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        scheduler.scheduleDirect(command);
    }
}
