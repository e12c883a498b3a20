package com.melvevex.whowho.appflow

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.appflow.ShieldListenerHolder.ShieldListener
import com.melvevex.whowho.data.vo.ModeInfo
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors

/**
 * 앱 시작 시 초기화 스탭(흐름)을 큐(Queue) 구조로 관리하는 클래스입니다.
 *
 * InitFlowManager 클래스는 앱의 초기화 작업을 여러 **Step(단계)**으로 나누어 관리합니다.
 * 각 Step은 디바이스 체크, 권한 확인, 모드 정보 처리 등 특정 작업을 수행합니다.
 *
 * 이 클래스는 초기화 작업을 직렬(sequentially)로 실행하도록 설계되어 있어, 이전 작업이 완료된 후에 다음 단계가 실행되도록 보장합니다.
 *
 * Step 예시
 * V DeviceCheck :: 보안검사
 * V PermAgree :: 권한 확인
 * V ModeInfo :: 모드 정보 처리 콜백 호출
 * V Account :: SharedPreference 에 ID 정보가 없거나 벙커 임시 계정이면 계정 생성 콜백 호출
 * V CanOverrayCheck :: 오버레이 권한 확인
 * V ModeSend :: 모드 변경 시 모드별 서브 플로우 수행
 * V ModeComplete :: 사용자 ID가 있으면 모드 변경 여부 저장
 * V ChangeMode :: 모드 변경 시 ChangeMode 콜백 호출
 * V Main :: 큐를 비우고 메인 진입 콜백 호출
 *
 * 이 클래스의 역할:
 * 1. 필요한 Step 순서에 따라 작업을 큐에 넣고 실행함.
 * 2. 특정 작업이 완료되면 다음 작업을 실행.
 * 3. 모드 변경 요청 및 완료 콜백을 처리.
 *
 * 클래스 핵심 구성:
 * - JobStep: 초기화 작업의 각 단계(Step)를 관리하는 열거형.
 * - pendingSteps: 아직 처리되지 않은 작업 단계를 저장하는 큐.
 * - stepCallback: 특정 작업 실행 후 호출되는 콜백을 관리.
 *
 * @param context 해당 클래스를 실행하는 컨텍스트.
 * @param stepCallback 특정 작업 단계에서 호출되는 콜백. 기본값은 null.
 */
