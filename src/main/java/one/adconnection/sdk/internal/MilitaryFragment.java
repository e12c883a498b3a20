/*
 * Hosts a WebView that loads a fixed web page and takes over the back button. initView resets the
 * WebView's stored state, enables JavaScript and zoom, disables caching, installs the app's web
 * clients and loads the page, then registers a back callback. Back first walks the WebView
 * history, then defers to MainActivity.handleBackPress, and otherwise calls finishAffinity.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.web.AppWebViewClient;
import com.whox2.lguplus.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MilitaryFragment extends BaseFragment<FragmentMilitaryBinding> {
   public static final MilitaryFragment.Companion Companion = new MilitaryFragment.Companion(null);

   public MilitaryFragment() {
   }

   @Override
   public int getLayoutResource() {
      return R.layout.fragment_military;
   }

   @Override
   public void initView() {
      WebView webView = this.getBinding().webView;
      // Clearing cache, form data and history before the load leaves no earlier session state, so
      // canGoBack starts false on the new page.
      webView.clearCache(true);
      webView.clearFormData();
      webView.clearHistory();
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setSupportZoom(true);
      webView.getSettings().setBuiltInZoomControls(true);
      // Pinch zoom works without on-screen zoom buttons.
      webView.getSettings().setDisplayZoomControls(false);
      webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      // Per the WebView API this only sets the page's navigator.onLine state and online/offline
      // events; it does not stop the load below.
      webView.setNetworkAvailable(false);
      webView.setWebViewClient(new AppWebViewClient(this));
      webView.setWebChromeClient(new AppWebChromeClient());
      webView.setVerticalScrollBarEnabled(false);
      webView.setHorizontalScrollBarEnabled(false);
      // Replaces the whole default user agent string rather than appending to it.
      webView.getSettings().setUserAgentString("Android");
      webView.loadUrl("http://kookbang.dema.mil.kr/newsWeb/m/main.do");
      ComponentActivity activity = this.getActivity();
      if (activity != null) {
         OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
         if (onBackPressedDispatcher != null) {
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Bound to the view lifecycle owner, so the callback is removed when the fragment's
            // view is destroyed and each recreated view registers a fresh one.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
               @Override
               public void handleOnBackPressed() {
                  if (MilitaryFragment.this.getBinding().webView.canGoBack()) {
                     MilitaryFragment.this.getBinding().webView.goBack();
                  } else {
                     // result stays null unless a MainActivity host handled the press;
                     // OptionalValue below tests exactly that.
                     Unit result = null;
                     FragmentActivity hostActivity = MilitaryFragment.this.getActivity();
                     MainActivity mainActivity;
                     if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity)hostActivity;
                     } else {
                        mainActivity = null;
                     }

                     if (mainActivity != null) {
                        mainActivity.handleBackPress();
                        result = Unit.INSTANCE;
                     }

                     // Without a main activity to handle back, close the app instead.
                     OptionalValue optional = new OptionalValue(result);
                     if (optional.getValue() == null) {
                        Activity currentActivity = MilitaryFragment.this.getActivity();
                        if (currentActivity != null) {
                           currentActivity.finishAffinity();
                        }
                     }
                  }

               }
            });
         }
      }

   }

   /**
    * Kotlin callers (MainFragment's tab factory) call newInstance() on the class as on a companion.
    */
   public static MilitaryFragment newInstance() {
      return new MilitaryFragment();
   }

   /**
    * Companion.newInstance and the static newInstance both construct a fragment with no arguments.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final MilitaryFragment newInstance() {
         return new MilitaryFragment();
      }
   }
}
