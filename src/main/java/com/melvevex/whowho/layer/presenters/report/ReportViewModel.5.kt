/*
 * Sends a share-deletion report and hands its result on. postShareDel formats the number, then
 * builds a MyShareInfoDTO on an IO coroutine from the encrypted user id and stored phone, values
 * kept in preferences and device and app details read from the app instance. It passes this DTO to
 * reportRepository and collects the result with PostShareDelCollector, which gets the formatted
 * number and this view model. Every such coroutine runs under shareDelJob, which onCleared
 * cancels.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.MyShareInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.navigationBarHeight
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.extension.statusBarHeight
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.DisposableStore
import one.adconnection.sdk.internal.ReportRepository

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val reportRepository: ReportRepository,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase
) : BaseViewModel() {

    /**
     * Never assigned in this class, so onCleared disposes it only once something has set it.
     */
    private lateinit var disposables: DisposableStore
    /**
     * As a SupervisorJob, one failed request does not cancel this job, so later calls can still
     * launch under it; after onCleared cancels it, new launches start already cancelled.
     */
    private val shareDelJob = SupervisorJob()


    fun postShareDel(phoneNumber:String){

        // Formatting runs on the calling thread before the launch, and only the collector receives
        // the formatted number; the DTO carries the stored phone instead.
        val delPhone = Utils.formatPhoneNumber(phoneNumber)

        // The launched job lives in its own scope, not the ViewModel's; clearing the ViewModel
        // cancels it through shareDelJob but does not wait for this request.
        CoroutineScope(Dispatchers.IO + shareDelJob).launch {

            // A null id becomes an empty string, so encryptString always runs on a non-null value;
            // the same holds for phoneTemp below.
            val userId = preferences.userId ?: ""
            val encryptedUserId = userId.encryptString().toString()
            val phoneNumberTemp = preferences.phoneTemp ?: ""
            val encryptedPhoneNumberTemp = phoneNumberTemp.encryptString().toString()

            // Preferences are read when the coroutine runs, not when postShareDel is called;
            // countryCode falls back to "82" and adId to empty. collect suspends until the flow
            // ends.
            reportRepository(
                MyShareInfoDTO(
                    userId = encryptedUserId,
                    phone = encryptedPhoneNumberTemp,
                    extra1 = Build.VERSION.RELEASE, //os version
                    extra2 = "L" + WhoWhoApp.getInstance().appVersionName(),      //app version
                    extra3 = Build.MODEL, //model name
                    extra4 = preferences.countryCode ?: "82",
                    extra5 = WhoWhoApp.getInstance().simOperator(),  //sim operator
                    extra6 = "LG",
                    extra7 = Utils.deviceUuid(),
                    extra8 = WhoWhoApp.getInstance().appVersionCode(),
                    extra9 = WhoWhoApp.getInstance().screenWidth(),
                    extra10 = WhoWhoApp.getInstance().screenHeight(),
                    extra11 = Utils.getTimeZone(),
                    extra12 = WhoWhoApp.getInstance().statusBarHeight(),
                    extra13 = WhoWhoApp.getInstance().navigationBarHeight(),
                    extra14 = preferences.adId?:""
                )
            ).collect(PostShareDelCollector(delPhone,this@ReportViewModel))

        }
    }





    /**
     * Disposing here releases whatever the store holds; the coroutine started in postShareDel is
     * cancelled through shareDelJob.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels any report still running or collecting, so the collector stops being fed once
        // the view model is cleared.
        shareDelJob.cancel()
        if (::disposables.isInitialized) disposables.dispose()
    }
}
