/*
 * Declares a runtime-retained annotation with an enabled flag, a prefix and a suffix, which
 * reflection can read.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AffixConfig {
    boolean enabled() default true;
    String prefix() default "";
    String suffix() default "";
}
