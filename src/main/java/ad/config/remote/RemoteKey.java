package ad.config.remote;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 将字段或方法映射到远程配置中的短键名。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface RemoteKey {
    /** 字段键名，如 {@code "s1"}、{@code "z"}、{@code "g2"} */
    String value();
}
