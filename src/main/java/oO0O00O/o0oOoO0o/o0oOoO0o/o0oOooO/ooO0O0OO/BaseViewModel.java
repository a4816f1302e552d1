/*
 * View model base that holds a collection in disposables and exposes events as a MutableLiveData
 * of ViewState, which BaseFragment observes through StateObserver. The static track overload
 * launches a block wrapped in LaunchBlock. Its mask bits substitute defaults for the context and
 * error-handler arguments. onCleared logs the class name and then calls into disposables.
 */
package oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BaseViewModel extends ViewModel {
    public final ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o disposables = new ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o();
    public final MutableLiveData<ViewState> events = new MutableLiveData<>();

    public final void track(ooOoO00O.o0oOoO0o.o0oOoO0o.ooO00.o0oOooO disposable) {
        // A null disposable is skipped rather than added.
        if (disposable != null) {
            disposables.o0oOooO(disposable);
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
        ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.oo000o0O(MediaSessionCompat.ooOOooOo(viewModel), coroutineContext, null,
                new LaunchBlock(viewModel, block, null, null), 2, null);
    }

    @Override
    public void onCleared() {
        // Logged under the subclass's simple name, so the log shows which view model was cleared.
        Log.i(getClass().getSimpleName(), "onCleared: ");
        disposables.O00O000();
    }
}
