/*
 * Hilt entry point installed in the fragment component that declares the injection method for
 * OverlayPermissionFragment; OriginatingElement ties this generated interface to that fragment
 * class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.permission.OverlayPermissionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = OverlayPermissionFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OverlayPermissionFragmentInjector {
    void injectOverlayPermissionFragment(OverlayPermissionFragment fragment);
}
