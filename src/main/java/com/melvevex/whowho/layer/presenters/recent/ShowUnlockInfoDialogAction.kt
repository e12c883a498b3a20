package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.whox2.lguplus.R

class ShowUnlockInfoDialogAction(private val fragment: RecentFragment) : Function0<Any> {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        val title = fragment.getString(R.string.recent_title_unlock_info)
        // The three message parts go on separate lines, with a blank line before the third.
        val message = "${fragment.getString(R.string.recent_msg_unlock_info_1)} \n" +
            "${fragment.getString(R.string.recent_msg_unlock_info_2)} " +
            "\n" +
            "\n${fragment.getString(R.string.recent_msg_unlock_info_3)}"
        // okText is the first message string; it is shown as the extra button, and the dismiss
        // label becomes the dialog's ok button.
        val okText = fragment.getString(R.string.recent_msg_unlock_info_1)
        val dismissText = fragment.getString(R.string.recent_ok)
        val customDialogFragment = CustomDialogFragment.create(
            // The model is Java: its default-arguments constructor (mask 724 leaves cancelText,
            // search, type, highlighted and cancelable at their defaults); the extra button is
            // subButtonText, the colour textColor.
            CustomDialogModel(
                title, message, null, dismissText, null, R.color.color_3883ff, null, false, okText, false, 724, null
            ),
        )
        // Shown through the parent fragment manager under the tag "RecentFragment".
        customDialogFragment.show(fragment.getParentFragmentManager(), "RecentFragment")
    }

}
