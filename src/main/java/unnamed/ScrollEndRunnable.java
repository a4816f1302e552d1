/*
 * A runnable that checks whether a list's items fit fully on screen and sets notFullScreen on the
 * LoadMoreModule in target when they do not. Branch 0 reads a LinearLayoutManager from extra, and
 * branch 1 reads a StaggeredGridLayoutManager. The flag is only ever set to true here, never
 * cleared. The comparison is against the adapter's item count.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.list.adapter.base.core.module.LoadMoreModule;

public final class ScrollEndRunnable implements Runnable {
    public final int branch;
    public final Object target;
    public final Object extra;

    public ScrollEndRunnable(int branch, Object target, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (this.branch != 0) {
            if (this.branch != 1) {
                throw null;
            }
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.extra;
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int[] positions = new int[spanCount];
            // Fills one entry per span with that span's last completely visible position.
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(positions);
            LoadMoreModule module = (LoadMoreModule) this.target;
            if (module == null) {
                throw null;
            }
            // largest last completely visible position over all spans, -1 if none
            int last = -1;
            if (!(spanCount == 0)) {
                for (int index = 0; index < spanCount; index++) {
                    int position = positions[index];
                    if (position > last) {
                        last = position;
                    }
                }
            }
            // Example: with 10 items and a largest position of 9, 9 + 1 equals 10, so the flag
            // stays as it is; with a largest position of 6 it is set.
            if (last + 1 != module.adapter.getItemCount()) {
                module.notFullScreen = true;
            }
            return;
        }
        LoadMoreModule module = (LoadMoreModule) this.target;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.extra;
        if (module == null) {
            throw null;
        } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 != module.adapter.getItemCount()) {
            module.notFullScreen = true;
        } else {
            int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // Even when the last item is fully visible, the list counts as not filling the screen
            // unless item 0 is also fully visible.
            if (firstPosition != 0) {
                module.notFullScreen = true;
            }
        }
    }
}
