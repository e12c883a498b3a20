/*
 * Handles an incoming SMS broadcast by decoding the first PDU into sender, body and timestamp,
 * then dropping messages that match fixed filters. Messages that pass are looked up again on an IO
 * coroutine through getLastMessage, using the saved timestamp. Each message found is wrapped as a
 * SmishingMessage and handed to dispatchRequestCDR. onReceive must set timestampMillis before
 * getLastMessage is collected.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.extension.isBlocked
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.extension.substringOrDefault
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.SmsUseCase

@AndroidEntryPoint
class SmsReceiver : Hilt_SmsReceiver() {

    @Inject
    lateinit var getSmsUseCase : SmsUseCase

    /**
     * Only onReceive writes this, from the PDU; getLastMessage passes it to loadLastMessage to
     * find the stored copy of the message.
     */
    var timestampMillis : Long = 0
        private set
    lateinit var phoneNumber : String
    lateinit var messageBody : String

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (context.isBlocked) return
        intent ?: return
        try {
            val bundle = intent.extras ?: return
            // Only the first PDU is decoded, so a multipart message yields just its first
            // segment's body.
            val pdus = bundle.get("pdus") as Array<Any?>? ?: return
            val msgs = SmsMessage.createFromPdu(pdus[0] as ByteArray, bundle.getString("format"))
            // Null sender or body becomes an empty string, so the contains and equality checks
            // below never see null.
            phoneNumber = msgs.displayOriginatingAddress ?:""
            messageBody = msgs.messageBody ?:""
            timestampMillis = msgs.timestampMillis
            // Messages carrying either of these markers are ignored
            if (messageBody.contains("KDgYAcuvqIL") || messageBody.contains("dMen+8QXjHv")) {
                return
            }
            if (WhoWhoApp.instance.isInitialized2()) {
                // Messages from this sender end here once isInitialized2 is true, whether or not
                // the loop finds a prefix, and never reach the lookup.
                if ("0200000000" == phoneNumber) {
                    for (s in messageBody.indices) {
                        if (Utils.isValidPrefix(messageBody.substringOrDefault(s, s + 1))) {
                            messageBody.substringOrDefault(s, s + 6)
                            break
                        }
                    }
                    return
                }
            }
            if (isStopService(context)) return
            // This scope is created for each broadcast and is not tied to the receiver, so the
            // lookup keeps running after onReceive returns.
            CoroutineScope(Dispatchers.IO).launch {
                // The message may not be stored yet, so retry with a short delay
                getLastMessage().retry(20) {
                    // The predicate always returns true, so any upstream exception is retried: up
                    // to 20 retries, with about 10 seconds of delay in total.
                    delay(500)
                    return@retry true
                }.collect {
                    val message = SmishingMessage(it.id, 0, it.date, it.phoneNumber, it.text)
                    dispatchRequestCDR(context, message)
                }
            }
        } catch (t: Throwable) {
        }
    }

    fun getLastMessage(): Flow<MessageData> = channelFlow {
        getSmsUseCase.loadLastMessage(timestampMillis).collect{result->
            when (result) {
                is DataResult.Success<*> -> {
                    // A Success whose data is not a MessageData cancels the flow, just as a
                    // non-Success result does.
                    val messageData = result.data as? MessageData
                    if (messageData != null) {
                        trySend(messageData)
                    } else {
                        cancel()
                    }
                }
                else -> {
                    cancel()
                }
            }
        }
        // Keeps the channel open after loadLastMessage completes, so the flow ends only when it is
        // cancelled.
        awaitClose {  }
    }
}
