/*
 * Hilt entry point installed in the fragment component. The component implementing it supplies
 * inject, which fills ProfileEditFragment's injected fields, and OriginatingElement ties it to
 * that fragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.profile.ProfileEditFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileEditFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileEditFragmentInjector {
  /**
   * Injects ProfileEditFragment
   */
  void inject(ProfileEditFragment profileEditFragment);
}
