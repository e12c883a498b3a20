/*
 * Returns the fully qualified class name of the home search view model as a constant.
 */
package one.adconnection.sdk.internal;

public abstract class HomeSearchViewModelName {
  public static String getViewModelClassName() {
    return "com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel";
  }
}
