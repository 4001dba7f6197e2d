// Stands in for an unidentified library holder of an active count that ActionSuspendLambda lowers when it completes.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder {
    public final AtomicInteger activeCount = new AtomicInteger();
}
