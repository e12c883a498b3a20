package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.ShortCutDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which ShortCutDialog gets its fields injected; the
 * Hilt base of ShortCutDialog casts the component to it.
 */
@OriginatingElement(
    topLevelClass = ShortCutDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiltDialogFragment_GeneratedInjector {
  void injectShortCutDialog(ShortCutDialog shortCutDialog);
}
