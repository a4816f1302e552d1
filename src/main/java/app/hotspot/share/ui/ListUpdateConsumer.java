package app.hotspot.share.ui;

import java.util.List;

import app.result.state.Outcome;
import app.ui.adapter.ListAdapter;
import o00oo0o0.O000000O.o0oo000O;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

/**
 * On success, the adapter's list is replaced with the outcome's value. Loading and failure leave
 * the shown list unchanged.
 */
public final class ListUpdateConsumer<T> implements o0oo000O {
    public final ListOwner owner;

    @Override
    public void O00O000(Object object) {
        Outcome outcome = (Outcome) object;
        ooO0O0OO.O00O000(outcome, "resource");
        HotspotShareFragment fragment;
        if (outcome instanceof Outcome.Success) {
            Outcome success = outcome;
            fragment = this.owner.fragment;
            HotspotShareFragment.getSharedViewModel(fragment).getLogger().debug("update list");
            // Both casts throw ClassCastException if the adapter or the success value has an
            // unexpected type.
            ListAdapter adapter = (ListAdapter) this.owner.fragment.adapter.getValue();
            Object value = ((Outcome.Success) success).value;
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
