/*
 * Hilt entry point installed in the fragment component. The generated component implements
 * injectFrgEventPopUp to fill the injected members of a FrgEventPopUp fragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.webview.FrgEventPopUp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = FrgEventPopUp.class
)
@GeneratedEntryPoint
public interface FrgEventPopUpInjector {
   void injectFrgEventPopUp(FrgEventPopUp frgEventPopUp);
}
