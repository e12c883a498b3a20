/*
 * Shows a full-screen dialog that reports the device's risk status along with counts of bad apps,
 * spam and smishing. When the view is created, it registers two local broadcast receivers, starts
 * BadPackageCheckService and asks FdsViewModel to fetch the status and the counts. The bad-app
 * receiver pushes its count into the view model's countFlow. initListener combines four view-model
 * flows and redraws the result panel on each emission, while a separate collector switches the
 * badge to a network-error state. The one-day hide checkbox is set from preferences on creation
 * and its result is written back when the view is destroyed.
 */
package com.melvevex.whowho.dialog

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.AppLiveData
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.initClickListener
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.startServiceAnyway
import com.melvevex.whowho.manager.PageStartManager
import com.melvevex.whowho.service.BadPackageCheckService
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.Constants
import one.adconnection.sdk.internal.FdsResultDataBinding
import one.adconnection.sdk.internal.HiltFdsDialogBase
import one.adconnection.sdk.internal.RemoteConfigManager

@AndroidEntryPoint
class FdsDialogFragment : HiltFdsDialogBase<FdsResultDataBinding>(), View.OnClickListener {

    /**
     * Obtained with viewModels(), so the flows and fdsStatus belong to this fragment's view-model
     * scope.
     */
    private val viewModel: FdsViewModel by viewModels()

    @Inject lateinit var analytics: AnalyticsUtil

    @Inject lateinit var prefs: AppSharedPreferences

    /**
     * Set only when the loading resource inflates as an AnimationDrawable, so
     * clearLoadingAnimation can stop it; null otherwise or once it has been cleared.
     */
    private var loadingAnimation: AnimationDrawable? = null

    override fun layoutResource(): Int = R.layout.dialog_fds

