package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.webview.WebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which WebViewFragment gets its fields injected; the
 * Hilt base of WebViewFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragmentComponent {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