class InitFlowManager(
    private val context: Context,
    private val stepCallback: ((JobStep) -> Unit)? = null
) {
    /**
     * 초기화 작업 단계 정의
     * 초기화 작업의 각 단계를 명시적 순번으로 작성.
     */
    enum class JobStep(val value: Int) {
        DeviceCheck(2000),         // 디바이스 보안 점검 단계
        PermAgree(2001),           // 최초 권한 동의 확인 단계
        ModeInfo(2005),            // 모드 정보 처리 단계
        Account(2006),             // 계정 생성 및 확인 단계
        ModeSend(2008),            // 모드별 서브 플로우 수행 단계
        ModeComplete(2009),        // 모드 설정 완료 단계
        ChangeMode(2010),          // 모드 변경 처리 단계
        /**
         * This entry is declared out of numeric order, so it runs second to last even though its
         * value puts it between Account and ModeSend.
         */
        CanOverrayCheck(2007),     // 오버레이 권한 확인 단계
        Main(2011)                 // 메인 진입 단계
     }

    // 처리되지 않은 작업 단계를 저장하는 큐
    private var pendingSteps = mutableListOf<JobStep>()

    // applyModeInfo 에서 전달받은 모드 정보를 저장.
    private var modeInfo: ModeInfo? = null

    /**
     * The queue is full from construction. Nothing runs until runNextStep() or warmPreferences()
     * is called.
     */
    init {
        buildStepQueue()
    }
    /**
     * 큐에 남아 있는 작업 단계들을 모두 제거합니다.
     */
    private fun clearPendingSteps() {
        pendingSteps.clear()
    }
    /**
     * 저장된 모드 정보를 사용하여 계정 생성 여부를 확인합니다.
     * 계정 정보가 없거나 임시 계정인 경우 계정 생성 단계를 요청합니다.
     * 계정이 정상인 경우 다음 단계로 진행합니다.
     *
     * @param step 작업 단계 원본 정보
     */
    private fun checkAccount(step: JobStep) {
        // When applyModeInfo has not been called, modeInfo is null and this step does nothing. The
        // flow then stalls with no callback and no next step.
        modeInfo?.let { config ->
            val preference =
                EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, PreferenceInterface::class.java).appSharedPreference
            // Bunker 모드와 같은 특정 모드에서 임시 계정인지 확인
            val isTemporaryAccount = (config.currentMode == "BUNKER" && config.isTempAccount)
            // A failed read, for example a type mismatch on this key, is treated as no account,
            // which requests account creation.
            val accountId = runCatching { preference.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull()

            logDebug("계정 정보 확인 , 조건 수행? :: ${accountId.isNullOrEmpty() || isTemporaryAccount}", "modeFlowStart")
            // 기존 계정이 없거나 임시 계정인 경우 계정 생성 요청
            if (accountId.isNullOrEmpty() || isTemporaryAccount) {
                stepCallback?.invoke(step)
            } else {
                // 계정이 존재하는 경우 다음 단계로 진행
                runNextStep()
            }
        }
    }


    /**
     * 오버레이 권한 확인 단계.
     * 권한이 없는 경우 오버레이 권한 요청 콜백을 실행하고, 있으면 다음 단계로 진행.
     *
     * @param step 현재 작업 단계 원본(Original) 정보
     */
    private fun checkOverlayPermission(step: JobStep) {
        if (!Utils.canDrawOverlays(context)) {
            stepCallback?.invoke(step) // 오버레이 권한 요청
        } else {
            runNextStep()
        }
    }

    /**
     * 디바이스 보안 점검 단계.
     */
    private fun runDeviceCheck(step: JobStep) {
        // 디바이스 보안 점검 리스너 생성
        val listener =
            ShieldListener().apply {
                // 점검 결과 콜백 설정
                setCallback { code: Int ->
                    logInfo(">>>>>>>>>>>> code: $code")
                    // Codes 1 to 4 show a toast and do not advance. Any other code, including
                    // unknown ones, continues the flow just like 0.
                    when (code) {
                        // 정상
                        0 -> {
                            runNextStep()
                        }

                        // 서명 오류
                        1 -> {
                            context.showToast(context.getString(R.string.security_invalidsignature), 0)
                        }

                        // 차단
                        2 -> {
                            context.showToast(context.getString(R.string.security_deny), 0)
                        }

                        // 디버깅 감지
                        3 -> {
                            context.showToast(context.getString(R.string.security_debugging), 0)
                        }

                        // 디버깅 감지
                        4 -> {
                            context.showToast(context.getString(R.string.security_debugging), 0)
                        }

                        else -> {
                            runNextStep()
                        }
                    }

                    // 점검에 실패한 경우 이후 작업 큐를 초기화
                    if (code in 1..4) {
                        // The clear runs after the toast, so no later runNextStep() call can
                        // resume the flow after a failed check.
                        clearPendingSteps()
                    }
                }
            }
        // 보안 점검 실행
        ShieldListenerHolder(listener)
    }

    /**
     * 큐를 비운 뒤 메인 진입 단계 콜백을 호출합니다.
     *
     * @param step 작업 단계 원본(Original) 정보
     */
    private fun enterMain(step: JobStep) {
        // 모든 단계를 완료한 후, 큐를 비웁니다.
        clearPendingSteps()
        // The queue is empty before the callback runs, so any runNextStep() made from the callback
        // does nothing.
        stepCallback?.invoke(step)

    }

    /**
     * 모드 설정 완료 단계.
     * 1. 로컬에 저장된 사용자 ID가 있는 경우 `SPU_APP_MODE_CHANGED_KEY`를 true로 설정하여 변경된 항목을 저장.
     * 2. 이후 다음 초기화 단계를 진행.
     *
     * @param step 작업 단계 원본(Original) 정보
     */
    private fun completeModeSetup(step: JobStep) {

        val preference =
            EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, PreferenceInterface::class.java).appSharedPreference
        // Same key and failure handling as checkAccount. An empty ID counts as absent, so the flag
        // is not set.
        val userId = runCatching { preference.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull()

        // 로컬 사용자 ID 확인 및 변경된 항목 저장
        if(!userId.isNullOrEmpty())
            preference.set("SPU_APP_MODE_CHANGED_KEY", true)
        // 다음 단계 실행
        runNextStep()
    }


    /**
     * 모드 정보 처리 단계의 콜백을 호출함.
     *
     * @param step 작업 단계 원본(Original) 정보
     */
    private fun handleModeInfo(step: JobStep) {
        stepCallback?.invoke(step)
    }

    /**
     * 모드 정보가 변경된 경우 {Bunker, WhoWho, 그외} 각 모드에 따른 후속 처리 작업을 진행.
     * 변경되지 않은 경우 다음 단계로 진행.
     *
     * @param step 작업 단계 원본(Original) 정보
     */
    private fun runModeSend(step: JobStep) {
        // As in checkAccount, a null modeInfo stalls the queue here.
        modeInfo?.let { config ->

            logDebug("모드별 서브 플로우 수행 조건 확인 ${config?.isModeChanged} == true?", "modeFlowStart")

            if (config.isModeChanged) {
                // 모드 변경 수행!
                if (config.currentMode == "BUNKER") {
                    logDebug("모드별 서브 플로우 수행 :: <벙커>", "modeFlowStart")
                    (context as MainActivity).bunkerPresenter.enterBunkerMode()
                } else if ((config.currentMode == "WHOWHO")) {
                    logDebug("모드별 서브 플로우 수행 :: <후후>", "modeFlowStart")
                    (context as MainActivity).whowhoPresenter.enterWhowhoMode()
                } else if(config.currentMode != "WHOWHO" && config.currentMode != "BUNKER") {
                    logDebug("모드별 서브 플로우 수행 :: <그외>", "modeFlowStart")
                    (context as MainActivity).otherPresenter.enterOtherMode()
                } else {
                    // The three conditions above cover every currentMode value, so this branch is
                    // never reached. When a mode is entered, the presenters are responsible for
                    // resuming the flow.
                    stepCallback?.invoke(step)
                }

            } else {
                // 이전과 모드가 변경되지 않은 경우, 다음 단계 실행.
                runNextStep()
            }
        }
    }

    /**
     * 권한 동의 여부를 확인합니다.
     * 권한이 허용되지 않은 경우는 콜백을 호출합니다.
     *
     * @param step 작업 단계 원본(Original) 정보
     */
    private fun checkPermissionAgree(step: JobStep) {

        logDebug("권한 상태 확인 :: ${Utils.isPermissionAgreed(context)}", "modeFlowStart")

        if (!Utils.isPermissionAgreed(context)) {
            // 권한이 동의되지 않은 경우, 콜백 호출
            stepCallback?.invoke(step)
        } else {
            // 다음 스탭 진행
           runNextStep()
        }
    }

    /**
     * 모드 변경 처리.
     * 모드 변경 요청이 있는 경우 ChangeMode 콜백을 호출합니다.
     * 모드 변경 요청이 없는 경우 다음 스탭 진행.
     *
     * @param step 작업 단계 원본(Original) 정보
     */
    private fun handleChangeMode(step: JobStep) {
        logDebug("모드 체인지 스탭, 재시작 조건 확인 :: ${modeInfo?.isModeChanged ?: false} == true?", "modeFlowStart")

        // A null modeInfo counts as unchanged, and the flow moves on to the next step.
        if (modeInfo?.isModeChanged ?: false) {
            // Passing JobStep.ChangeMode here is the same as passing step, because this handler is
            // only dispatched for that step.
            stepCallback?.invoke(JobStep.ChangeMode)
        } else {
            runNextStep()
        }
    }

    /**
     * 초기화 작업 단계를 큐에 삽입.
     * `JobStep` Enum의 모든 단계를 추가함.
     */
    private fun buildStepQueue() {
        // Entries are queued once each, in declaration order. Calling this again without clearing
        // would queue every step twice.
        pendingSteps.addAll(JobStep.values())
    }

    /**
     * InitFlow에서 확인된 모드 정보(ModeInfo) 반환.
     * @return 모드 정보
     */
    fun getModeInfo(): ModeInfo? { return modeInfo }

    /** Starts the flow from its first pending step (the intro screen calls this). */
    fun start() = runNextStep()

    /**
     * 큐에 미처리된 다음 작업 단계를 실행.
     * 큐가 비어 있으면 아무 작업도 하지 않음.
     */
    fun runNextStep() {
        if (pendingSteps.isNotEmpty()) {
            // Steps run in declaration order, not by their number: CanOverrayCheck (2007) runs
            // after ChangeMode and before Main, because the queue takes JobStep.values() in the
            // order the entries are declared.
            val step = pendingSteps.removeAt(0)

            logDebug("각 스탭 정보 확인중 :: ${step.name}", "modeFlowStart")

            // A step that hands off to stepCallback does not advance the queue. The callback owner
            // must call runNextStep() to continue, or the flow stops at that step.
            when (step) {
                // 디바이스 체크 단계
                JobStep.DeviceCheck -> runDeviceCheck(step)
                // 권한 동의 확인 단계
                JobStep.PermAgree -> checkPermissionAgree(step)
                // 모드 정보 처리 단계
                JobStep.ModeInfo -> handleModeInfo(step)
                // 모드별 서브 플로우 단계
                JobStep.ModeSend -> runModeSend(step)
                // 모드 설정 완료 단계
                JobStep.ModeComplete -> completeModeSetup(step)
                // 계정 확인 단계
                JobStep.Account -> checkAccount(step)
                // 오버레이 권한 확인 단계
                JobStep.CanOverrayCheck -> checkOverlayPermission(step)
                // 모드 변경 처리 단계
                JobStep.ChangeMode -> handleChangeMode(step)

                //메인 진입 단계
                JobStep.Main -> enterMain(step)

                else -> {
                    // 알 수 없는 단계 처리
                }
            }
        }
    }

    /**
     * 모드 변경 단계 콜백을 호출.
     */
    fun requestChangeMode() {
        // This calls the callback directly, outside the queue, so pendingSteps is left unchanged.
        stepCallback?.invoke(JobStep.ChangeMode)
    }

    /**
     * 모드 정보를 저장하고 SharedPreferences에 적용.
     * 모드가 변경된 경우 구독 및 메인 탭 설정을 업데이트.
     *
     * @param modeInfo 적용할 모드 정보
     */
    fun applyModeInfo(modeInfo: ModeInfo) {
        // 전달받은 모드 정보를 멤버 변수(modeInfo)에 저장.
        this.modeInfo = modeInfo
        // MainActivity 활성화 상태를 가져옴.
        val isMainActivityEnabled = context.packageManager.getComponentEnabledSetting(
            ComponentName(context.packageName, MainActivity::class.java.name)
        )
        val preference =
            EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, PreferenceInterface::class.java).appSharedPreference
        // 모드 그룹 및 모드 키를 SharedPreferences에 저장
        preference.set("SPU_APP_MODE_GROUP_KEY", modeInfo.modeGroup)
        preference.set("SPU_APP_MODE_KEY", modeInfo.currentMode)
        // 모드별 스플래시 화면 설정 정보 저장
        preference.set("SPU_APP_MODE_SPLASH_BACKGROUND", modeInfo.currentModeSplashBgColor)
        preference.set("SPU_APP_MODE_SPLASH_BACKGROUND_IMG", modeInfo.currentModeSplashBgUrl)
        preference.set("SPU_APP_MODE_SPLASH_LOGO", modeInfo.currentModeSplashLogoUrl)

        // 변경조건을 한번 만들어 둔다.
        val isChangeCondition = modeInfo.prevMode != modeInfo.currentMode
                                || (modeInfo.currentMode == "WHOWHO" && isMainActivityEnabled == PackageManager.COMPONENT_ENABLED_STATE_DISABLED)

        logDebug("모드 세팅 및 다음 스탭 확인 1. ($isChangeCondition) == true?", "modeFlowStart")

        // 이전 모드와 현재 모드가 다른 경우 또는 WHOWHO 모드에서 MainActivity가 비활성화된 경우,
        // 관련 설정 처리를 수행
        if (isChangeCondition) {
            logDebug("모드 세팅 및 다음 스탭 확인 2. modeInfo 정보 확인 >> $modeInfo", "modeFlowStart")

            if (modeInfo.currentMode == "WHOWHO") {
                // WhoWho 모드 구독 상태 확인
                val subscribed1 = runCatching { preference.sharedPreferences.getBoolean("MONTH_SUBSCRIOTION",  false) }.getOrNull() ?: false
                val subscribed2 = runCatching { preference.sharedPreferences.getBoolean("SPU_SUBSCRIPTION_FROM_SERVER",  false) }.getOrNull() ?: false
                val tempSubscribed2 = runCatching { preference.sharedPreferences.getBoolean(
                    "SPU_TEMP_SUBSCRIPTION_FROM_SERVER", false) }.getOrNull() ?: false
                logDebug("모드 세팅 및 다음 스탭 확인 3. 일반 모드시 정보 확인 >>  1) $subscribed1, 2) $subscribed2, 3) $tempSubscribed2", "modeFlowStart")
                // 구독 상태가 하나도 없으면 구독 해제로 설정
                if (!((runCatching { preference.sharedPreferences.getBoolean("MONTH_SUBSCRIOTION",  false) }.getOrNull() ?: false) ||
                        (runCatching { preference.sharedPreferences.getBoolean(
                            "SPU_SUBSCRIPTION_FROM_SERVER",
                            false) }.getOrNull() ?: false) ||
                        (runCatching { preference.sharedPreferences.getBoolean(
                             "SPU_TEMP_SUBSCRIPTION_FROM_SERVER", false) }.getOrNull() ?: false))) {
                    Utils.setSubscribed(false)
                }
            } else {
                // Outside WHOWHO, subscription is set to true only while MainActivity is enabled.
                // Otherwise the stored state is kept.
                if(Utils.isMainActivityEnabled(context)) {
                    // WhoWho 모드가 아닌 경우 구독 상태로 설정
                    Utils.setSubscribed(true)
                }
            }

            // 메인 탭 설정이 되어있지 않으면, 메인 탭 설정 버전 값을 초기화.
            val isSettingMainTab = runCatching { preference.sharedPreferences.getBoolean(
                "SPU_K_SETTING_MAIN_TAB", false) }.getOrNull() ?: false
            // A missing or unreadable SPU_K_SETTING_MAIN_TAB counts as not set, which resets the
            // version marker to -1.
            if (!isSettingMainTab) {
                preference.set("SPU_K_SET_MAIN_TAB_OVER_VER_4", -1)
            }
        }

    }


    /** EntryPointAccessors를 통해 PreferenceInterface의 SharedPreferences를 확보한 뒤 다음 단계를 실행. */
    fun warmPreferences() {
        // The accessor result is thrown away. Only the lookup itself takes place before the flow
        // starts.
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            PreferenceInterface::class.java
        ).appSharedPreference
        runNextStep()
    }
}
