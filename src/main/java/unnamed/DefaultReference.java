/*
 * Runtime-visible annotation holding one string value, which defaults to defaultReference.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultReference {
    String value() default "defaultReference";
}
