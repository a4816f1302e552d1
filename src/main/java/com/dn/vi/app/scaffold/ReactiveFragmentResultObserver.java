package com.dn.vi.app.scaffold;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

/**
 * Fragment results as an Observable: the results that the pages of a fragment manager set under a request key,
 * while the owner is started, until the subscription ends.
 */
public class ReactiveFragmentResultObserver {

    public Observable<Bundle> observeResult(FragmentManager manager, String requestKey, LifecycleOwner owner) {
        return Observable.create(emitter -> {
            manager.setFragmentResultListener(requestKey, owner, (key, result) -> emitter.onNext(result));
            emitter.setCancellable(() -> manager.clearFragmentResultListener(requestKey));
        });
    }
}
