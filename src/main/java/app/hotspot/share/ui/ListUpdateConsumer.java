/*
 * Observes list outcomes and pushes successful ones into the fragment's list adapter. On a success
 * it logs a debug line through the shared view model's logger, reads the adapter from the owner's
 * fragment and submits the success value as the new list; loading and failure outcomes change
 * nothing.
 */
package app.hotspot.share.ui;

import java.util.List;

import app.result.state.Outcome;
import app.ui.adapter.ListAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateConsumer<T> implements Observer {
    public final ListOwner owner;

    @Override
    public void onChanged(Object object) {
        Outcome outcome = (Outcome) object;
        // A null emission throws here before any branch runs.
        Intrinsics.checkNotNullExpressionValue(outcome, "resource");
        HotspotShareFragment fragment;
        if (outcome instanceof Outcome.Success) {
            Outcome success = outcome;
            fragment = this.owner.fragment;
            HotspotShareFragment.getSharedViewModel(fragment).getLogger().debug("update list");
            ListAdapter adapter = (ListAdapter) this.owner.fragment.adapter.getValue();
            Object value = ((Outcome.Success) success).value;
            // The success value is cast to List without a check, so a success holding any other
            // type throws a ClassCastException here.
            adapter.submitList((List) value);
        } else if (outcome instanceof Outcome.Loading) {
            ;
        } else if (outcome instanceof Outcome.Failure) {
            ;
        }
    }

    public ListUpdateConsumer(ListOwner owner) {
        this.owner = owner;
    }
}
