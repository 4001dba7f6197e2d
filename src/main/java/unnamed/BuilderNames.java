/*
 * Runtime-visible annotation naming a builder's build method and its setter prefix, which default
 * to build and with.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderNames {
    String buildMethodName() default "build";

    String withPrefix() default "with";
}
