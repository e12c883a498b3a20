/*
 * Handles incoming RCS broadcasts by filtering them, saving the message identifiers into shared
 * fields and then, on an IO coroutine, collecting lastMessageFlow. That flow reads those fields,
 * so they must be set before collection starts. Each message collected is wrapped as a
 * SmishingMessage and passed to dispatchRequestCDR.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import android.content.Intent
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.extension.isRcsDisabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.RcsUseCase

/**
 * RCS 메시지를 수신하기 위한 BroadcastReceiver
 */
@AndroidEntryPoint
class RcsReceiver : Hilt_RcsReceiver() {
    @Inject
    lateinit var getRcsUseCase: RcsUseCase

    var imdnId = ""
        private set
    var messageId = 0L
        private set

    /**
     * RCS 메시지 수신 이벤트를 처리
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // The Hilt base class injects getRcsUseCase here, so this call must come before any use of
        // the lateinit field.
        super.onReceive(context, intent)
        if (context.isRcsDisabled()) return
        if (isStopService(context)) return
        if (intent == null) return
        val action = intent.action ?: return
        val extras = intent.extras ?: return
        // RCS 메시지 수신 이벤트인지 확인
        if (action != "com.samsung.rcs.framework.instantmessaging.action.RECEIVE_NEW_MESSAGE") return
        // A missing IMDN id is stored as an empty string. A missing message_id makes getLong
        // return 0.
        imdnId = extras.getCharSequence("message_imdn_id")?.toString() ?: ""
        messageId = extras.getLong("message_id")
        CoroutineScope(Dispatchers.IO).launch {
            // 최신 메시지를 일정 간격으로 확인하며, 최대 20회까지 재시도
            lastMessageFlow()
                .retry(20) {
                    // Any upstream exception is retried after 500 ms, up to 20 retries, which
                    // means at most 21 attempts in total.
                    delay(500)
                    return@retry true
                }
                .collect {
                    // 스미싱 메시지로 변환하여 처리
                    val message = SmishingMessage("rcs_${it.id}", 2, it.date, it.phoneNumber, it.text)
                    dispatchRequestCDR(context, message)
                }
        }
    }

    /**
     * 최신 메시지를 가져오는 Flow를 제공
     */
    fun lastMessageFlow(): Flow<MessageData> = channelFlow {
        getRcsUseCase.getLastMessage(imdnId, messageId).collect {
            // Any non-success result, or data that is not MessageData, cancels the flow's scope.
            if (it is DataResult.Success<*>) {
                (it.data as? MessageData)?.let { data -> trySend(data) } ?: cancel()
            } else {
                cancel()
            }
        }
        // Keeps the channel open after the upstream collection finishes, until the channel is
        // cancelled or closed.
        awaitClose()
    }
}
