/*
 * Returns a fixed, fully qualified class name for the home view model.
 */
package one.adconnection.sdk.internal;

public abstract class HomeViewModelNameProvider {
  public static String getClassName() {
    return "com.melvevex.whowho.layer.presenters.home.HomeViewModel";
  }
}
