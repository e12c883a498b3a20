package one.adconnection.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of a platform's banner view for bindPlatform. The connector creates it by reflection
 * through the public (Context, AttributeSet) constructor, binds it, then calls query; the platform
 * reports the result with notifyReceived or notifyFailed.
 */
abstract class SubAdViewCore(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var bindListener: CoreBindListener? = null

    fun bindToAdlibContainer(listener: CoreBindListener) {
        bindListener = listener
    }

    /** Requests the platform's ad. */
    abstract fun query()

    protected fun notifyReceived() {
        bindListener?.onReceived()
    }

    protected fun notifyFailed() {
        bindListener?.onFailed()
    }
}
