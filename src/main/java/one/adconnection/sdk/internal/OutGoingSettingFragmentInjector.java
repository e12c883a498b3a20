/*
 * Hilt entry point, installed in the fragment component, through which generated code injects
 * dependencies into an OutGoingSettingFragment. @OriginatingElement ties the entry point to that
 * fragment class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.OutGoingSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OutGoingSettingFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface OutGoingSettingFragmentInjector {
    void inject(OutGoingSettingFragment outGoingSettingFragment);
}
