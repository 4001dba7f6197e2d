// Stands in for the SDK's mark of the method that makes a value from its JSON form (Jackson's JsonCreator).
package unnamed;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.annotation.JsonCreator;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotationsInside
@JsonCreator
public @interface CreatorMethod {
}