    /**
     * Builds a plain Dialog with the DefaultFullScreenDialog theme; savedInstanceState is not
     * used.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.DefaultFullScreenDialog)

    override fun initListener() {
        super.initListener()
        /** 악성앱 + FDS 상태 + 스팸/스미싱 건수 */
        lifecycleScope.launch {
            // combine emits nothing until each of the four flows has emitted at least once, then
            // re-emits the latest four values whenever any one changes, so the panel below is
            // redrawn for every new count.
            combine(
                    viewModel.fdsStatusFlow,
                    viewModel.countFlow,
                    viewModel.spamCountFlow,
                    viewModel.smishingCountFlow,
                ) { fdsStatusResponse, badAppCount, spamCount, smishingCount ->
                    AppLiveData.Tuples4(fdsStatusResponse, badAppCount, spamCount, smishingCount)
                }
                .collect { (fdsStatusResponse, badAppCount, spamCount, smishingCount) ->
                    logWarning(
                        "fds: ${GsonBuilder().setPrettyPrinting().create().toJson(fdsStatusResponse)}\n" +
                            "badAppCount: $badAppCount\n" +
                            "spamCount: $spamCount\n" +
                            "smishingCount: $smishingCount",
                        "FDS",
                    )
                    // A positive bad-app count overrides the fetched status, and nothing in this
                    // file sets it back, so later emissions with a count of 0 still show DANGER.
                    if (badAppCount > 0) {
                        viewModel.fdsStatus = "DANGER"
                    }
                    // status loading
                    binding.layoutFdsScan.visibility = View.GONE
                    // The result panel is shown on every emission, even if fdsStatus matches none
                    // of the branches below.
                    binding.layoutFdsResult.visibility = View.VISIBLE
                    // counts
                    binding.tvBadAppCount.text = badAppCount.toString()
                    binding.tvSpamCount.text = spamCount.toString()
                    binding.tvSmishingCount.text = smishingCount.toString()

                    // status badge
                    clearLoadingAnimation()
                    // Any other status value leaves the badge and texts as they were, although the
                    // loading animation has already been stopped above.
                    when (viewModel.fdsStatus) {
                        "DANGER" -> {
                            // Glide is tied to this fragment, so the badge load follows the
                            // fragment's lifecycle.
                            Glide.with(this@FdsDialogFragment)
                                .load(R.drawable.fds_danger_)
                                .into(binding.ivFds)
                            binding.ivFdsResultRectangle.setImageResource(R.drawable.rectangle_danger)
                            binding.tvFdsContent.text = "위험"
                            binding.tvFdsDetail.text = "모바일 환경이 위험합니다."
                        }

                        "CAUTION" -> {
                            Glide.with(this@FdsDialogFragment)
                                .load(R.drawable.fds_caution_)
                                .into(binding.ivFds)
                            binding.ivFdsResultRectangle.setImageResource(R.drawable.rectangle_caution)
                            binding.tvFdsContent.text = "주의"
                            binding.tvFdsDetail.text = "모바일 환경에 주의가 필요합니다."
                        }

                        "GOOD" -> {
                            Glide.with(this@FdsDialogFragment)
                                .load(R.drawable.fds_good_)
                                .into(binding.ivFds)
                            binding.ivFdsResultRectangle.setImageResource(R.drawable.rectangle_safe)
                            binding.tvFdsContent.text = "안전"
                            binding.tvFdsDetail.text = "모바일 환경이 좋습니다."
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // An error hides the scan layout but leaves layoutFdsResult as it was. A later successful
            // combine emission can still overwrite this error state.
            viewModel.errorFlow.collect {
                clearLoadingAnimation()
                binding.layoutFdsScan.visibility = View.GONE
                binding.ivFds.setImageResource(R.drawable.fds_network_error_)
                binding.tvFdsContent.text = "Oops!"
                binding.tvFdsDetail.text = "네트워크 연결을 확인해 주세요."
            }
        }
    }

    /**
     * The animation runs only if the resource inflates as an AnimationDrawable; otherwise
     * loadingAnimation stays null and clearLoadingAnimation has nothing to stop.
     */
    override fun initView() {
        (ContextCompat.getDrawable(requireContext(), R.drawable.svg_fds_loading) as? AnimationDrawable)?.let {
            loadingAnimation = it
            binding.ivFds.setBackgroundDrawable(it)
            it.start()
        }
        // Glide also loads the same resource as ivFds's image, on top of the background set above.
        Glide.with(this).load(R.drawable.svg_fds_loading).into(binding.ivFds)
        // runCatching means a failed read, as well as a missing value, falls back to WHOWHO, and
        // WHOWHO takes the else branch below.
        val appMode =
            runCatching { prefs.sharedPreferences.getString("SPU_APP_MODE_KEY", null) }.getOrNull()
                ?: "WHOWHO"
        when (appMode) {
            "SENIOR" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.logo_kt_senior)
            }
            "SENIOR_TEST" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.logo_kt_senior)
            }
            "DRM" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_drm)
            }
            "EVK" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_evk)
            }
            "FRT" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_frt)
            }
            "GGF" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_ggf)
            }
            "KIS" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_kis)
            }
            "OPS" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_ops)
            }
            "PIN" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_pin)
            }
            "PNL" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_pnl)
            }
            "SKY" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_sky)
            }
            "SMM336K" -> {
                // This mode replaces the logo with a text header by hiding ivMvnoLogo and showing
                // tvHeaderLabel.
                binding.tvHeaderLabel.visibility = View.VISIBLE
                binding.ivMvnoLogo.visibility = View.GONE
                binding.tvHeaderLabel.text =
                    resources.getString(R.string.app_name_premium_government)
            }
            "SMT" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_smt)
            }
            "UNC" -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_unc)
            }
            "GOVERNMENT",
            "FINANCE" -> {
                // These modes set no logo here; the header label appears only when the stored
                // description is non-empty.
                val modeDesc = prefs.modeDescription
                if (modeDesc.isNotEmpty()) {
                    binding.tvHeaderLabel.text = modeDesc
                    binding.tvHeaderLabel.visibility = View.VISIBLE
                }
            }
            else -> {
                binding.ivMvnoLogo.setImageResource(R.drawable.mvno_logo_kt_mvno)
            }
        }
        // With the remote flag off, the smishing row is hidden and 0 is emitted into
        // smishingCountFlow. That gives the combine in initListener a smishing value without a
        // count arriving from elsewhere.
        if (RemoteConfigManager.getBoolean("ktMvnoMainSmishing")) {
            binding.layoutSmishing.visibility = View.VISIBLE
        } else {
            binding.layoutSmishing.visibility = View.GONE
            lifecycleScope.launch {
                logWarning("responseSmishingCount: 0", "FDS")
                viewModel.smishingCountFlow.emit(0)
            }
        }

        initClickListener(
            this,
            binding.tvFdsNoSee,
            binding.layoutBadApp,
            binding.layoutSpam,
            binding.layoutSmishing,
            binding.ivFdsClose,
        )
    }

    /**
     * changeSettingTime selects actionCase 3 instead of 1 for the service: onViewCreated passes
     * true, and the bad-app row click uses the default false. Touches on the dialog window stay
     * blocked until badAppFinishReceiver clears the flag.
     */
    private fun startBadAppDetection(changeSettingTime: Boolean = false) {
        logWarning("startBadAppDetect start ---------------------------------------------", "FDS")
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        val intent =
            Intent(Constants.BAD_PACKAGE_CHECK_COLLECT_ACTION).apply {
                setClass(requireContext(), BadPackageCheckService::class.java)
                putExtra("actionCase", if (changeSettingTime) 3 else 1)
            }

        requireContext().startServiceAnyway(intent)
    }

    /**
     * Can be called more than once: after the first call loadingAnimation is null, so later calls
     * only clear the background.
     */
    private fun clearLoadingAnimation() {
        binding.ivFds.setBackgroundDrawable(null)
        loadingAnimation?.let {
            it.stop()
            loadingAnimation = null
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_fds_close -> {
                dismiss()
            }
            // Re-runs detection with actionCase 1; the new count arrives through badAppReceiver
            // and redraws the panel.
            R.id.layout_bad_app -> {
                analytics.send(arrayOf("PMAIN", "PRAPP"))
                startBadAppDetection()
            }
            R.id.layout_spam -> {
                analytics.send(arrayOf("PMAIN", "PRSPM"))
                PageStartManager.PageType.DEEP_LINK.start(
                    requireContext(),
                    PageStartManager.PageInfo("whowhoparan://phonestory/weekly_spam"),
                )
            }
            R.id.layout_smishing -> {
                analytics.send(arrayOf("PMAIN", "PRSMS"))
                PageStartManager.PageType.DEEP_LINK.start(
                    requireContext(),
                    PageStartManager.PageInfo("whowhoparan://smishing"),
                )
            }
            // Only toggles the checkbox; the hide time is stored from its state in onDestroyView.
            R.id.tv_fds_no_see -> {
                binding.cbOneDayClosed.isChecked = !binding.cbOneDayClosed.isChecked
            }
        }
    }

    /**
     * Forwards each broadcast count into countFlow, which feeds the combine in initListener; a
     * null intent or a missing extra counts as 0.
     */
    private val badAppReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val badAppCount = intent?.getIntExtra("count", 0) ?: 0
                lifecycleScope.launch {
                    logWarning("responseBadAppCount: $badAppCount", "FDS")
                    viewModel.countFlow.emit(badAppCount)
                }
                // The third analytics tag separates a positive count from a count of 0.
                if (badAppCount > 0) {
                    analytics.send(arrayOf("PMAIN", "PRAPP", "PAPPO"))
                } else {
                    analytics.send(arrayOf("PMAIN", "PRAPP", "PAPPX"))
                }
            }
        }

    /**
     * Restores touch input on the dialog window, which startBadAppDetection blocked with
     * FLAG_NOT_TOUCHABLE.
     */
    private val badAppFinishReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

    /**
     * Both receivers are registered before startBadAppDetection, so the service's count and finish
     * broadcasts have a listener. The checkbox then starts checked only while the current time is
     * at or before the stored hide time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                badAppReceiver,
                IntentFilter("com.melvevex.whowho.BAD_PACKAGE_COUNT"),
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                badAppFinishReceiver,
                IntentFilter("com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION"),
            )

        // 현재시간과 저장된 시간 비교해서 체크 표시
        binding.cbOneDayClosed.isChecked =
            (System.currentTimeMillis() <= prefs.mvnoClosedDayFromFds)

        // Passing true makes this first scan use actionCase 3.
        startBadAppDetection(true)
        // 악성앱 + FDS 상태 + 스팸/스미싱 건수 청구

        viewModel.fetchFdsStatus()
        // The spam and smishing fetches run even when the smishing row is hidden, where 0 has also
        // been emitted into smishingCountFlow.
        viewModel.fetchSpamCount()
        viewModel.fetchSmishingCount()
    }

    override fun onDestroyView() {
        // Receivers are removed before the preference is written and before super. This keeps
        // binding still valid for reading cbOneDayClosed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(badAppReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(badAppFinishReceiver)
        // 닫기 체크 비교하여 처리 하는 시간 계산
        // 미 적용된 경우 -1L 저장
        if (binding.cbOneDayClosed.isChecked) {
            // 현재시간 + 24시간
            val changedTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000L
            // For example, closing at time T stores T + 86,400,000 ms, which is 24 hours later.
            prefs.set("SPU_MVNO_CLOSED_DAY_FROM_FDS", changedTime)
        } else {
            prefs.set("SPU_MVNO_CLOSED_DAY_FROM_FDS", -1L)
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the loading animation if neither a result nor an error arrived before the dialog
        // closed.
        clearLoadingAnimation()
        super.onDestroy()
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the injected view model and preferences once the
         * view exists.
         */
        fun newInstance(): FdsDialogFragment = FdsDialogFragment()
    }
}
