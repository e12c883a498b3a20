/*
 * Hilt entry point installed in FragmentComponent. Its single method injects the members of a
 * PermissionFragment, and the originating-element annotation ties it to that fragment class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.permission.PermissionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PermissionFragment.class
)
@GeneratedEntryPoint
public interface PermissionFragmentEntryPoint {
  void injectPermissionFragment(PermissionFragment fragment);
}
