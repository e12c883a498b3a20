/*
 * Adds a new coupon built from a picked image. Picking an image shows it in the form and runs
 * Korean text recognition, which fills the name and expiry fields. Saving validates the form,
 * inserts a Coupon and, unless it has already expired, three CouponAlarm rows, optionally copies
 * the image to the album, sends analytics and leaves the screen. User actions reach this fragment
 * as LiveData events from the shared CouponViewModel, which are observed in onViewCreated. Form
 * values are parked in the back stack entry's SavedStateHandle before opening the full-screen
 * image and are read back on return, while the window's soft-input mode is swapped in onCreate and
 * restored in onDestroy.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.net.Uri
import android.text.Html
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.Coupon
import com.melvevex.whowho.database.entities.CouponAlarm
import com.melvevex.whowho.database.entities.Remind
import com.melvevex.whowho.extension.formatDate
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.removeDots
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.extension.textOf
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponDatePickerDialog
import com.melvevex.whowho.util.DetectUtil
import com.melvevex.whowho.util.Keyword
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CouponAddFragmentArgs
import one.adconnection.sdk.internal.CouponEditBindingBase
import one.adconnection.sdk.internal.CrashlyticsLogger
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.ImageLoader

//새로운 쿠폰 등록

@AndroidEntryPoint
class CouponAddFragment : one.adconnection.sdk.internal.CouponAddHiltFragment<CouponEditBindingBase>() {
    /**
     * The shared edit layout is used here; setupBinding sets editType to ADD to pick the add
     * variant.
     */
    override val layoutResource = R.layout.fragment_coupon_edit

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Built from the owner that resolveStoreOwner returns rather than from this fragment, so
     * anything else using that owner, such as the date picker dialog, shares this instance and its
     * events.
     */
    private val viewModel: CouponViewModel by lazy {
        ViewModelProvider(resolveStoreOwner()).get(CouponViewModel::class.java)
    }

    /**
     * An empty imgUrl means the screen opens with no preset image.
     */
    private val navArgs: CouponAddFragmentArgs by navArgs()

    /**
     * Null until an image is passed in or picked; validateInput checks the image view's drawable,
     * not this field.
     */
    private var imageUri: Uri? = null
    private var softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = activity?.window
        // The current mode is stored so onDestroy can put it back; with no window attribute it
        // falls back to 0, replacing the initial SOFT_INPUT_ADJUST_NOTHING.
        softInputMode = window?.attributes?.softInputMode ?: 0
        // ADJUST_RESIZE shrinks the window above the keyboard, so the scroll container can still
        // reach fields covered by it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Sent in onCreate, so it fires once per fragment instance and not again when the view is
        // recreated.
        analyticsUtil.sendAnalyticsWithInfo("", "CBMEN", "CBMAI", "CPUPL", "UPPAG")

        analyticsUtil.sendLabelLog(
            "쿠폰박스 이동",
            "쿠폰박스메인화면",
            "쿠폰등록이동",
            "쿠폰등록화면"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is set up first because every event handler wired below reads binding views.
        setupBinding()
        setupBackNavigation()
        observeViewModel()

        // This runs once per view, including the return from the image screen, so the stored
        // values refill the view model without adding observers again on each start.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.let {
            observeSavedStateHandle(savedStateHandle = it)
        }
    }

    override fun initView() {
    }

    private fun setupBinding() {
        binding.viewModel = viewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.editType = CouponEditType.ADD

        // A preset image goes through updateImage, which also clears the name and date and refills
        // them from text recognition.
        if (navArgs.imgUrl.isNotEmpty()) {
            imageUri = Uri.parse(navArgs.imgUrl)
            updateImage()
        }

        // With no image, only the add placeholder shows; updateImage later flips these three
        // visibilities the other way.
        if (imageUri == null) {
            binding.ivCouponEditAddImg.visibility = View.VISIBLE
            binding.ivCouponEditImg.visibility = View.GONE
            binding.ibCouponEditImg.visibility = View.GONE
        }
    }

    private fun setupBackNavigation() {
        binding.toolbarCouponEdit.setNavigationOnClickListener { onBackNavigationClicked(it) }
    }

    private fun onBackNavigationClicked(view: View) {
        popBackStack2()
    }

    private fun observeViewModel() {
        // Each view model event is routed by field to one handler: getRefresh opens the image
        // menu, getReloadAll saves, getAlarmRefresh opens the full-screen image and clear opens
        // the date picker.
        viewModel.getRefresh.observe(viewLifecycleOwner) { onShowImageMenuEvent(it) }
        viewModel.originExpandLive.observe(viewLifecycleOwner) { onExpandOriginMsgEvent(it) }
        viewModel.getReloadAll.observe(viewLifecycleOwner) { onSaveEvent(it) }
        viewModel.getCancelEvent.observe(viewLifecycleOwner) { onCloseEvent(it) }
        viewModel.getAlarmRefresh.observe(viewLifecycleOwner) { onShowBigImageEvent(it) }
        viewModel.clear.observe(viewLifecycleOwner) { onShowExpireEvent(it) }

        // The date picker posts the chosen day; the field shows it in display form (yyyy.MM.dd).
        viewModel.getCalendar.observe(viewLifecycleOwner) { date ->
            CrashlyticsLogger.logEntry("CouponAddFragment setExpireEvent $date")
            // A null date is ignored and the field keeps its previous text.
            if (date != null) {
                binding.tvCouponEditDate.text = formatDate(date.time, "yyyy.MM.dd")
            }
        }
    }

    private fun onExpandOriginMsgEvent(event: Any?) {
        // The toggle follows the block's current visibility: the arrow turns to 180 degrees when
        // the block opens and back to 0 when it closes, over 300 ms.
        if (binding.clCouponEditOriginExpand.visibility == View.VISIBLE) {
            CrashlyticsLogger.logEntry("CouponAddFragment expandOriginMsgEvent collapse")
            binding.clCouponEditOriginExpand.visibility = View.GONE
            binding.ivCouponEditOriginTitle.animate().setDuration(300).rotation(0f)
        } else {
            CrashlyticsLogger.logEntry("CouponAddFragment expandOriginMsgEvent expand")
            binding.clCouponEditOriginExpand.visibility = View.VISIBLE
            binding.ivCouponEditOriginTitle.animate().setDuration(300).rotation(180f)
            // Posted so the scroll runs after layout has measured the newly visible block;
            // scrolling at once would use the old height.
            binding.containerView.post { scrollToBottom() }
        }
    }

    private fun scrollToBottom() {
        binding.containerView.fullScroll(View.FOCUS_DOWN)
    }

    private fun onSaveEvent(event: Any?) {
        // On failure validateInput has already shown the error styling and toasts, so nothing is
        // saved.
        if (!validateInput()) {
            return
        } else {
            // One uuid links the Coupon, its alarms and the album copy of the image.
            val uuid = DetectUtil.randomUuid()
            val formattedDate = removeDots(textOf(binding.tvCouponEditDate))
            // The expiry check and the stored date both use the dotless form of the displayed
            // date.
            val isOverExpireDate = DetectUtil.isExpired(formattedDate)

            viewModel.insertCoupon(
                Coupon(
                    uuid,
                    formattedDate,
                    imageUri.toString(),
                    textOf(binding.etCouponEditName),
                    "",
                    textOf(binding.etCouponEditMemo),
                    if (isOverExpireDate) 2 else 0,
                    null,
                    Date().time
                )
            )

            //만료되지 않았다면 만료일 기준 알람 생성
            if (!isOverExpireDate) {
                val alarmList = ArrayList<CouponAlarm>()
                // Uses the first three Remind entries in declaration order, so Remind needs at
                // least three entries. All three alarms are inserted even when the toggle is off;
                // they are just stored disabled.
                for (i in 0 until 3) {
                    val type = Remind.entries[i].data
                    val enabled = binding.tbCouponEditAlarm.isChecked
                    // This recomputes the same dotless date as formattedDate for each entry.
                    val timeMillis = DetectUtil.getExpiryTimeMillis(type, removeDots(textOf(binding.tvCouponEditDate)))
                    alarmList.add(
                        CouponAlarm(
                            uuid, enabled, type, timeMillis
                        )
                    )
                }
                // Skipped entirely for an expired coupon, so that coupon gets no alarm rows at
                // all.
                viewModel.insertCouponAlarms(alarmList)
            }

            //쿠폰 사진 앨범 저장 설정
            if (prefs.couponExternalAlbumSaveWhetherOrNot) {
                // Runs only when the preference is on and an image Uri exists; the copy is named
                // with the coupon's uuid.
                imageUri?.let { uri ->
                    DetectUtil.saveImageFromUri(requireContext(), uri, uuid)
                }
            }

            // The memo is not trimmed here, so a memo of only spaces still counts as written.
            if (textOf(binding.etCouponEditMemo).isNotEmpty()) {
                //메모 작성
                analyticsUtil.sendAnalyticsWithInfo(
                    "",
                    "CBMEN",
                    "CBMAI",
                    "CPUPL",
                    "UPPAG",
                    "MEMO",
                )

                analyticsUtil.sendLabelLog(
                    "쿠폰박스 이동",
                    "쿠폰박스메인화면",
                    "쿠폰등록이동",
                    "쿠폰등록화면",
                    "메모작성"
                )
            }

            // This reads isChecked like the alarms above and the saved state, so this event follows
            // the check state.
            if (binding.tbCouponEditAlarm.isChecked) {
                //알람 설정 ON
                analyticsUtil.sendAnalyticsWithInfo(
                    "",
                    "CBMEN",
                    "CBMAI",
                    "CPUPL",
                    "UPPAG",
                    "REALR",
                )

                analyticsUtil.sendLabelLog(
                    "쿠폰박스 이동",
                    "쿠폰박스메인화면",
                    "쿠폰등록이동",
                    "쿠폰등록화면",
                    "유효기간알림설정ON클릭"
                )
            }

            //쿠폰 등록 확인
            analyticsUtil.sendAnalyticsWithInfo(
                "",
                "CBMEN",
                "CBMAI",
                "CPUPL",
                "UPPAG",
                "UPCON",
            )

            analyticsUtil.sendLabelLog(
                "쿠폰박스 이동",
                "쿠폰박스메인화면",
                "쿠폰등록이동",
                "쿠폰등록화면",
                "쿠폰등록확인클릭"
            )

            // The insert calls above are issued before the toast and the pop, so leaving the
            // screen happens after they are requested.
            Toast.makeText(context, getText(R.string.mobile_coupon_toast_add), Toast.LENGTH_SHORT).show()

            popBackStack2()
        }
    }

    private fun onCloseEvent(event: Any?) {
        // Cancel discards the form without any check or prompt.
        popBackStack2()
    }

    private fun onShowBigImageEvent(event: Any?) {
        CrashlyticsLogger.logEntry("CouponAddFragment showBigImgEvent $event")

        // Form values are parked on this screen's own back stack entry before leaving, so the
        // observers set up in onViewCreated can refill the view model on return from the full-screen
        // image.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // These keys must match those read in observeSavedStateHandle. The expiry is stored
        // without dots, and the alarm flag is stored as a Boolean to match the true default used
        // there.
        savedStateHandle?.apply {
            this["goodsName"] = textOf(binding.etCouponEditName)
            this["expiryDate"] = removeDots(textOf(binding.tvCouponEditDate))
            this["memo"] = textOf(binding.etCouponEditMemo)
            this["alarmActive"] = binding.tbCouponEditAlarm.isChecked
        }

        // With no image the form values are still stored, but no navigation happens.
        imageUri?.let {
            navigateByDirections(
                CouponAddFragmentDirections.actionCouponAddToImageFullScreen(
                    it.toString()
                )
            )
        }
    }

    private fun onShowExpireEvent(event: Any?) {
        CrashlyticsLogger.logEntry("CouponAddFragment showExpireEvent $event")

        // The picker receives the current field text without dots; it is empty if no date has been
        // set yet.
        CouponDatePickerDialog.newInstance(removeDots(binding.tvCouponEditDate.text.toString())).show(requireActivity().supportFragmentManager, "CouponDatePickerDialog")
    }


    private fun onShowImageMenuEvent(event: Any?) {
        CrashlyticsLogger.logEntry("CouponAddFragment showImgMenuEvent")

        analyticsUtil.sendAnalyticsWithInfo(
            "",
            "CBMEN",
            "CBMAI",
            "CPUPL",
            "UPPAG",
            "IMURL",
        )

        analyticsUtil.sendLabelLog(
            "쿠폰박스 이동",
            "쿠폰박스메인화면",
            "쿠폰등록이동",
            "쿠폰등록화면",
            "이미지업로드클릭"
        )

        // Inside apply, this is the builder, which is handed to the handler so that it can use the
        // builder's context.
        AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).apply {
            setItems(resources.getStringArray(R.array.mobile_coupon_add_menu)) { dialog, which ->
                onImageMenuItemSelected(this, dialog, which)
            }.show()
        }
    }

    private fun onImageMenuItemSelected(builder: AlertDialog.Builder, dialog: DialogInterface, which: Int) {
        // Only index 0 has an action; choosing any other item just dismisses the dialog.
        when (which) {

            0 -> {
                analyticsUtil.sendAnalytics(
                    builder.context,
                    "CBMEN",
                    "CBMAI",
                    "CPUPL",
                    "UPPAG",
                    "IMURL",
                    "IMBOX",
                )

                analyticsUtil.sendLabelLog(
                    "쿠폰박스 이동",
                    "쿠폰박스메인화면",
                    "쿠폰등록이동",
                    "쿠폰등록화면",
                    "이미지업로드클릭",
                    "사진보관함이동",
                )

                // ImageOnly limits the system picker to images; the result arrives in
                // onImagePicked through pickImageLauncher.
                pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun observeSavedStateHandle(savedStateHandle: SavedStateHandle) {
        // getLiveData with a default puts that default into the handle when the key is absent. On
        // a first visit the view model therefore receives an empty name, an empty expiry, an empty
        // memo and an enabled alarm.
        savedStateHandle.getLiveData("goodsName", "").observe(viewLifecycleOwner) {
            viewModel.setGoods(it)
        }

        savedStateHandle.getLiveData("expiryDate", "").observe(viewLifecycleOwner) {
            // The value is stored without dots and goes through the one-argument formatDate before
            // setExpiry.
            viewModel.setExpiry(formatDate(it))
        }

        savedStateHandle.getLiveData("memo", "").observe(viewLifecycleOwner) {
            viewModel.setMemo(it)
        }

        savedStateHandle.getLiveData("alarmActive", true).observe(viewLifecycleOwner) {
            viewModel.enabled(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back the mode captured in onCreate, undoing the ADJUST_RESIZE change for the rest
        // of the activity.
        activity?.window?.setSoftInputMode(softInputMode)
    }

    /**
     * Registered in a property initializer, at construction time, because
     * registerForActivityResult must be called before the fragment reaches the created state.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            onImagePicked(it)
        }

    private fun onImagePicked(uri: Uri?) {
        logDebug("uri: $uri , imgUri: ${imageUri}")

        // A null uri means the picker was dismissed; the current image and fields are left as they
        // were.
        uri?.let {
            imageUri = it
            try {
                updateImage()
            } catch (e: Exception) {
            }
        }
    }

    private fun updateImage() {
        // The placeholder is hidden and the image view and its button are shown before loading,
        // and recognition then overwrites the name and date fields.
        CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {

            binding.ivCouponEditAddImg.visibility = View.GONE
            binding.ivCouponEditImg.visibility = View.VISIBLE
            binding.ibCouponEditImg.visibility = View.VISIBLE
            ImageLoader.withView(binding.ivCouponEditImg).load(imageUri).into(binding.ivCouponEditImg)

            //이미지 텍스트 인식
            try {
                // Both callers assign imageUri before calling, so it is non-null here.
                recognizeTextFromImage(imageUri!!)
            } catch (e: IOException) {
                // Only an IOException is caught, so the form keeps the loaded image and the
                // cleared fields.
                logDebug("image read failed: $e")
            }

        }
    }

    private fun recognizeTextFromImage(imageUri: Uri) {
        // Reading from a content Uri can throw when the file is unreadable; when that happens
        // inside the launched coroutine, it is caught by the try in updateImage.
        val image = InputImage.fromFilePath(requireContext(), imageUri)
        //korean setting
        val recognizer = TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())

        //reset edittext
        binding.etCouponEditName.setText("")
        // The fields are cleared before recognition starts, so they stay empty if recognition
        // fails or finds nothing.
        binding.tvCouponEditDate.setText("")

        // process is asynchronous. The success listener fills the fields, and the complete
        // listener closes the recognizer after either success or failure.
        recognizer.process(image).addOnSuccessListener { visionText ->
            logDebug("time millis textBlocks : ${visionText.textBlocks.joinToString("\n", "{\n", "\n}") { it.text }} ")

            // The name comes from the recognized full text by the GOODS keyword rule in
            // DetectUtil.
            val extractedProduct = DetectUtil.extractKeywordValue(visionText.text, Keyword.GOODS)
            binding.etCouponEditName.setText(extractedProduct)

            val extractedExpiry = DetectUtil.extractExpiry(visionText.text)
            // extractExpiry's result passes through the one-argument formatDate before it is shown
            // in the date field.
            binding.tvCouponEditDate.setText(formatDate(extractedExpiry))

        }.addOnCompleteListener { recognizer.close() }
    }

    //이미지, 상품명, 유효기간 입력 확인
    private fun validateInput(): Boolean {
        // Every check runs even after one fails, so all the problems are shown together, each with
        // its own toast.
        var isValid = true

        // This is the drawable the view actually holds, so it tests whether an image has loaded,
        // not whether a Uri was chosen.
        if (binding.ivCouponEditImg.drawable == null) {
            isValid = false
            Toast.makeText(context, getText(R.string.mobile_coupon_toast_input_picture), Toast.LENGTH_SHORT).show()
        }


        // Trimmed, so a name of only spaces is rejected. A valid name puts back the normal title
        // and border, which clears any error styling from an earlier attempt.
        if (binding.etCouponEditName.text?.trim().isNullOrEmpty()) {
            //입력되지 않았다면
            isValid = false

            binding.tvCouponEditNameTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_name2), Html.FROM_HTML_MODE_LEGACY)
            binding.etCouponEditName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_f14247)

            Toast.makeText(context, getText(R.string.mobile_coupon_toast_input_name), Toast.LENGTH_SHORT).show()
        } else {
            binding.tvCouponEditNameTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_name), Html.FROM_HTML_MODE_LEGACY)
            binding.etCouponEditName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_7f90a2)
        }

        // The date field gets the same check and the same error and reset styling as the name
        // field.
        if (binding.tvCouponEditDate.text?.trim().isNullOrEmpty()) {
            isValid = false

            binding.tvCouponEditDateTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_date2), Html.FROM_HTML_MODE_LEGACY)
            binding.tvCouponEditDate.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_f14247)

            Toast.makeText(context, getText(R.string.mobile_coupon_toast_input_date), Toast.LENGTH_SHORT).show()
        } else {
            binding.tvCouponEditDateTitle.text = Html.fromHtml(getString(R.string.mobile_coupon_modify_date), Html.FROM_HTML_MODE_LEGACY)
            binding.tvCouponEditDate.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_border_7f90a2)
        }

        return isValid
    }

    companion object
}
