// An event handed to an EventListener (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface Event {
}
