/*
 * Handles a toggle or tap on a block-setting row, choosing what to do by the row's title text. The
 * prefix and pattern rows pass their new on/off state straight to the adapter's reloaders. The
 * manual-entry row opens a dialog with a text field. A number typed there goes through a length
 * check, the adapter's add check and a line lookup, and is then blocked either at once or after a
 * second confirmation dialog. Each of these steps logs an analytics event built on the adapter's
 * baseIa.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.melvevex.whowho.dialog.CommonTypeDialogFragment
import com.melvevex.whowho.dialog.CommonTypeDialogModel
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.isPositiveValue
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.ConfirmDialogFragment
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.TextFieldBinding
import kotlinx.coroutines.launch

internal class OnCreateViewHolderCallback(
    private val parent: ViewGroup,
    private val adapter: BlockSettingAdapter,
) : ActionCallback<Pair<String, Boolean>> {
    override fun invoke(value: Pair<String, Boolean>) {
        // The value is the row's title and its on/off state.
        val (titleText, isOn) = value

        with(parent.context) {
            // Titles are compared with localized strings looked up at call time, in order; a title
            // that matches none of the three branches does nothing.
            when (titleText) {
                getString(R.string.ahead_block) -> {
                    adapter.updateAheadNumberBlocks(isOn)
                }

                getString(R.string.pattern_block) -> {
                    adapter.updatePatternNumberBlocks(isOn)
                }

                getString(R.string.input_number_block) -> {
                    // Each analytics event appends labels to baseIa and spreads the result as
                    // varargs, and each deeper step adds one label. For example, the confirmation
                    // OK event carries baseIa followed by NUMBL, BLINN, ABLCK, OK.
                    adapter.analyticsUtil.logEvent(adapter.activity, "", *(adapter.baseIa + "NUMBL" + "BLINN"))

                    // The layout is inflated without a parent. If binding fails, the dialog gets a
                    // null view and the entry lambda below does nothing.
                    val dailogBinding = DataBindingUtil.bind<TextFieldBinding>(
                        LayoutInflater.from(adapter.activity).inflate(R.layout.edit_layout, null),
                    )
                    // The message text depends on whether this app is the default dialer.
                    val string =
                        if (SimInfoHelper.isDefaultDialerApp()) {
                            R.string.input_number_block_msg
                        } else {
                            R.string.input_number_block_msg_kitkat
                        }

                    CommonTypeDialogFragment.newInstance(
                        CommonTypeDialogModel(
                            adapter.activity.getString(R.string.input_number_block_title),
                            adapter.activity.getString(string),
                            adapter.activity.getString(com.lorrera.sdk.R.string.cancel),
                            adapter.activity.getString(R.string.block),
                            // Mask 0x70 leaves both colours and the type at their defaults.
                            0, 0, null, 0x70, null,
                        ),
                        dailogBinding?.root,
                        BlockSettingOnConfirm(adapter),
                        {
                            dailogBinding?.let { binding ->
                                val blockNum = binding.textInput.text.toString()
                                // Input shorter than two characters, including an empty field,
                                // only shows a toast and nothing is blocked; for example "7" is
                                // rejected while "77" goes on.
                                if (blockNum.length < 2) {
                                    adapter.activity.showToast(adapter.activity.getString(R.string.limit_text_length), Toast.LENGTH_SHORT)
                                } else {
                                    adapter.analyticsUtil.logEvent(adapter.activity, "", *(adapter.baseIa + "NUMBL" + "BLINN" + "BLON"))
                                    adapter.coroutineScope.launch {
                                        // When the adapter refuses the number for type "N", the
                                        // lookup and the block are both skipped.
                                        if (!adapter.ableToAddBlock(blockNum, "N")) {
                                            return@launch
                                        }

                                        // Every emitted line result is checked on its own; a null
                                        // result blocks nothing and shows no dialog.
                                        adapter.lineManager.invoke(blockNum)
                                            .collect { lineInfo: LineInfo? ->
                                                lineInfo?.let {
                                                    // Safe or first-displayed numbers need a confirmation before blocking
                                                    if (it.isMySafe() || it.isFirstDisplay() || blockNum.isPositiveValue()) {
                                                        adapter.analyticsUtil.logEvent(adapter.activity, "", *(adapter.baseIa + "NUMBL" + "BLINN" + "ABLCK"))

                                                        ConfirmDialogFragment.newInstance(
                                                            {
                                                                adapter.analyticsUtil.logEvent(adapter.activity, "", *(adapter.baseIa + "NUMBL" + "BLINN" + "ABLCK" + "OK"))
                                                                // This confirmation callback runs outside the
                                                                // collecting coroutine, so the block is launched
                                                                // again in the adapter's scope.
                                                                adapter.coroutineScope.launch {
                                                                    adapter.blockNumber(blockNum)
                                                                }
                                                            },
                                                            {
                                                                adapter.analyticsUtil.logEvent(adapter.activity, "", *(adapter.baseIa + "NUMBL" + "BLINN" + "ABLCK" + "CANCL"))
                                                            },
                                                        ).show(
                                                            adapter.fragment.childFragmentManager,
                                                            adapter.fragment.toString(),
                                                        )
                                                    } else {
                                                        // Numbers that are neither safe, first-displayed nor
                                                        // positive-valued are blocked at once, inside the
                                                        // collecting coroutine.
                                                        adapter.blockNumber(blockNum)
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        },
                    ).show(
                        adapter.fragment.childFragmentManager,
                        adapter.fragment.toString(),
                    )
                }
            }
        }
    }
}
