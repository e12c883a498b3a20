/*
 * Holds a settable process-wide id string and fetches the Google advertising ID by binding
 * directly to the Play services identifier service. requestGaid does the work on the IO
 * dispatcher: it checks that the Play Store package is installed, binds, blocks until BinderWaiter
 * gets the binder, reads the id and tracking-limit flag through AdvertisingIdProxy, unbinds, and
 * passes a formatted string or null to the listener.
 */
package one.adconnection.sdk.internal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

abstract class UdidUtil {
    companion object {
        /**
         * A plain static field with no synchronization; getUdid returns whatever setUdid last
         * stored, or null until then.
         */
        private var udid: String? = null
        @JvmStatic
        fun getUdid(): String? = udid
        @JvmStatic
        fun setUdid(udid: String?) {
            this.udid = udid
        }
        fun requestGaid(mContext: Context, listener: AdResponseListener) {
            EmptyCoroutineScope.launch(EmptyCoroutineScope.coroutineContext) {
                val str = async(AppDispatchers.getIoDispatcher()) {
                    var gaidStr: String? = null

                    try {
                        // If this lookup fails, for example because the package is not installed,
                        // the result is null.
                        mContext.packageManager.getPackageInfo("com.android.vending", 0)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        return@async gaidStr
                    }
                    val connection = BinderWaiter()
                    val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                    intent.setPackage("com.google.android.gms")
                    var gaidItem: GaidInfo? = null
                    // If bindService returns false, gaidItem stays null, nothing is unbound, and
                    // the result is null.
                    val ret = mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                    if (ret) {
                        try {
                            // gms service 접속
                            val ai = AdvertisingIdProxy(connection.takeBinder())
                            // takeBinder blocks this IO thread until onServiceConnected delivers
                            // the binder; there is no timeout.
                            gaidItem = GaidInfo(ai.readAdvertisingId(), ai.getLimitAdTracking(true))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            return@async gaidStr
                        } finally {
                            // Runs on success and failure alike, once binding has succeeded.
                            mContext.unbindService(connection)
                        }
                    }

                    // GAID 포맷(구분자 필요) GAID:id@llt(y,n)
                    if (gaidItem != null) gaidStr = "GAID:" +
                            gaidItem.advertisingId +
                            "@" +
                            (if (gaidItem.limitAdTracking) "y" else "n")
                    // Example: id abc with tracking limited gives "GAID:abc@y"; a null id gives
                    // "GAID:null@y".
                    gaidStr
                }.await()
                // Runs in EmptyCoroutineScope's context, not on the IO dispatcher.
                listener.onResult(str)
            }
        }

        class GaidInfo(val advertisingId: String?, val limitAdTracking: Boolean)

        private class BinderWaiter : ServiceConnection {
            /**
             * Capacity 1, so a second onServiceConnected before a take would block in put.
             */
            private val binderQueue = LinkedBlockingQueue<IBinder>(1)
            private var taken = false
            override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
                try {
                    binderQueue.put(iBinder)
                } catch (interruptedException: InterruptedException) {
                    /* do nothing */
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {}
            @Throws(InterruptedException::class)
            fun takeBinder(): IBinder {
                // Each waiter can be drained once; a second call throws IllegalStateException.
                check(!taken)
                taken = true
                return binderQueue.take()
            }
        }

        private class AdvertisingIdProxy(private val mRemote: IBinder) : IInterface {
            override fun asBinder(): IBinder = mRemote

            @Throws(RemoteException::class)
            fun readAdvertisingId(): String? {
                val data: Parcel =
                    Parcel.obtain()
                val reply: Parcel =
                    Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    // Transaction code 1 takes no arguments; the reply holds a possible remote
                    // exception first and then the id string.
                    mRemote.transact(1, data, reply, 0)
                    reply.readException()
                    return reply.readString()
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle()
                    data.recycle()
                }
            }

            @Throws(RemoteException::class)
            fun getLimitAdTracking(limitAdTracking: Boolean): Boolean {
                val data: Parcel =
                    Parcel.obtain()
                val reply: Parcel =
                    Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    // The flag is sent as an int (1 for true, 0 for false), and any nonzero reply
                    // int reads back as true.
                    if (limitAdTracking) {
                        data.writeInt(1)
                    } else {
                        data.writeInt(0)
                    }
                    mRemote.transact(2, data, reply, 0)
                    reply.readException()
                    return reply.readInt() != 0
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
        }
    }
}
