/*
 * Hilt entry point for the fragment component: the component implements injectContactBottomDialog
 * to fill the dependencies of a given ContactBottomDialog when called.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ContactBottomDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ContactBottomDialog.class)
@GeneratedEntryPoint
public interface ContactBottomDialog_GeneratedInjector {
    void injectContactBottomDialog(ContactBottomDialog dialog);
}
