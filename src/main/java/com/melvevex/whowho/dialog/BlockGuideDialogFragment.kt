/*
 * Shows a block-guide dialog driven by a CommonDialogModel, with cancel, OK and tappable message
 * areas. newInstance packs the model into the arguments through BlockGuideArgs, which navArgs
 * reads back, and keeps the three callbacks as fields. initView binds the model, makes the dialog
 * cancelable and wires the listeners.
 */
package com.melvevex.whowho.dialog

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.BlockGuideArgs
import one.adconnection.sdk.internal.BlockGuideBinding

class BlockGuideDialogFragment() : BaseDialogFragment<BlockGuideBinding>() {

    companion object {
        fun newInstance(
            model: CommonDialogModel,
            onCancel: (() -> Unit)? = null,
            onOk: (() -> Unit)? = null,
            onMessageClick: (() -> Unit)? = null
        ): BlockGuideDialogFragment {
            return BlockGuideDialogFragment().apply {
                arguments = BlockGuideArgs(model = model).toBundle()
                onCancelCallback = onCancel
                onOkCallback = onOk
                onMessageClickCallback = onMessageClick
            }
        }
    }

    private var onCancelCallback: (() -> Unit)? = null
    private var onOkCallback: (() -> Unit)? = null
    private var onMessageClickCallback: (() -> Unit)? = null

    private val args: BlockGuideArgs by navArgs()
    override fun getDoCancelTouchOutSide(): Boolean = true


    override fun layoutResource(): Int = R.layout.fragment_block_guide_dialog

    private fun bindListeners() = with(binding) {
        // dismiss does not call onCancel, so the cancel callback runs once here. Back presses and
        // outside touches reach it through onCancel instead.
        tvCancel.onClick(lifecycleScope) {
            onCancelCallback?.invoke()
            dismiss()
        }

        tvOk.onClick(lifecycleScope) {
            onOkCallback?.invoke()
            dismiss()
        }

        message.onClick(lifecycleScope) {
            // The message reacts only when the model is checked. If enabled is false, the callback
            // still runs but the dialog stays open.
            if (args.model.isChecked) {
                onMessageClickCallback?.invoke()

                if (args.model.enabled) {
                    dismiss()
                }
            }
        }
    }

    override fun initView() {
        binding.model = args.model
        // Lets the back key cancel the dialog, which routes through onCancel below.
        isCancelable = true
        bindListeners()
    }


    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
        super.onCancel(dialog)
    }



}
