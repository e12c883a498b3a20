/*
 * Runs two kinds of device scan for a settings screen and publishes their progress and results as
 * LiveData. badPackageCheck sends the installed package list to checkSnatchUseCase and turns the
 * reported package names into AppScanData of type "1". vGuardScanStart sets up and updates the
 * VGuard engine through initvGuardCheck, polls it for progress and converts its final result
 * string. Both paths write the same _scanResultList, _scanCount and _lastScanTime, so
 * appDangerList and fileDangerList show whichever scan posted last. Failures surface through
 * updateStatus, and stopVGuard is called again from onCleared.
 */
package com.melvevex.whowho.layer.presenters.setting.appscan

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.callui.VPAdvertisement
import com.melvevex.whowho.data.dto.CheckSnatchDTO
import com.melvevex.whowho.data.dto.VpAdVguardDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.AppScanData
import com.melvevex.whowho.extension.combineAndCompute
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logResult
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kr.co.zenvenix.vguard2.ConnectivityException
import kr.co.zenvenix.vguard2.IntegrityCheckException
import kr.co.zenvenix.vguard2.LicenseExpireException
import kr.co.zenvenix.vguard2.LicenseInvalidException
import kr.co.zenvenix.vguard2.LicenseKeyNotFoundException
import kr.co.zenvenix.vguard2.LicenseOverException
import kr.co.zenvenix.vguard2.VGuard
import kr.co.zenvenix.vguard2.VGuard.UpdateResult
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CheckSnatchUseCase
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.ResourceUtil
import one.adconnection.sdk.internal.ScanData
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.VpAdVguardUseCase

