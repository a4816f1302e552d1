package app.dialog.data.model;

/**
 * One frame of a counting-up amount: its text, valid once it has been formatted.
 */
public final class RedPacketAmount {
    public final String text;

    public RedPacketAmount(String text) {
        this.text = text;
    }

    public boolean isValid() {
        return text != null && !text.isEmpty();
    }
}
