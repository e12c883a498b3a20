package one.adconnection.sdk.internal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.whox2.lguplus.R

/**
 * A plain confirmation (blocking a number the user marked safe, for one): OK runs [okCallback],
 * cancel runs [cancelCallback].
 */
class ConfirmDialogFragment : DialogFragment() {

    private var okCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (okCallback == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm)
            .setNegativeButton(R.string.cancel) { _, _ -> cancelCallback?.invoke() }
            .setPositiveButton(R.string.ok) { _, _ -> okCallback?.invoke() }
            .create()
    }

    companion object {
        fun newInstance(okCallback: () -> Unit, cancelCallback: () -> Unit): ConfirmDialogFragment =
            ConfirmDialogFragment().apply {
                this.okCallback = okCallback
                this.cancelCallback = cancelCallback
            }
    }
}
