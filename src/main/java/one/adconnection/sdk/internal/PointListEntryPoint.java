/*
 * Hilt entry point installed in the fragment component. Its single inject method is how the
 * fragment component supplies dependencies to a PointListFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.point.PointListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PointListFragment.class)
@GeneratedEntryPoint
public interface PointListEntryPoint {
  void inject(PointListFragment pointListFragment);
}
