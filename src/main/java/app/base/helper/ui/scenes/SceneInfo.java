package app.base.helper.ui.scenes;

import app.scenes.SceneEntity;
import app.scenes.TextPair;

/**
 * What the summary page shows: icon (0 keeps the layout's), title, subtitle, button label and up
 * to three tiles, taken from the scenes entity's summary.
 */
public final class SceneInfo {
    public final int icon;
    public final String title;
    public final String subtitle;
    public final String button;
    public final TileInfo info1;
    public final TileInfo info2;
    public final TileInfo info3;

    public SceneInfo(int icon, String title, String subtitle, String button, TileInfo info1, TileInfo info2,
            TileInfo info3) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
    }

    /** The summary's title, content and desc, its three text blocks as the tiles. */
    public static SceneInfo of(SceneEntity summary) {
        return new SceneInfo(0, summary.title, summary.content, summary.desc, tile(summary.titleBlock),
                tile(summary.contentBlock), tile(summary.descBlock));
    }

    private static TileInfo tile(TextPair pair) {
        return pair == null ? null : new TileInfo(pair.first, pair.second);
    }
}
