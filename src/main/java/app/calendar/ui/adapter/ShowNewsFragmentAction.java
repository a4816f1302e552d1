/*
 * Callback that takes a news fragment and adds it to the calendar_news container with a fade
 * transition. The transaction goes through the parent fragment manager of the calendar fragment.
 */
package app.calendar.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tool.calendar.ui.CalendarFragment;

import com.calendar.core.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNewsFragmentAction extends Lambda<Unit> implements Function1<Fragment, Unit> {
    public final CalendarFragment fragment;

    @Override
    public Unit invoke(Fragment newsFragment) {
        Intrinsics.checkNotNullParameter(newsFragment, "it");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        // This uses add, not replace, so each call puts another fragment into the container. The
        // tag is null, so the fragment cannot be looked up by tag later.
        transaction.add(R.id.calendar_news, newsFragment, null);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commit runs the transaction later, not right away. The transaction is not added to the
        // back stack, so Back does not remove the fragment.
        transaction.commit();
        return Unit.INSTANCE;
    }

    public ShowNewsFragmentAction(CalendarFragment calendarFragment) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.fragment = calendarFragment;
    }
}
