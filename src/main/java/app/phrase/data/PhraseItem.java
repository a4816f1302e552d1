package app.phrase.data;

/**
 * One cell of the 4x4 idiom grid. text is the character shown, or null for an empty cell; the
 * crossing cell is selected and shows selectedText, the answer the player picked. position is the
 * adapter position the cell was last bound at.
 */
public final class PhraseItem {
    public final String text;
    public final boolean selected;
    public String selectedText;
    public int position;
    public boolean isFinished;

    public PhraseItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "PhraseItem(text=" + text + ", selected=" + selected + ", selectedText=" + selectedText + ")";
    }
}
