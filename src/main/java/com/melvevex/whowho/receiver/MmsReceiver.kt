/*
 * Handles incoming MMS notification broadcasts by parsing the raw PDU, keeping only notification
 * indications and storing their transaction id. It then polls the MMS use case for the matching
 * message and forwards it as a SmishingMessage to dispatchRequestCDR. The id field is state shared
 * between onReceive and getLastMessage, so it must be assigned before the flow is collected. The
 * private coupon helpers write a coupon, its alarms and its original message through the injected
 * use cases.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.data.vo.MmsData
import com.melvevex.whowho.database.entities.Coupon
import com.melvevex.whowho.database.entities.CouponAlarm
import com.melvevex.whowho.database.entities.CouponOriginalMessage
import com.melvevex.whowho.database.entities.CouponStatus
import com.melvevex.whowho.database.entities.MessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.InsertCouponAlarmsUseCase
import one.adconnection.sdk.internal.InsertCouponUseCase
import one.adconnection.sdk.internal.MessageRepositoryDelegate
import one.adconnection.sdk.internal.MmsUseCase
import one.adconnection.sdk.internal.PduCharsets
import one.adconnection.sdk.internal.PduParser
import one.adconnection.sdk.internal.stringOrDefault
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class MmsReceiver : Hilt_MmsReceiver() {

    @Inject
    lateinit var getMmsUseCase: MmsUseCase

    /**
     * Assigned in onReceive; reading it earlier throws UninitializedPropertyAccessException, as
     * with any lateinit property.
     */
    lateinit var id: String

    /**
     * Emits each successful MessageData for the current id. A non-Success result, or a payload
     * that is not MessageData, cancels the producer scope and ends the flow. awaitClose keeps the
     * channel open after upstream completes, until it is closed or cancelled.
     */
    fun getLastMessage(): Flow<MessageData> = channelFlow {
        getMmsUseCase.invoke(id).collect { result ->
            when (result) {
                is DataResult.Success -> {
                    val message = result.data as? MessageData
                    if (message == null) {
                        cancel()
                        return@collect
                    }

                    trySend(message)
                }

                else -> {
                    cancel()
                    return@collect
                }
            }
        }

        awaitClose()
    }

    @Inject
    lateinit var insertCouponUseCase: InsertCouponUseCase

    @Inject
    lateinit var insertCouponAlarmsUseCase: InsertCouponAlarmsUseCase

    @Inject
    lateinit var insertCouponOriginalMessageUseCase: MessageRepositoryDelegate

    override fun onReceive(context: Context, intent: Intent?) {
        // The Hilt base class injects the @Inject fields here, so this call must come before any
        // use case is touched.
        super.onReceive(context, intent)

        if (isStopService(context)) {
            return
        }

        if (intent == null) return
        // Without the "data" byte array there is no PDU to parse, so the broadcast is ignored.
        val pdu = intent.getByteArrayExtra("data") ?: return

        // Only notification-indication PDUs (message type 130) are handled
        val parsed = PduParser(pdu).parse()
        if (parsed == null || parsed.messageType != 130) return

        // Header field 152 holds the transaction id
        id = parsed.headers.getTextString(152)?.toString(PduCharsets.DEFAULT).stringOrDefault()

        // This scope is not tied to the receiver, so the work keeps running after onReceive
        // returns.
        CoroutineScope(Dispatchers.IO).launch {
            getLastMessage()
                .retry(20) {
                    delay(500)
                    true
                }
                .collect { message ->
                    val mmsData = message as MmsData
                    // The id gets an "mms_" prefix, and the last flag is true only when photoId is
                    // non-empty.
                    val mms = SmishingMessage(
                        "mms_${mmsData.id}",
                        1,
                        mmsData.date,
                        mmsData.phoneNumber,
                        mmsData.text,
                        mmsData.photoId.isNotEmpty()
                    )
                    dispatchRequestCDR(context, mms)
                }


        }
    }

    private suspend fun saveCouponOriginalMessage(
        mmsData: MmsData,
        text: String,
        sender: String,
        iStoragePath: String,
    ) {
        // Stamped with the PHONE_MESSAGE platform and the current time in epoch milliseconds.
        val couponOriginMessage = CouponOriginalMessage(
            mmsData.id,
            text,
            sender,
            iStoragePath,
            MessagingPlatform.PHONE_MESSAGE.data,
            Date().time
        )
        insertCouponOriginalMessageUseCase.saveMessage(couponOriginMessage)
    }

    private suspend fun insertCoupon(
        mmsData: MmsData,
        expiry: String,
        iStoragePath: String,
        goods: String,
        couponNumber: String,
    ) {
        // Each new coupon starts in INITIAL status with an empty string, a null field and the
        // current timestamp.
        val coupon = Coupon(
            mmsData.id,
            expiry,
            iStoragePath,
            goods,
            couponNumber,
            "",
            CouponStatus.INITIAL.data,
            null,
            Date().time
        )
        insertCouponUseCase.invoke(coupon)
    }

    private suspend fun insertCouponAlarms(couponAlarms: List<CouponAlarm>) {
        insertCouponAlarmsUseCase.invoke(couponAlarms)
    }
}
