package one.adconnection.sdk.internal

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The reply handler given to RecorderPluginBinder.connect: the plug-in answers through a Messenger
 * on this handler, and each answer is passed on on the main thread.
 */
class RecorderPluginHandler(private val callback: RecorderPluginInterface) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        callback.onPluginMessage(msg.what, msg.data)
    }
}
