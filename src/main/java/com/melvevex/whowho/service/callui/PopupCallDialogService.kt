/*
 * Shows a confirmation dialog as a system overlay window when asked to block an incoming number,
 * and on confirmation records and reports the block. onCreate attaches the hidden dialog view to
 * the window manager. onStartCommand reads the popup type and number from the intent, fills in the
 * texts and fades the view in. The listener callbacks then either stop the service or act on the
 * number. The fields type and phoneNumber are shared between onStartCommand and onClickOk, and
 * stopping the service removes the overlay in onDestroy.
 */
package com.melvevex.whowho.service.callui

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.fadeIn
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getScreenDensity
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getVersionCode
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BlockRequestPhoneNumberUseCase
import one.adconnection.sdk.internal.PopupCallDialogBinding
import one.adconnection.sdk.internal.PopupCallDialogListener

@AndroidEntryPoint
class PopupCallDialogService: Hilt_PopupCallDialogService(), PopupCallDialogListener {
    /**
     * Both constants get the same dialog text; they differ only in what onClickOk does with the
     * number.
     */
    enum class Type {
        IMMEDIATELY_BLOCK, BLOCK
    }

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase

    @Inject
    lateinit var blockRequestPhoneNumberUseCase: BlockRequestPhoneNumberUseCase

    /**
     * Taken from the application context and used to remove the overlay in onDestroy; the view
     * itself is added in onCreate through the window manager of its own context.
     */
    val windowManager by lazy { WhoWhoApp.instance.getSystemService(WINDOW_SERVICE) as WindowManager }

