/*
 * Runtime-retained annotation holding Inclusion settings for a value and its content, both ALWAYS
 * by default, plus filter classes defaulting to Void.class.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InclusionPolicy {
    Inclusion value() default Inclusion.ALWAYS;

    Inclusion content() default Inclusion.ALWAYS;

    Class<?> valueFilter() default Void.class;

    Class<?> contentFilter() default Void.class;
}
