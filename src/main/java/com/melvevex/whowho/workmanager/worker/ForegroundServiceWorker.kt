/*
 * Queues popup service intents from call, message and detection events, then starts them one at a
 * time from a foreground WorkManager worker. Callers go through enqueuePopup or its alias methods.
 * Under the companion lock, enqueuePopup edits a shared LinkedList of intents, picks the target
 * service by popup type, and enqueues a one-time worker only while workerActive is off. doWork
 * drains that list from the head and waits before every popup except incoming and outgoing calls.
 * When the list is empty it clears workerActive under the same lock, so the next enqueue starts a
 * new worker. canShowPopup returns false, so the plain popup services are always chosen.
 */
package com.melvevex.whowho.workmanager.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.extension.waitForCallState
import com.melvevex.whowho.extension.waitForPopupClosed
import com.melvevex.whowho.service.PopupNotificationService
import com.melvevex.whowho.service.callui.PopupCallReceiveService
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.service.callui.PopupCallService.TypePopup
import com.melvevex.whowho.service.callui.navipopup.NavigationPopupCallReceiveService
import com.melvevex.whowho.service.callui.navipopup.NavigationPopupCallService
import com.melvevex.whowho.service.callui.navipopup.NavigationPopupNotificationService
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.delay
import java.util.LinkedList

/**
 * Created by WorkManager from the request that enqueuePopup builds; it gets no input data and
 * reads all its work from the companion queue.
 */
class ForegroundServiceWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Used to build the foreground notification and to start each queued service.
     */
    private val appContext = context

    companion object {
        /**
         * Companion state is shared by every worker instance; enqueuePopup and the queue access in
         * doWork share the companion lock.
         */
        private var workerActive = false
        private var serviceActive = false
        /**
         * FIFO of service intents. enqueuePopup appends to and drops from the tail, while doWork
         * polls from the head.
         */
        private val pendingIntents = LinkedList<Intent>()

        /**
         * Returns the live list itself, so callers outside the companion lock touch the same queue
         * that doWork polls.
         */
        fun getPendingIntents() = pendingIntents
        fun getServiceActive() = serviceActive
        fun getWorkerActive() = workerActive
        fun setWorkerActive(active: Boolean) {
            workerActive = active
        }

        fun setServiceActive(active: Boolean) {
            serviceActive = active
        }

        /**
         * Test switch of the call-test screen for the navigation popup. canShowPopup always returns
         * false and does not read it, so the navigation services stay off whatever it holds.
         */
        private var naviTest = false

        fun isNaviTest() = naviTest
        fun setNaviTest(enabled: Boolean) {
            naviTest = enabled
        }

        /**
         * Other names under which callers queue a popup; each one is enqueuePopup with the same
         * arguments.
         */
        fun showPopup(test: Context, typePopup: PopupCallService.TypePopup?, phoneNumber: String?) {
            // A null type is ignored, and nothing is queued and no worker is started.
            typePopup ?: return
            enqueuePopup(test, typePopup, phoneNumber)
        }

        fun showPopup(
            context: Context,
            type: PopupCallService.TypePopup?,
            phoneNo: String?,
            smishingMessage: SmishingMessage?
        ) {
            type ?: return
            enqueuePopup(context, type, phoneNo, smishingMessage)
        }

        fun showPopup(test: Context, typePopup: PopupCallService.TypePopup?, result: RealTimeSmishingDetectionResult?) {
            typePopup ?: return
            // Only the Notification branch reads the result; numberPhone and smishingMessage stay
            // null, so a Message type returns without queuing anything.
            enqueuePopup(test, typePopup, smishingResult = result)
        }

        fun startPopup(
            context: Context,
            typePopup: PopupCallService.TypePopup,
            numberPhone: String?,
            smishingMessage: SmishingMessage?
        ) = enqueuePopup(context, typePopup, numberPhone, smishingMessage)

        fun showPopupCallService(context: Context, typePopup: PopupCallService.TypePopup, numberPhone: String?) =
            enqueuePopup(context, typePopup, numberPhone)

        fun startPopupCallWork(
            context: Context,
            typePopup: PopupCallService.TypePopup,
            numberPhone: String?,
            smishingMessage: SmishingMessage?,
            smishingResult: RealTimeSmishingDetectionResult?
        ) = enqueuePopup(context, typePopup, numberPhone, smishingMessage, smishingResult)

        fun startWorker(context: Context, typePopup: PopupCallService.TypePopup?, numberPhone: String?) {
            typePopup ?: return
            enqueuePopup(context, typePopup, numberPhone)
        }

        @Synchronized
        fun canShowPopup(context: Context): Boolean { // 내비게이션 팝업은 현재 사용하지 않음
            return false
        }

        /**
         * 새로운 팝업 인텐트를 큐에 추가하고 워커 실행을 보장합니다.
         */
        @Synchronized
        fun enqueuePopup(
            context: Context,
            typePopup: PopupCallService.TypePopup,
            numberPhone: String? = null,
            smishingMessage: SmishingMessage? = null,  // 문자 탐지 결과
            smishingResult: RealTimeSmishingDetectionResult? = null // 실시간 탐지 결과
        ) {
            // An empty queue resets workerActive, so reaching the end of this call enqueues a new
            // worker request.
            if (getPendingIntents().isEmpty()) {
                setWorkerActive(false)
            }

            // Class name of the tail intent's service. On an empty queue, last throws
            // NoSuchElementException, which is swallowed; serviceName then matches neither
            // call-receive service.
            var serviceName = ""
            try {
                serviceName =
                    getPendingIntents().last.component!!.className
            } catch (e: Exception) {
            }

            when (typePopup) {
                PopupCallService.TypePopup.IncomingCall, PopupCallService.TypePopup.OutgoingCall -> {
                    // A new call replaces everything still waiting, including end-of-call or
                    // message popups that have not been shown.
                    getPendingIntents().clear()

                    val canShowPopup = canShowPopup(context)

                    // Never taken while canShowPopup returns false; otherwise an outgoing call
                    // would return here, queuing nothing and starting no worker.
                    if (canShowPopup && typePopup != PopupCallService.TypePopup.IncomingCall) return

                    val targetService = if (canShowPopup)
                        NavigationPopupCallReceiveService::class.java
                    else
                        PopupCallReceiveService::class.java

                    getPendingIntents().add(
                        Intent(context,targetService).apply {
                            putExtra("EXTRA_KEY_TYPE_POPUP", typePopup)
                            putExtra("PHONE_NUMBER", numberPhone)
                        }
                    )
                }

                PopupCallService.TypePopup.EndIncomingCall, PopupCallService.TypePopup.EndOutgoingCall, PopupCallService.TypePopup.MissingCall -> {
                    // Unless the last queued intent is a call-receive popup, it is dropped before
                    // adding the new one.
                    if (PopupCallReceiveService::class.java.name != serviceName &&
                        NavigationPopupCallReceiveService::class.java.name != serviceName) {
                        // Example: the queue [receive(IncomingCall)] plus EndIncomingCall gives
                        // [receive, PopupCallService(EndIncomingCall)]. The queue
                        // [PopupCallService(Message)] gives [PopupCallService(EndIncomingCall)].
                        // On an empty queue, pollLast returns null and changes nothing.
                        getPendingIntents().pollLast()
                    }

                    // canShowPopup always returns false, so the end popup is always queued.
                    if (canShowPopup(context))
                        return
                    val targetService = PopupCallService::class.java
                    getPendingIntents().add(
                        Intent(context, targetService).apply {
                            putExtra("EXTRA_KEY_TYPE_POPUP", typePopup)
                            putExtra("PHONE_NUMBER", numberPhone)
                        }
                    )
                }

                PopupCallService.TypePopup.Message -> {
                    // A null message returns before the queue is touched or a worker is started.
                    smishingMessage ?: return
                    if (PopupCallReceiveService::class.java.name != serviceName &&
                        NavigationPopupCallReceiveService::class.java.name != serviceName) {
                        getPendingIntents().pollLast()
                    }
                    val canShowPopup = canShowPopup(context)

                    val targetService = if (canShowPopup)
                        NavigationPopupCallService::class.java
                    else
                        PopupCallService::class.java

                    getPendingIntents().add(
                        Intent(context, targetService).apply {
                            putExtra("EXTRA_KEY_TYPE_POPUP", typePopup)
                            // The number comes from the message itself; numberPhone is ignored for
                            // this type.
                            putExtra("PHONE_NUMBER", smishingMessage.userPh)
                            putExtra("EXTRA_KEY_SMISHING_MESSAGE", smishingMessage) // 이미 스미싱 검출된 결과 문자 정보
                        }
                    )
                }

                PopupCallService.TypePopup.Notification -> {
                    // As with Message, a missing result leaves the queue unchanged and starts no
                    // worker.
                    smishingResult ?: return
                    if (PopupCallReceiveService::class.java.name != serviceName &&
                        NavigationPopupCallReceiveService::class.java.name != serviceName) {
                        getPendingIntents().pollLast()
                    }
                    val targetService =
                        if (canShowPopup(context))
                            NavigationPopupNotificationService::class.java
                        else
                            PopupNotificationService::class.java

                    getPendingIntents().add(
                        Intent(context, targetService).apply {
                            putExtra("EXTRA_KEY_TYPE_POPUP", typePopup)
                            putExtra("EXTRA_KEY_SMISHING_RESULT", smishingResult) // 검출된 결과 문자 정보
                        }
                    )
                }

                else -> {}
            }

            // A running worker polls the new intent on a later pass of its loop, so only one
            // request is enqueued while the flag stays on.
            if (getWorkerActive())
                return

            setWorkerActive(true)
            // The request carries no input data; the worker reads only the companion queue.
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<ForegroundServiceWorker>()
                    .build()
            )
        }
    }

    /**
     * Starts the queued services in order, one per loop pass, and returns success even when a step
     * throws.
     */
    override suspend fun doWork(): Result {

        var drained = false
        try {
            // Called before the first poll, so the worker is already in the foreground when the
            // first service is started.
            setForeground(ForegroundInfo(9100, Utils.instance.buildForegroundNotification(appContext)))

            while (!drained) {

                // Polling and clearing the active flag share the companion lock with enqueuePopup,
                // so an empty poll ends the loop only while no new intent can be added.
                val intent = synchronized(Companion) {
                    // An empty poll sets drained; the continue after this block then re-tests the
                    // loop condition and exits.
                    pendingIntents.poll().also {
                        if (it == null) {
                            workerActive = false
                            drained = true
                        }
                    }
                } ?: continue
                // enqueuePopup puts this extra on every intent it adds. A missing or null value
                // makes the cast throw, which the catch below handles by ending the loop.
                val typePopup = intent.getSerializableExtra("EXTRA_KEY_TYPE_POPUP") as TypePopup

                when (typePopup) {
                    TypePopup.EndIncomingCall,
                    TypePopup.EndOutgoingCall,
                    TypePopup.MissingCall,
                    TypePopup.Message,
                    TypePopup.Notification -> {
                        // Popups that follow a call first suspend in waitForCallState and
                        // waitForPopupClosed and then take the 300 ms delay. Incoming and outgoing
                        // call popups get only the delay.
                        waitForCallState(appContext)
                        waitForPopupClosed(appContext)
                        delay(300)
                        appContext.startServiceSafely(intent)
                    }

                    else -> {
                        delay(300)
                        appContext.startServiceSafely(intent)
                    }
                }
            }
        } catch (e: Exception) {
            // 실패해도 큐를 비우고 성공으로 종료
        }
        // Runs only after a failure, so intents left after an exception are dropped
        // and the next enqueue starts a new worker.
        if (!drained) {
            synchronized(Companion) {
                pendingIntents.clear()
                workerActive = false
            }
        }
        return Result.success()
    }

    /**
     * Returns the same id and notification as the setForeground call in doWork.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            9100,
            Utils.instance.buildForegroundNotification(appContext)
        )
    }
}
