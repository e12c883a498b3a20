/*
 * Glide listener for the bacon ad image loaded into the full-image view. A failed load reports "No
 * Image" once, dismisses the dialog and, for bacon ads, records the title and URL in BaconDB. A
 * successful load posts a PaletteCheckRunnable, which decides whether the dialog may be shown.
 */
package com.fennera.sdk;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fennera.db.BaconDB;

class IconLoadListener implements RequestListener<Drawable> {
    final InterstitialDialog dialog;
    final boolean isBacon;
    final String title;
    final String url;
    final ImageView image;

    IconLoadListener(InterstitialDialog dialog, boolean isBacon, String title, String url, ImageView image) {
        this.dialog = dialog;
        this.isBacon = isBacon;
        this.title = title;
        this.url = url;
        this.image = image;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
        if (dialog.adCallback != null && !dialog.finished) {
            dialog.setFinished(true);
            dialog.adCallback.onLoadedAdInfo(false, "No Image");
        }
        dialog.dismiss();
        if (isBacon) {
            new BaconDB(dialog.context).insertInstallIcon(title, url);
        }
        // Returning false lets Glide continue with its normal handling of the failure on the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        try {
            // Glide calls the listener before it sets the drawable on the target, so posting the
            // check lets it read the image view after the drawable is in place. new Handler()
            // throws on a thread without a looper, which the catch turns into a "No Image" report.
            new Handler().post(new PaletteCheckRunnable(IconLoadListener.this));
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog.adCallback != null && !dialog.finished) {
                dialog.setFinished(true);
                dialog.adCallback.onLoadedAdInfo(false, "No Image");
            }
        }
        return false;
    }
}
