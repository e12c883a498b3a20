/*
 * A Hilt entry point, installed in the fragment component, through which ShortCutDialog receives
 * member injection.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ShortCutDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShortCutDialog.class)
@GeneratedEntryPoint
public interface ComponentHolder {
    /**
     * Fills the given dialog's injected members from the fragment component.
     */
    void injectShortCutDialog(ShortCutDialog shortCutDialog);
}
