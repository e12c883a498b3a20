/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * dependencies into an InjectedFragment via injectFragment.
 */
package one.adconnection.sdk.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InjectedFragment.class
)
public interface InjectedFragmentEntryPoint {
  void injectFragment(InjectedFragment fragment);
}
