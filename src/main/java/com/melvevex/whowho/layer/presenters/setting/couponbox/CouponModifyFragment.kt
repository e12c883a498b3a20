/*
 * Lets the user edit a stored coupon on an edit layout shared with other coupon screens, set here
 * to modify mode. The fragment reacts to events posted by a CouponViewModel: save, delete, image
 * menu, date picker, full-screen image and expanding the original message. It writes the changed
 * name, expiry, image, memo and reminder alarms back through the same ViewModel. A gallery image
 * the user picks is shown and run through on-device Korean text recognition to prefill the name
 * and expiry fields. The navigation argument entry picks one of two flows: blank or the literal
 * "null" means the coupon box flow, and any other value means the detected-coupon flow, which
 * changes the analytics labels and what happens after saving.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.database.entities.CouponStatus
import com.melvevex.whowho.database.entities.Remind
import com.melvevex.whowho.extension.formatDate
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.popTwoBackStack
import com.melvevex.whowho.extension.removeDots
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.extension.textString
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponDatePickerDialog
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationDialog
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationType
import com.melvevex.whowho.service.EntryType
import com.melvevex.whowho.util.DetectUtil
import com.melvevex.whowho.util.Keyword
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.AppLogger
import one.adconnection.sdk.internal.CouponEditBindingBase
import one.adconnection.sdk.internal.CouponModifyArgs
import one.adconnection.sdk.internal.loadImage

@AndroidEntryPoint
class CouponModifyFragment : one.adconnection.sdk.internal.CouponModifyHiltBaseFragment<CouponEditBindingBase>() {
    companion object {
        private val TAG: String = CouponModifyFragment::class.java.simpleName
    }

    /**
     * Hilt injects this field when the fragment attaches, so it is already set when onCreate calls
     * it.
     */
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Read through a getter, so it returns layoutResId, which is set when the fragment is
     * constructed.
     */
    override val layoutResource: Int get() = layoutResId

    private val navArgs: CouponModifyArgs by navArgs()

    private var imageUri: Uri? = null

    /**
     * The ViewModel comes from the owner returned by resolveStoreOwner rather than from this
     * fragment, so any screen resolving the same owner shares its LiveData. It is lazy, so the
     * first use in bindViews creates or fetches it.
     */
    private val viewModel: CouponViewModel by lazy {
        ViewModelProvider(
            resolveStoreOwner(),
        )[CouponViewModel::class.java]
    }

    private val layoutResId: Int = R.layout.fragment_coupon_edit

    /**
     * Holds the activity's soft input mode from before this screen so onDestroy can put it back;
     * the default only remains if onCreate never stores a value.
     */
    private var originalSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0, the unspecified mode, when there is no activity or window.
        originalSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
        // Resize mode makes the window shrink for the keyboard, so the name and memo fields can
        // still be reached while typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val entry = navArgs.entry

        // A null, blank or literal "null" entry all count as no entry; the same test is repeated
        // in the save handler and onDatePickerRequested, so the two flows stay consistent.
        if (entry.isNullOrBlank() || "null" == entry) {
            analyticsUtil.trackClicks("", "CBMEN", "CBMAI", "CPACT", "CPCHO", "CPDET", "MDPAG")

            analyticsUtil.trackScreen(
                "쿠폰박스 이동",
                "쿠폰박스메인화면",
                "쿠폰이용가능화면",
                "등록된쿠폰상세보기이동",
                "쿠폰상세화면",
                "쿠폰수정화면",
            )
        } else {
            // The detected-coupon flow logs a different click path and screen path than the coupon
            // box flow.
            analyticsUtil.trackClicks("", "CPAUT", "CPPOP", "CBMOV", "ALMOD")

            analyticsUtil.trackScreen(
                "쿠폰자동탐지",
                "수신문자쿠폰탐지알림창화면",
                "쿠폰박스바로가기클릭",
                "탐지알람쿠폰수정화면",
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the mode captured in onCreate so the change does not outlast this screen.
        activity?.window?.setSoftInputMode(originalSoftInputMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is filled before any observer is registered, so the first LiveData callbacks
        // find the ViewModel and lifecycle owner already set.
        bindViews()
        setupToolbar()
        observeViewModel()
    }

    override fun initView() {
    }

    private fun bindViews() {
        binding.apply {
            this.viewModel = this@CouponModifyFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
            // MODIFY tells the shared layout to act as an editor of an existing coupon, not a new
            // one.
            this.editType = CouponEditType.MODIFY
            // The layout's description variable carries the coupon's message id.
            this.description = navArgs.msgId
            // An existing coupon already has an image, so the add-image placeholder is hidden and
            // the image with its button are shown.
            ivCouponEditAddImg.visibility = View.GONE
            ivCouponEditImg.visibility = View.VISIBLE
            ibCouponEditImg.visibility = View.VISIBLE
        }
    }

    private fun setupToolbar() {
        binding.toolbarCouponEdit.setNavigationOnClickListener {
            this.popBackStack2()
        }
    }

    private fun observeViewModel() {
        // Reads the current detail value once to seed imageUri from the stored path, so the
        // full-screen view works before any new image is picked.
        var coupon = viewModel.getCouponDetailEvent.value
        imageUri = coupon?.imagePath?.toUri()
        // A refresh event from the ViewModel opens the add-image menu.
        viewModel.getRefresh.observe(viewLifecycleOwner, ::showAddImageMenu)
        // In modify mode the layout's cancel button deletes and its confirm button saves; both hand
        // over the coupon shown (postCouponEdit / postCouponSelect), which may be null.
        viewModel.getCouponEdit.observe(viewLifecycleOwner) { coupon1 ->
            val it1 = coupon1 ?: return@observe
            AppLogger.debug(TAG, "CouponModifyFragment updateCouponDeleteEvent , $it1")
            analyticsUtil.trackClicks("", "CBMEN", "CBMAI", "CPACT", "CPCHO", "CPDET", "MDPAG", "CPDEL")
            analyticsUtil.trackScreen(
                "쿠폰박스 이동",
                "쿠폰박스메인화면",
                "쿠폰이용가능화면",
                "등록된쿠폰상세보기이동",
                "쿠폰상세화면",
                "쿠폰수정화면",
                "쿠폰삭제클릭",
            )
            Toast.makeText(context, getText(R.string.mobile_coupon_toast_deleted), Toast.LENGTH_SHORT).show()
            // The coupon is only marked DELETE through a status update rather than removed, and
            // the toast is shown before that update.
            viewModel.updateCouponStatus(it1.msgId, CouponStatus.DELETE)
            popTwoBackStack()
        }
        viewModel.getCouponSelect.observe(viewLifecycleOwner) { coupon1 ->
            val it1 = coupon1 ?: return@observe
            // An invalid form cancels the save with no navigation; isFormValid has already shown
            // toasts and highlighted the empty fields.
            if (!isFormValid()) {
                return@observe
            }
            // The expiry is checked before saving, on the text with dots removed, so a display
            // value in yyyy.MM.dd form becomes yyyyMMdd. The result only decides how far the
            // coupon box flow navigates back.
            var isDeleted =
                DetectUtil.isExpired(binding.tvCouponEditDate.textString().removeDots())

            // A newly picked image takes priority over the path already stored on the coupon.
            val imagePath = if (imageUri != null) {
                imageUri.toString()
            } else {
                it1.imagePath
            }
            viewModel.updateCoupon(
                coupon = it1,
                goods = binding.etCouponEditName.textString(),
                expiry = binding.tvCouponEditDate.textString().removeDots(),
                imagePath = imagePath!!,
                memo = binding.etCouponEditMemo.textString(),
            )
            viewModel.updateCouponAlarm(it1.msgId, binding.tbCouponEditAlarm.isChecked)
            // Only the first three reminder offsets get an alarm date
            for (index in 0 until 3) {
                val remind = Remind.entries[index]
                // Each reminder offset uses the same expiry text and a different day count from
                // Remind.data, and the day count is stored with the computed alarm time.
                val noticeDate = DetectUtil.getExpiryTimeMillis(
                    daysBeforeExpiry = remind.data,
                    expiry = binding.tvCouponEditDate.textString().removeDots(),
                )
                viewModel.updateCouponAlarmDate(
                    msgId = it1.msgId,
                    alarmDate = noticeDate,
                    day = remind.data,
                )
            }
            val entry = navArgs.entry
            if (!entry.isNullOrBlank() && "null" != entry) {
                // Only the reminder entry opens the registration-check dialog; other non-blank
                // entries skip the dialog and go straight to analytics.
                val isRemind:Boolean = entry == EntryType.REMIND.destination
                if(isRemind){
                    CouponNotificationDialog.newInstance(
                        type = CouponNotificationType.REGISTRATION_CHECK
                    ) { }.show(
                        this.requireActivity().supportFragmentManager,
                        CouponNotificationDialog.tag
                    )
                }
                // On the detected-coupon flow the fragment stays on screen after saving; only the
                // coupon box flow below navigates back.
                analyticsUtil.trackClicks("", "CPAUT", "CPPOP", "CBMOV", "ALMOD", "MDCO2")

                analyticsUtil.trackScreen(
                    "쿠폰자동탐지",
                    "수신문자쿠폰탐지알림창화면",
                    "쿠폰박스바로가기클릭",
                    "탐지알람쿠폰수정화면",
                    "쿠폰수정완료클릭",
                )
            } else {
                analyticsUtil.trackClicks("", "CBMEN", "CBMAI", "CPACT", "CPCHO", "CPDET", "MDPAG", "MDCO1")

                analyticsUtil.trackScreen(
                    "쿠폰박스 이동",
                    "쿠폰박스메인화면",
                    "쿠폰이용가능화면",
                    "등록된쿠폰상세보기이동",
                    "쿠폰상세화면",
                    "쿠폰수정화면",
                    "쿠폰수정완료클릭",
                )

                // An expiry that is already past pops two back-stack entries; otherwise a single
                // entry is popped.
                if(isDeleted) {
                    popTwoBackStack()
                } else {
                    popBackStack2()
                }
            }
            // Shown for both flows, after all updates have been requested from the ViewModel.
            Toast.makeText(context, getText(R.string.mobile_coupon_toast_modified), Toast.LENGTH_SHORT).show()
        }
        // These event names do not describe their handlers: the alarm refresh event opens the
        // full-screen image and the clear event opens the date picker.
        viewModel.getAlarmRefresh.observe(viewLifecycleOwner, ::onShowBigImageEvent)
        viewModel.originExpandLive.observe(viewLifecycleOwner, ::toggleOriginMessage)
        viewModel.getClear.observe(viewLifecycleOwner, ::onDatePickerRequested)
        // The date picker posts the chosen day; the field shows it in display form (yyyy.MM.dd).
        viewModel.getCalendar.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvCouponEditDate.text = formatDate(it.time, "yyyy.MM.dd")
            }
        }
        // The value is cast to Boolean and only the ON state is logged, with the detected-coupon
        // labels whatever the entry is.
        viewModel.selectMode.observe(viewLifecycleOwner) { it ->
            val toBoolean  = it as Boolean
            if(toBoolean){
                analyticsUtil.trackClicks("", "CPAUT", "CPPOP", "CBMOV", "ALMOD", "REMON")
                analyticsUtil.trackScreen(
                    "쿠폰자동탐지",
                    "수신문자쿠폰탐지알림창화면",
                    "쿠폰박스바로가기클릭",
                    "탐지알람쿠폰수정화면",
                    "유효기간알림설정ON클릭",
                )
            }
        }
    }

    /**
     * Does nothing until imageUri is set, either from the stored coupon or from a picked image.
     */
    private fun onShowBigImageEvent(it: Unit) {
        logWarning("showBigImgEvent imgUri: $imageUri", TAG)
        imageUri?.let {
            navigateByDirections(
                CouponModifyFragmentDirections.actionCouponModifyToImageFullScreen(it.toString()),
            )
        }
    }

    /**
     * The arrow rotation is read after the visibility change, so collapsing turns it to 0 degrees
     * and expanding turns it to 180.
     */
    private fun toggleOriginMessage(it: Unit) {
        logWarning("expandOriginMsgEvent clCouponEditOriginExpand.visibility: ${binding.clCouponEditOriginExpand.visibility}", TAG)
        if (binding.clCouponEditOriginExpand.isVisible) {
            binding.clCouponEditOriginExpand.visibility = View.GONE
            binding.ivCouponEditOriginTitle.animate()
                .setDuration(300)
                .rotation(if (binding.clCouponEditOriginExpand.isVisible) 180f else 0f)
           // The 400 ms delay outlasts the 300 ms arrow animation and lets the new visibility take
           // effect in layout before scrolling.
           binding.containerView.postDelayed({ scrollToBottomAfterCollapse() }, 400)
        } else {
            binding.clCouponEditOriginExpand.visibility = View.VISIBLE
            binding.ivCouponEditOriginTitle.animate()
                .setDuration(300)
                .rotation(if (binding.clCouponEditOriginExpand.isVisible) 180f else 0f)

            binding.containerView.postDelayed({ scrollToBottomAfterExpand() }, 400)
        }
    }

    private fun scrollToBottomAfterCollapse() {
        // Scrolls the container to a y offset equal to its own bottom edge in its parent.
        binding.containerView.smoothScrollTo(0, binding.containerView.getBottom())
    }

    private fun scrollToBottomAfterExpand() {
        binding.containerView.smoothScrollTo(0, binding.containerView.getBottom())
    }

    /**
     * The picked date comes back through the ViewModel's calendar event, which fills the date
     * field.
     */
    private fun onDatePickerRequested(it: Unit) {
        var entry = navArgs.entry
        if (entry.isNullOrBlank() || "null" == entry) {
        } else {
            // Only the detected-coupon flow logs this click; the coupon box flow opens the picker
            // without analytics.
            analyticsUtil.trackClicks("", "CPAUT", "CPPOP", "CBMOV", "ALMOD", "EDMOD")

            analyticsUtil.trackScreen(
                "쿠폰자동탐지",
                "수신문자쿠폰탐지알림창화면",
                "쿠폰박스바로가기클릭",
                "탐지알람쿠폰수정화면",
                "유효기간변경클릭",
            )
        }

        // The picker is seeded with the current field text with dots removed, which is empty after
        // a failed recognition.
        CouponDatePickerDialog
            .newInstance(binding.tvCouponEditDate.text.toString().removeDots())
            .show(
                this.requireActivity().supportFragmentManager,
                "CouponDatePickerDialog",
            )
    }

    private fun showAddImageMenu(it: Unit) {
        // Menu items come from a string array; the index of the tapped item goes to
        // onImageMenuItemClick.
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        builder.setItems(
            resources.getStringArray(R.array.mobile_coupon_add_menu),
        ) { dialog: DialogInterface?, i: Int ->
            onImageMenuItemClick(dialog, i)
        }
        builder.show()
    }

    private fun onImageMenuItemClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        // Only the first item, pick from gallery, is handled; any other index closes the menu with
        // no action.
        when (which) {
            // The photo picker is limited to images, and its result comes back through
            // imagePickerLauncher.
            0 -> imagePickerLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )

            else -> {}
        }
    }

    private fun recognizeTextFromImage(uri: Uri) {
        // fromFilePath reads the image from the content URI and can throw if it cannot be opened;
        // updateImage catches that inside the launched block.
        val image = InputImage.fromFilePath(requireContext(), uri)
        // The Korean recognizer also reads Latin text; the complete listener closes it after
        // success or failure.
        val recognizer = TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
        // Both fields are cleared first, so if recognition fails they stay empty and the user must
        // fill them in.
        binding.etCouponEditName.setText("")
        binding.tvCouponEditDate.setText("")

        // The success listener runs on the main thread, so it can write to the views directly.
        recognizer.process(image).addOnCompleteListener { recognizer.close() }.addOnSuccessListener { visionText ->
            var textBlocks = visionText.textBlocks.joinToString(
                separator = "\n",
                prefix = "{\n",
                postfix = "\n}"
            ) { it.text }

            logDebug("recognizedText time milliseconds textBlocks : ${textBlocks} ", TAG)
            // The product name is taken from the text by the GOODS keyword rule, and the expiry is
            // found separately and formatted for display.
            val goods = DetectUtil.extractKeywordValue(visionText.text, Keyword.GOODS)
            logDebug("recognizedText goods: $goods", TAG)
            binding.etCouponEditName.setText(goods)

            val expirationDate = DetectUtil.extractExpiry(visionText.text)
            logDebug("recognizedText expirationDate: $expirationDate", TAG)
            binding.tvCouponEditDate.setText(expirationDate.formatDate())
        }
    }

    private fun updateImage(uri: Uri) {
        // Runs on the main dispatcher so image loading and visibility changes happen on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding.ivCouponEditImg.loadImage(uri)
            // After a pick, the placeholder is hidden and the image with its button are shown, the
            // same state bindViews sets.
            binding.ivCouponEditAddImg.visibility = View.GONE
            binding.ivCouponEditImg.visibility = View.VISIBLE
            binding.ibCouponEditImg.visibility = View.VISIBLE
            try {
                recognizeTextFromImage(uri)
            } catch (e: Exception) {
                // Failures while reading the picked image are ignored
            }
        }
    }

    /**
     * All three checks run even after one fails, so every empty field gets its own toast and red
     * border at once.
     */
    private fun isFormValid(): Boolean {
        var valid = true

        // A missing drawable means no image is shown; this check shows only a toast, with no field
        // highlight.
        if (binding.ivCouponEditImg.drawable == null) {
            Toast.makeText(context, getText(R.string.mobile_coupon_toast_input_picture), Toast.LENGTH_SHORT).show()
            valid = false
        } else {
        }
        // A name of only whitespace counts as empty after trim; a valid name resets the title and
        // grey border left by an earlier failed attempt.
        if (binding.etCouponEditName.text?.toString().orEmpty().trim().isEmpty()) {
            binding.tvCouponEditNameTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_name2), Html.FROM_HTML_MODE_LEGACY)
            binding.etCouponEditName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_f14247)
            Toast.makeText(context, getText(R.string.mobile_coupon_toast_input_name), Toast.LENGTH_SHORT).show()
            valid = false
        } else {
            binding.tvCouponEditNameTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_name), Html.FROM_HTML_MODE_LEGACY)
            binding.etCouponEditName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_7f90a2)
        }
        // The date field uses the same rule: red border and alternate title when empty, default
        // title and grey border once filled.
        if (binding.tvCouponEditDate.text?.toString().orEmpty().trim().isEmpty()) {
            binding.tvCouponEditDateTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_date2), Html.FROM_HTML_MODE_LEGACY)
            binding.tvCouponEditDate.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_f14247)
            Toast.makeText(context, getText(R.string.mobile_coupon_toast_input_date), Toast.LENGTH_SHORT).show()
            valid = false
        } else {
            binding.tvCouponEditDateTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_date), Html.FROM_HTML_MODE_LEGACY)
            binding.tvCouponEditDate.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_7f90a2)
        }

        return valid
    }

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * needs launchers registered before the fragment is created.
     */
    private val imagePickerLauncher =
        registerForActivityResult<PickVisualMediaRequest, Uri?>(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri: Uri? ->
            onGalleryResult(uri)
        }

    /**
     * The photo picker returns null when the user cancels, and then imageUri keeps its previous
     * value.
     */
    private fun onGalleryResult(uri: Uri?) {
        logDebug("galleryEvent uri : $uri , imgUri: $imageUri", TAG)
        uri?.let {
            imageUri = it
            try {
                updateImage(it)
            } catch (e: Exception) {
                // Failures while showing the picked image are ignored
            }
        }
    }
}
