/*
 * Hilt entry point, installed in the fragment component and tied to NotifyPermissionFragment,
 * through which generated code injects that fragment's dependencies.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.permission.NotifyPermissionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = NotifyPermissionFragment.class
)
@GeneratedEntryPoint
public interface NotifyPermissionFragmentInjector{
    void injectFragment(NotifyPermissionFragment fragment);
}
