/*
 * Pulls values through Firebase Remote Config and copies some of them into the app's shared
 * preferences. initialize sets the config settings and defaults only when a FirebaseApp exists,
 * then calls fetchRemoteConfig, which fetches with a one-hour cache. On a successful fetch the
 * values are activated, and once activation completes applyMainProcessSettings reads them. That
 * method works out from the process name whether it runs in the main process, then updates the
 * voice-memo keys in both cases but the recent-level key only in the main process. The getter
 * methods wrap Remote Config reads so that an exception yields false, 0 or an empty string.
 */
package one.adconnection.sdk.internal

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors

object RemoteConfigManager {

    @Synchronized
    fun initialize(context: Context)
    {
        val app = FirebaseApp.getApps(context)
        // If no app is initialized for this context, nothing here calls Remote Config, so no fetch
        // starts.
        if(app.isNotEmpty())
        {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // These XML defaults are what the getters return for keys that no fetch has supplied.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            fetchRemoteConfig(context)
        }
    }

    fun fetchRemoteConfig(context: Context) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val cacheExpiration: Long = 3600 // 1시간 (초 단위)
        logError("fetchExpiration cacheExpiration $cacheExpiration")
        // On failure both listeners run: onFetchComplete takes its unsuccessful branch and
        // onFetchFailure logs as well.
        firebaseRemoteConfig.fetch(cacheExpiration)
            .addOnCompleteListener { task ->
                onFetchComplete(firebaseRemoteConfig, context, task)
            }
            .addOnFailureListener { exception ->
                onFetchFailure(exception)
            }
    }

    private fun onFetchComplete(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        context: Context,
        task: Task<Void?>
    ) {
        // Only a successful fetch is activated; otherwise the values already active stay in use.
        if (task.isSuccessful) {
            logError("Fetch Successful")
            // The settings are applied once activate() completes, so the reads below see the
            // values from this fetch.
            firebaseRemoteConfig.activate().addOnCompleteListener {
                // This runs whenever activation completes, whether or not it succeeded, because it
                // is a complete listener.
                applyMainProcessSettings(context)
            }


        } else {
            logError("Fetch NOT Successful")

        }
    }

    private fun onFetchFailure(e: Exception) {
        logError("Fetch failed")
    }
    private fun applyMainProcessSettings(context : Context)
    {
        val appContext = WhoWhoApp.getInstance().applicationContext
        val preference = EntryPointAccessors.fromApplication(
            appContext, PreferenceInterface::class.java
        )
        val preferenceHelper = preference.appSharedPreference


        // Starts as true, so the main-process branch runs if the process list is null, no entry
        // has this pid, or the lookup throws.
        var isMainProcess : Boolean = true
        try {
            val pid = Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.runningAppProcesses?.let {
                synchronized(it) {

                    for(processInfo in it) {
                        if(processInfo.pid == pid) {

                            // Secondary processes are named "<package>:<suffix>"
                            val processName = processInfo.processName
                            // Example: with package "com.x", the process "com.x:remote" sets
                            // false, while "com.x" itself stays main.
                            if(processName.isNotEmpty() &&
                                processName.startsWith(context.packageName + ":")
                            ) {
                                isMainProcess = false
                            }
                        }
                    }

                }
            }


        }catch(e : Exception) {
            logError("[Exception]: ${e.message}")
        }
        logError("setRemoteSetting isMainProcess ${isMainProcess}")
        if(isMainProcess) {
            try {
                // When the remote flag disables recording, the memo-voice key is turned off only
                // if the disable key was not already true. The disable key is then set, so later
                // runs skip that reset. When recording is enabled, a stored true disable key is
                // cleared and the memo-voice key is left unchanged.
                val disableVoiceRecord = getBoolean2("remoteDisableVoiceRecord")
                if(!disableVoiceRecord) {
                    if(
                        runCatching { preferenceHelper.sharedPreferences.getBoolean("SPU_K_DISABLE_VOICE_MEMO_MODEL", false) }.getOrNull() == true) {
                        preferenceHelper.set("SPU_K_DISABLE_VOICE_MEMO_MODEL", false)
                    }
                } else {

                    var                        disableVoiceMemo = runCatching { preferenceHelper.sharedPreferences.getBoolean("SPU_K_DISABLE_VOICE_MEMO_MODEL", false) }.getOrNull()
                    if( disableVoiceMemo!= true) {
                        preferenceHelper.set("SPU_K_SET_MEMO_VOICE", false)
                    }
                    preferenceHelper.set("SPU_K_DISABLE_VOICE_MEMO_MODEL", true)
                }

                // toInt keeps only the low 32 bits of the Long, and a failed read gives 0.
                val renewallRecentLevel = getLong2("remoteEnableRenewallRecent").toInt()
                // A missing key gives -1 and a read that throws gives 0. Examples: with old 2 and
                // new 8 the stored 2 is kept; with old 2 and new 10 the value 10 is stored, since
                // it has bit 2. With old -1 every bit is set, so any different level is stored.
                val oldRenewallRecentLevel = runCatching { preferenceHelper.sharedPreferences.getInt("SPU_K_RENEWAL_RECENT_LEVEL", -1) }.getOrDefault(0)
                logError("renewalRecentLevel $renewallRecentLevel oldRenewalRecentLevel $oldRenewallRecentLevel")
                // A level with bit 8 but not bit 2 does not replace a stored level with bit 2 but not bit 8
                if(
                    oldRenewallRecentLevel != renewallRecentLevel &&
                    !(
                            (renewallRecentLevel and 8) > 0 && (renewallRecentLevel and 2) == 0 &&
                            (oldRenewallRecentLevel and 8) == 0 && (oldRenewallRecentLevel and 2) > 0
                        )
                )
                {
                    preferenceHelper.set("SPU_K_RENEWAL_RECENT_LEVEL", renewallRecentLevel)
                }
            }catch(e: Exception) {
                logError("[Exception]: ${e.message}")
            }

        } else {
            // The secondary-process branch uses the same voice-memo rule but also clears the
            // notification key on the first switch to disabled. It never changes the recent level.
            try {
                logError("setRemoteSetting REMOTE_DISABLE_VOICE_REOCRED ${getBoolean2("remoteDisableVoiceRecord")}" )
                val disableVoiceRecord = getBoolean2("remoteDisableVoiceRecord")
                if( !disableVoiceRecord ) {
                    if(runCatching { preferenceHelper.sharedPreferences.getBoolean("SPU_K_DISABLE_VOICE_MEMO_MODEL", false) }.getOrNull() == true) {
                        preferenceHelper.set("SPU_K_DISABLE_VOICE_MEMO_MODEL", false)
                    }
                } else {
                    val disableVoiceMemo = runCatching { preferenceHelper.sharedPreferences.getBoolean("SPU_K_DISABLE_VOICE_MEMO_MODEL", false) }.getOrNull()
                    if(disableVoiceMemo != true) {
                        preferenceHelper.set("SPU_K_SET_MEMO_VOICE", false)
                        preferenceHelper.set("SPU_K_SET_MEMO_VOICE_NOTI", false)
                    }
                    preferenceHelper.set("SPU_K_DISABLE_VOICE_MEMO_MODEL", true)
                }

            }catch (e : Exception ) {
                logWarning("[Exception]: ${e.message}")
            }
        }
    }
    /**
     * Returns false when getting the instance or reading the key throws.
     */
    fun getBoolean2(key : String) : Boolean{
        return try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.getBoolean(key)
        }catch(e : Exception) {
            logError("[Exception]: ${e.message}")
            false
        }
    }

    /**
     * Returns 0 when getting the instance or reading the key throws.
     */
    fun getLong2(key : String) : Long {
        return try{
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.getLong(key)
        }catch(e : Exception) {
            logError("[Exception]: ${e.message}")
            0
        }
    }

    /**
     * Returns an empty string when getting the instance or reading the key throws.
     */
    fun getString2( key : String) : String {
        return try{
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.getString(key)
        }catch(e :Exception) {
            logError("[Exception]: ${e.message}")
            ""
        }
    }


    /**
     * The same reads under the names most callers use.
     */
    fun getBoolean(key: String): Boolean = getBoolean2(key)

    fun getLong(key: String): Long = getLong2(key)

    fun getString(key: String): String = getString2(key)

    fun getSmishingWarnLevel() : String
    {
        // A missing, non-string or blank "smishing" entry gives "w3", and a present value is
        // trimmed.
        return (Utils.parseToMap(getString2("callFdsWarnLevel")).get("smishing") as? String)?.trim()?.ifEmpty { "w3" } ?: "w3"
    }

    fun getPhishingStopWarnLevel() : String
    {
        // Parses the same key with Gson directly. An empty string makes fromJson return null, so
        // phishingStop becomes "" and the method returns "w2".
        val callFdsWarnLevel = Gson().fromJson(getString2("callFdsWarnLevel"),HashMap::class.java ) as HashMap<String, Any?>?
        val phishingStop = callFdsWarnLevel?.getOrDefault("phishingStop","")?.toString() ?: ""
        // A non-blank value is returned without trimming. Because Gson reads JSON numbers as
        // Double, a numeric 1 comes back as "1.0".
        return if (phishingStop.trim().isEmpty()) "w2" else phishingStop


    }

}
