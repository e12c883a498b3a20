/*
 * Executes a raw network request synchronously by enqueuing a deferred node on one of two task
 * queues and blocking for its NetworkResponse. The caller must not be on the main thread.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.deferred.CallableDeferredNode;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class RequestExecutor2 {
   public static final RequestExecutor2 INSTANCE = new RequestExecutor2();

   // Runs the request synchronously; a non-positive timeout waits without limit.
   public static final NetworkResponse execute(RawRequest request, long timeoutMillis) {
      Intrinsics.checkNotNullParameter(request, "request");
      // Both branches block the calling thread until a result is available, hence the main-thread
      // guard.
      Checks.checkNotMainThread(null, 1, null);
      // For example, a timeout of 0 or -5 uses the UNTIMED queue, while 1500 uses the TIMED queue
      // with a 1500 ms limit.
      if (timeoutMillis <= 0L) {
         TaskQueue3 queue = TaskQueue3.UNTIMED;
         CallableDeferredNode node = new RequestDeferredNode(queue, request, null, 4, null);
         queue.enqueue(node);
         return (NetworkResponse)node.j();
      } else {
         TaskQueue3 queue = TaskQueue3.TIMED;
         CallableDeferredNode node = new RequestDeferredNode(queue, request, null, 4, null);
         queue.enqueue(node);
         // The timeout is passed in milliseconds, matching the parameter's unit.
         return (NetworkResponse)node.k(timeoutMillis, TimeUnit.MILLISECONDS);
      }
   }
}
