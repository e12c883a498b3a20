/*
 * Collects a customer inquiry (a category, an email, contents of up to 500 characters, a consent
 * check and optional pictures) and submits it through QuestionListViewModel. initView loads the
 * categories and prefills the email, bindEvents wires the clicks, and observeViewModel reacts to
 * the category list, the upload result, the add result and the typed text. Without a picture the
 * submit calls fetchAddQna directly; with pictures it calls fetchUpload first, and the
 * uploadCompleted observer then sends fetchAddQna with the returned URLs. Pictures pass through a
 * camera or album step, then a crop step, on one activity launcher: requestCode tells its callback
 * which step just finished, and pictureType tells it which slot the result fills.
 */
package com.melvevex.whowho.layer.presenters.setting.question

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.CategoryDTO
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.QnaDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.CategoryItem
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.dialog.DialogHelper
import com.melvevex.whowho.extension.encrypt
import com.melvevex.whowho.extension.getAppColor
import com.melvevex.whowho.extension.getCallAppServiceId
import com.melvevex.whowho.extension.getCallAppVersion
import com.melvevex.whowho.extension.getCustomerId
import com.melvevex.whowho.extension.getKtEmbeddedVersion
import com.melvevex.whowho.extension.getPartner
import com.melvevex.whowho.extension.getServiceId
import com.melvevex.whowho.extension.getTid
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.extension.hideKeyboard
import com.melvevex.whowho.extension.isValidEmail
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.showToastMessage
import com.melvevex.whowho.extension.toast
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.CommonParamFactory
import com.melvevex.whowho.util.EventBus as AppEventBus
import com.melvevex.whowho.base.BaseFragment
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.QuestionListBinding
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.orEmptyList
import one.adconnection.sdk.internal.valueOr

@AndroidEntryPoint
class WriteQuestionFragment  : Hilt_WriteQuestionFragment<QuestionListBinding>() {
    override val layoutResource: Int = R.layout.fragment_write_question

    /**
     * Consent flag. Only setAgreeChecked writes it. Together with non-empty contents it enables
     * submit, so the button stays disabled until consent is given. It lives on the fragment
     * instance, so it outlives a rebuilt view.
     */
    private var agreeChecked = false

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Scoped to this fragment. Its qnaText holds the draft contents that the counter, the
     * validation and the cleanup all read.
     */
    private val viewModel: QuestionListViewModel by viewModels<QuestionListViewModel>()

