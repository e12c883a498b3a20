/*
 * Reads the add-block text field and, if the text has at least two characters, logs an analytics
 * event and then inserts the text as a prefix ("Y") or pattern ("P") block on
 * adapter.coroutineScope. Inside the coroutine, adapter.ableToAddBlock must accept the text first.
 * Only an insert id above zero leads to the success toast, the analytics and stat calls, and the
 * adapter's refresh of the matching block list. A null binding does nothing at all.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.widget.Toast
import androidx.core.os.bundleOf
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.appContext
import one.adconnection.sdk.internal.TextFieldBinding
import splitties.toast.toast

class AddBlockConfirmCallback(
    private val editLayoutBinding: TextFieldBinding?,
    private val adapter: BlockSettingAdapter,
    private val isAddAheadNumber: Boolean
) : () -> Unit {

    override fun invoke() {
        editLayoutBinding?.let {
            val result: String = it.textInput.text.toString()
            // The text is not trimmed, so spaces count toward the length. An input such as "7" is
            // refused with a toast, and nothing is logged or inserted.
            if (result.length < 2) {
                adapter.activity.showToast(adapter.activity.getString(R.string.limit_text_length), Toast.LENGTH_SHORT)
            } else {
                if (isAddAheadNumber) {
                    // STON is logged before the coroutine starts, so it is recorded even when
                    // ableToAddBlock refuses or the insert gives no id.
                    adapter.analyticsUtil.logEvent(
                        adapter.activity,
                        "",
                        *(adapter.baseIa +
                                "NUMBL" +
                                "START" +
                                "ADDST" +
                                "STON")
                    )

                    adapter.coroutineScope.launch {
                        // The same type code is used for this check and for the insert that
                        // follows. Returning early means no toast and no list refresh.
                        if (!adapter.ableToAddBlock(result, "Y")) return@launch

                        val insertId = adapter.insertUserPhoneBlockInterface.insertUserPhoneBlockUseCase()
                            .insertUserPhoneBlock(result, "Y")

                        // An id of zero or below ends the coroutine quietly, with no toast or
                        // refresh.
                        if (insertId > 0) {
                            (adapter.fragment.context ?: appContext).toast(
                                R.string.toast_blockatv_block_successed
                            )
                            // Sends the config stat tagged NUB ON with historyWrite false. The
                            // pattern branch sends no such stat.
                            StatUtil.sendUserTotalConfigStat(
                                UserAppConfigList(
                                    "MEN",
                                    "BLM",
                                    "BLS",
                                    "",
                                    "",
                                    "NUB",
                                    "ON"
                                ),
                                bundleOf("historyWrite" to false)
                            )
                            adapter.analyticsUtil.logParamEvent(
                                "BlockType",
                                bundleOf("BLT" to "Prefix")
                            )
                            // The refresh runs only after a successful insert, so the list is
                            // rebuilt with the new entry already stored.
                            adapter.updateAheadNumberBlocks(true)
                        }
                    }
                } else {
                    adapter.analyticsUtil.logEvent(
                        adapter.activity,
                        "",
                        *(adapter.baseIa +
                                "NUMBL" +
                                "PATTN" +
                                "ADDST" +
                                "STON")
                    )

                    // Follows the same steps as the prefix branch with type "P", but the toast
                    // below uses adapter.activity directly, with no appContext fallback.
                    adapter.coroutineScope.launch {
                        if (!adapter.ableToAddBlock(result, "P")) return@launch
                        val insertId = adapter.insertUserPhoneBlockInterface.insertUserPhoneBlockUseCase()
                            .insertUserPhoneBlock(result, "P")
                        if (insertId > 0) {
                            adapter.analyticsUtil.logParamEvent(
                                "BlockType",
                                bundleOf("BLT" to "Pattern")
                            )
                            // Unlike the prefix branch, no config stat is sent here on success.
                            adapter.activity.toast(
                                R.string.toast_blockatv_block_successed
                            )
                            // Refreshes the pattern list instead of the prefix list.
                            adapter.updatePatternNumberBlocks(true)
                        }
                    }
                }
            }
        }
    }
}