@HiltViewModel
class AppScanViewModel @Inject constructor(
    val prefs: AppSharedPreferences,
    val checkSnatchUseCase: CheckSnatchUseCase,
    val vpAdVguardUseCase: VpAdVguardUseCase
) : BaseViewModel() {

    /**
     * Files handled so far and total to handle. Both start at 0, so progressPercent reads 0 before
     * any scan.
     */
    private val _progress = MutableLiveData(0)
    private val _scanCount = MutableLiveData(0)
    private val _currentFileName = MutableLiveData<String>()
    private val _lastScanTime = MutableLiveData<String>()
    private val _scanResultList = MutableLiveData<List<ScanData>>()
    /**
     * Set to 0 when the package check starts and 1 when the engine scan starts; nothing else here
     * writes it.
     */
    private val _scanState = MutableLiveData<Int>()

    private val _advertisement = MutableLiveData<VPAdvertisement>()
    val advertisement: LiveData<VPAdvertisement> = _advertisement

    val scanState: LiveData<Int> = _scanState
    val lastScanTime: LiveData<String> = _lastScanTime

    val currentFileName: LiveData<String> = _currentFileName
    val progress: LiveData<Int> = _progress

    /**
     * Integer percentage of _progress over _scanCount, or 0 while either is 0. Example: progress
     * 37 of 148 gives 3700 / 148 = 25. At the end of an engine scan, progress is set to the count,
     * which gives 100.
     */
    val progressPercent = combineAndCompute(_progress, _scanCount) { a, b ->
        if (a == 0 || b == 0) 0 else a!! * 100 / b!!
    }

    val scanCount: LiveData<Int> = _scanCount

    val scanResultList: LiveData<List<ScanData>> = _scanResultList

    /**
     * Wraps plain ScanData in AppScanData, reuses items that already are AppScanData, marks each
     * one selected, and keeps type "1", the type badPackageCheck assigns. Reused items are changed
     * in place, so this list and fileDangerList share objects with scanResultList.
     */
    val appDangerList = _scanResultList.map {
        it.map { a ->
            val itemData = if (a is AppScanData) a else AppScanData(a)
            itemData.isSelected = true
            itemData
        }.filter {
            it.type == "1"       //APP
        }
    }

    /**
     * Same conversion as appDangerList with the opposite filter, so every result lands in exactly
     * one of the two lists.
     */
    val fileDangerList = _scanResultList.map {
        it.map { a ->
            val itemData = if (a is AppScanData) a else AppScanData(a)
            itemData.isSelected = true
            itemData
        }.filter {
            it.type != "1"      //FILE
        }
    }

    private val _updateStatus = SingleLiveEvent<Any>()
    /**
     * Fired with no payload by stopVGuardSignal; nothing in this class observes it.
     */
    private val _stopCommand = SingleLiveEvent<Unit>()

    private val _snatchError = SingleLiveEvent<String>()
    val snatchError: LiveData<String> = _snatchError

    val stopCommand: LiveData<Unit> = _stopCommand
    val updateStatus: LiveData<Any> = _updateStatus

    /**
     * badPackageCheck sets this to true when it starts and to false when the use case flow throws.
     */
    var showLoading = MutableLiveData<Event<Boolean>>()
        private set

    /**
     * Passed to the engine's e and d calls in vGuardScanStart. It is the constant Q, not the
     * running device's SDK level.
     */
    val apiLevel = Build.VERSION_CODES.Q

    /**
     * Sends the installed packages to the server check and rebuilds the result list from the names
     * it reports. On success, the scan count becomes the number of installed packages and the scan
     * time is shown and stored under SPU_APP_SCAN_CHECK_PACKAGE. On an Error result, only a retry
     * message is posted.
     */
    fun badPackageCheck() {
        viewModelScope.launch {
            showLoading.value = Event(true)
            _scanState.postValue(0)

            // first is looked up by package name to reach the APK path; third is the list sent to
            // the server and searched for labels.
            val installedPackageMap = Utils.getPackageTriple()
            val installedPackageSet = installedPackageMap.first
            val installedPackageList = installedPackageMap.third

            // In CheckSnatchDTO's order: user id, phone, not killed, no number, no installed
            // package names, the package list, and the common parameters every request sends.
            val dto = CheckSnatchDTO(
                encryptString(prefs.get<String>("SPU_K_USER_ID", "")),
                encryptString(getPhoneNumber(WhoWhoApp.instance)),
                false,
                "",
                emptyList(),
                installedPackageList,
                CommonParamFactory.createCommonParam(prefs)
            )

            checkSnatchUseCase.invoke(dto).catch {
                showLoading.value = Event(false)
            }.collect {
                if (it is DataResult.Success) {
                    _scanCount.value = installedPackageList.size
                    val curTime = System.currentTimeMillis()
                    _lastScanTime.postValue(SimpleDateFormat("yyyy.MM.dd HH:mm").format(Date(curTime)))
                    prefs.set("SPU_APP_SCAN_CHECK_PACKAGE", curTime)

                    val badPackageName = it.data.detectedPackage
                    val dAppPackageList = ArrayList<ScanData>()

                    // A reported name that is missing from the list gives an empty package name
                    // and label. A missing map entry gives an empty APK path and null info. The
                    // item is added either way.
                    badPackageName.forEach{ packageName ->
                        val targetInfo = installedPackageList.find { it.packageName == packageName }
                        val apkPath = installedPackageSet[packageName]?.activityInfo?.applicationInfo?.publicSourceDir?:""
                        dAppPackageList += AppScanData(targetInfo?.packageName?:"", apkPath, "", targetInfo?.packageLabel?:"",
                            installedPackageSet[packageName], "1")
                    }

                    // Posts a copy of the list, then fires snatchError with no message.
                    _scanResultList.postValue(dAppPackageList.toList())
                    _snatchError.call()
                } else if (it is DataResult.Error) {
                    _updateStatus.postValue(ResourceUtil.getStringById(R.string.plz_wait_retry_again))
                } else {
                    logResult(">>>>>>>>>>> result: $it")
                }
            }

        }
    }

    /**
     * Requests the ANTI_VIRUS advertisement. Success posts it to advertisement; an error posts the
     * same retry message that badPackageCheck uses to updateStatus.
     */
    fun initAdVguard() {
        viewModelScope.launch {
            vpAdVguardUseCase.invoke(VpAdVguardDTO(vpAdType = "ANTI_VIRUS")).collect {
                it.isSuccess { vPAdvertisement ->
                    _advertisement.postValue(vPAdvertisement)
                }
                it.isError {
                    _updateStatus.postValue(ResourceUtil.getStringById(R.string.plz_wait_retry_again))
                }
            }
        }
    }

    /**
     * Returns whether VGuard.k ran without any of the listed exceptions; the later update step
     * only logs and never changes the return value. Example: a LicenseExpireException sets result
     * to 9004, posts 9004 to updateStatus and returns false, yet the update step below still runs
     * if VGuard.m() is not null.
     */
    suspend fun initvGuardCheck(): Boolean {
        var result = -1

        // Each caught exception becomes a positive code. The four license exceptions share one
        // code, as do the integrity and connectivity ones. Exceptions not listed here propagate to
        // the caller.
        try {
            VGuard.k(WhoWhoApp.instance)
        } catch (e: NullPointerException) {
            result = 9000
        } catch (e: TimeoutException) {
            result = 9001
        } catch (e: IOException) {
            result = 9002
        } catch (e: IntegrityCheckException) {
            result = 9003
        } catch (e: ConnectivityException) {    // VGuard 서버 접속이 원활하지 않은 경우 Exception
            result = 9003
        } catch (e: LicenseOverException) {
            result = 9004
        } catch (e: LicenseExpireException) {
            result = 9004
        } catch (e: LicenseKeyNotFoundException) {
            result = 9004
        } catch (e: LicenseInvalidException) {
            result = 9004
        }

        if (result > 0) {
            _updateStatus.postValue(result)
        }

        val initSucc = result <= 0

        // When VGuard.m() yields null, the update step is skipped and the init result is returned
        // as is.
        VGuard.m() ?: return initSucc

        // Runs on the IO dispatcher because it opens a socket. The connect to the address built
        // from VGuard.d and VGuard.e times out after 2000 ms, and any exception in the block, the
        // timeout included, becomes ERROR_SOCKET. When a() answers OLD_VERSION, the result of g()
        // replaces it. A null result falls to the empty else branch.
        val updateResult = withContext(AppDispatchers.getIoDispatcher()) {
            try {
                Socket().use { socket ->
                    // 엔진 서버 연결 확인
                    socket.connect(
                        InetSocketAddress(
                            VGuard.d,
                            VGuard.e
                        ), 2000
                    )
                    // 연결되면 엔진 버전을 확인하고, 구버전이면 업데이트한다.
                    if (socket.isConnected) {
                        VGuard.m().a()
                            .let { if (it == UpdateResult.OLD_VERSION) VGuard.m().g(WhoWhoApp.instance) else it }
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                UpdateResult.ERROR_SOCKET
            }
        }
        // The outcome is only passed to logDebug under the vGuard tag; no LiveData receives it.
        when (updateResult) {
            // 업데이트 소켓 연결 문제
            UpdateResult.ERROR_UNKNOWN, UpdateResult.ERROR_SOCKET, UpdateResult.ERROR_TIMEOUT ->
                logDebug("통신 상태가 원활하지 않아 업데이트에 실패 하였습니다.", "vGuard")

            UpdateResult.OK -> logDebug("최신 버전으로 업데이트 하였습니다.", "vGuard")
            UpdateResult.LAST_VERSION -> logDebug("이미 최신 버전입니다.", "vGuard")
            UpdateResult.ERROR_LICENSE -> logDebug("라이선스 체크에 실패하였습니다.", "vGuard")
            else -> { }
        }

        return initSucc
    }

    /**
     * vGuard 엔진 정지 신호
     */
    fun stopVGuardSignal() {
        // Only emits stopCommand; it does not call stopVGuard itself.
        _stopCommand.call()
    }

    /**
     * Runs the engine scan in a fixed order: set scanState to 1, initialize off the main thread,
     * and reset the shown file and progress. It then reads the total from e(apiLevel), calls d and
     * o, and polls until a final result string arrives. Finally it stores the time under
     * SPU_APP_SCAN_CHECK_VGUARD and converts the result. If initialization fails, the coroutine
     * ends here, and initvGuardCheck has already posted the failure code.
     */
    fun vGuardScanStart() {
        viewModelScope.launch {
            _scanState.postValue(1)
            val check = withContext(AppDispatchers.getIoDispatcher()) { initvGuardCheck() }
            if (!check) {
                return@launch
            }

            var result: String? = null
            var resultScan = ""
            _currentFileName.value = ""
            _progress.value = 0
            _scanCount.value = VGuard.m().e(apiLevel)

            // A NullPointerException from d is printed and the scan goes on.
            try {
                VGuard.m().d(apiLevel)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            VGuard.m().o("onCheck", true, 0)

            /** 파일스캔 상태값 체크 */
            withContext(AppDispatchers.getIoDispatcher()) {
                // Polls b(0) and parses its string. A string starting with a comma is progress:
                // ",/data/app/x.apk,12" splits into "", the file and "12", so the file is shown
                // and progress becomes 12. Any other string except "0,0,0" is kept as the final
                // result and ends the loop, while "0,0,0" keeps polling. The loop also stops once
                // the coroutine is no longer active.
                while (isActive) {
                    if (result != null) {
                        if (result!![0] == ',') {
                            try {
                                val scanStatus = result!!.split(",")
                                val currentFile = scanStatus[1]

                                // Names that are blank, "null" or lack "apk" are skipped, so
                                // progress only moves on APK entries. A missing or non-numeric
                                // count is caught and logged.
                                if (!currentFile.isBlank() && currentFile != "null" && currentFile.contains("apk", true)) {
                                    _currentFileName.postValue(currentFile)
                                    val currentFileCount = scanStatus[2].toInt()
                                    _progress.postValue(currentFileCount)
                                }
                            } catch (e: Exception) {
                                Log.i("Java Error!!!!", "doInBackground" + e)
                            }
                        } else {
                            if (result != "0,0,0") {
                                resultScan = result!!
                            }
                        }

                        if (resultScan != "") {
                            // Forces progress to the total, so progressPercent ends at 100 even if
                            // the last reported count was lower.
                            _progress.postValue(_scanCount.value)
                            break
                        }

                        try {
                            Thread.sleep(200)
                        } catch (e: InterruptedException) {
                            Log.v("Error", e.toString())
                        }
                    }
                    result = VGuard.m().b(0)
                }
            }

            // Stored in milliseconds under a key separate from the package check, while the shown
            // text uses minute precision.
            val curTime = System.currentTimeMillis()
            _lastScanTime.postValue(SimpleDateFormat("yyyy.MM.dd HH:mm").format(Date(curTime)))
            prefs.set("SPU_APP_SCAN_CHECK_VGUARD", curTime)

            //결과값 List로 변환
            // The engine's result items become AppScanData, the list type the screens read.
            _scanResultList.postValue(VGuard.m().c(resultScan).map {
                // Nulls from each engine item become empty strings. The label is empty and the
                // package info is null because these items carry neither.
                AppScanData(it.pkgName.orEmpty(), it.path.orEmpty(), it.virusName.orEmpty(), "", null, it.type.orEmpty())
            })
        }
    }

    /**
     * Sends b(1) only when VGuard.m() is not null; the scan loop polls b(0) instead.
     */
    fun stopVGuard() {
        VGuard.m()?.b(1)
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which ends the polling loop
     * through isActive; stopVGuard is sent in addition.
     */
    override fun onCleared() {
        super.onCleared()

        stopVGuard()
    }

}
