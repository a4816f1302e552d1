package app.support.text.builder;

/** Starts a StringBuilder with the given text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
