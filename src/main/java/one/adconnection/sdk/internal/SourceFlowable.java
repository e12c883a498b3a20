/*
 * Base for disposable sources whose asValueWrapper returns the object itself if it is already a
 * SerializedSubscriber, or else wraps it once.
 */
package one.adconnection.sdk.internal;

public abstract class SourceFlowable extends AdBaseView implements CombinedContract, Disposable {
   public final SourceFlowable asValueWrapper() {
      return this instanceof SerializedSubscriber ? this : new SerializedSubscriber(this);
   }
}
