/*
 * Hilt entry point, installed in the fragment component, through which generated code injects
 * dependencies into AppScanSearchResultDetailFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanSearchResultDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppScanSearchResultDetailFragment.class
)
@GeneratedEntryPoint
public interface AppScanDetailFragmentEntryPoint {
  /**
   * Takes the fragment whose injectable members the component fills.
   */
  void inject(AppScanSearchResultDetailFragment fragment);
}
