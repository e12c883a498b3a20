package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.EndUpdatePopupTheme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which EndUpdatePopupTheme gets its fields injected;
 * the Hilt base of EndUpdatePopupTheme casts the component to it.
 */
@OriginatingElement(
    topLevelClass = EndUpdatePopupTheme.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface EndUpdatePopupTheme_GeneratedInjector {
  void injectEndUpdatePopupTheme(EndUpdatePopupTheme endUpdatePopupTheme);
}
