/*
 * Holds the boost percentage that the fragment observes, a ScanHolder from the factory, and two
 * coroutine jobs; onCleared cancels each job that is not null, so neither runs past the model's
 * lifetime.
 */
package app.eldatec.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.ui.base.binding.BaseViewModel;

import app.security.ScanHolder;

public final class EldaTecViewModel extends BaseViewModel {
    public final MutableLiveData<Float> percent;
    public final ScanHolder repository;
    public Job job;

    public EldaTecViewModel(ScanHolder repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // percent starts with no value, so observers receive nothing until a value is set.
        this.percent = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        Job currentValueJob = this.valueJob;
        if (currentValueJob != null) {
            currentValueJob.cancel(null);
        }
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
    }

    /**
     * The fragment's observeLoading assigns this field and cancels the job it held before.
     */
    public Job valueJob;
}
