package app.init.lifecycle.callback;

import com.dn.vi.app.base.app.callback.IAppCallback;

import java.util.Comparator;

/**
 * Orders the Application callbacks by ascending priority.
 */
public final class CallbackComparator<T extends IAppCallback> implements Comparator<T> {

    @Override
    public int compare(T a, T b) {
        return Integer.compare(a.getPriority(), b.getPriority());
    }
}
