/*
 * Click listener whose handler does nothing, for views that need a listener but no click action.
 */
package ad.nativead.callback;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
