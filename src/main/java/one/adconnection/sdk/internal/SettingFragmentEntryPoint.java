/*
 * Declares a Hilt entry point installed in the fragment component; calling inject supplies a
 * SettingFragment's injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.SettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragmentEntryPoint {
  void inject(SettingFragment fragment);
}
