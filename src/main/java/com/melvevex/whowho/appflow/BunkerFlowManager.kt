/*
 * Runs a fixed two-step job: it first sends a device and user profile report through an injected
 * use case, then checks the stored mode and reports the result to the optional callback. The init
 * block queues the steps in order, and start() pops the first one. The profile coroutine pops the
 * next step once it has collected a result, so the check step and the callback run on that IO
 * coroutine. setModeInfo has to be called before the check step runs; otherwise the callback gets
 * (false, ChangeComplete).
 */
package com.melvevex.whowho.appflow

import android.content.Context
import android.widget.Toast
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ModeInfo
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.ProfileInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getDeviceHeight
import com.melvevex.whowho.extension.getDeviceWidth
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.ProfileDTO
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BunkerFlowManager @JvmOverloads constructor(private val callback: ((Pair<Boolean, JobStep>) -> Unit)? = null) {

    enum class JobStep(val value : Int) {
        Profile(3001),
        ChangeComplete(3001),
    }

    /**
     * Stays null until setModeInfo is called, and handleStep treats null as not BUNKER.
     */
    private var modeInfo: ModeInfo? = null

    /**
     * A FIFO queue: runNextStep always removes from the front.
     */
    private val steps : MutableList<JobStep>

    private fun handleStep(step: JobStep) {
        // In BUNKER mode the callback gets only (true, step): the soldier dialog completes the
        // mode change when it is closed. Otherwise it gets one (false, ChangeComplete).
        var isHandled = false

        // With no mode info, isHandled stays false and the code falls through to
        // notifyChangeComplete.
        if (modeInfo != null) {
            logDebug("${BunkerFlowManager::class.simpleName} >> 모드 변경 함수 들어옴 조건 확인 :: (${modeInfo?.currentMode.equals("BUNKER")}) == true?")

            // A null currentMode makes this equals call false, so it takes the else branch.
            if (modeInfo?.currentMode.equals("BUNKER")) {
                // 모드체크 완료. 이후로 스킵.
                clearSteps()

                // With no callback, isHandled stays false and notifyChangeComplete then only
                // clears the already empty queue.
                if (callback != null) {
                    callback.invoke(Pair(true, step))
                    isHandled = true
                }
            } else {
                // 잘못된 모드.
                notifyChangeComplete()
                isHandled = true
            }
        }

        if (!isHandled) {
            notifyChangeComplete()
        }
    }

    private fun goProfile() {
        val ctx1: Context = WhoWhoApp.instance.applicationContext
        val pref: AppSharedPreferences = EntryPointAccessors.fromApplication(ctx1, PreferenceInterface::class.java).appSharedPreference
        val ctx2: Context = WhoWhoApp.instance.applicationContext
        val profileUseCase = EntryPointAccessors.fromApplication(ctx2, ProfileInterface::class.java).profileUseCase

        // The scope is new for each call, so goProfile returns at once and the chain continues
        // inside this coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            // Preference reads that throw or find nothing fall back to defaults: country "82" and
            // an empty ADID.
            val param = CommonParam(
                android.os.Build.VERSION.RELEASE,
                "L${WhoWhoApp.instance.getAppVersionName()}",
                android.os.Build.MODEL,
                runCatching { pref.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull() ?: "82",
                WhoWhoApp.instance.getCarrierName(),
                "LG",
                Utils.getManufacturer(),
                WhoWhoApp.instance.getScreenWidth(),
                WhoWhoApp.instance.getScreenHeight(),
                WhoWhoApp.instance.getDensityDpi(),
                Utils.getTimeZoneId(),
                WhoWhoApp.instance.getDeviceWidth(),
                WhoWhoApp.instance.getDeviceHeight(),
                runCatching { pref.sharedPreferences.getString("SPU_ADID", null) }.getOrNull() ?: ""
            )

            // The user id and device id are encrypted before they are placed in the request.
            val profileDTO = ProfileDTO(
                (runCatching { pref.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull() ?: "").encryptString(),
                getDeviceId(WhoWhoApp.instance).encryptString(),
                param
            )

            // A failure only logs and shows a toast, and the chain still goes on to the next step.
            profileUseCase.invoke(profileDTO).collect { value ->
                when (value) {
                    is DataResult.Success<*> -> {}
                    else -> {
                        logDebug(">>>>>>>>>  result: $value")
                        WhoWhoApp.instance.showToast(WhoWhoApp.instance.getString(R.string.fail_profile), Toast.LENGTH_SHORT)
                    }
                }

                // Runs once for each emitted value. After the queue is empty, further calls do
                // nothing.
                runNextStep()
            }
        }
    }

    private fun runNextStep() {
        if (steps.isNotEmpty()) {
            // Removing the step before handling it means a step never runs twice from the queue.
            val step = steps.removeAt(0)

            when (step) {
                // 프로필
                JobStep.Profile -> {

                    goProfile()
                }

                JobStep.ChangeComplete -> handleStep(step)

                else -> {

                }
            }
        }
    }

    private fun enqueueSteps() {
        // Order matters: Profile must come first, because its coroutine is what starts
        // ChangeComplete.
        steps.add(JobStep.Profile)
        steps.add(JobStep.ChangeComplete)
    }

    fun setModeInfo(modeInfo: ModeInfo) {
        this.modeInfo = modeInfo;
    }

    fun start() {
        runNextStep()
    }

    private fun clearSteps() {
        steps.clear()
    }

    private fun notifyChangeComplete() {
        // The queue is cleared before the callback, so anything the callback starts finds no
        // leftover steps.
        clearSteps()
        callback?.invoke(Pair(false, JobStep.ChangeComplete))
    }

    init {
        // steps is declared without an initializer, so it is assigned here before the queue is
        // filled.
        steps = ArrayList()
        enqueueSteps()
    }
}
