/*
 * Finishes the activity that hosts the city management fragment when the back control is clicked.
 */
package app.ui.city.listener;

import android.app.Activity;
import android.view.View;

import com.mc.cpyr.mrhtq.ui.city.CityManagementFragment;

public final class CityBackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // getActivity() returns null when the fragment is detached, so the instanceof check leaves
        // activity null and the click then does nothing.
        Object activity = this.fragment.getActivity();
        if (!(activity instanceof Activity)) {
            activity = null;
        }
        Activity activity2 = (Activity) activity;
        if (activity2 != null) {
            activity2.finish();
        }
    }

    public CityBackClickListener(CityManagementFragment fragment) {
        this.fragment = fragment;
    }

    public final CityManagementFragment fragment;
}
