/*
 * A Hilt entry point installed in the fragment component; its inject method gives an
 * AppScanSearchResultFragment instance its member injection from that component.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanSearchResultFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AppScanSearchResultFragment.class)
@GeneratedEntryPoint
public interface AppScanSearchResultEntryPoint {
    void inject(AppScanSearchResultFragment injectedFragment);
}
