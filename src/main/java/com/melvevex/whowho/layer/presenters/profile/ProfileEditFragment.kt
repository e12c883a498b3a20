/*
 * Lets the user edit a profile: nickname through the activity-scoped ProfileViewModel, an
 * enlistment date through a DatePickerDialog, an army grouping through a dialog, and a profile
 * image that is taken by camera or picked from the album, then cropped, resized and saved to a
 * local file. The image flow is a chain of launches through one activityLauncher. Each step sets
 * requestCode before launching, and the single result callback branches on it. startCropImage sets
 * CROP_FROM_CAMERA, so every crop result lands in the last branch. imageCaptureUri carries the
 * current file from step to step, Done hands the saved file's path to editProfile, and errors,
 * upload progress and agreement prompts arrive as LiveData the fragment observes.
 */
package com.melvevex.whowho.layer.presenters.profile

import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.ArmyGroupSettingDialog
import com.melvevex.whowho.dialog.DialogHelper
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.extension.showMessage
import com.melvevex.whowho.layer.presenters.setting.question.RequestCode
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.AppModeHelper
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.BaseProfileSettingBinding
import one.adconnection.sdk.internal.loadImage
import one.adconnection.sdk.internal.liveDataValueOr
import splitties.toast.toast

@AndroidEntryPoint
class ProfileEditFragment : one.adconnection.sdk.internal.HiltProfileEditBaseFragment<BaseProfileSettingBinding>() {
    override val layoutResource: Int = R.layout.fragment_profile_edit
    /**
     * Scoped to the activity, so the profile state outlives this fragment's view; onDestroyView
     * asks it to fetch the profile again.
     */
    private val viewModel by activityViewModels<ProfileViewModel>()

    /**
     * Records which launch is pending; it must be set before activityLauncher.launch because the
     * one result callback decides what to do from it.
     */
    private var requestCode = RequestCode.NONE
    /**
     * Local path of the last cropped and saved image. Empty means no new image, so the image view
     * falls back to the profile's imgUrl and editProfile receives an empty path.
     */
    private var imagePath: String = ""

