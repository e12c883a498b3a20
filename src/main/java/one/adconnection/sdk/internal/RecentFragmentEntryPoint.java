/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * members of a RecentFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.recent.RecentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecentFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RecentFragmentEntryPoint {
    // Fills the injected fields of the given fragment instance.
    void injectRecentFragment(RecentFragment recentFragment);
}
