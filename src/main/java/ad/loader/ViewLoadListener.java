package ad.loader;

import android.view.View;

/** Hears how the load of an ad that comes as a ready view (the union icon) ended. */
public interface ViewLoadListener {
    void onSuccess(View view);

    void onFail(String message);
}