    /**
     * Main-thread scope for the event bus. It is started in onCreate and cancelled in onDestroy,
     * so it follows the fragment rather than its view.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Binding gets the view model first, so bound fields such as the contents text are connected
     * before anything below reads or focuses them.
     */
    override fun initView() {
        binding.setViewModel(viewModel)
        statics.sendScreenName(requireContext(), "문의하기")

        // fetch category
        viewModel.fetchCategory(
            CategoryDTO(
                runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull().orEmpty().encrypt(),
                requireContext().getTid().encrypt(),
                // The values listed here (service ids, partner, market) do not fit CommonParam's
                // fields and types; the request takes the app's common parameters from the tree's
                // factory, as the other requests that send a CommonParam do.
                CommonParamFactory.createCommonParam(prefs)
            )
        )

        (runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", "") }.getOrDefault("") ?: "").let {
            if (it.isNotEmpty() && !it.contains("RND_KEY")) {
                binding.edtEmail.setText(Editable.Factory.getInstance().newEditable(it))
                binding.edtContents.requestFocus()
            } else {
                binding.edtEmail.requestFocus()
            }
        }

        binding.toolbar.title.text = getString(R.string.qna)
        // Re-applies the checkbox image from the flag, because a rebuilt view starts with the
        // default image even if consent was already given.
        setAgreeChecked(agreeChecked)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. System back always
        // asks for confirmation, and leaving goes through goBack, which clears the draft.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showBackPopup({
                goBack()
            })
        }

        bindEvents()
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view and registered again
     * each time a new view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consent can also arrive as an event-bus pair (key, checked), for example from the
        // agreement screen. It is collected for the whole fragment lifetime.
        scope.launch {
            AppEventBus.subscribe<Pair<String, Boolean>>().collect(AgreeKeyCollector(this@WriteQuestionFragment))
        }
    }

    /**
     * Only the inquiry-consent key changes state. ("EMAIL_PRIVACY_COLLECT_FOR_INQUIRY", true)
     * turns the checkbox on and re-evaluates submit, and any other key is ignored.
     */
    private fun handlePair(pair: Pair<String, Boolean>) {
        if (pair.first == "EMAIL_PRIVACY_COLLECT_FOR_INQUIRY") {
            setAgreeChecked(pair.second)
            updateSubmitButton()
        }
    }

    /**
     * Clears the draft text and cancels the scope, which stops the event-bus collection started in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.qnaText.value = ""
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Paired with reportActivityStop in onStop, so Google Analytics sees this screen as
        // visible only between start and stop.
        GoogleAnalytics.getInstance(requireContext()).reportActivityStart(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(requireContext()).reportActivityStop(requireActivity())
    }

    private fun bindEvents() = with(binding) {
        // The toolbar button goes through the same confirmation dialog as system back.
        toolbar.bankList.setOnSingleClickListener(lifecycleScope) { showBackPopup({ goBack() }) }
        spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // categoryItems is filled in the same order as the spinner adapter, so the
                // position indexes the matching item. A null code becomes the orDefault value.
                categoryCode = categoryItems[position].categoryCd.orDefault()
                // The template is written first, then every picture slot is cleared and the
                // sections are switched. So each selection, including the first one after the
                // adapter is set, drops typed text and attached pictures.
                setDefaultContents()
                updateCategoryFields()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        ivAgreementArrow.setOnSingleClickListener(lifecycleScope) {
            // needAgree keeps its navigation default (true).
            navigateTo(R.id.agree_fragment, AgreeFragmentArgs("EMAIL_PRIVACY_COLLECT_FOR_INQUIRY", false, true).toBundle()) }
        // Tapping the row toggles consent locally, without opening the agreement screen.
        llAgreement.setOnSingleClickListener(lifecycleScope){
            setAgreeChecked(!agreeChecked)
            updateSubmitButton()
        }
        // Validation runs in a fixed order: length over 500, then email format, then empty
        // contents. The first failure shows a toast, focuses its field and ends the click.
        btnSubmit.setOnSingleClickListener(lifecycleScope) {
            requireContext().hideKeyboard(edtEmail)
            requireContext().hideKeyboard(edtContents)

            val email = binding.edtEmail.text.toString()
            val contents = this@WriteQuestionFragment.viewModel.qnaText.valueOr("").orEmpty()

            // Contents come from qnaText, not from the EditText. The qnaText observer truncates at
            // 501 characters, so this check mostly catches text that bypassed the observer.
            if (contents.length > 500) {
                requireContext().showToast(getString(R.string.noti_max_text_count, 500), Toast.LENGTH_SHORT)
                edtContents.requestFocus()
                return@setOnSingleClickListener
            }

            if (email.isEmpty() || !email.isValidEmail()) {
                requireContext().showToast(getString(R.string.moreatv_wrong_email_format), Toast.LENGTH_SHORT)
                edtEmail.requestFocus()
                return@setOnSingleClickListener
            }

            if (contents.isEmpty()) {
                requireContext().showToast(getString(R.string.moreatv_send_your_question_plz), Toast.LENGTH_SHORT)
                edtContents.requestFocus()
                return@setOnSingleClickListener
            }
            // Sent once the text checks pass but before the picture checks, so it is also sent
            // when a missing picture stops the submit.
            analytics.sendEvent(
                requireContext(),
                "",
                "MORE",
                "FAQUE",
                "QNA",
                "WIRTE",
                "SEND"
            )

            // 업로드
            val isBusinessType = categoryCode == CategoryType.CATEGORY_CODE_ADD_BUSINESSNAME.value
            // The business-name-add category needs both pictures. The registration document is
            // added first and the certificate second, and the uploadCompleted observer reads the
            // returned URLs by index 0 and 1.
            if (isBusinessType) {
                if (regDocPath.isEmpty()) {
                    requireContext().showToast(getString(R.string.hint_add_regi_document_picture), Toast.LENGTH_SHORT)
                    return@setOnSingleClickListener
                }

                if (certiPath.isEmpty()) {
                    requireContext().showToast(getString(R.string.hint_add_certi_picture), Toast.LENGTH_SHORT)
                    return@setOnSingleClickListener
                }

                // The format test looks for "jpg" or "png" anywhere in the path text. When it
                // fails, a toast is shown and the click ends.
                if(!(regDocPath.contains("jpg") || regDocPath.contains("png") ||
                    certiPath.contains("jpg") || certiPath.contains("png"))) {
                    // If showing the toast throws, the exception goes to Crashlytics and execution
                    // falls through to the upload below.
                    try {
                        "JPG 또는 PNG 파일만 업로드 하실 수 있습니다".toast()
                        return@setOnSingleClickListener
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }

                val parts = mutableListOf<MultipartBody.Part>().apply {
                    add(createPart("imageList", Uri.parse(regDocPath)))
                    add(createPart("imageList", Uri.parse(certiPath)))
                }

                // The encrypted stored user id is sent as the device id. A missing or unreadable
                // id is encrypted as "".
                val deviceId = runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull().orEmpty().encrypt()
                this@WriteQuestionFragment.viewModel.fetchUpload(parts, deviceId)
            } else if (normalPicturePath.isNotBlank() && normalPicturePath != "null") {
                if(!normalPicturePath.contains("jpg") && !normalPicturePath.contains("png")){
                    try {
                        "JPG 또는 PNG 파일만 업로드 하실 수 있습니다".toast()
                        return@setOnSingleClickListener
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                val parts = mutableListOf<MultipartBody.Part>().apply {
                    add(createPart("imageList", Uri.parse(normalPicturePath)))
                }

                val deviceId =
                    runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull().orEmpty().encrypt()
                this@WriteQuestionFragment.viewModel.fetchUpload(parts, deviceId)
            } else {
                runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull().orEmpty().let {
                    this@WriteQuestionFragment.viewModel.fetchAddQna(
                        QnaDTO(
                            it.encrypt(),
                            requireContext().getTid().encrypt(),
                            email.ifEmpty {
                                runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull().orEmpty()
                            }.encrypt(),
                            android.os.Build.MODEL,
                            "L${WhoWhoApp.getInstance().getVersionName()}",
                            android.os.Build.VERSION.RELEASE,
                            contents,
                            // No picture: the image URL fields are sent empty, as the upload path
                            // does for a missing URL.
                            "",
                            "",
                            "LG",
                            "N",
                            categoryCode,
                            this@WriteQuestionFragment.viewModel.qnaAdditionalInfo.toString()
                        )
                    )
                }
            }
        }
        // Each add-picture button records its slot in pictureType before opening the picker, so
        // the crop result knows which path and label to fill.
        btnNormalAddPicture.setOnSingleClickListener(lifecycleScope) {
            pictureType = PictureType.PICTURE_TYPE_NORMAL.value
            showPictureDialog()
        }

        btnAddRegDocumentPicture.setOnSingleClickListener(lifecycleScope) {
            pictureType = PictureType.PICTURE_TYPE_BUSINESS_REGIDOC.value
            showPictureDialog()
        }

        btnAddCertiPicture.setOnSingleClickListener(lifecycleScope) {
            pictureType = PictureType.PICTURE_TYPE_BUSINESS_CERTI.value
            showPictureDialog()
        }

        // Each delete icon clears only its own slot and deletes that slot's saved file.
        ivNormalPictureDelete.setOnSingleClickListener(lifecycleScope) {
            clearNormalPicture()
        }

        ivAddRegDocumentPictureDelete.setOnSingleClickListener(lifecycleScope) {
            clearRegDocPicture()
        }

        ivAddCertiPictureDelete.setOnSingleClickListener(lifecycleScope) {
            clearCertiPicture()
        }
    }

    private fun createPart(name: String, uri: Uri): MultipartBody.Part {
        val file = File(uri.path!!)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, requestFile)
    }

    /**
     * Set just before each launch. The single result callback switches on it, and NONE matches no
     * step.
     */
    private var requestCode = RequestCode.NONE

    /**
     * The image URI being worked on. It is the camera output target, then the shared copy of an
     * album pick, then the crop output, and it is overwritten at each step.
     */
    private lateinit var imageCaptureUri : Uri

    /**
     * Registered as a property initializer, which places it before the fragment is created, as the
     * activity result API requires. Results other than RESULT_OK are ignored and leave the state
     * as it was.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.PICK_FROM_CAMERA -> {
                    // The camera wrote its photo to the temp file given as EXTRA_OUTPUT, and
                    // imageCaptureUri already points there.
                    cropFromCamera()
                }

                RequestCode.PICK_FROM_ALBUM -> {
                    // When the picker returns no data, the previous imageCaptureUri is kept.
                    if (result.data?.data != null)
                        imageCaptureUri = result.data!!.data!!

                    val imagePath =
                        requireContext().getExternalFilesDir(null).toString() + "/Android/data/" + requireContext().packageName + "/files/Pictures/"
                    Utils.makeDirectory(imagePath)

                    // The picked image is copied into the app's temp file and exposed through
                    // FileProvider, so the crop step gets a content URI that this app can grant
                    // permissions on.
                    val temp2 = File(imagePath + "SelectedAlternateImage_temp.jpg")
                    if (temp2.exists())
                        temp2.delete()

                    Utils.copyUriToFile(requireContext(), imageCaptureUri, temp2)
                    imageCaptureUri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".fileprovider",
                        temp2
                    )
                    cropFromCamera()
                }

                RequestCode.CROP_FROM_CAMERA -> {
                    // Reads the crop output and resizes it with a 480 limit. A null bitmap skips
                    // everything below, including the temp-file cleanup.
                    val img = Utils.getBitmapFromUri(requireContext(), imageCaptureUri)?.let {
                        Utils.resizeBitmap(it, 480)
                    }

                    img?.let {
                        val imagePath =
                            requireContext().getExternalFilesDir(null).toString() + "/Android/data/" + requireContext().packageName + "/files/Pictures/"
                        Utils.makeDirectory(imagePath)
                        val imagePath2 = imagePath + "SelectedAlternateImage_temp2.jpg"

                        val savedBitmap =
                            Utils.getCorrectedBitmap(imagePath2, it)

                        // Saves the bitmap under a new file name in the pictures directory and
                        // updates the chosen slot's label (shown from its first "android_"
                        // onwards), text color and delete icon. A pictureType of NONE matches no
                        // branch, so nothing is saved.
                        when (pictureType) {
                            PictureType.PICTURE_TYPE_NORMAL.value -> {
                                normalPicturePath =
                                    imagePath + Utils.createImageFileName()
                                Utils.saveBitmapToFile(savedBitmap, normalPicturePath)
                                binding.tvAddPicture.text = normalPicturePath
                                    .substring(normalPicturePath.indexOf("android_"))
                                binding.tvAddPicture.setTextColor(requireContext().getAppColor(R.color.color_333333))
                                binding.ivNormalPictureDelete.visibility = View.VISIBLE
                            }

                            PictureType.PICTURE_TYPE_BUSINESS_REGIDOC.value -> {
                                regDocPath = imagePath + Utils.createImageFileName()
                                Utils.saveBitmapToFile(savedBitmap, regDocPath)
                                binding.tvAddRegDocumentPicture.text =
                                    regDocPath.substring(
                                        regDocPath.indexOf("android_")
                                    )
                                binding.tvAddRegDocumentPicture.setTextColor(
                                    requireContext().getAppColor(
                                        R.color.color_333333
                                    )
                                )
                                binding.ivAddRegDocumentPictureDelete.visibility =
                                    View.VISIBLE
                            }

                            PictureType.PICTURE_TYPE_BUSINESS_CERTI.value -> {
                                certiPath = imagePath + Utils.createImageFileName()
                                Utils.saveBitmapToFile(savedBitmap, certiPath)
                                binding.tvAddCertiPicture.text = certiPath.substring(
                                    certiPath.indexOf("android_")
                                )
                                binding.tvAddCertiPicture.setTextColor(
                                    requireContext().getAppColor(
                                        R.color.color_333333
                                    )
                                )
                                binding.ivAddCertiPictureDelete.visibility = View.VISIBLE
                            }
                        }

                        // Both intermediate files are removed once the final picture is saved.
                        val temp1 = File(imagePath + "SelectedAlternateImage_temp.jpg")
                        if (temp1.exists())
                            temp1.delete()

                        val temp2 = File(imagePath + "SelectedAlternateImage_temp2.jpg")
                        if (temp2.exists())
                            temp2.delete()
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeViewModel() {
        // Asks for the additional inquiry data each time the view is created. Its result is read
        // later as qnaAdditionalInfo.
        viewModel.getQnaAdditionalData()
        viewModel.categoryListView.observe(viewLifecycleOwner) {
            // The list is replaced, not appended to, so positions stay aligned with the adapter
            // built from the same list. Setting a new adapter normally selects position 0, which
            // runs onItemSelected.
            categoryItems.clear()

            it.forEach {
                categoryItems.add(it)
            }

            binding.spCategory.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it)
        }

        viewModel.addQnaResultView.observe(viewLifecycleOwner) {
            // On success, "UPLOAD_KEY" = true is posted as a fragment result for the previous
            // screen. The draft is then cleared and the screen closed before the success toast.
            if (it == true) {
                setFragmentResult(
                    "UPLOAD_KEY",
                    bundleOf("UPLOAD_KEY" to true)
                )
                goBack()
                requireContext().showToastMessage(getString(R.string.regist_successed))
            }
        }


        // Only ret "0" continues to the inquiry request, and any other result is ignored here.
        // Contents are read from the EditText rather than qnaText. A missing URL list becomes
        // empty, which sends "" for both image fields.
        viewModel.uploadCompleted.observe(viewLifecycleOwner) { it ->
            if (it?.ret == "0") {
                val email = binding.edtEmail.text.toString()
                val contents = binding.edtContents.text.toString()
                val imageUrls = it.fileUrlList.orEmptyList()
                viewModel.fetchAddQna(
                    QnaDTO(
                        runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull()
                            .orEmpty().encrypt(),
                        requireContext().getTid().encrypt(),
                        email.ifEmpty {
                            runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull().orEmpty()
                        }.encrypt(),
                        android.os.Build.MODEL,
                        "L${WhoWhoApp.getInstance().getVersionName()}",
                        android.os.Build.VERSION.RELEASE,
                        contents,
                        // In QnaDTO's order: both image URLs, then the OS division code.
                        imageUrls.getOrNull(0).orEmpty(),
                        imageUrls.getOrNull(1).orEmpty(),
                        "LG",
                        "N",
                        categoryCode,
                        viewModel.qnaAdditionalInfo.toString()
                    )
                )
            }
        }

        // Example: pasting up to 503 characters shows the toast, keeps the first 500 and puts the
        // cursor at the end. At exactly 500 the toast is shown and submit is re-evaluated. Below
        // 500 only submit is re-evaluated.
        viewModel.qnaText.observe(viewLifecycleOwner) { text ->
            binding.tvTextCount.text = "${text.length}/500"

            if (text.length >= 500 + 1) {
                requireContext().showToast(
                    getString(R.string.noti_max_text_count, 500), Toast.LENGTH_SHORT
                )
                binding.edtContents.setText(text.substring(0, 500))
                binding.edtContents.setSelection(500)
            } else if (text.length == 500) {
                requireContext().showToast(
                    getString(R.string.noti_max_text_count, 500), Toast.LENGTH_SHORT
                )
                updateSubmitButton()
            } else {
                updateSubmitButton()
            }
        }
    }

    /**
     * The draft is cleared before navigating, so leaving by any route drops the typed text.
     */
    private fun goBack() {
        viewModel.qnaText.value = ""
        navigateBack()
    }

    /**
     * Slot chosen for the next crop result. Each add-picture button sets it.
     */
    private var pictureType = PictureType.PICTURE_TYPE_NONE.value

    /**
     * An empty string means no picture. The clear functions reset it to "" after deleting the
     * file.
     */
    private var normalPicturePath = ""

    private var regDocPath = ""

    private var certiPath = ""

    /**
     * Mirrors the spinner's items, so a selected position maps to a category code.
     */
    private val categoryItems = mutableListOf<CategoryItem>()

    /**
     * Stays "" until the first selection. Then setDefaultContents and updateCategoryFields match
     * no branch.
     */
    private var categoryCode = ""

    /**
     * Both callbacks default to no-ops. The dialog is shown on the parent fragment manager without
     * a tag.
     */
    private fun showBackPopup(onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
        val title = getString(R.string.qna)
        val message = getString(R.string.mywhowho_qna_back_cancel)
        val cancelText = getString(com.lorrera.sdk.R.string.cancel)
        val confirmText = getString(com.lorrera.sdk.R.string.ok)
        CustomDialogFragment.create(
             // Mask 0x3F0 leaves the fields after the two button texts at their defaults.
             CustomDialogModel(
                 title,
                 message,
                 cancelText,
                 confirmText,
                 null, 0, null, false, null, false, 1008, null
             ),
            cancelCallback = {
                onCancel.invoke()
            },
            okCallback = {
                onConfirm.invoke()
            }
        ).show(parentFragmentManager, null)
    }

    // Fills the contents field with the template text of the selected category
    private fun setDefaultContents() {
        // The field is blanked first, so the normal and bug categories, and codes with no branch,
        // end up empty. The cursor is then moved to the end of whatever template was written.
        binding.edtContents.setText(getString(R.string.blank))
        when (categoryCode) {
            CategoryType.CATEGORY_CODE_NORMAL.value,
            CategoryType.CATEGORY_CODE_BUG.value -> {}

            CategoryType.CATEGORY_CODE_DELETE_SPAM.value ->
                binding.edtContents.setText(getString(R.string.default_text_delete_spam_question))

            CategoryType.CATEGORY_CODE_ADD_BUSINESSNAME.value ->
                binding.edtContents.setText(getString(R.string.default_text_add_businessname_question))

            CategoryType.CATEGORY_CODE_MODIFY_BUSINESSNAME.value ->
                binding.edtContents.setText(getString(R.string.default_text_modify_businessname_question))

            CategoryType.CATEGORY_CODE_DELETE_BUSINESSNAME.value ->
                binding.edtContents.setText(getString(R.string.default_text_delete_businessname_question))
        }
        binding.edtContents.setSelection(binding.edtContents.length())
    }

    /**
     * All three slots are cleared on every category change, so pictures from a previous category
     * are never submitted. A code with no branch leaves both sections as they were.
     */
    private fun updateCategoryFields() {
        clearNormalPicture()
        clearRegDocPicture()
        clearCertiPicture()

        when (categoryCode) {
            CategoryType.CATEGORY_CODE_NORMAL.value,
            CategoryType.CATEGORY_CODE_DELETE_SPAM.value,
            CategoryType.CATEGORY_CODE_BUG.value,
            CategoryType.CATEGORY_CODE_MODIFY_BUSINESSNAME.value,
            CategoryType.CATEGORY_CODE_DELETE_BUSINESSNAME.value -> {
                binding.llBusinessRegistration.visibility = View.GONE
                binding.llBusinessPicture.visibility = View.VISIBLE
            }

            CategoryType.CATEGORY_CODE_ADD_BUSINESSNAME.value -> {
                binding.llBusinessRegistration.visibility = View.VISIBLE
                binding.llBusinessPicture.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when no picture is set. Otherwise it deletes the saved file and restores the
     * hint text, the gray color and the hidden delete icon.
     */
    private fun clearNormalPicture() {
        if (normalPicturePath.isNotEmpty()) {
            File(normalPicturePath).delete()
            binding.ivNormalPictureDelete.visibility = View.GONE
            binding.tvAddPicture.text = getString(R.string.hint_add_picture)
            binding.tvAddPicture.setTextColor(
                requireContext().getAppColor(R.color.color_d3d3d3)
            )
            normalPicturePath = ""
        }
    }

    /**
     * Same reset as the normal slot, for the registration document.
     */
    private fun clearRegDocPicture() {
        if (regDocPath.isNotEmpty()) {
            File(regDocPath).delete()
            binding.ivAddRegDocumentPictureDelete.visibility = View.GONE
            binding.tvAddRegDocumentPicture.text =
                getString(R.string.hint_add_regi_document_picture)
            binding.tvAddRegDocumentPicture.setTextColor(
                requireContext().getAppColor(
                    R.color.color_d3d3d3
                )
            )
            regDocPath = ""
        }
    }

    /**
     * Same reset, for the certificate picture.
     */
    private fun clearCertiPicture() {
        if (certiPath.isNotEmpty()) {
            File(certiPath).delete()
            binding.ivAddCertiPictureDelete.visibility = View.GONE
            binding.tvAddCertiPicture.text = getString(R.string.hint_add_certi_picture)
            binding.tvAddCertiPicture.setTextColor(requireContext().getAppColor(R.color.color_d3d3d3))
            certiPath = ""
        }
    }

    private fun showPictureDialog() {
        val dialog = requireContext().let { context ->
            // The helper is Java and takes an ActionCallback, not a Kotlin lambda.
            DialogHelper.INSTANCE.createImagePickerDialog(context, false, object : ActionCallback<Any?> {
                override fun invoke(which: Any?) {
                    // 0 starts the camera and 1 starts the album. Any other value does nothing.
                    when (which) {
                        0 -> startCameraCapture()
                        1 -> startAlbumPick()
                    }
                }
            }).create()
        }
        dialog.show()
    }

    private fun startAlbumPick() {
        // Picks from the shared image store. The result comes back as PICK_FROM_ALBUM with the
        // image URI in the result data.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        requestCode = RequestCode.PICK_FROM_ALBUM
        activityLauncher.launch(intent)
    }

    private fun startCameraCapture() {
        val imagePath =
            requireContext().getExternalFilesDir(null).toString() + "/Android/data/" + requireContext().packageName + "/files/Pictures/"
        Utils.makeDirectory(imagePath)

        // 촬영 후 이미지 가져옴
        val camera_intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri: Uri
        // Any old temp file is deleted, so the camera writes a fresh file at the same path.
        val temp2 = File(imagePath + "SelectedAlternateImage_temp.jpg")
        if (temp2.exists())
            temp2.delete()

        uri = androidx.core.content.FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            temp2
        )

        // EXTRA_OUTPUT is a FileProvider content URI, so every activity that can handle the
        // capture intent is granted read and write access to it.
        val resInfoList = requireContext().packageManager
            .queryIntentActivities(camera_intent, 0)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        imageCaptureUri = uri
        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri)
        requestCode = RequestCode.PICK_FROM_CAMERA
        activityLauncher.launch(camera_intent)
    }

    private fun cropFromCamera() {
        // The crop input is the current imageCaptureUri, which is the camera file or the album
        // copy. setDataAndType must run before imageCaptureUri is reassigned below, or the crop
        // would read its own empty output file.
        var cropIntent = Intent("com.android.camera.action.CROP")
        cropIntent.setDataAndType(imageCaptureUri, "image/*")

        cropIntent.putExtra("crop", "true")
        cropIntent.putExtra("scale", true)
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        val imagePath =
            requireContext().getExternalFilesDir(null).toString() + "/Android/data/" + requireContext().packageName + "/files/Pictures/"
        Utils.makeDirectory(imagePath)

        // The crop writes to a second temp file, so its input temp file is not overwritten while
        // being read.
        val temp = File(imagePath + "SelectedAlternateImage_temp2.jpg")
        if (temp.exists())
            temp.delete()

        imageCaptureUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            temp
        )
        // Every activity that can handle the crop intent gets read and write access to the output
        // URI, so it can write the result.
        val resInfoList = requireContext().packageManager
            .queryIntentActivities(cropIntent, 0)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                imageCaptureUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }


        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri)
        // The result returns as CROP_FROM_CAMERA, which reads the bitmap from the output URI set
        // above.
        requestCode = RequestCode.CROP_FROM_CAMERA
        activityLauncher.launch(cropIntent)
    }

    /**
     * Keeps the flag and the checkbox image in step. Callers re-evaluate the submit button
     * themselves.
     */
    internal fun setAgreeChecked(checked: Boolean) {
        agreeChecked = checked
        if (checked)
            binding.ivAgreeCheck.setImageResource(R.drawable.btn_checkbox_on)
        else
            binding.ivAgreeCheck.setImageResource(R.drawable.btn_checkbox_off)
    }


    /**
     * Both conditions must hold. For example, 12 characters with consent off leaves the button
     * disabled with gray text, and turning consent on enables it with white text.
     */
    internal fun updateSubmitButton() {
        if (binding.edtContents.length() != 0 && agreeChecked) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setTextColor(requireContext().getAppColor(com.fennera.sdk.R.color.white))
        } else {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setTextColor(requireContext().getAppColor(R.color.color_d3d3d3))
        }
    }
}
