/*
 * Hilt entry point that injects a smishing detection fragment's members. Because it is installed
 * in FragmentComponent, injection goes through a fragment-scoped component rather than the
 * application one.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.smishing.SmishingDetectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SmishingDetectionFragment.class
)
public interface SmishingDetectionFragmentEntryPoint {
  void injectSmishingDetectionFragment(SmishingDetectionFragment smishingDetectionFragment);
}
