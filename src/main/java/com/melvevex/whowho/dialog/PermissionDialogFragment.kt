/*
 * Shows a permission explanation. The text model comes from navigation arguments, and the OK
 * button runs an optional confirm callback and then dismisses the dialog.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.onSingleClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.FragmentPermissionDialogBinding
import one.adconnection.sdk.internal.PermissionDialogFragmentArgs

class PermissionDialogFragment : BaseDialogFragment<FragmentPermissionDialogBinding>() {

    companion object

    /**
     * The arguments are read lazily, so they are first accessed in initView, after the fragment is
     * attached.
     */
    private val navArgs : PermissionDialogFragmentArgs by navArgs()
    private var confirmCallback : Function0<Unit>? = null

    override fun layoutResource(): Int {
        return R.layout.fragment_permission_dialog
    }

    override fun initView() {
        binding.setModel(navArgs.model)

        event()
    }

    private fun event(){
        binding.btOk.onSingleClick(lifecycleScope){
            // When no callback is set, OK only dismisses the dialog.
            confirmCallback?.invoke()
            dismiss()
        }
    }
}
