/*
 * Hilt entry point, installed in the fragment component, whose one method injects dependencies
 * into a RecentMainFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.recent.RecentMainFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RecentMainFragment.class)
@GeneratedEntryPoint
public interface RecentMainFragmentEntryPoint {
    void injectRecentMainFragment(RecentMainFragment recentMainFragment);
}
