/*
 * Returns a fixed, fully qualified class-name string for a search-result detail view model.
 */
package one.adconnection.sdk.internal;

public abstract class SearchResultViewModelName {
  public static String getViewModelClassName() {
    return "com.melvevex.whowho.layer.presenters.search.SearchResultDetailViewModel";
  }
}
