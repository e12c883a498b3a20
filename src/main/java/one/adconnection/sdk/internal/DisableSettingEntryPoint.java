/*
 * Hilt entry point installed in the fragment component; the generated component implements it, so
 * a DisableSettingFragment gets its dependencies injected through injectDisableSettingFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.disable.DisableSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = DisableSettingFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DisableSettingEntryPoint {
   void injectDisableSettingFragment(DisableSettingFragment fragment);
}
