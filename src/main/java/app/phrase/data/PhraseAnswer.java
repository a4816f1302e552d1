package app.phrase.data;

/**
 * One answer option under the grid: a single character. position is the adapter position it was
 * last bound at.
 */
public final class PhraseAnswer {
    public final String text;
    public boolean selected;
    public int position;

    public PhraseAnswer(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "PhraseAnswer(text=" + text + ", selected=" + selected + ")";
    }
}