    /**
     * Inflated on first access, which is in onCreate; the layout's bound variable is this service,
     * which implements PopupCallDialogListener, and the service is the lifecycle owner, so binding
     * observers follow its lifecycle.
     */
    private val binding by lazy {
        PopupCallDialogBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            lifecycleOwner = this@PopupCallDialogService
            setViewModel(this@PopupCallDialogService)
        }
    }

    /**
     * Set by each onStartCommand and read by onClickOk; reading either before the first start
     * command throws UninitializedPropertyAccessException.
     */
    lateinit var type: Type
    lateinit var phoneNumber: String

    override fun onCreate() {
        // Hilt injects the @Inject fields during super.onCreate, so they are usable only after
        // this call.
        super.onCreate()
        // Width is 380 dp but never wider than the screen: if 380 dp comes to 1140 px on a
        // 1080-px-wide screen, the dialog is 1080 px wide.
        val dialogWidth = dpToPx(this, 380).coerceAtMost(resources.displayMetrics.widthPixels)
        val params = WindowManager.LayoutParams(
            dialogWidth,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            },
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.CENTER or Gravity.BOTTOM
            windowAnimations = R.style.PopupCallAnimation
            // Together with FLAG_DIM_BEHIND, everything behind the dialog is darkened by half.
            this.dimAmount = 0.5f
        }
        // The view is attached hidden; onStartCommand makes it visible with fadeIn once the texts
        // are filled in.
        binding.root.visibility = View.GONE
        (binding.root.context.getSystemService(WINDOW_SERVICE) as WindowManager).addView(binding.root, params)
    }

    override fun onDestroy() {
        binding.root.visibility = View.GONE
        // removeViewImmediate throws if the view is not attached to the window manager; catching
        // it lets super.onDestroy still run.
        try {
            windowManager.removeViewImmediate(binding.root)
        } catch (e: Throwable) {
            // ignore
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent carries no type or number, so the service stops without showing anything.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // The extra must match a Type constant name exactly; because orEmpty turns a missing extra
        // into an empty name, a missing or unknown value makes valueOf throw
        // IllegalArgumentException.
        type = Type.valueOf(intent.getStringExtra("EXTRA_KEY_TYPE_POPUP").orEmpty())
        phoneNumber = intent.getStringExtra("PHONE_NUMBER").orEmpty()

        binding.run {
            when (type) {
                Type.IMMEDIATELY_BLOCK, Type.BLOCK -> {
                    val formattedPhoneNumber = Utils.displayNumber(phoneNumber)
                    titleView.text = SpannableStringBuilder(
                        formattedPhoneNumber + " \ubc88\uc758\n\uc804\ud654\ub97c \uac70\uc808\ud558\uace0 \uc218\uc2e0\ucc28\ub2e8 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"
                    ).apply {
                        // Only the formatted number is colored: for a 13-character number the span
                        // covers indices 0 to 13, and EXCLUSIVE_EXCLUSIVE keeps text inserted at
                        // either edge from taking the color.
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this@PopupCallDialogService, R.color.color_0075ff)),
                            0,
                            formattedPhoneNumber.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    messageView.text = "\uc218\uc2e0\ucc28\ub2e8 \uc2dc \ud574\ub2f9 \ubc88\ud638\ub294\n\uc55e\uc73c\ub85c \uacc4\uc18d\ud574\uc11c \uc218\uc2e0\uc774 \ucc28\ub2e8 \ub429\ub2c8\ub2e4."
                    messageView.setCompoundDrawables(
                        ContextCompat.getDrawable(
                            this@PopupCallDialogService,
                            R.drawable.ic_popup_call_dialog_info
                        ), null, null, null
                    )
                    negativeButton.visibility = View.VISIBLE
                    negativeButton.text = "\ucde8\uc18c"
                    positiveButton.text = "\uc218\uc2e0\ucc28\ub2e8"
                }
            }

            // Runs on the main thread because it animates the view; lifecycleScope is cancelled
            // when the service is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                root.fadeIn(duration = 85L)
            }
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, since
        // a restart would have no intent to show.
        return START_NOT_STICKY
    }

    /**
     * 취소
     */
    override fun dismiss() {
        // Stopping the service leads to onDestroy, which removes the overlay; nothing is recorded.
        stopSelf()
    }

    override fun onClickOk() {
        // Both types record the block locally below. IMMEDIATELY_BLOCK also ends the ringing call,
        // while BLOCK only posts a notification.
        when (type) {
            Type.IMMEDIATELY_BLOCK -> ActionUtil.rejectCall(this, phoneNumber, System.currentTimeMillis())
            Type.BLOCK -> NotificationUtil.notifyBlockNumber(this, phoneNumber)
        }

        // The insert runs on the IO dispatcher; stopSelf comes last because destroying the service
        // cancels lifecycleScope, which would abandon the insert or report if it were called
        // earlier.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = insertUserPhoneBlockUseCase(phoneNumber, "N")

            // Only a positive insert result leads to the server report; zero or a negative value
            // skips it and the service just stops.
            if (result > 0L) {
                sendPhoneBlockRequest(phoneNumber)
            }
            stopSelf()
        }
    }

    /**
     * 수신차단번호 신고하기 API
     */
    private suspend fun sendPhoneBlockRequest(phoneNumber: String) {
        // prefs.get returns a nullable value, which is why the country values below fall back to
        // "82" and adId uses orEmpty.
        val userId = prefs.get("SPU_K_USER_ID", "")
        val phoneNumberDecrypt = encryptString(userId).toString()
        val deviceId = encryptString(getDeviceId(this)).toString()
        val numberFormat = encryptString(Utils.normalizePhone(phoneNumber)).toString()
        val osVersion = Build.VERSION.RELEASE
        // The version name gets an L prefix, so a version name of 5.2.0 is sent as L5.2.0.
        val appVersion = "L${getVersionName(WhoWhoApp.instance)}"
        val appVersionCode = getVersionCode(WhoWhoApp.instance)
        val deviceName = Build.MODEL

        val countryCode = prefs.get("SPU_K_COUNTRY", "82")
        val carrierName = getCarrierName(WhoWhoApp.instance)

        val connectedNetworkType = Utils.getNetworkType()
        val screenW = getScreenWidth(WhoWhoApp.instance)
        val screenH = getScreenHeight(WhoWhoApp.instance)
        val deviceBrand = Utils.getDeviceBrand()
        val density = getDensityDpi(WhoWhoApp.instance)
        // Sent as mnc after toInt, which truncates: a scale of 2.75 is sent as 2.
        val scaleFactor = getScreenDensity(WhoWhoApp.instance)

        val adid = prefs.get("SPU_ADID", "")

        // Reads the same preference key as countryCode, this time for the I_PH_COUNTRY field.
        val countryNumberFormat = prefs.get("SPU_K_COUNTRY", "82")

        // Returns the same value as carrierName, sent a second time as I_LANG.
        val carrier = getCarrierName(WhoWhoApp.instance)

        // The values go in the DTO's field order (as the report screen sends them); its property
        // names follow the wire keys, not what each value is.
        val requestDTO = PhoneBlockRequestDTO(
            accountEmail = phoneNumberDecrypt,
            userPhoneNumber = deviceId,
            originalPhoneNumber = numberFormat,
            route = "",
            blockType = "P",
            osVersion = osVersion,
            appVersion = appVersion,
            appVersionCode = appVersionCode,
            phModel = deviceName,
            ctry = countryCode ?: "82",
            lang = carrierName,
            vender = "LG",
            phTelecom = connectedNetworkType,
            netMcc = screenW,
            netMnc = screenH,
            simTelecom = deviceBrand,
            mcc = density,
            mnc = scaleFactor.toInt(),
            adId = adid.orEmpty(),
            I_PH_COUNTRY = countryNumberFormat ?: "82",
            I_LANG = carrier
        )

        // The debug log prints the whole DTO, including the encrypted fields.
        logDebug("requestRegisterBlock: { PhoneBlockRequestDTO:${requestDTO}  }", "PopupCallDialogService")

        // Collecting the returned flow with an empty body is what runs the request; emitted
        // results are discarded, and the call suspends until the flow completes, so stopSelf in
        // onClickOk waits for it.
        blockRequestPhoneNumberUseCase(requestDTO)
            .collect { }
    }

    companion object
}
