/*
 * Hilt entry point installed in the fragment component; its single method is how that component
 * injects dependencies into an AppScanMainFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanMainFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppScanMainFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AppScanMainFragmentEntryPoint {
  void injectAppScanMainFragment(AppScanMainFragment p0);
}
