/*
 * Hilt entry point in the fragment component. Generated code uses its single inject method to fill
 * dependencies of a ProfileFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.profile.ProfileFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@GeneratedEntryPoint
public interface ProfileFragmentInjector {
    void inject(ProfileFragment fragment);
}
