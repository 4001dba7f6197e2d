// Stands in for the SDK's mark of the method whose result is a value's JSON form (Jackson's JsonValue).
package unnamed;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.annotation.JsonValue;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotationsInside
@JsonValue
public @interface ValueMethod {
}