    /**
     * Kept so the dots animation can be cancelled when isUpdating turns false.
     */
    private var dotsJob: Job? = null
    private val scope by lazy { CoroutineScope(AppDispatchers.getMainImmediateScope()) }

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun initListener() {
        // Date picker
        onDateSetListener =
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int,
                ) {
                    // DatePicker months are 0-based, so +1 is needed. Example: year 2024,
                    // monthOfYear 0, day 5 gives "2024.01.05", which is sent as "20240105".
                    viewModel.setEnlistDate(String.format("%d.%02d.%02d", year, monthOfYear + 1, dayOfMonth))
                }
            }

        // The toolbar's back control leaves the screen without saving.
        binding.toolbar.bankList.setOnSafeClick(lifecycleScope) {
            navigateBack()
        }

        // Any change of name, including the first value delivered on observe, resets the editing
        // flag.
        viewModel.name.observe(viewLifecycleOwner) {
            viewModel.setEditing(false)
        }

        binding.btnDone.setOnSafeClick(lifecycleScope) {
            // liveDataValueOr treats a null name as empty. An empty name while editing shows the
            // picture alert, an empty name otherwise shows the nickname alert, and only a
            // non-empty name saves.
            if (liveDataValueOr(viewModel.isEditing, false) && liveDataValueOr(viewModel.name, "").isEmpty()) {
                getSafeContext().toast(
                    getString(R.string.profileSetting_alertPicture),
                )
            } else if (liveDataValueOr(viewModel.name, "").isEmpty()) {
                getSafeContext().toast(
                    getString(R.string.profileSetting_alertNickname),
                )
            } else {
                // imagePath may be empty here, meaning the image was not replaced or the new one
                // was removed before saving.
                viewModel.editProfile(imagePath)
            }
        }

        // 입대연도 설정
        binding.layoutJoinDateContainer.setOnSafeClick(lifecycleScope) {
            val d = DatePickerDialog(requireContext())
            // The pattern is parsed with the device's default locale.
            val dateFormat = SimpleDateFormat("yyyy년 MM월 dd일")
            // The stored date must match the "yyyy년 MM월 dd일" pattern; a null or differently
            // formatted value leaves the picker on its default date.
            val Enlistdate = runCatching { dateFormat.parse(viewModel.userProfile.value?.enlistmentDate) }.getOrNull()
            // 날짜를 dp로 설정 (Date.year counts from 1900)
            if (Enlistdate != null) d.updateDate(Enlistdate.year + 1900, Enlistdate.month, Enlistdate.date)
            // The listener object is the one assigned at the top of initListener, so the picker's
            // result goes to setEnlistDate.
            d.setOnDateSetListener(onDateSetListener)
            d.show()
        }

        // 군그룹 유형 설정
        binding.layoutGroupingContainer.setOnSafeClick(lifecycleScope) {
            // Before the profile loads, an empty code is passed. The chosen item's code goes back
            // to the view model, and the fragment's toString serves as the dialog tag.
            ArmyGroupSettingDialog
                .newInstance(viewModel.userProfile.value?.soldierDivisionCode ?: "") { item ->
                    viewModel.setSoldierDivisionByCode(item)
                }
                .show(parentFragmentManager, toString())
        }
    }

    override fun initView() {
        binding.toolbar.title.text = getString(R.string.profile_edit_title)

        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // 백버튼 시 이전 페이지로 이동
            callNavigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the fragment's lifecycleScope, not the view's, so collection keeps running while
        // the view is torn down, as happens while the agree screen is shown.
        lifecycleScope.launch {
            // 0. 이벤트 구독
            EventBus
                .events
                .collect {
                    when (it) {
                        is Pair<*, *> -> {
                            // Any Pair whose first value is "AGREE_KEY" stores the agreement flag
                            // as true whatever its second value is; other events are ignored.
                            if (it.first == "AGREE_KEY") {
                                prefs["SPU_K_PROFILE_IMAGE_COLLECTION_AGREE"] = true
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is gone, reloading the profile into the shared view model.
        viewModel.fetchProfile()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The layout's army-only parts follow its editable variable, which is set from bunker mode.
            editable = AppModeHelper.instance.isBunkerMode()
            viewModel = this@ProfileEditFragment.viewModel
        }
        // Each new view starts with no pending edit, even when the view model survived from
        // before.
        viewModel.setEditing(false)

        // errorEvent carries either a numeric code, mapped to a message here, or a String shown as
        // a toast. Values of other types produce nothing, and 7001 also leaves the screen after
        // its message.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            when (it) {
                7000 -> {
                    showMessage(view, getString(R.string.profileSetting_alertRemove))
                }
                7001 -> {
                    showMessage(view, getString(R.string.profileSetting_alertEdit))
                    callNavigateBack()
                }
                7011 -> {
                    showMessage(view, getString(R.string.profileSetting_image_upload_fail))
                }
            }
            if (it is String) {
                requireContext().toast(it)
            }
        }
        // Prefers imagePath, so a freshly cropped image is not replaced by the stored image when
        // the profile is refreshed.
        viewModel.userProfile.observe(viewLifecycleOwner) {
            binding.ivAction.loadImage(
                if (imagePath.isNotEmpty()) imagePath else it.imgUrl,
                placeholder = R.drawable.icon_profile_contacts,
            )
        }

        // 사용자 프로필동의
        viewModel.onProfileImageNotAgreed.observe(viewLifecycleOwner) {
            // Every emission opens the agree screen for the "PROFILE_PRIVACY_COLLECT" key.
            // Agreement comes back through the EventBus collector started in onCreate.
            fun moveToAgree() {
                navigateWithOptions(
                    R.id.agree_fragment,
                    // Java args class: mask 6 keeps fromSearch and needAgree at their defaults.
                    AgreeFragmentArgs(
                        "PROFILE_PRIVACY_COLLECT", false, false, 6, null,
                    ).toBundle(),
                )
            }

            moveToAgree()
        }

        // When the value is true the progress text is shown and a loop starts; the loop runs until
        // the job is cancelled or the view's lifecycle ends.
        viewModel.isUpdating.observe(viewLifecycleOwner) { isUploading ->
            if (isUploading) {
                // The uploading text (tv_progress_info) is the uploading indicator of this layout.
                binding.tvProgressInfo.visibility = View.VISIBLE
                // Cycles the trailing dots of the uploading text every 500 ms
                dotsJob =
                    viewLifecycleOwner.lifecycleScope.launch {
                        while (true) {
                            delay(500)
                            binding.tvProgressInfo.append(".")
                            val textView = binding.tvProgressInfo
                            // A fourth dot collapses to one. For example "abc..." becomes
                            // "abc...." after the append and then "abc.", so the trailing dots
                            // cycle from one to three.
                            val s = textView.text.toString().replace("....", ".")
                            textView.text = s
                        }
                    }
            } else {
                dotsJob?.cancel()
            }
        }

        viewModel.onProfileImageAgreed.observe(viewLifecycleOwner) {
            // Tells the helper whether any image exists, either a stored URL or an unsaved local
            // file, then maps the chosen index to an action.
            fun dialogImageMenuDilaog() {
                viewModel.userProfile.value?.imgUrl
                DialogHelper.INSTANCE
                    .createImagePickerDialog(
                        requireContext(),
                        !viewModel.userProfile.value?.imgUrl.isNullOrEmpty() || imagePath.isNotEmpty(),
                        // The helper is Java and takes an ActionCallback, not a Kotlin lambda.
                        object : ActionCallback<Any?> { override fun invoke(which: Any?) {
                        // Index 0 is camera, 1 is album and 2 is remove.
                        if (which == 0) {
                            captureFromCamera()
                        } else if (which == 1) {
                            pickFromAlbum()
                        } else if (which == 2) {
                            // An unsaved local image is only dropped, and the view shows the
                            // stored image again. With no local image the stored image is deleted
                            // through the view model. The literal "null" counts as no path.
                            if (imagePath.isNotBlank() && imagePath != "null") {
                                imagePath = ""

                                binding.ivAction.loadImage(
                                    if (imagePath.isNotEmpty()) imagePath else viewModel.userProfile.value?.imgUrl,
                                    placeholder = R.drawable.icon_profile_contacts,
                                )
                            } else {
                                viewModel.deleteUserProfile()
                            }
                            // After either kind of removal the editing flag is cleared, so Done no
                            // longer treats the image as changed.
                            viewModel.setEditing(false)
                        }
                    } },
                    ).create()
                    .show()
            }
            dialogImageMenuDilaog()
        }
    }

    // 프로필날짜 선택
    lateinit var onDateSetListener: DatePickerDialog.OnDateSetListener

    /**
     * Must hold the current input or output file before each step reads it. startCropImage and the
     * album branch both reassign it.
     */
    private lateinit var imageCaptureUri: Uri

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. Results other than RESULT_OK, such as a
     * cancel, are ignored and leave all state unchanged.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                when (requestCode) {
                    RequestCode.PICK_FROM_CAMERA -> {
                        startCropImage()
                    }

                    RequestCode.PICK_FROM_ALBUM -> {
                        result.data?.data?.let {
                            imageCaptureUri = it
                        }

                        // The path is nested under the app's external files directory, for example
                        // "<files dir>/Android/data/<package>/files/Pictures/".
                        val path =
                            "${requireContext().getExternalFilesDir(null)}" +
                                "/Android/data/" +
                                requireContext().packageName +
                                "/files/Pictures/"
                        Utils.createDirectory(path)
                        val temp = File("${path}SelectedAlternateImage_temp.jpg")
                        if (temp.exists()) {
                            temp.delete()
                        }
                        // The picked content URI is copied into the temp file, and the file is
                        // then exposed through the FileProvider so the crop activity can read it.
                        Utils.copyUriToFile(requireContext(), imageCaptureUri, temp)
                        imageCaptureUri =
                            FileProvider.getUriForFile(
                                requireContext(),
                                requireContext().packageName + ".fileprovider",
                                temp,
                            )

                        startCropImage()
                    }

                    RequestCode.CROP_FROM_CAMERA -> {
                        // imageCaptureUri now points at temp2, the crop output that startCropImage
                        // set up.
                        val bitmap = Utils.loadBitmap(requireContext(), imageCaptureUri)
                        if (bitmap != null) {
                            val resizeBitmap =
                                Utils.resizeBitmap(
                                    bitmap,
                                    480,
                                )

                            val path =
                                "${requireContext().getExternalFilesDir(null)}" +
                                    "/Android/data/" +
                                    requireContext().packageName +
                                    "/files/Pictures/"
                            Utils.createDirectory(path)

                            // The resized bitmap goes to temp2 first and is then saved under a new
                            // file name. That new path becomes imagePath before the image view
                            // reloads.
                            Utils.saveImage(
                                Utils.writeBitmap(path + "SelectedAlternateImage_temp2.jpg", resizeBitmap),
                                (path + Utils.createImageFileName()).also { imagePath = it },
                            )
                            binding.ivAction.loadImage(
                                if (imagePath.isNotEmpty()) imagePath else viewModel.userProfile.value?.imgUrl,
                                placeholder = R.drawable.icon_profile_contacts,
                            )

                            // Both temp files are deleted once the final image is saved.
                            val temp = File("${path}SelectedAlternateImage_temp.jpg")
                            if (temp.exists()) {
                                temp.delete()
                            }
                            val temp2 = File("${path}SelectedAlternateImage_temp2.jpg")
                            if (temp2.exists()) {
                                temp2.delete()
                            }
                        }
                        // Marks an unsaved image change; the first check on Done reads it. It is
                        // set even when the bitmap failed to load.
                        viewModel.setEditing(true)
                    }

                    // NONE (no launch pending) does nothing.
                    else -> {}
                }
            }
        }

    // 앨범에서 이미지 가져오기
    private fun pickFromAlbum() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Set before launch so the result goes to the album branch.
        requestCode = RequestCode.PICK_FROM_ALBUM
        activityLauncher.launch(galleryIntent)
    }

    // 카메라의 이미지 촬영.
    private fun captureFromCamera() {
        val path =
            "${requireContext().getExternalFilesDir(null)}" +
                "/Android/data/" +
                "com.whox2.lguplus" +
                "/files/Pictures/"
        Utils.createDirectory(path)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val temp = File("${path}SelectedAlternateImage_temp.jpg")
        if (temp.exists()) {
            temp.delete()
        }

        imageCaptureUri =
            FileProvider.getUriForFile(
                requireContext(),
                "com.whox2.lguplus.fileprovider",
                temp,
            )
        // The output is a FileProvider content URI, so every activity that can handle the capture
        // intent is granted read and write access to it.
        val list = requireContext().packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in list) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                imageCaptureUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }

        // The camera writes the full image into the temp file. The result's data is not read; the
        // PICK_FROM_CAMERA branch crops straight from imageCaptureUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri)
        requestCode = RequestCode.PICK_FROM_CAMERA
        activityLauncher.launch(intent)
    }

    private fun callNavigateBack() {
        navigateBack()
    }

    private fun startCropImage() {
        val intent = Intent("com.android.camera.action.CROP")
        // Order matters: the crop input is taken from imageCaptureUri here, before the field is
        // reassigned to the output file below.
        intent.setDataAndType(imageCaptureUri, "image/*")

        intent.putExtra("crop", "true")

        intent.putExtra("scale", true)

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temporary permission for reading URI
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION) // temporary permission for writing URI

        val path =
            "${requireContext().getExternalFilesDir(null)}" +
                "/Android/data/" +
                "com.whox2.lguplus" +
                "/files/Pictures/"
        Utils.createDirectory(path)
        // An old crop output is removed so a failed crop cannot be read back as new.
        val temp2 = File("${path}SelectedAlternateImage_temp2.jpg")
        if (temp2.exists()) {
            temp2.delete()
        }
        // From here on imageCaptureUri is the crop output, which the CROP_FROM_CAMERA branch
        // loads.
        imageCaptureUri =
            FileProvider.getUriForFile(
                requireContext(),
                "com.whox2.lguplus.fileprovider",
                temp2,
            )

        val list = requireContext().packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in list) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                imageCaptureUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri)
        // Routes the crop result to the resize and save branch, whichever source the image came
        // from.
        requestCode = RequestCode.CROP_FROM_CAMERA
        activityLauncher.launch(intent)
    }
}
