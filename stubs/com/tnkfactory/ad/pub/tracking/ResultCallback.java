// Stand-in for TNK's tracking ResultCallback (not served by any registry): what a sent event reports back.
package com.tnkfactory.ad.pub.tracking;

/**
 * Told the server's answer to one tracking request; the stand-in server never answers, so the
 * result is always null.
 */
public interface ResultCallback {
    void onResult(Object result);
}
