package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.popup.PopupGuideActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent through which PopupGuideActivity gets its fields injected;
 * the Hilt base of PopupGuideActivity casts the component to it.
 */
@OriginatingElement(
    topLevelClass = PopupGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PopupGuideActivityInjector {
  void injectPopupGuideActivity(PopupGuideActivity popupGuideActivity);
}
