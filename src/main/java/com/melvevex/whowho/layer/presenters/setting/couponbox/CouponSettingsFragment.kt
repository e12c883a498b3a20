/*
 * Lets the user toggle two coupon settings, saving coupon images to the external album and coupon
 * alarms, each stored as a boolean preference and shown by a footer or header switch. Turning
 * image saving on needs storage permission: if it is missing, a notification dialog asks first,
 * then permissionLauncher requests it, and a permanently denied permission sends the user to the
 * app's system settings page through settingsLauncher. Both launchers write the preference and
 * check the switch once every permission is held.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationDialog
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationType
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ActivityUtil
import one.adconnection.sdk.internal.CouponListBinding
import one.adconnection.sdk.internal.HiltFragmentBase3
import one.adconnection.sdk.internal.StoragePermissionHelper

@AndroidEntryPoint
class CouponSettingsFragment : HiltFragmentBase3<CouponListBinding>() {
    override val layoutResource: Int = R.layout.fragment_coupon_settings

    /**
     * Android 13 (TIRAMISU) and later use per-media permissions, so only image read access is
     * requested there; older versions need both read and write external storage.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Runs when the user comes back from the app details settings screen; the result is only
     * logged, and the permissions are checked again directly. The preference and switch are turned
     * on only if every permission is now held.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            logDebug("requestSettingLauncher $it", "hg")
            activity?.let { a ->
                if (ActivityUtil.hasAllPermissions(a, permissions)) {
                    prefs.set("SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE", true)
                    binding.footerBar.tbSettingSaveOnoff.isChecked = true
                }
            }
        }

    /**
     * Receives a map of permission name to granted flag. A denied permission with no rationale to
     * show is treated as permanently denied, and the settings page is opened for it.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            var allGranted = true
            var settingsOpened = false

            for ((k, v) in it) {
                if (v) {
                    binding.footerBar.tbSettingSaveOnoff.isChecked = true
                } else {
                    allGranted = false

                    if (shouldShowRequestPermissionRationale(k)) {
                        logDebug("requestMultiplePermission $k : $v shouldShowRequestPermissionRationale", "hg")
                    } else {
                        logDebug("requestMultiplePermission $k : $v denied", "hg")

                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        }
                        // Opens settings at most once per callback, even when both older-version
                        // permissions were permanently denied.
                        if (!settingsOpened) {
                            settingsLauncher.launch(intent)
                            settingsOpened = true
                        }
                    }
                }
            }

            // The preference is written here only when no entry in the map was denied.
            if (allGranted) {
                logDebug("requestMultiplePermission change permission", "hg")
                prefs.set("SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE", true)
                binding.footerBar.tbSettingSaveOnoff.isChecked = true
            }
        }

    /**
     * Created lazily on first access; CouponDatePickerDialog obtains CouponViewModel through
     * resolveStoreOwner the same way.
     */
    private val _viewModel: CouponViewModel by lazy {
        ViewModelProvider(resolveStoreOwner()).get(CouponViewModel::class.java)
    }

    @Inject
    lateinit var prefs: AppSharedPreferences

    private fun bindViewModel() {
        binding.setViewModel(_viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initView() {
        val status = StoragePermissionHelper.INSTANCE.isGranted(requireContext())
        // Shows the stored preference only while storage permission is currently held. If the
        // permission was revoked outside the app, the switch shows off even though the preference
        // may still be true.
        binding.footerBar.tbSettingSaveOnoff.isChecked =
            if (status) prefs.getCouponExternalAlbumSaveWhetherOrNot() else false
        binding.headerBar.tbSettingSaveOnoff.isChecked = prefs.getCouponAlarmOnOffSaveWhetherOrNot()
    }

    private fun initEvent() {
        binding.footerBar.rootLayout.setOnClickListener {
            // isSwitch is the state the user is asking for, which is the opposite of what the
            // switch shows now.
            val isSwitch = !binding.footerBar.tbSettingSaveOnoff.isChecked
            if (isSwitch) {
                if (StoragePermissionHelper.INSTANCE.isGranted(requireContext())) {
                    prefs.set("SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE", true)
                    binding.footerBar.tbSettingSaveOnoff.isChecked = true
                } else {
                    // Permission is requested only after the user confirms the dialog; on cancel
                    // nothing changes and the switch stays off.
                    val dialog = CouponNotificationDialog.newInstance(CouponNotificationType.APP_PERMISSION_ACCESS) {
                        logDebug("moveCouponAddEvent req permission isConfirm $it", "hg")
                        if (it) {
                            permissionLauncher.launch(permissions)
                        }
                    }

                    dialog.show(requireActivity().supportFragmentManager, CouponNotificationDialog.tag)
                }
            } else if (!isSwitch) {
                prefs.set("SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE", false)
                binding.footerBar.tbSettingSaveOnoff.isChecked = false
            }
        }

        // The alarm setting needs no permission, so it flips and is saved at once.
        binding.headerBar.rootLayout.setOnClickListener {
            val isSwitch = !binding.headerBar.tbSettingSaveOnoff.isChecked
            binding.headerBar.tbSettingSaveOnoff.isChecked = isSwitch
            prefs.set("SPU_K_COUPON_ALARM_ON_OFF_SAVE", isSwitch)
        }
        binding.toolbar.setNavigationOnClickListener {
            popBackStack2()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        initView()
        initEvent()
    }

    companion object {
        private val TAG: String = CouponSettingsFragment::class.java.simpleName
    }
}
