/*
 * Hilt entry point installed in the fragment component. The generated component implements
 * injectBlockNumberSettingFragment to fill the given fragment's injected members from that
 * component.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.block.setting.BlockNumberSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BlockNumberSettingFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BlockNumberSettingFragmentInjector {

    void injectBlockNumberSettingFragment(BlockNumberSettingFragment blockNumberSettingFragment);
}
