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
            CustomDialogModel(
                title = title,
                message = message,
                okText = dismissText,
                extraText = okText,
                colorRes = R.color.color_3883ff,
            ),
        )
        // Shown through the parent fragment manager under the tag "RecentFragment".
        customDialogFragment.show(fragment.getParentFragmentManager(), "RecentFragment")
    }

}
