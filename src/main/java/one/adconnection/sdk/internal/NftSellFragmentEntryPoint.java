package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.wallet.NftSellFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt injects NftSellFragment through this (Hilt_NftSellFragment casts its component to it),
 * using bindings from FragmentComponent.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = NftSellFragment.class)
@GeneratedEntryPoint
public interface NftSellFragmentEntryPoint {
  void injectNftSellFragment(NftSellFragment nftSellFragment);
}
