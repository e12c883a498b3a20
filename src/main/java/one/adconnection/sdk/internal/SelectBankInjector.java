/*
 * Hilt entry point installed in the fragment component, whose single method injects dependencies
 * into a SelectBankFragment instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.wallet.SelectBankFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectBankFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectBankInjector {
  void injectSelectBankFragment(SelectBankFragment fragment);
}
