/*
 * Provides a hidden debug screen that shows the stored server mode and offers three buttons. The
 * debug button writes the LGE flag, then resets: it stops the phone history service, deletes the
 * files under a Pictures folder, clears preferences and API clients, flips the stored server value
 * and ends the process. Another button stores the typed number, and the top button shows the
 * end-of-incoming-call popup for that number.
 */
package com.melvevex.whowho.test

import android.content.Intent
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import one.adconnection.sdk.internal.BaseDebugModeBinding
import one.adconnection.sdk.internal.ApiManager
import one.adconnection.sdk.internal.ProcessHelper

@AndroidEntryPoint
class HiddenLGMenuActivity: Hilt_HiddenLGMenuActivity<BaseDebugModeBinding>() {

    private val layoutRes = R.layout.activity_hidden_lg_menu

    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * Read once on first access, which is during initView through the label, with 0 when the key
     * is missing; later preference writes do not change it.
     */
    val serverInfo: Int? by lazy {
        prefs.get("SPU_SERVER_INFO", 0)
    }

    val serverMode by lazy {
        when (serverInfo) {
            0 -> "Official(KR)"
            1 -> "Dev(KR)"
            else -> "Official(KR)"
        }
    }

    override fun getLayoutResource() = layoutRes

    override fun initView() {
        updateServerModeText()

        binding.btnDebug.setOnSingleClickListener(lifecycleScope) {
            // Stores the current LGE flag again, defaulting to true when it is missing
            prefs["SPU_K_IS_LGE_ENABLE"] = prefs.get<Any>("SPU_K_IS_LGE_ENABLE") ?: true
            reset()
        }

        binding.btnTop.setOnSingleClickListener(lifecycleScope) {
            // Falls back to the fixed number only when no number is saved; an empty string saved
            // from the edit box is passed as it is.
            ForegroundServiceWorker.showPopupCallService(
                this,
                PopupCallService.TypePopup.EndIncomingCall,
                prefs.get<String>("SPU_K_CHANGE_CALL_NUM") ?: "0212345678",
            )
        }

        binding.btnChangeNum.setOnSingleClickListener(lifecycleScope) {
            val changeNumber = binding.etChangeNum.text.toString()
            prefs["SPU_K_CHANGE_CALL_NUM"] = changeNumber
            baseContext.showToast("${changeNumber}번 으로 수신번호 변경 합니다.")
        }
    }

    private fun reset() {
        applicationContext.stopService(
            Intent(
                applicationContext, com.melvevex.whowho.service.PhoneHistoryService::class.java
            )
        )
        deleteCapturedPictures()
        prefs.clearAll()
        ApiManager.getInstance().cleanAllClient(applicationContext)

        Utils.resetData(baseContext)

        // Switch between the official (0) and dev (1) server
        if (serverInfo == 0) {
            // serverInfo was cached before clearAll, so the flip uses the old value; a value other
            // than 0 or 1 writes nothing.
            prefs["SPU_SERVER_INFO"] = 1
        } else if (serverInfo == 1) {
            prefs["SPU_SERVER_INFO"] = 0
        }
        ActivityCompat.finishAffinity(this)
        // Exit is posted 500 ms later on the main thread, after finishAffinity has asked the
        // task's activities to finish.
        Handler().postDelayed({
            ProcessHelper.exitProcess()
        }, 500L)
    }

    private fun updateServerModeText() {
        binding.tvDebugMode.text = "Server Mode : $serverMode"
    }

    private fun deleteCapturedPictures() {
        val uploadUploadFilePath =
            "${getExternalFilesDir(null)}/Android/data/$packageName/files/Pictures/"
        // list returns null when the folder is missing or unreadable, so nothing is deleted then.
        val td = File(uploadUploadFilePath).list()
        if (td != null) {
            for (i in td.indices) {
                val file = File(uploadUploadFilePath + td[i])
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }
}
