package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.wallet.MoveWalletFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which MoveWalletFragment gets its fields injected;
 * the Hilt base of MoveWalletFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = MoveWalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoveWalletFragmentComponent {
  void injectMoveWalletFragment(MoveWalletFragment moveWalletFragment);
}
