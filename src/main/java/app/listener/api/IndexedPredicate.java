package app.listener.api;

/**
 * 带索引的谓词。
 */
public interface IndexedPredicate<T> {

    /**
     * @param t : 目标对象
     * @param i : 索引
     * @return 是否满足
     */
    boolean test(T t, int i);

}
