package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.webview.FrgEventPopUp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which FrgEventPopUp gets its fields injected; the
 * Hilt base of FrgEventPopUp casts the component to it.
 */
@OriginatingElement(
    topLevelClass = FrgEventPopUp.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FrgEventPopUpComponent {
  void injectFrgEventPopUp(FrgEventPopUp frgEventPopUp);
}
