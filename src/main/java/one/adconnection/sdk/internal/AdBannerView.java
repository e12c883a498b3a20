/*
 * Shows an HTML ad in a WebView inside a RelativeLayout, with a small ad icon laid over it. loadAd
 * stores the ad and posts work to the main looper. That work builds the WebView through
 * createWebView, loads the ad markup, starts a 500 ms deadline and adds the icon. When the page
 * finishes, AdWebViewClient sets pageFinished and reports onAdLoaded; if the deadline passes
 * first, destroyWebView reports onLoadFailed and removes everything. Taps on the banner and
 * navigations inside the page both go through handleClick, which opens a browser. An impression
 * GET is sent on attach.
 */
package one.adconnection.sdk.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class AdBannerView extends RelativeLayout {
   private Context context;
   /**
    * Null until loadAd; read by the posted load task, the click listener and onAttachedToWindow.
    */
   private AdInfo adData;
   /**
    * Cleared by destroyWebView, so events after a teardown reach no listener until setListener is
    * called again.
    */
   private AdEventListener2 listener;
   /**
    * Set on the first click that is reported and never reset here, so onAdClicked fires at most
    * once per banner.
    */
   private boolean clicked;
   /**
    * Holds the current WebView only weakly; the strong reference is the banner's child list after
    * addView. It is null before the posted load task runs and after destroyWebView.
    */
   private WeakReference webViewRef;
   private ImageView iconView;
   private int adWidth;
   private int adHeight;
   /**
    * Reset to false at each load and set by onPageFinished; the 500 ms check reads it to decide on
    * teardown.
    */
   private boolean pageFinished;

   /**
    * adw and adh are in dp and are converted to pixels only when createWebView runs.
    */
   public AdBannerView(Context context, String slotId, int adw, int adh) {
      super(context);
      this.context = context;
      this.adWidth = adw;
      this.adHeight = adh;
   }

   /**
    * Builds the ad WebView at adWidth by adHeight dp, centred in the banner by rule 13. The
    * background stays transparent unless the ad supplies a colour; a malformed colour string is
    * ignored.
    */
   public static final WebView createWebView(AdBannerView banner) {
      WebView webView = new WebView(banner.getContext());
      int width = banner.dpToPx(banner.context, banner.adWidth);
      int height = banner.dpToPx(banner.context, banner.adHeight);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
      layoutParams.addRule(13);
      webView.setLayoutParams(layoutParams);
      webView.setBackgroundColor(0);
      if (banner.adData != null) {
         if (banner.adData.getBgColor() != null) {
            AdInfo info = banner.adData;
            try {
               webView.setBackgroundColor(Color.parseColor(info.getBgColor()));
            } catch (IllegalArgumentException e) {
            }
         }
      }

      webView.setLayerType(1, null);
      webView.setScrollBarStyle(33554432);
      webView.setVerticalScrollBarEnabled(false);
      webView.setHorizontalScrollBarEnabled(false);
      WebSettings settings = webView.getSettings();
      settings.setLoadWithOverviewMode(true);
      settings = webView.getSettings();
      settings.setUseWideViewPort(true);
      settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      webView.getSettings().setSupportMultipleWindows(true);
      settings = webView.getSettings();
      settings.setDefaultTextEncodingName("utf-8");
      settings = webView.getSettings();
      settings.setAllowUniversalAccessFromFileURLs(false);
      settings.setAllowFileAccessFromFileURLs(false);
      // The inner client is bound to this banner, so its callbacks update this banner's
      // pageFinished flag and route navigations to its handleClick.
      webView.setWebViewClient(banner.new AdWebViewClient());
      webView.setWebChromeClient(new PopupChromeClient(banner));
      return webView;
   }

   /**
    * Reports the failure before the listener is dropped. It then stops, hides, detaches and
    * destroys the WebView and clears the reference, swallowing any exception on the way.
    */
   public static final void destroyWebView(AdBannerView banner) {
      AdEventListener2 currentListener = banner.listener;
      if (currentListener != null) {
         currentListener.onLoadFailed();
      }

      banner.listener = null;

      try {
         if (banner.webViewRef != null) {
            WebView webView = (WebView) banner.webViewRef.get();
            if (webView != null) {
               webView.stopLoading();
            }

            // The weak reference is read again at each step, because its referent can be cleared
            // between reads.
            webView = (WebView) banner.webViewRef.get();
            if (webView != null) {
               webView.setVisibility(8);
            }

            View view = (View) banner.webViewRef.get();
            banner.removeView(view);
            webView = (WebView) banner.webViewRef.get();
            if (webView != null) {
               webView.destroy();
            }

            banner.webViewRef = null;
         }
      } catch (Exception e) {
      }

      // Reached with a non-null reference only when the try block threw before it cleared
      // webViewRef.
      if (banner.webViewRef != null) {
         View view = (View) banner.webViewRef.get();
         if (view != null) {
            view.clearFocus();
         }

         banner.webViewRef = null;
      }

      // Also removes the icon added by addAdIcon, leaving the banner empty.
      banner.removeAllViews();
   }

   /**
    * Rounds to the nearest pixel for positive values by adding 0.5 and truncating. For example, 50
    * dp at density 1.5 gives 75.5, which becomes 75.
    */
   public final int dpToPx(Context ctx, int dp) {
      Resources resources = ctx.getResources();
      float pixels = (float) dp * resources.getDisplayMetrics().density + 0.5F;
      return (int) pixels;
   }

   /**
    * The browser opens on every call, but the listener is told only once. If no listener is set at
    * the first click, clicked stays false, so a later click with a listener is still reported.
    */
   public static final void handleClick(AdBannerView banner, String url) {
      Context context = banner.getContext();
      banner.openInBrowser(context, url);
      AdEventListener2 currentListener = banner.listener;
      if (currentListener != null && !banner.clicked) {
         banner.clicked = true;
         currentListener.onAdClicked();
      }

   }

   public static final void setWebViewRef(AdBannerView banner, WeakReference reference) {
      banner.webViewRef = reference;
   }

   public static final void setPageFinished(AdBannerView banner, boolean finished) {
      banner.pageFinished = finished;
   }

   public static final AdInfo getAdData(AdBannerView banner) {
      return banner.adData;
   }

   public static final AdEventListener2 getListener(AdBannerView banner) {
      return banner.listener;
   }

   public static final WeakReference getWebViewRef(AdBannerView banner) {
      return banner.webViewRef;
   }

   public static final boolean isPageFinished(AdBannerView banner) {
      return banner.pageFinished;
   }

   /**
    * Only the view work is posted to the main looper, so this method can be called from any
    * thread. The click listener, however, is set on the calling thread.
    */
   public final void loadAd(AdInfo adData) {
      try {
         this.adData = adData;
         Handler handler = new Handler(Looper.getMainLooper());
         handler.post(new Runnable() {
            @Override
            public final void run() {
               // Cleared before the new WebView exists so that the deadline below judges this
               // page, not an earlier one.
               AdBannerView.setPageFinished(AdBannerView.this, false);
               AdBannerView.setWebViewRef(AdBannerView.this, new WeakReference(AdBannerView.createWebView(AdBannerView.this)));
               AdBannerView banner = AdBannerView.this;
               banner.addView((View) AdBannerView.getWebViewRef(banner).get());
               WebView webView = (WebView) AdBannerView.getWebViewRef(AdBannerView.this).get();
               if (webView != null) {
                  AdInfo info = AdBannerView.getAdData(AdBannerView.this);
                  String adm;
                  if (info != null) {
                     adm = info.getAdm();
                  } else {
                     adm = null;
                  }

                  // When adData is null, null markup is loaded; the base URL is empty and the
                  // markup is treated as UTF-8 HTML.
                  webView.loadDataWithBaseURL("", adm, "text/html", "utf-8", null);
               }

               webView = (WebView) AdBannerView.getWebViewRef(AdBannerView.this).get();
               // The deadline runs on the WebView's own message queue. If onPageFinished has not
               // fired within 500 ms, the whole banner is torn down.
               if (webView != null) {
                  // Tear the ad down if the page has not finished loading within 500 ms
                  webView.postDelayed(new Runnable() {
                     @Override
                     public final void run() {
                        if (!AdBannerView.isPageFinished(AdBannerView.this)) {
                           AdBannerView.destroyWebView(AdBannerView.this);
                        }

                     }
                  }, 500L);
               }

               // Added after the WebView, so the icon is drawn above it.
               AdBannerView.addAdIcon(AdBannerView.this);
            }
         });
      } catch (Exception e) {
         // A failure while posting is only printed, and no listener callback follows.
         e.printStackTrace();
      }

      // Tapping the banner uses the ad's clickUrl. With no ad data, null is passed, and
      // openInBrowser's catch absorbs any resulting exception while the click is still reported.
      this.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            AdBannerView banner = AdBannerView.this;
            AdInfo info = AdBannerView.getAdData(banner);
            String clickUrl;
            if (info != null) {
               clickUrl = info.getClickUrl();
            } else {
               clickUrl = null;
            }

            AdBannerView.handleClick(banner, clickUrl);
         }
      });
   }

   public final void setListener(AdEventListener2 listener) {
      this.listener = listener;
   }

   // Opens the URL in the first known browser found, otherwise through a plain VIEW intent
   public final boolean openInBrowser(Context ctx, String clickUrl) {
      // Becomes true only once a matched activity has been started; the method's return value
      // reports whether any activity was launched.
      boolean launched = false;

      try {
         Intent browserIntent = new Intent("android.intent.action.VIEW");
         PackageManager packageManager = ctx.getPackageManager();
         Uri uri = Uri.parse(clickUrl);
         browserIntent.setDataAndType(uri, "text/html");
         // Lists the activities that can VIEW this URI as text/html, in the order PackageManager
         // returns them.
         List<ResolveInfo> list = packageManager.queryIntentActivities(browserIntent, 0);
         Iterator<ResolveInfo> iterator = list.iterator();

         while (iterator.hasNext()) {
            ResolveInfo info = iterator.next();
            String activityName = info.activityInfo.name;
            // An entry is skipped when all three checks on its activity name return false; the
            // loop stops at the first entry that passes one.
            if (!kotlin.text.i.Q(activityName, "com.sec.android.app.sbrowser", false, 2, null) && !kotlin.text.i.Q(activityName, "com.android.browser.Browser", false, 2, null) && !kotlin.text.i.Q(activityName, "chrome", false, 2, null)) {
               continue;
            }

            // Reuses the package's launch intent but points it at the exact matched activity with
            // VIEW, BROWSABLE and the ad URI.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(info.activityInfo.packageName);
            ComponentName cn = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            launchIntent.setAction("android.intent.action.VIEW");
            launchIntent.addCategory("android.intent.category.BROWSABLE");
            launchIntent.setComponent(cn);
            launchIntent.setData(uri);
            ctx.startActivity(launchIntent);
            launched = true;
            break;
         }

         // When no entry matched, a plain VIEW intent lets the system pick a handler. It returns
         // true once startActivity returns without throwing.
         if (!launched) {
            Intent implicitIntent = new Intent();
            implicitIntent.addFlags(268435456);
            implicitIntent.setAction("android.intent.action.VIEW");
            implicitIntent.setData(uri);
            ctx.startActivity(implicitIntent);
            return true;
         }
      } catch (Exception e) {
      }

      // False when an exception was thrown before any activity started.
      return launched;
   }

   /**
    * The icon's width comes from applyDimension of 18 against the display metrics and its height
    * wraps its content. adjustViewBounds lets the height follow the image's aspect ratio.
    * ImageLoader4 is asked to display the bundled asset into the view.
    */
   public static final void addAdIcon(AdBannerView banner) {
      Context context = banner.getContext();
      Resources resources = context.getResources();
      float pixels = TypedValue.applyDimension(1, 18.0F, resources.getDisplayMetrics());
      int spToPixel = (int) pixels;
      banner.iconView = new ImageView(banner.getContext());
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(spToPixel, -2);
      lp.addRule(10, -1);
      lp.addRule(9, -1);
      ImageView icon = banner.iconView;
      icon.setLayoutParams(lp);
      icon = banner.iconView;
      icon.setAdjustViewBounds(true);
      ImageLoader4 imageLoader = ImageLoader4.getInstance();
      ImageView target = banner.iconView;
      imageLoader.displayImage("assets://adconnector/adlib_ad_icon.png", new ImageViewTarget(target), null, null, null);
      banner.addView(banner.iconView);
   }

   // Reports the impression once the banner is attached
   @Override
   protected void onAttachedToWindow() {
      try {
         if (this.adData != null) {
            // Runs on every attach, so a view that is detached and attached again sends the
            // impression request again.
            if (this.adData.getImpUrl() != null) {
               HttpRequestTask task = new HttpRequestTask(null);
               AdInfo info = this.adData;
               task.start(info.getImpUrl(), null, HttpRequestTask.HttpMethod2.GET);
            }
         }
      } catch (Exception e) {
      }

      // Called whether or not the request step threw, because exceptions above are swallowed.
      super.onAttachedToWindow();
   }

   private final class AdWebViewClient extends WebViewClient {
      public AdWebViewClient() {
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         AdBannerView.setPageFinished(AdBannerView.this, true);
         AdEventListener2 currentListener = AdBannerView.getListener(AdBannerView.this);
         if (currentListener != null) {
            currentListener.onAdLoaded(AdBannerView.this);
         }

      }

      /**
       * Every navigation inside the ad page is cancelled and handled as a click. Returning true
       * keeps the WebView on the ad markup.
       */
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         try {
            view.stopLoading();
            AdBannerView.handleClick(AdBannerView.this, url);
         } catch (Exception e) {
         }

         return true;
      }
   }
}
