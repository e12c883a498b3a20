package one.adconnection.sdk.internal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.whox2.lguplus.R

/**
 * Asks the user to agree to the use of location for search. "Detail" opens the terms text; the
 * listeners are kept by the instance, so a recreated dialog (process death) just closes.
 */
class GpsAgreeDialog : DialogFragment() {

    private var cancelListener: (() -> Unit)? = null
    private var okListener: (() -> Unit)? = null
    private var detailListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (okListener == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.gps_use_title)
            .setMessage(R.string.gps_agree_body)
            .setNegativeButton(R.string.cancel) { _, _ -> cancelListener?.invoke() }
            .setPositiveButton(R.string.ok) { _, _ -> okListener?.invoke() }
            .setNeutralButton(R.string.gps_agree_menu) { _, _ -> detailListener?.invoke() }
            .create()
    }

    companion object {
        /** [checkBoxVisible] is part of the call form; this dialog has no "do not ask again" box. */
        fun newInstance(
            checkBoxVisible: Boolean = false,
            cancelListener: () -> Unit,
            okListener: () -> Unit,
            detailListener: () -> Unit,
        ): GpsAgreeDialog = GpsAgreeDialog().apply {
            this.cancelListener = cancelListener
            this.okListener = okListener
            this.detailListener = detailListener
        }
    }
}
