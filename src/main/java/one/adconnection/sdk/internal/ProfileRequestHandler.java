/*
 * Abstract base holding a ProfileRequest, which the Kotlin check rejects when null; subclasses
 * turn it into a ProfileResult through execute().
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileRequestHandler {
   public final ProfileRequest request;

   public ProfileRequestHandler(ProfileRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      this.request = request;
   }

   public final ProfileRequest getRequest() {
      return this.request;
   }

   public abstract ProfileResult execute();
}
