/*
 * Builds the confirmation dialogs that spam-setting screens show before blocking all numbers,
 * blocking one number or unblocking one, and handles the result of toggling a spam block. The
 * dialog builders only return a dialog, so the caller must show it and link the callbacks to the
 * real work. The toggle handler hands a callback to the view model, and that callback picks either
 * an info dialog or a toast from the item's spamBlock flag.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.DialogFactory
import one.adconnection.sdk.internal.ResourceUtil
import one.adconnection.sdk.internal.StringResolver

abstract class BaseSpamFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * Both callbacks must be passed, though either may be null. The dialog shows cancel and block
     * buttons with the all-block question.
     */
    protected fun createAllBlockDialog(
        positiveCallback: (() -> Unit)?,
        negativeCallback: (() -> Unit)?
    ): CustomDialogFragment = CustomDialogFragment.create(
        CustomDialogModel(
            getString(R.string.blockatv_all_block),
            getString(R.string.blockatv_do_all_block_number_ask),
            requireContext().getString(com.lorrera.sdk.R.string.cancel),
            requireContext().getString(R.string.block),
            null, 0, null, false, null, false, 1008, null
        ),
        okCallback = positiveCallback,
        cancelCallback = negativeCallback,
    )

    protected fun createBlockNumberDialog(
        item: LineInfo? = null,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null
    ):DialogFragment{
        // Safe or first-display numbers, and numbers saved in the contacts, get the dialog that
        // asks again for a contact or safe number
        if (item != null && (item.isMySafe() || item.isFirstDisplay()) ||
            StringResolver.INSTANCE.findContactIdByPhone(item?.phoneNumber ?: "") > 0) return DialogFactory.INSTANCE.createBlockDialog(positiveCallback, negativeCallback)

        // Reached when item is null or is neither safe nor first-display, and the contact lookup
        // for its number gives zero or less. The lookup uses an empty string when item is null,
        // and because && binds tighter than ||, it runs even then.
        return CustomDialogFragment.create(
            CustomDialogModel(
                getString(R.string.blockatv_do_block_number_ask),
                getString(R.string.block_recommend_set_call_ui),
                requireContext().getString(com.lorrera.sdk.R.string.cancel),
                requireContext().getString(R.string.block),
                null, 0, null, false, null, false, 1008, null
            ),
            okCallback = positiveCallback,
            cancelCallback = negativeCallback,
        )
    }

    protected fun createDeleteBlockNumberDialog(
        spamItem: SpamItem,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null
    ): DialogFragment = CustomDialogFragment.create(
        CustomDialogModel(
            getString(R.string.menu_recent_unblock_number),
            getString(R.string.blockatv_release_block_number_ask),
            requireContext().getString(com.lorrera.sdk.R.string.cancel),
            requireContext().getString(R.string.recent_ok),
            null, 0, null, false, null, false, 1008, null
        ),
        okCallback = positiveCallback,
        cancelCallback = negativeCallback,
    )

    /**
     * Work happens only when the view model calls back. The fragment must still be attached at
     * that point, since calling getString on a detached fragment throws.
     */
    fun successEventFromSwitchSpamBlock(
        viewModel: RealTimeSpamViewModel,
        spamItem: SpamItem,
        fragmentManager: FragmentManager,
        context: Context
    ) {
        viewModel.switchSpamBlock(spamItem) {
            // True shows an unlock-info dialog, and false shows the block-success toast through
            // the passed context.
            if(spamItem.spamBlock){
                val titleString = ResourceUtil.getStringById(R.string.recent_title_unlock_info)
                // Lines one and two are separated by a newline, and a blank line sits before line
                // three.
                val msgString = "${getString(R.string.recent_msg_unlock_info_1)} \n${getString(R.string.recent_msg_unlock_info_2)} \n\n${getString(R.string.recent_msg_unlock_info_3)}"
                val subTitle = ResourceUtil.getStringById(R.string.recent_msg_unlock_info_1)
                val confirmString = ResourceUtil.getStringById(R.string.recent_ok)
                // Only the OK button is shown (no cancel text); the first line of the message is
                // the model's search text, drawn in the given colour.
                val dialog = CustomDialogFragment.create(
                    CustomDialogModel(
                        titleString, msgString, null, confirmString, subTitle,
                        R.color.color_3883ff, null, false, null, false, 964, null
                    )
                )
                // A back press or an outside touch can dismiss it, and it is shown with no tag.
                dialog.isCancelable = true
                dialog.show(fragmentManager, null)
            }else{
                val msg = context.getString(R.string.toast_blockatv_block_successed)
                context.showToast(msg)
            }
        }
    }

}
