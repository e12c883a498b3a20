/*
 * Shows an image ad in a dialog built in code, sized for ad types 1 to 4 held in the host AdInfo.
 * show resets state, builds the views with buildDialog and sizes them with updateLayout. It then
 * either starts a ServerAdRequest tagged with the current requestId or goes straight to the
 * fallback image. onImageLoaded later installs the bitmap on the handler's thread and runs
 * updateLayout again. Screen size, image size and content size are shared fields that
 * computeLayoutSize and dpToPx read, so the image size must be set before a layout pass. Each of
 * the four buttons reports to the host (onClose, onConfirm or onCancel) and dismisses the dialog.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URL;

@SuppressWarnings("unused")
public class AdPopupDialog {

    Context context = null;
    AdInfo host = null;
    /**
     * Replaced on every show call; updateLayout returns false without doing anything while it is
     * still null.
     */
    Dialog dialog = null;
    RelativeLayout rootLayout = null;
    ImageButton adImageButton = null;
    ImageButton closeButton = null;
    RelativeLayout confirmLayout = null;
    TextView messageView = null;
    Button confirmButton = null;
    Button cancelButton = null;
    ProgressBar progressBar = null;
    /**
     * Created with no Looper argument, so it posts to the thread that ran the constructor; image
     * updates from onImageLoaded run there.
     */
    Handler handler;

    /**
     * Holds the portrait-oriented size, because the constructor swaps width and height when the
     * device is in landscape.
     */
    int screenWidth = 0;
    int  screenHeight= 0;

    /**
     * Natural size of the ad image; 720x1280 is assumed until a bitmap or fallback resource
     * reports its own, and show resets it to that.
     */
    int imageWidth = 720;
    int imageHeight = 1280;

    /**
     * Size of the scaled image, written by computeLayoutSize only for ad types 2, 3 and 4.
     */
    int contentWidth = 0;
    int contentHeight = 0;

    /**
     * Gates clicks on the ad image; set once a bitmap or fallback image is in place and cleared
     * again by show.
     */
    boolean imageLoaded = false;

    /**
     * Incremented by each show; onImageLoaded drops results carrying any other id, so a late load
     * from an earlier showing cannot paint the current one.
     */
    int requestId = 0;

    public AdPopupDialog(AdInfo adInfo)
    {
        context = adInfo.context;
        host = adInfo;

        handler = new Handler();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // In landscape widthPixels is the long side, so swapping keeps screenWidth equal to the
        // screen's width in portrait.
        if( context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ) {
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
        else {
            screenWidth = metrics.heightPixels;
            screenHeight = metrics.widthPixels;
        }
    }

    public void onImageLoaded(final Bitmap image, int requestId)
    {
        // Results are also dropped once the dialog is gone or hidden, because there is nothing
        // left to paint.
        if( requestId != this.requestId )
            return;

        if( dialog == null || !dialog.isShowing() )
            return;

        // The view changes are posted to the handler's thread rather than made on the caller's
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if( image != null ) {
                    // The bitmap's own size replaces the 720x1280 default, so updateLayout scales
                    // by the real aspect ratio.
                    imageWidth = image.getWidth();
                    imageHeight = image.getHeight();

                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), image);
                    adImageButton.setBackground(drawable);

                    updateLayout(false);
                }
                else
                    showFallbackImage("Bitmap Null Error");

                progressBar.setVisibility(View.INVISIBLE);
                imageLoaded = true;

                // Type 3 never gets a close button here; it is dismissed through the confirm and
                // cancel buttons.
                if (host.adType == 1 || host.adType == 2 || host.adType == 4) {
                        closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Scales the image to a share of the portrait width while keeping its aspect ratio: type 2
     * takes 70%, type 3 takes 75% and type 4 takes 100%. With screenWidth 1080 and a 720x1280
     * image, type 3 gives 810x1440 and type 4 gives 1080x1920. Type 1 and any other value leave
     * the previous content size untouched.
     */
    public void computeLayoutSize()
    {
        if( host.adType == 2 ) {
            contentWidth = (int) (screenWidth * 0.7f);
            contentHeight = (int) (imageHeight * ((float) contentWidth / imageWidth));
        }
        else if( host.adType == 3 ) {
            contentWidth = (int) (screenWidth * 0.75f);
            contentHeight = (int) (imageHeight * ((float) contentWidth / imageWidth));

        } else if( host.adType == 4 ) {

            contentWidth = (int)screenWidth;
            contentHeight = (int) (imageHeight*((float)contentWidth/imageWidth));
        }
    }

    /**
     * Scales by screen width against a 480-pixel reference, not by display density: on a 1080-wide
     * screen the factor is 2.25, so dpToPx(40) returns 90.
     */
    public int dpToPx (int size){

        float scaling = screenWidth/(float)480;
        return (int) (size*scaling);
    }

    /**
     * A fallbackImageRes of -1 means none is configured, so the layout is forced closed: every
     * type but 3 is dismissed, and type 3 shrinks to its confirm panel. Otherwise the resource is
     * shown at its own size with the close button where the type allows it. host.onError receives
     * the message on both paths.
     */
    public void showFallbackImage(String errorMessage)
    {
        if( host.fallbackImageRes == -1 )
            updateLayout(true);
        else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads the resource's width and height without allocating a
            // bitmap; setBackgroundResource loads the image itself.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeResource( context.getResources(), host.fallbackImageRes, options);
            imageWidth = options.outWidth;
            imageHeight = options.outHeight;
            adImageButton.setBackgroundResource(host.fallbackImageRes);

            updateLayout(false);

            progressBar.setVisibility(View.INVISIBLE);
            imageLoaded = true;

            if( host.adType == 1 || host.adType == 2 || host.adType == 4) {
                closeButton.setVisibility(View.VISIBLE);
            }
        }

        host.onError(errorMessage);
    }

    /**
     * Creates a new dialog and view tree on each call, so texts and listeners must be applied
     * afterwards, as show does. The tree holds a centred ad image and spinner, a close button
     * pinned top-right, and a black confirm panel below the image with a message and two buttons.
     */
    public void buildDialog()
    {
        // build dialog
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background means only the views added here are visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // root layout
        rootLayout = new RelativeLayout(context);
        dialog.setContentView(rootLayout);

        // build ad image button
        adImageButton = new ImageButton(context);
        rootLayout.addView(adImageButton);
        adImageButton.setPadding(0, 0, 0, 0);

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        adImageButton.setBackground(colorDrawable);

        // getLayoutParams is non-null only after addView has supplied default RelativeLayout
        // params, which is why each view is added before its params are edited.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImageButton.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        adImageButton.setLayoutParams(layoutParams);

        progressBar = new ProgressBar(context);

        rootLayout.addView(progressBar);

        layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        progressBar.setLayoutParams(layoutParams);

        // close button
        closeButton = new ImageButton(context);

        // The close-button image is looked up on the class path, first at the root and then under
        // img/.
        URL url = this.getClass().getClassLoader().getResource("AdCronyLib_X_Button.png");

        if( url == null )
            url = this.getClass().getClassLoader().getResource("img/AdCronyLib_X_Button.png");

        AdImageLoader loader = new AdImageLoader(url);

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), loader.getBitmap());

        closeButton.setBackground(drawable);

        rootLayout.addView(closeButton);

        layoutParams = (RelativeLayout.LayoutParams)closeButton.getLayoutParams();

        // The size and margins go through dpToPx, so they scale with screen width rather than
        // density.
        layoutParams.width = dpToPx(40);
        layoutParams.height = dpToPx(40);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.setMargins(0, dpToPx(5), dpToPx(5), 0);
        closeButton.setLayoutParams(layoutParams);

        // confirm
        confirmLayout = new RelativeLayout(context);
        rootLayout.addView(confirmLayout);

        confirmLayout.setBackgroundColor(Color.BLACK);

        layoutParams = (RelativeLayout.LayoutParams) confirmLayout.getLayoutParams();

        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        // The BELOW rules need explicit ids; 1 and 2 are set just before the rules that refer to
        // them.
        adImageButton.setId(1);
        layoutParams.addRule(RelativeLayout.BELOW, adImageButton.getId());

        confirmLayout.setLayoutParams(layoutParams);

        messageView = new TextView(context);
        confirmLayout.addView(messageView);
        messageView.setText("종료 하시겠습니까?");

        layoutParams = (RelativeLayout.LayoutParams) messageView.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.setMargins(0, 1, 0, 0);

        messageView.setLayoutParams(layoutParams);

        final LinearLayout layout = new LinearLayout(context);

        confirmLayout.addView(layout);

        layoutParams = (RelativeLayout.LayoutParams)layout.getLayoutParams();

        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.setMargins(0, 1, 0, 0);

        messageView.setId(2);
        layoutParams.addRule(RelativeLayout.BELOW, messageView.getId());
        layout.setLayoutParams(layoutParams);

        confirmButton = new Button(context);
        layout.addView(confirmButton);

        confirmButton.setText("확인");
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)confirmButton.getLayoutParams();
        layoutParams2.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams2.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Equal weights let the two buttons share the row's spare width evenly.
        layoutParams2.weight = 1.0f;
        confirmButton.setLayoutParams(layoutParams2);

        cancelButton = new Button(context);
        layout.addView(cancelButton);

        cancelButton.setText("취소");

        layoutParams2 = (LinearLayout.LayoutParams)cancelButton.getLayoutParams();
        layoutParams2.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams2.weight = 1.0f;
        cancelButton.setLayoutParams(layoutParams2);
    }

    /**
     * Sizes the views for the current orientation and ad type, and returns true only when it has
     * dismissed the dialog. Landscape or forceClose closes every type but 3, which instead hides
     * the image and keeps a 360x95 confirm panel in dpToPx units. In portrait, type 1 fills the
     * screen, type 2 adds 50 units around the scaled image, type 3 puts the image above a 95-unit
     * confirm area, and type 4 is full-screen with the image at the bottom. Any other orientation
     * value changes nothing and returns false.
     */
    public boolean updateLayout( boolean forceClose )
    {
        if( dialog == null )
            return false;

        int orientation = context.getResources().getConfiguration().orientation;

        if( orientation == Configuration.ORIENTATION_LANDSCAPE || forceClose ) {
            if( host.adType != 3 ) {
                dialog.dismiss();
                return true;
            }
            else {
                rootLayout.getLayoutParams().width =  dpToPx(360);
                rootLayout.getLayoutParams().height = dpToPx(95);

                adImageButton.setVisibility(View.GONE);
            }
        }
        else if(orientation == Configuration.ORIENTATION_PORTRAIT ) {
            if( host.adType == 1 ) {
                rootLayout.getLayoutParams().width = screenWidth;
                rootLayout.getLayoutParams().height = screenHeight;

                adImageButton.getLayoutParams().width = screenWidth;
                adImageButton.getLayoutParams().height = screenHeight;
                adImageButton.setVisibility(View.VISIBLE);

                confirmLayout.setVisibility(View.GONE);
            }
            else if( host.adType == 2 ) {
                computeLayoutSize();

                rootLayout.getLayoutParams().width = contentWidth + dpToPx(50);
                rootLayout.getLayoutParams().height = contentHeight + dpToPx(50);

                adImageButton.getLayoutParams().width = contentWidth;
                adImageButton.getLayoutParams().height = contentHeight;
                adImageButton.setVisibility(View.VISIBLE);

                confirmLayout.setVisibility(View.GONE);
            }
            else if( host.adType == 3 ) {
                computeLayoutSize();

                rootLayout.getLayoutParams().width = contentWidth ;
                rootLayout.getLayoutParams().height = contentHeight + dpToPx(95);


                adImageButton.getLayoutParams().width = contentWidth;
                adImageButton.getLayoutParams().height = contentHeight;
                adImageButton.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImageButton.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                adImageButton.setLayoutParams(layoutParams);
            }
            else if( host.adType == 4 ) {
                computeLayoutSize();

                rootLayout.getLayoutParams().width = screenWidth;
                rootLayout.getLayoutParams().height = screenHeight;

                adImageButton.getLayoutParams().width = contentWidth;
                adImageButton.getLayoutParams().height = contentHeight;
                adImageButton.setVisibility(View.VISIBLE);

                confirmLayout.setVisibility(View.GONE);

                // Clearing the dim and setting FLAG_NOT_TOUCH_MODAL lets touches outside the
                // dialog's window reach the window behind it.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImageButton.getLayoutParams();

                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                adImageButton.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();

                // Puts the close button at the image's top edge: a 1080x1920 screen with a
                // 1080x1620 image gives a top margin of 300. When the image is taller than the
                // screen, the difference is negative and a 5-unit margin is used instead.
                int marginTop = screenHeight - contentHeight;

                if( marginTop < 0 )
                    marginTop = dpToPx(5);

                layoutParams2.setMargins(0, marginTop, dpToPx(5), 0);
                closeButton.setLayoutParams(layoutParams2);
            }
        }

        return false;
    }

    /**
     * Can be called repeatedly, since it bumps requestId, resets the image state and replaces any
     * visible dialog. A non-Activity context is reported through host.onError before anything is
     * built. With errorMessage set it goes straight to the fallback image. Otherwise adId, apiKey
     * and zoneId must all be non-null to start a ServerAdRequest, which is given this dialog and
     * the current requestId, the id that onImageLoaded checks.
     */
    public void show( final String adId, final String zoneId, final String apiKey, final String errorMessage, final AdCompletionCallback listener )
    {
        if( !( context instanceof Activity) ) {
            Log.d("AdCronyLib", "AdCronyLib 생성자를 Activity 타입으로 사용해 주세요!!");
            host.onError("AdCronyLib 생성자를 Activity 타입으로 사용해 주세요!!");
            return;
        }

        requestId++;
        imageLoaded = false;
        imageWidth = 720;
        imageHeight = 1280;

        if( dialog != null && dialog.isShowing() )
            dialog.dismiss();

        buildDialog();

        // In landscape every type except 3 is dismissed here, so show stops before attaching
        // listeners or starting a load.
        boolean completed = updateLayout(false);

        if( completed )
            return;

        // Stays hidden until onImageLoaded or showFallbackImage makes it visible again for types
        // 1, 2 and 4.
        closeButton.setVisibility( View.INVISIBLE );

        applyTexts();

        // Not cancelable, so neither the back key nor a touch outside closes it; only the buttons
        // or updateLayout do.
        dialog.setCancelable(false);
        dialog.show();

        adImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before an image is in place are ignored. With a landing URL the target
                // comes from AdClickUtil and opens through ACTION_VIEW; either way the host hears
                // onClose and the dialog closes.
                if( imageLoaded ) {
                    if (host.landingUrl != null) {
                        String clickUrl = AdClickUtil.resolveClickUrl(
                                context,
                                host.clickKey,
                                host.landingUrl);
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
                    }

                    host.onClose();
                    dialog.dismiss();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onClose();
                dialog.dismiss();
            }
        });

        confirmButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onConfirm();
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onCancel();
                dialog.dismiss();
            }
        });

        if( errorMessage != null )
            showFallbackImage(errorMessage);
        else {
            if (adId != null && apiKey != null && zoneId != null) {
                new ServerAdRequest(this, context, adId, apiKey, zoneId, requestId);
                return;
            }

            showFallbackImage("Server Data Error");
        }
    }

    /**
     * Replaces the built-in prompt and button labels with the host's texts, keeping each default
     * whose host value is null. It must run after buildDialog, which recreates the views.
     */
    public void applyTexts()
    {
        if( host.messageText != null )
            messageView.setText( host.messageText );

        if( host.confirmText != null )
            confirmButton.setText(host.confirmText);

        if( host.cancelText != null )
            cancelButton.setText(host.cancelText);
    }
}
