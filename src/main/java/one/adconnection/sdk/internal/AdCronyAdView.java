/*
 * Builds and shows an image ad in the host Activity for two ad types. Type 4 is a full-screen
 * overlay that is added to the Activity content and slides up from the bottom. Type 5 uses a
 * layout made in the constructor and sized to the image. load checks its inputs, creates the image
 * and close buttons, sizes them with updateLayout and starts a ServerAdRequest tagged with
 * requestId. onImageLoaded later posts the bitmap to the handler's thread, ignores stale requests
 * and reveals the layout. When no image can be shown, showFallback swaps in adInfo.imageResId or
 * hides the ad, and in both cases reports the error.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.net.URL;

public class AdCronyAdView {

    Context context = null;
    /**
     * Supplies context, adType, imageResId, landingUrl and cookie, and receives the onError and
     * onAdClick callbacks.
     */
    AdCronyResultListener adInfo = null;

    RelativeLayout layout = null;
    ImageButton adImageButton = null;
    ImageButton closeButton = null;

    /**
     * Screen size as seen in portrait: the constructor swaps width and height whenever the device
     * is not in portrait, so screenWidth is the portrait width in either orientation.
     */
    int screenWidth = 0;
    int screenHeight = 0;

    /**
     * Assumed image size until a bitmap or fallback resource reports its real size; load calls
     * updateLayout with these values before any image arrives.
     */
    int imageWidth = 720;
    int imageHeight = 1280;

    int showWidth = 0;
    int showHeight = 0;

    /**
     * Gates clicks on the ad image; load clears it, and it is set once a bitmap or fallback image
     * is in place.
     */
    boolean imageLoaded = false;
    /**
     * Incremented by each load that passes validation; onImageLoaded drops any result whose id
     * differs.
     */
    int requestId = 0;

    /**
     * Created in the constructor, so posted work runs on the looper of the thread that built this
     * view.
     */
    Handler handler;

    public AdCronyAdView(AdCronyResultListener adInfo) {
        this.context = adInfo.context;
        this.adInfo = adInfo;
        handler = new Handler();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int currentOrientation = context.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        } else {
            screenWidth = metrics.heightPixels;
            screenHeight = metrics.widthPixels;
        }

        // Type 5 gets its layout here; type 4 creates and attaches one in createViews.
        if (this.adInfo.adType == 5) {
            layout = new RelativeLayout(this.context);
        }
    }

    public void onImageLoaded(final Bitmap image, int iRequest) {
        if (iRequest != requestId)
            return;
        if (layout == null)
            return;

        // View changes are posted to the handler rather than made on the caller's thread.
        handler.post(new Runnable() {
            public void run() {
                boolean hidden;
                if (image != null) {
                    imageWidth = image.getWidth();
                    imageHeight = image.getHeight();
                    AdLogger.log("AdCronyAdView", "m_iImage_Width : " + imageWidth + " | m_iImage_Height : " + imageHeight);
                    BitmapDrawable bd = new BitmapDrawable(context.getResources(), image);
                    adImageButton.setBackground(bd);
                    // updateLayout returns true when the ad must stay hidden, as in landscape.
                    hidden = updateLayout(false);
                } else {
                    showFallback("Bitmap Null Error");
                    // Matches the hide cases of showFallback: no fallback resource, or landscape,
                    // keeps the layout hidden.
                    hidden = adInfo.imageResId == -1 || context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                }
                imageLoaded = true;
                if (!hidden)
                    layout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void calculateShowSize() {
        // Scales the image to the portrait screen width and keeps its aspect ratio: a screen 1080
        // wide and an image of 720x1280 give ratio 1.5 and a show size of 1080x1920. Other ad
        // types leave showWidth and showHeight unchanged.
        if (adInfo.adType == 4) {
            float ratio = (float)screenWidth / imageWidth;
            showWidth = screenWidth;
            showHeight = (int)(imageHeight * ratio);

        } else if (adInfo.adType == 5) {
            float ratio = (float)screenWidth / imageWidth;
            showWidth = screenWidth;
            showHeight = (int)(imageHeight * ratio);
            AdLogger.log("AdCronyAdView", "m_iShow_Width : " + showWidth + " | m_iShow_Height : " + showHeight);
        }
    }

    public int scale(int inValue) {
        // Sizes are designed for a screen 480 pixels wide: at screenWidth 1080 the factor is 2.25,
        // so scale(40) is 90.
        float scale = ((float)screenWidth / 480.0f);
        int outValue = (int)(inValue * scale);
        return outValue;
    }

    public void showFallback(String error) {
        // With no fallback resource (-1), or no views yet (load refused its ids before
        // createViews), the ad is hidden; otherwise the resource supplies the image and its size.
        if (adInfo.imageResId == -1 || adImageButton == null) {
            updateLayout(true);
        } else {
            BitmapFactory.Options imageInfo = new BitmapFactory.Options();
            // Reads only the resource's dimensions without decoding its pixels.
            imageInfo.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), adInfo.imageResId, imageInfo);
            imageWidth = imageInfo.outWidth;
            imageHeight = imageInfo.outHeight;

            adImageButton.setBackgroundResource(adInfo.imageResId);
            updateLayout(false);
            imageLoaded = true;
        }
        // The error is reported on both paths, even when the fallback image is shown.
        adInfo.onError(error);
    }

    public void createViews() {
        if (adInfo.adType == 4) {
            // The type 4 overlay spans the portrait screen size on top of the Activity's content;
            // the cast relies on the Activity check in load.
            layout = new RelativeLayout(context);
            LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
            Activity activity = (Activity) context;
            activity.addContentView(layout, mainLayoutParams);
        }

        adImageButton = new ImageButton(context);
        // Adding the button to the RelativeLayout first gives it RelativeLayout.LayoutParams,
        // which the cast below relies on.
        layout.addView(adImageButton);
        adImageButton.setPadding(0, 0, 0, 0);
        adImageButton.setBackground(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adImageButton.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        adImageButton.setLayoutParams(params);

        closeButton = new ImageButton(context);
        String imgName = "AdCronyLib_X_Button.png";
        // The close icon is looked up on the classpath, first at the root and then under img/.
        URL imgUrl = getClass().getClassLoader().getResource(imgName);
        if ( imgUrl == null ) {
            imgUrl = getClass().getClassLoader().getResource("img/" + imgName);
        }
        AdCronyImageLoader bitmapLoader = new AdCronyImageLoader(imgUrl);

        BitmapDrawable bd = new BitmapDrawable(context.getResources(), bitmapLoader.getBitmap());
        closeButton.setBackground(bd);
        layout.addView(closeButton);
        params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        // 40x40 on the 480-wide baseline, inset 5 from the top-right corner.
        params.width = scale(40);
        params.height = scale(40);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.setMargins(0, scale(5) , scale(5), 0);
        closeButton.setLayoutParams(params);
    }

    public boolean updateLayout(boolean bFallBack) {
        if (layout == null)
            return false;

        int currentOrientation = context.getResources().getConfiguration().orientation;
        // A true return means the ad stays hidden: landscape or a forced fallback hides the type 4
        // overlay, while type 5 keeps its current visibility.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE || bFallBack == true) {
            if (adInfo.adType == 4) {
                layout.setVisibility(View.GONE);
            }
            return true;
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (adInfo.adType == 4) {
                calculateShowSize();
                adImageButton.getLayoutParams().width = showWidth;
                adImageButton.getLayoutParams().height = showHeight;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adImageButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                adImageButton.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                // The image is bottom-aligned, so this margin puts the close button at the image's
                // top edge: screenHeight 1920 and showHeight 1080 give a margin of 840. An image
                // taller than the screen falls back to scale(5).
                int topMargin = screenHeight - showHeight;
                if (topMargin < 0)
                    topMargin = scale(5);
                params.setMargins(0, topMargin, scale(5), 0);
                closeButton.setLayoutParams(params);
                closeButton.setVisibility(View.VISIBLE);

                layout.setVisibility(View.VISIBLE);
                // Slides the overlay up from one image height below over 500 ms.
                Animation animation = new TranslateAnimation(0, 0, showHeight, 0);
                animation.setDuration(500);
                layout.startAnimation(animation);
            } else if (adInfo.adType == 5) {
                calculateShowSize();

                // Type 5 sizes the whole layout to the image and hides the close button while
                // keeping its space.
                layout.getLayoutParams().width = showWidth;
                layout.getLayoutParams().height = showHeight;
                adImageButton.getLayoutParams().width = showWidth;
                adImageButton.getLayoutParams().height = showHeight;

                AdLogger.log("SetAdView_Size_and_Pos","m_pLayout.width : " + layout.getLayoutParams().width  + " | m_pLayout.height : " + layout.getLayoutParams().height);
                AdLogger.log("SetAdView_Size_and_Pos","m_pImageButton.width : " + adImageButton.getLayoutParams().width  + " | m_pImageButton.height : " + adImageButton.getLayoutParams().height);
                closeButton.setVisibility(View.INVISIBLE);
            }
        }
        // Portrait, or an orientation that is neither portrait nor landscape, returns false.
        return false;
    }

    public void load(String pubId, String zoneId, String deviceType, AdCompletionCallback completion) {
        // createViews and addContentView both need an Activity; without one the error is reported
        // and nothing is built.
        if (!(context instanceof Activity)) {
            Log.d("AdCronyLib", "AdCronyLib 생성자를 Activity 타입으로 사용해 주세요!!");
            adInfo.onError("AdCronyLib 생성자를 Activity 타입으로 사용해 주세요!!");
            return;
        }

        if (pubId == null || deviceType == null || zoneId == null) {
            // Missing ids skip the request; with no views yet, showFallback can only hide the ad
            // and report the error.
            showFallback("Server Data Error");
            return;
        }

        // A new id makes results still pending from earlier loads stale, and clearing imageLoaded
        // blocks clicks until this load's image is shown.
        requestId = requestId + 1;
        imageLoaded = false;

        createViews();
        // In landscape, load returns before any listener or request is set up. In portrait,
        // updateLayout has made the type 4 overlay visible, so the layout is hidden again until
        // onImageLoaded reveals it.
        if (updateLayout(false) == true) {
            return;
        } else {
            layout.setVisibility(View.GONE);
        }

        adImageButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
                if (imageLoaded == false)
                    return;

                // With a landing URL, the click opens the URL built from the cookie and landing
                // URL through ACTION_VIEW; only type 4 also reports the click and hides the ad.
                if (adInfo.landingUrl != null) {
                    String requestClickUrl = AdCronyUrlBuilder.buildClickUrl(context, adInfo.cookie, adInfo.landingUrl);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestClickUrl)));
                }

                if (adInfo.adType == 4) {
                    adInfo.onAdClick();
                    layout.setVisibility(View.GONE);
                }
            }});

        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
                // Closing also reports through onAdClick and hides the layout for either type.
                adInfo.onAdClick();
                layout.setVisibility(View.GONE);
            }});

        // The request carries this view and the current requestId, the id that onImageLoaded
        // compares results against.
        new ServerAdRequest(this, context, pubId, deviceType, zoneId, requestId);
    }
}
