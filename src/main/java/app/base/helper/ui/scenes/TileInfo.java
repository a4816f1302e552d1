package app.base.helper.ui.scenes;

/** One tile of the summary page: two lines of text. */
public final class TileInfo {
    public final CharSequence text1;
    public final CharSequence text2;

    public TileInfo(CharSequence text1, CharSequence text2) {
        this.text1 = text1;
        this.text2 = text2;
    }
}
