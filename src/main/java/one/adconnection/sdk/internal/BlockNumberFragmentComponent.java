/*
 * Hilt entry point installed in FragmentComponent that exposes an injection method for
 * BlockNumberFragment. OriginatingElement links this generated interface to that fragment class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.block.number.BlockNumberFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BlockNumberFragmentComponent {
  void injectBlockNumberFragment(BlockNumberFragment blockNumberFragment);
}
