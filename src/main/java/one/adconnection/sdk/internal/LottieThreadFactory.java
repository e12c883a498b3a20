/*
 * Thread factory that makes non-daemon, maximum-priority threads named lottie-N-thread-M, where N
 * numbers factories process-wide and M numbers threads within one factory.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LottieThreadFactory implements ThreadFactory {
  private static final AtomicInteger poolNumber = new AtomicInteger(1);
  private final ThreadGroup threadGroup;
  private final String namePrefix;
  private final AtomicInteger threadNumber = new AtomicInteger(1);

  public LottieThreadFactory() {
    SecurityManager s = System.getSecurityManager();
    threadGroup = s == null ? Thread.currentThread().getThreadGroup() : s.getThreadGroup();
    // The second factory created gets the prefix lottie-2-thread-, so its third thread is
    // lottie-2-thread-3.
    namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
  }

  @Override
  public Thread newThread(Runnable r) {
    // A stack size of 0 leaves the size to the platform default.
    Thread t = new Thread(threadGroup, r, namePrefix + threadNumber.getAndIncrement(), 0);
    t.setDaemon(false);
    t.setPriority(Thread.MAX_PRIORITY);
    return t;
  }
}
