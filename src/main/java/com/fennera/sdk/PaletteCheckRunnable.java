/*
 * The last step of the bacon image check. If the image in the view gives a palette result of
 * 16777215, the load ends with "No Image". Otherwise, when the activity is visible, the dialog is
 * shown through showDialog, which bypasses the cache logic in show, and the ad is recorded in
 * BaconDB.
 */
package com.fennera.sdk;

import android.graphics.drawable.BitmapDrawable;

import com.fennera.db.BaconDB;

class PaletteCheckRunnable implements Runnable {
    final IconLoadListener listener;

    PaletteCheckRunnable(IconLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.image.getDrawable() != null && CommonUtils.setPalette(((BitmapDrawable) listener.image.getDrawable()).getBitmap()) == 16777215) {
            if (listener.dialog.adCallback != null && !listener.dialog.finished) {
                listener.dialog.setFinished(true);
                listener.dialog.adCallback.onLoadedAdInfo(false, "No Image");
            }
            return;
        }

        // When the activity is not visible, nothing is shown or recorded, and finished stays
        // unchanged.
        if (CommonUtils.isActivityVisible(listener.dialog.context)) {
            listener.dialog.showDialog();
            new BaconDB(listener.dialog.context).insertInstallIcon(listener.title, listener.url);
        }
    }
}
