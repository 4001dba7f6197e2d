package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that the app reads from or writes to JSON. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable2 {}
