/*
 * Hilt entry point installed in the fragment component, whose generated implementation of inject
 * populates the search result detail fragment's injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.search.SearchResultDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchResultDetailFragment.class
)
public interface SearchResultDetailFragmentEntryPoint {
  void inject(SearchResultDetailFragment fragment);
}
