/*
 * Hilt entry point installed in the fragment component; the generated fragment component
 * implements it so an AppScanSearchFragment can have its members injected.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AppScanSearchFragment.class)
@GeneratedEntryPoint
public interface AppScanSearchFragmentEntryPoint {
    void injectAppScanSearchFragment(AppScanSearchFragment appScanSearchFragment);
}
