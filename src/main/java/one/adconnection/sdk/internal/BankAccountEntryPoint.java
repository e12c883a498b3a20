/*
 * Hilt entry point installed in the fragment component; the Hilt component implements
 * injectBankAccountFragment to fill the injected fields of a BankAccountFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.wallet.BankAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BankAccountEntryPoint {
  void injectBankAccountFragment(BankAccountFragment bankAccountFragment);
}
