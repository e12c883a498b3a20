/*
 * Turns a danger event into its matching task, runs it, and then logs one analytics event through
 * a Hilt entry point, because a singleton object cannot receive injected fields. The created task
 * is kept in currentTask, state that belongs to the object and persists between dispatches.
 */
package com.melvevex.whowho.manager

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.vo.DangerEventData
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.task.DangerTask
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.BadAppTask
import one.adconnection.sdk.internal.BadBankAccountTask
import one.adconnection.sdk.internal.DangerEventTask
import one.adconnection.sdk.internal.SnatchCallTask
import one.adconnection.sdk.internal.EmergencyCallTask

object DangerAlarmManager {

    private var currentTask: DangerTask? = null

    private fun processEvent(event: DangerEvent, data: DangerEventData) {
        when (event) {
            DangerEvent.dangerCall -> {
                // Notifies once the call goes idle.
                currentTask = DangerEventTask(data, null)
            }
            // Bank-account and bad-app tasks get an empty callback, so nothing here reacts to
            // their completion.
            DangerEvent.badbankaccount -> {
                currentTask = BadBankAccountTask(data) { }
            }
            DangerEvent.emergencyCall -> {
                // Notifies once the call goes idle.
                currentTask = EmergencyCallTask(data, null)
            }
            DangerEvent.badApp -> {
                currentTask = BadAppTask(data) { }
            }
            DangerEvent.snatchCall -> {
                // Not tied to a call: notifies as soon as the danger API answers.
                currentTask = SnatchCallTask(data, null)
            }
            else -> {}
        }
        // Logging follows execute, so it is reached only if execute returns without throwing.
        currentTask?.let { task ->
            task.execute()
            val instance = WhoWhoApp.getInstance2()
            EntryPointAccessors.fromApplication(
                instance.applicationContext,
                AnalyticsInterface::class.java
            ).analyticsUtil.logEvent(
                instance, "", "AIW"
            )
        }
    }

    /**
     * Public entry point; it only reorders the arguments for processEvent.
     */
    fun dispatch(data: DangerEventData, event: DangerEvent) {
        processEvent(event, data)
    }
}
