/*
 * Defines a source that delivers one string through a ValueConsumer callback and also offers a
 * fallback string. EmptyStringLoader answers both with an empty string, and Defaults holds a
 * lazily built instance of it.
 */
package app.info;

import kotlin.Lazy;
import support.kit.core.function.ValueConsumer;
import kotlin.LazyKt;

public interface StringLoader {

    /**
     * 通过回调加载
     */
    void load(ValueConsumer<String> consumer);

    /**
     * 兜底值
     */
    String getFallback();


    final class EmptyStringLoader implements StringLoader {
        @Override
        public void load(ValueConsumer<String> consumer) {
            consumer.accept("");
        }

        @Override
        public String getFallback() {
            return "";
        }
    }

    public static Defaults defaultLoader = Defaults.instance;

    /**
     * 伴生对象：延迟创建空实现
     */
    public static final class Defaults {
        public final static Defaults instance = new Defaults();

        /**
         * The lazy delegate runs EmptyLoaderFactory on the first get only and returns that same
         * loader afterwards.
         */
        public final static Lazy<StringLoader> emptyLoaderLazy = LazyKt.lazy(EmptyLoaderFactory.INSTANCE);
    }
}
