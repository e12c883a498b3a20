/*
 * Holds one AdLoadCallback that subclasses read directly and setTarget replaces.
 */
package one.adconnection.sdk.internal;

public class TargetHolder {
  protected AdLoadCallback target;

  public void setTarget(AdLoadCallback callback) {
    target = callback;
  }
}
