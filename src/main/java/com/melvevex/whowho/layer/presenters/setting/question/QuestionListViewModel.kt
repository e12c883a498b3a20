/*
 * Backs the question-list and question-writing screens: it loads a user's questions and the
 * question categories, uploads image parts, submits a new question, and gathers the user's block
 * prefixes and patterns into a shared additional-info holder. Each fetch method launches a
 * coroutine in viewModelScope, collects the matching use case's flow, and posts what arrives to a
 * LiveData that the screens observe. Because postValue is used, results can be delivered from any
 * thread. The calls are independent of one another, and nothing here requires them to run in a
 * particular order.
 */
package com.melvevex.whowho.layer.presenters.setting.question

import com.google.gson.Gson
import okhttp3.MultipartBody
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.CategoryDTO
import com.melvevex.whowho.data.dto.QnaDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.CategoryItem
import com.melvevex.whowho.data.vo.Qna
import com.melvevex.whowho.data.vo.QnaResponse
import com.melvevex.whowho.data.vo.UploadResponse
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPatternUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPrefixUserUseCase
import com.melvevex.whowho.layer.presenters.setting.qna.QnaAdditionalInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AddQnaUseCase
import one.adconnection.sdk.internal.CategoryUseCase
import one.adconnection.sdk.internal.QnaUseCase
import one.adconnection.sdk.internal.UploadUseCase

@HiltViewModel
class QuestionListViewModel @Inject constructor(
    private val qnaUseCase: QnaUseCase,
    private val categoryUseCase: CategoryUseCase,
    private val uploadUseCase: UploadUseCase,
    private val addQnaUseCase: AddQnaUseCase,
    private val getUserPhoneBlockPrefixUserUseCase: GetUserPhoneBlockPrefixUserUseCase,
    private val getUserPhoneBlockPatternUseCase: GetUserPhoneBlockPatternUseCase,
) : BaseViewModel() {

    /**
     * The public property is this same MutableLiveData object rather than a read-only view, so
     * observers can also write the list.
     */
    private val _qnaListData = MutableLiveData<List<Qna>>()
    val qnaListView: MutableLiveData<List<Qna>> = _qnaListData

    private val _qnaCategoryListData = MutableLiveData<List<CategoryItem>>()
    val categoryListView: MutableLiveData<List<CategoryItem>> = _qnaCategoryListData

    private val _uploadResultData = MutableLiveData<UploadResponse>()
    val uploadCompleted: LiveData<UploadResponse> = _uploadResultData

    private val _result = MutableLiveData<Boolean>()
    private val result: LiveData<Boolean> = _result

    /**
     * Starts with no value, and fetchAddQna posts only true or false, so observers see nothing
     * until a submission answers.
     */
    private val _addQnaResult = MutableLiveData<Boolean?>()
    val addQnaResultView: MutableLiveData<Boolean?> = _addQnaResult

    /**
     * Starts as an empty string, not null, so reading it before any input yields "".
     */
    val userPhoneInput: MutableLiveData<String> = MutableLiveData("")

    /** The question text being written; the write screen's contents field is bound to it both ways. */
    val qnaText: MutableLiveData<String> = MutableLiveData("")

    /**
     * One instance lives as long as the ViewModel; getQnaAdditionalData fills it and later readers
     * see whatever was last stored.
     */
    val qnaAdditionalInfo: QnaAdditionalInfo = QnaAdditionalInfo()

    /**
     * Every emission of the flow replaces the whole list, and a failure posts an empty list, so
     * observers always receive a list and never keep a stale one.
     */
    fun fetchQuestion(userId: String, userPh: String) {
        viewModelScope.launch {
            qnaUseCase.getQuestions(userId, userPh)
                .collect {
                    if (it is DataResult.Success) {
                        // The list comes as the server's JSON text; a body without a list reads
                        // as empty.
                        _qnaListData.postValue(Gson().fromJson(it.data, QnaResponse::class.java)?.qnaList.orEmpty())
                    } else {
                        logDebug(">>>>>>>>>  result: $it")
                        _qnaListData.postValue(emptyList())
                    }
                }
        }
    }

    fun fetchAddQna(data: QnaDTO) {
        viewModelScope.launch {
            addQnaUseCase.addQna(data)
                .collect {
                    it.isSuccess {
                        // The QnA counts as added only when the response's result code equals
                        // "0"; any other code posts false, the same as an error result.
                        _addQnaResult.postValue(it.resultCode == "0")
                    }.isError {
                        logDebug(">>>>>>>>>  result: $it")
                        _addQnaResult.postValue(false)
                    }
                }
        }
    }

    /**
     * On error only a log line is written, so categoryListView keeps its previous list, or stays
     * unset if none arrived yet.
     */
    fun fetchCategory(data: CategoryDTO) {
        viewModelScope.launch {
            categoryUseCase.getCategories(data)
                .collect {
                    it.isSuccess {
                        _qnaCategoryListData.postValue(it.categoryList)
                    }.isError {
                        logDebug(">>>>>>>>>  result: $it")
                    }
                }
        }
    }

    /**
     * The image parts go up under the given userId; on error uploadCompleted does not fire, so
     * observers wait with no failure signal.
     */
    fun fetchUpload(image: List<MultipartBody.Part>, userId: String) {
        viewModelScope.launch {
            uploadUseCase.upload(image, userId)
                .collect {
                    it.isSuccess {
                        // The upload answer comes as the server's JSON text.
                        _uploadResultData.postValue(Gson().fromJson(it, UploadResponse::class.java))
                    }.isError {
                        logDebug(">>>>>>>>>  result: $it")
                    }
                }
        }
    }

    /**
     * Both loads run one after the other in the same coroutine, so the patterns are fetched only
     * after the prefixes have been stored.
     */
    fun getQnaAdditionalData() {
        viewModelScope.launch {
            qnaAdditionalInfo.setBlockPrefixNumbers(getUserPhoneBlockPrefixUserUseCase.loadUserPrefixes())
            qnaAdditionalInfo.setBlockPatternNumbers(getUserPhoneBlockPatternUseCase.loadUserPatterns())
        }
    }
}
