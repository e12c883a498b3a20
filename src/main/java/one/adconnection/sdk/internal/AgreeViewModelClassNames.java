/*
 * Supplies a fixed, fully qualified view model class name as a string.
 */
package one.adconnection.sdk.internal;

public abstract class AgreeViewModelClassNames {
  public static String getViewModelClassName() {
    return "com.melvevex.whowho.layer.presenters.agree.AgreeViewModel";
  }
}
