/*
 * Shows a coupon notice as a bottom sheet whose title, message and button behaviour depend on one
 * of three CouponNotificationType values. newInstance stores the type and a confirmation callback
 * in companion fields before creating the fragment, and initView and the click handlers later read
 * them, so every instance shares the last stored state and newInstance must run before the dialog
 * is shown. onCreateDialog builds a sheet that ignores back presses and expands it once shown,
 * while show refuses to add a second copy when one is already attached.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.CouponNotificationBinding

@AndroidEntryPoint
internal class CouponNotificationDialog : HiltCouponNotificationDialog() {
    companion object {
        val tag: String = CouponNotificationDialog::class.java.simpleName

        /**
         * Read by initView and both click handlers; reading it before newInstance has set it
         * throws UninitializedPropertyAccessException.
         */
        lateinit var type: CouponNotificationType
        /**
         * Only the APP_PERMISSION_ACCESS branches invoke this: true from the confirm button, false
         * from the image.
         */
        lateinit var isConfirmed: (Boolean) -> Unit

        fun newInstance(
            type: CouponNotificationType,
            isConfirmed: (Boolean) -> Unit = {},
        ) : CouponNotificationDialog {
            Companion.type = type
            Companion.isConfirmed = isConfirmed
            return CouponNotificationDialog()
        }

        /**
         * Runs from the show listener, once the sheet view exists; if the design_bottom_sheet
         * frame is not found it returns early, so neither the expansion nor the outside-touch
         * setting is applied.
         */
        private fun expandBottomSheet(
            dialog: BackBlockingBottomSheetDialog, dialogInterface: DialogInterface,
        ) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.lorrera.sdk.R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Together with the back-blocking dialog, touches outside the sheet no longer close
            // it.
            dialog.setCanceledOnTouchOutside(false)
        }

        private fun onDenyClicked(dialog: CouponNotificationDialog, view: View) {
            when (type) {
                CouponNotificationType.USE_COMPLETE -> dialog.dismiss()

                CouponNotificationType.APP_PERMISSION_ACCESS -> {
                    isConfirmed.invoke(false)
                    dialog.dismiss()
                }

                CouponNotificationType.REGISTRATION_CHECK -> dialog.dismiss()
            }
        }

        /**
         * USE_COMPLETE and REGISTRATION_CHECK dismiss and then call popBackStack2 on the dialog,
         * while APP_PERMISSION_ACCESS reports true and does not pop.
         */
        private fun onConfirmClicked(dialog: CouponNotificationDialog, view: View) {
            when (type) {
                CouponNotificationType.USE_COMPLETE -> {
                    dialog.dismiss()
                    dialog.popBackStack2()
                }

                CouponNotificationType.APP_PERMISSION_ACCESS -> {
                    isConfirmed.invoke(true)
                    dialog.dismiss()
                }

                CouponNotificationType.REGISTRATION_CHECK -> {
                    dialog.dismiss()
                    dialog.popBackStack2()
                }
            }
        }
    }

    private lateinit var binding: CouponNotificationBinding

    /**
     * Created lazily from the owner that resolveStoreOwner returns, so it is first touched when
     * initView needs the coupon detail, and it is the same CouponViewModel instance that any other
     * holder of that owner gets.
     */
    private val viewModel: CouponViewModel by lazy {
        ViewModelProvider(resolveStoreOwner()).get(CouponViewModel::class.java)
    }

    private fun initView() {
        when (type) {
            CouponNotificationType.USE_COMPLETE -> {
                // If no coupon detail has been posted yet, the branch stops here and leaves the
                // title, message and action text as the layout inflated them.
                val result = viewModel.getCouponDetailEvent.value ?: return

                binding.titleText.text =
                    getString(R.string.mobile_coupon_notification_title_use_complete)

                // actionText is shown here and hidden in the other two branches, so each type sets
                // its visibility explicitly.
                binding.actionText.isVisible = true

                binding.messageText.text = getString(
                    R.string.mobile_coupon_notification_main_content_use_complete, result.goodsName
                )

                binding.actionText.text =
                    getString(R.string.mobile_coupon_notification_sub_content_use_complete)
            }

            CouponNotificationType.APP_PERMISSION_ACCESS -> {
                binding.titleText.text = getString(R.string.mobile_coupon_permission_title)

                binding.actionText.isGone = true

                binding.messageText.text = getString(R.string.mobile_coupon_permission_content)
            }

            CouponNotificationType.REGISTRATION_CHECK -> {
                binding.titleText.text =
                    getString(R.string.mobile_coupon_notification_title_registration_check)

                binding.actionText.isGone = true

                binding.messageText.text =
                    getString(R.string.mobile_coupon_notification_main_content_registration_check)
            }
        }
    }

    private fun bindClickListeners() {
        binding.image.setOnClickListener { onDenyClicked(this, it) }

        binding.button.setOnClickListener { onConfirmClicked(this, it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme comes from the getTheme override below, and this dialog class ignores the back
        // key.
        val dialog = BackBlockingBottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { expandBottomSheet(dialog, it) }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = CouponNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        bindClickListeners()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any CouponNotificationDialog already attached, whatever its type, turns this call into a
        // no-op, so a second request while one is open is dropped rather than stacked.
        for (fragment in manager.fragments) {
            if (fragment is CouponNotificationDialog) {
                return
            }
        }
        super.show(manager, tag)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
