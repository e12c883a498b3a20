/*
 * Item contract: label, description, and a test of whether a value applies.
 */
package one.adconnection.sdk.internal;

public interface DisplayableItem extends MemberContainer, Annotated, ItemClassifier {
   String getDescription();

   String getLabel();

   boolean isApplicable(Object value);
}
