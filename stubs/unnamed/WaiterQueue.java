// Stands in for a library queue of waiters of a fetch (an obfuscated type of the first commit).
package unnamed;

public class WaiterQueue extends java.util.concurrent.ConcurrentLinkedQueue<Object> {
}
