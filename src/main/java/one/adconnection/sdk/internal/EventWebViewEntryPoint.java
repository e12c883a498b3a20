package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.webview.EventWebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which EventWebViewFragment gets its fields
 * injected; the Hilt base of EventWebViewFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = EventWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventWebViewEntryPoint {
  void inject(EventWebViewFragment eventWebViewFragment);
}
