/*
 * Each invoke call builds a new NetworkCheckAdapter that renders MenuItem entries through
 * MenuAdapter with the menu row layout.
 */
package app.home.weather.ui;

import org.jetbrains.annotations.NotNull;

import app.multitype.adapter.NetworkCheckAdapter;
import app.ui.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuProvider extends Lambda implements Function0 {
    /**
     * Shared instance: the class holds no state, so one object can serve every caller.
     */
    public static final MenuProvider instance = new MenuProvider();
    public MenuProvider() {
        super(0);
    }

    @NotNull
    public Object invoke() {
        NetworkCheckAdapter mFixItemAdapter = new NetworkCheckAdapter(null, 0, null, 7);
        mFixItemAdapter.register(MenuItem.class, new MenuAdapter(R.layout.mrhtq_item_menu));
        return mFixItemAdapter;
    }
}
