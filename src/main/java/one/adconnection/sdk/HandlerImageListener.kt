/*
 * Turns image loader results into empty Handler messages: 1 on completion, -1 on failure, -11 on
 * cancel; downloadAsyncImage uses it on the display path.
 */
package one.adconnection.sdk

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

class HandlerImageListener(private val handler: Handler?) : ImageLoadingListener {
    override fun onLoadingComplete(uri: String?, view: View?, bitmap: Bitmap?) {
        handler?.sendEmptyMessage(1)
    }

    override fun onLoadingFailed(uri: String?, view: View?, failReason: FailReason?) {
        handler?.sendEmptyMessage(-1)
    }

    /**
     * Start sends nothing, so the handler only sees the final outcome.
     */
    override fun onLoadingStarted(uri: String?, view: View?) {}

    override fun onLoadingCancelled(uri: String?, view: View?) {
        handler?.sendEmptyMessage(-11)
    }
}
