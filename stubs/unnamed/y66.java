// The waiter a WaiterEB wraps (kotlinx.coroutines channel waiter, obfuscated); no member is called.
package unnamed;

public class y66 {
}
