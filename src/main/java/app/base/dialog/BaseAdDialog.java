package app.base.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Dialog that hands its result to the caller: showForResult shows it and gives an Observable that
 * emits the result set with setResult once, when the dialog is dismissed. Without a result set, it
 * completes without emitting.
 */
public abstract class BaseAdDialog<T> extends DialogFragment {
    private final PublishSubject<T> resultSubject = PublishSubject.create();
    private T result;

    public final void setResult(T result) {
        this.result = result;
    }

    public Observable<T> showForResult(FragmentManager manager, String tag) {
        show(manager, tag);
        return this.resultSubject.take(1);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.result != null) {
            this.resultSubject.onNext(this.result);
        }
        this.resultSubject.onComplete();
    }
}
