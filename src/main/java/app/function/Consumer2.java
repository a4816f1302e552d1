package app.function;

/** Takes two values, as the ad load task reports a status with its description. */
public interface Consumer2<A, B> {
    void accept(A a, B b);
}
