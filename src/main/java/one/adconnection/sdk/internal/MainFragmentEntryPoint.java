/*
 * Dependency-injection entry point, installed in the fragment component, through which the DI
 * framework injects MainFragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.main.MainFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MainFragment.class
)
public interface MainFragmentEntryPoint {
  void injectMainFragment(MainFragment p0);
}
