/*
 * Hilt entry point installed in the fragment component. It declares the injection method for
 * CheckBlockNumberDialogFragment, which Hilt's generated fragment component implements.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.CheckBlockNumberDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CheckBlockNumberDialogFragment.class
)
@GeneratedEntryPoint
public interface CheckBlockNumberDialogInjector {
    void injectFragment(CheckBlockNumberDialogFragment fragment);
}
