/*
 * Shows the warning dialog for packages that have been flagged, and offers an uninstall button for
 * each one that is also installed. create() sets the action type, the package data and the
 * installed-app map. initView reads them to choose which rows are visible and to build one row per
 * detected package. Each uninstall button opens the system delete screen through resultLauncher,
 * and the dialog closes when that screen returns. Each close button sends the end action to
 * BadPackageCheckService before the dialog is dismissed.
 */
package com.melvevex.whowho.dialog

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.coroutine.BadPackageActionType
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.extension.fromHtml2
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.service.BadPackageCheckService
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.BaseItemBinding
import one.adconnection.sdk.internal.ContactDetailBinding
import one.adconnection.sdk.internal.OutgoingDangerDialogBase

@AndroidEntryPoint
class OutgoingDangerDialogFragment : OutgoingDangerDialogBase<ContactDetailBinding>() {

    companion object {

        /**
         * The three values are kept as plain fields rather than fragment arguments. They must be
         * set before the dialog is shown, because initView reads them.
         */
        fun create(
            type: BadPackageActionType,
            data: ResponseBadPackageInfos?,
            filterAppMap: Map<String, ResolveInfo>
        ): OutgoingDangerDialogFragment {
            return OutgoingDangerDialogFragment().apply {
                this.actionType = type
                this.badPackageInfos = data
                this.filterAppMap = filterAppMap
            }
        }
    }

    /**
     * If create() is not used, the detect layout is the one shown.
     */
    private var actionType : BadPackageActionType = BadPackageActionType.DETECT_DANGER_DIALOG
    private var badPackageInfos: ResponseBadPackageInfos? = null
    /**
     * Keyed by package name; a detected package gets a row only if its name is a key here.
     */
    private var filterAppMap: Map<String, ResolveInfo> = mutableMapOf()

    @Inject
    lateinit var analytics: AnalyticsUtil

    var resultLauncher: ActivityResultLauncher<Intent>? = null
        private set


    /**
     * AndroidX requires registerForActivityResult to be called before the fragment reaches the
     * created state, so it runs at construction and not in initView.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onLauncherResult
        )
    }

    /**
     * dismissAllowingStateLoss is used because the result can arrive after the host has saved its
     * state, where a plain dismiss would throw.
     */
    private fun onLauncherResult(result: ActivityResult) {
        // 삭제 화면에서 돌아오면 닫는다.
        dismissAllowingStateLoss()
    }

    override fun layoutResource(): Int = R.layout.fragment_outgoing_danger_dialog
    override fun initView() {
        // Any other action type leaves the inflated layout as it is and adds no package rows.
        when(actionType){
            BadPackageActionType.DETECT_DANGER_DIALOG -> showDetectLayout()
            BadPackageActionType.CALL_OUT_DANGER_DIALOG -> showCallOutLayout()
            BadPackageActionType.FDS_DANGER_DIALOG -> showFdsLayout()
            else -> {}
        }

        // These three texts are set the same way for every action type, after the visibility
        // choice above.
        binding.memoText.text = requireContext().getString(R.string.detect_package_title_new)
        binding.labelText.text = requireContext().getString(R.string.detect_package_guide2).fromHtml2()
        binding.valueText.text = requireContext().getString(R.string.detect_package_guide3).fromHtml2()


        event()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun addDetectedPackageRow(){
        // 본문에 감지된 패키지 행 넣기.
        if(binding.fourthRow.childCount > 0){
            binding.fourthRow.removeAllViews()
        }

        // A null badPackageInfos or detectedPackage adds no rows. For example, detected [a, b]
        // with only a in filterAppMap gives one row, for a.
        badPackageInfos?.detectedPackage?.forEach { detectedPackageName ->
            val row = DataBindingUtil.bind<BaseItemBinding>(
                LayoutInflater.from(requireContext()).inflate(R.layout.row_detected_bad_package, null)
            )

            // The row inflated above is discarded when the package has no entry in the map.
            val resolveInfo = filterAppMap[detectedPackageName] ?: return@forEach

            row?.let { childBinding ->
                binding.fourthRow.addView(childBinding.root)

                // The label and icon come from the ResolveInfo, so they show the installed app's
                // own name and launcher icon.
                val titleName = resolveInfo.loadLabel(requireContext().packageManager).toString()
                val drawable = resolveInfo.activityInfo.loadIcon(requireContext().packageManager)

                childBinding.ivImageTextAppicon.setImageDrawable(drawable)

                childBinding.tvImageTextAppname.text = titleName
                childBinding.tvImageTextPackagename.text = "($detectedPackageName)"

                // ACTION_DELETE with a package: URI opens the system uninstall screen for this
                // package only.
                childBinding.btnDelPackage.onSingleClick(lifecycleScope) {
                    val intent = Intent(Intent.ACTION_DELETE)
                        .setData(Uri.parse("package:$detectedPackageName"))
                    resultLauncher?.launch(intent)
                }
            }
        }

    }


    private fun showDetectLayout(){
        // 기본 상태에서 필요한 내용만 보이게 하는거.
        binding.secondRow.isVisible = true
        binding.firstRow.isVisible = false

        // 본문에 감지된 패키지 행 넣기.
        addDetectedPackageRow()

    }

    private fun showCallOutLayout(){
        with(binding){
            // The call-out layout swaps secondRow for firstRow, contentLayout and thirdRow, and
            // hides the phone number text.
            secondRow.isVisible = false

            firstRow.isVisible = true
            contentLayout.isVisible = true
            thirdRow.isVisible = true

            phoneText.isVisible = false
        }
        // 본문에 감지된 패키지 행 넣기.
        addDetectedPackageRow()
    }

    private fun showFdsLayout(){
        // 기본 상태에서 필요한 내용만 보이게 하는거.
        binding.secondRow.isVisible = true
        binding.firstRow.isVisible = false

        // 본문에 감지된 패키지 행 넣기.
        addDetectedPackageRow()
    }

    private fun event() {
        // The confirm button logs the close event before it ends the check and closes the dialog.
        binding.btnDangerOk.onSingleClick(lifecycleScope) {
            analytics.logEvent(requireContext(), "", "HJCKV", "DTEST", "WARN", "CLOSE")
            startCheckEndService()
            dismiss()
        }
        // The call row's buttons, as in the doubt dialog: stop the alarm, or end the call first.
        binding.phoneRow.onSingleClick(lifecycleScope) {
            startCheckEndService()
            dismiss()
        }
        binding.nameRow.onSingleClick(lifecycleScope) {
            // Ending the call comes first, so the call is already down by the time the check ends.
            Utils.endCall(requireContext())
            startCheckEndService()
            dismiss()
        }
    }


    private fun startCheckEndService() {
        // The explicit intent carries only the end action; the service tells it apart by the
        // action string.
        Intent(requireContext(), BadPackageCheckService::class.java).apply {
            action = "com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION"
        }.let {
            requireContext().startService(it)
        }
    }
}
