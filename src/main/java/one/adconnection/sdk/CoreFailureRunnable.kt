package one.adconnection.sdk

import kotlin.jvm.internal.Ref

/**
 * Sent when a registered platform's view class could not be created; failed holds its class
 * name.
 */
internal class CoreFailureRunnable(
    private val listener: AdConnectorListener?,
    private val failed: Ref.ObjectRef<String>,
) : Runnable {
    override fun run() {
        listener?.onFailedToReceiveAd("Can't create platform view : ${failed.element}")
    }
}
