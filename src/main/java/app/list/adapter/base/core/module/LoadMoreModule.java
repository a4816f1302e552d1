package app.list.adapter.base.core.module;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's load-more state as ScrollEndRunnable reads it: the list's adapter, and whether the
 * items fill less than the whole screen.
 */
public final class LoadMoreModule {
    public final RecyclerView.Adapter<?> adapter;
    public boolean notFullScreen;

    public LoadMoreModule(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
