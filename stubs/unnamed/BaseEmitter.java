// Marker of an event emitter that ListenerRegistry extends (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface BaseEmitter {
}
