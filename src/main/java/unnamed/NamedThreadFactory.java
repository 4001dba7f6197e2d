/*
 * Creates threads named with the current namePrefix and set to priority 10, the value of
 * Thread.MAX_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

  /**
   * Read on every newThread call, so all threads share this name unless it is changed between
   * calls.
   */
  public String namePrefix;

  @Override
  public final Thread newThread(final Runnable r) {
    String threadName = namePrefix;
    Thread thread = new Thread(r, threadName);
    thread.setPriority(10);
    return thread;
  }
}
