/*
 * Callback interface whose one method receives a Deferred.
 */
package one.adconnection.sdk.internal;

public interface ValueVisitor {
   void visit(Deferred deferred);
}
