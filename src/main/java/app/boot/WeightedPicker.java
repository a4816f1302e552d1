package app.boot;

/**
 * Weighted choice: an option is picked with a chance of its weight over the sum of all weights.
 */
public final class WeightedPicker {

    private WeightedPicker() {
    }

    /** One choice and its weight (0 until set). */
    public static final class Option<T> {
        public final T value;
        public int weight;

        public Option(T value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Option(value=" + value + ", weight=" + weight + ")";
        }
    }
}
