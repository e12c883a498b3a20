/*
 * Declares a Hilt entry point installed in the fragment component. The generated component exposes
 * it so a DialerSettingFragment can have its dependencies injected through inject.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.dialer.DialerSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DialerSettingFragment.class)
public interface DialerSettingEntryPoint {
   void inject(DialerSettingFragment dialerSettingFragment);
}
