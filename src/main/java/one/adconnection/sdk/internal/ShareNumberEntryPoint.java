package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.register.sharenumber.ShareNumberFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 나눔번호 settings
 * - Settings
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShareNumberFragment.class)
@GeneratedEntryPoint
public interface ShareNumberEntryPoint {

  /**
   * Injects the dependencies of the {@link ShareNumberFragment}. This method
   * should be invoked automatically by the framework.
   */
  void inject(ShareNumberFragment fragment);
}
