/* Stand-in for the news-content library's page request (com.kits.lib, not served): the content
 * page it gives for an activity, or for a fragment when one is given, is an empty fragment. */
package com.kits.lib.page.request;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

public class ActivityRequest {

    private final Fragment fragment;

    public ActivityRequest(Fragment fragment, Activity activity, boolean preload, boolean force) {
        this.fragment = fragment;
    }

    /** Emits the content page once, then completes. */
    public Observable<Fragment> request() {
        return Observable.fromCallable(() -> fragment != null ? fragment : new Fragment());
    }
}
