// Marks the static factory (box) method that the value class serializer calls; value false turns the mark off.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CreateMethodMarker {
    boolean value() default true;
}
