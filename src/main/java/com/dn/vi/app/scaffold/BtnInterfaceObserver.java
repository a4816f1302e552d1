package com.dn.vi.app.scaffold;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.locate.util.LocateController;
import app.process.FragmentUtil;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The result of a page shown in a container: show() adds the page and hands back its result,
 * which the page gives through dispatch() (a button's "which" or a status) as it goes away.
 */
public final class BtnInterfaceObserver extends ReactiveFragmentResultObserver {

    private final Fragment owner;

    private final PublishSubject<Integer> results = PublishSubject.create();

    public BtnInterfaceObserver(Fragment owner) {
        this.owner = owner;
    }

    /** The results of the page that the located-city controller works for. */
    public BtnInterfaceObserver(LocateController controller) {
        this(controller.page);
    }

    /**
     * Adds fragment to the container; the Observable gives the page's one result.
     */
    public Observable<Integer> show(FragmentManager manager, int containerId, String tag, Fragment fragment) {
        FragmentUtil.instance.showFragment(manager, fragment, containerId, tag);
        return results.take(1);
    }

    /**
     * Takes the page away and gives its result.
     */
    public void dispatch(int result) {
        if (owner.isAdded()) {
            owner.getParentFragmentManager().beginTransaction().remove(owner).commitAllowingStateLoss();
        }
        results.onNext(result);
    }

    /** Gives the page's result as a button would (-1 positive, -2 negative). */
    public void setState(int result) {
        dispatch(result);
    }
}
