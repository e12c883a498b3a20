/*
 * Contract for inspecting an intercepted response together with its context and returning an
 * InterceptResult, with shared NONE and DEFAULT instances declared on the interface.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public interface ResponseInterceptor {
   ResponseInterceptor.Companion COMPANION = ResponseInterceptor.Companion.INSTANCE;
   /**
    * NONE always returns null for any context.
    */
   ResponseInterceptor NONE = new ResponseInterceptor.Companion.NoOpResponseInterceptor();
   ResponseInterceptor DEFAULT = new DefaultResponseInterceptor(null, 1, null);

   InterceptResult intercept(InterceptContext context, InterceptedResponse response);

   public static final class Companion {
      static final ResponseInterceptor.Companion INSTANCE = new ResponseInterceptor.Companion();

      private Companion() {
      }

      private static final class NoOpResponseInterceptor implements ResponseInterceptor {
         public NoOpResponseInterceptor() {
         }

         @Override
         public InterceptResult intercept(InterceptContext context, InterceptedResponse response) {
            // Throws on a null response but accepts a null context.
            Intrinsics.checkNotNullParameter(response, "response");
            return null;
         }
      }
   }
}
