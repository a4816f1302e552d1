/*
 * Queue that holds Runnables until its owner's lifecycle is RESUMED. enqueue adds a task under the
 * list lock and drains at once if the owner is already resumed. Otherwise QueueObserver,
 * registered on the owner's lifecycle by the constructor, drains when onResume arrives. A drain
 * runs tasks in FIFO order on the calling thread until the list is empty, and isDraining lets only
 * one drain run at a time.
 */
package app.init.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.drakeet.purewriter.ObscureDefaultLifecycleObserver;
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleTaskQueue {

    public final LinkedList<Runnable> pendingTasks;

    public final LifecycleOwner owner;

    public final AtomicBoolean isDraining;

    public final QueueObserver observer;

    public final boolean isResumed() {
        Lifecycle lifecycleOwner = owner.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycleOwner, "lifecycleOwner.lifecycle");
        // The lifecycle must be a LifecycleRegistry for this cast. RESUMED is the last state, so a
        // result of 0 or more means exactly RESUMED.
        return ((LifecycleRegistry) lifecycleOwner).getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
    }

    public final void enqueue(Runnable run) {
        Intrinsics.checkParameterIsNotNull(run, "run");
        synchronized(pendingTasks) {
            pendingTasks.add(run);
        }
        if(isResumed())
            drainTasks();
    }

    public final void drainTasks() {
        // only one drain runs at a time
        if(!isDraining.compareAndSet(false, true))
            return;

        var isEmpty = false;
        synchronized(pendingTasks) {
            isEmpty = pendingTasks.isEmpty();
        }

        if(!isEmpty) {
            Runnable task;
            // The lock is taken only to poll and is released before a task runs, so a task may
            // enqueue more. Those new tasks are picked up by this same loop, because the nested
            // drain returns at the compareAndSet.
            while(true) {
                try {
                    synchronized(pendingTasks) {
                        task = pendingTasks.poll();
                    }
                } catch(Exception e) {
                    // A failed poll counts as an empty queue and ends the drain.
                    task = null;
                }

                if(task == null)
                    break;

                try {
                    task.run();
                } catch(Throwable t) {
                    // The flag is cleared before rethrowing so later drains aren't locked out. The
                    // failed task is already removed, and the rest stay queued.
                    isDraining.set(false);
                    throw t;
                }
            }
        }

        isDraining.compareAndSet(true, false);
    }

    public final void observeLifecycle(LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycleOwner.lifecycle");
        QueueObserver observer = this.observer;
        Intrinsics.checkParameterIsNotNull(lifecycle, "$this$addObserver");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // The observer is registered through a wrapper. lifecycleRef holds the lifecycle weakly,
        // so the observer does not keep it alive.
        ObscureDefaultLifecycleObserverWrapper observerWrapper = new ObscureDefaultLifecycleObserverWrapper(observer);
        lifecycle.addObserver(observerWrapper);
        this.observer.lifecycleRef = new WeakReference<>(lifecycle);
    }

    public LifecycleTaskQueue(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.owner = lifecycleOwner;
        this.pendingTasks = new LinkedList<>();
        this.isDraining = new AtomicBoolean(false);
        this.observer = new QueueObserver();
        // This call comes last because observeLifecycle registers this.observer, which must
        // already exist.
        this.observeLifecycle(this.owner);
    }

    /**
     * Only onResume acts; the other callbacks just check their argument.
     */
    public final class QueueObserver implements ObscureDefaultLifecycleObserver {

        public WeakReference<Lifecycle> lifecycleRef;

        @Override
        public void onResume(LifecycleOwner owner) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
            LifecycleTaskQueue.this.drainTasks();
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
        }

    }
}
