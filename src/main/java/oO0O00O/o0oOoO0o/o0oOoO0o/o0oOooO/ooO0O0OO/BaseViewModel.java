/*
 * View model base that holds a collection in disposables and exposes events as a MutableLiveData
 * of ViewState, which BaseFragment observes through StateObserver. The static track overload
 * launches a block wrapped in LaunchBlock. Its mask bits substitute defaults for the context and
 * error-handler arguments. onCleared logs the class name and then calls into disposables.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.common.base.ClickMonitor;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<ViewState> events = new MutableLiveData<>();

    public final void track(Disposable disposable) {
        // A null disposable is skipped rather than added.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Launches block in the view model's scope; bit 1 of mask selects the
     * default context, bit 2 the default error handler.
     */
    public static void track(BaseViewModel viewModel, CoroutineContext context, Function1 onError, Function2 block,
            int mask, Object marker) {
        CoroutineContext coroutineContext;
        // With mask 3, the context becomes EmptyCoroutineContext and onError becomes null; with
        // mask 0, both given arguments are kept.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        } else {
            coroutineContext = context;
        }
        if ((mask & 2) != 0) {
            onError = null;
        }
        // The context selected above, not the raw context argument, is what reaches the launch
        // call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), coroutineContext, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) new ClickMonitor(viewModel, block, onError)::execute);
    }

    @Override
    public void onCleared() {
        // Logged under the subclass's simple name, so the log shows which view model was cleared.
        Log.i(getClass().getSimpleName(), "onCleared: ");
        disposables.clear();
    }
}
