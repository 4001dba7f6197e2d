/*
 * Single interface type joining the Subscriber, Source and CallableMember contracts, adding no
 * members.
 */
package unnamed;

public interface CombinedCallback extends Subscriber, Source, CallableMember {}
