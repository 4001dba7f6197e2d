// A cursor a Timeline hands out (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface TimelineCursor {
}
