/* Stand-in for drakeet's ObscureDefaultLifecycleObserver library (com.drakeet.purewriter, not on Maven
 * Central): a lifecycle observer interface whose callbacks do nothing unless overridden. */
package com.drakeet.purewriter;

import androidx.lifecycle.LifecycleOwner;

public interface ObscureDefaultLifecycleObserver {

    default void onCreate(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
