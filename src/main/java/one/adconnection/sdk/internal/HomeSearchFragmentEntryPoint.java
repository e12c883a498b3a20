/*
 * Hilt entry point, installed in the fragment component, through which a HomeSearchFragment
 * receives its dependencies via the single injection method.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = HomeSearchFragment.class)
@GeneratedEntryPoint
public interface HomeSearchFragmentEntryPoint {
    void injectHomeSearchFragment(HomeSearchFragment homeSearchFragment);
}
