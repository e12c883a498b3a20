/*
 * Hilt entry point installed in the fragment component; its inject method is how the component
 * fills AgreeFragment's injected members, tied to that class by OriginatingElement.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.agree.AgreeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AgreeFragment.class
)
public interface AgreeFragmentEntryPoint {
  void inject(AgreeFragment fragment);
}
