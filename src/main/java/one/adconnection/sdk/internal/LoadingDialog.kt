/*
 * Shows a non-cancelable loading dialog under a fixed tag, and the dialog closes itself five
 * seconds after its view is created. newInstance stores the timeout callback, showLoading adds the
 * dialog only when no fragment with that tag exists, onViewCreated starts the timer, and
 * dismissAllowingStateLoss cancels the timer before dismissing.
 */
package one.adconnection.sdk.internal

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.logError
import com.whox2.lguplus.R

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {
    /**
     * Runs on timeout only if the dialog is still visible when the timer finishes.
     */
    private var onTimeout: Function0<Unit>? = null
    private var countDownTimer: CountDownTimer? = null

    override fun dismissAllowingStateLoss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismissAllowingStateLoss()
    }

    override fun layoutResource(): Int = R.layout.dialog_loading

    companion object {
        fun newInstance(
            callClassName: String,
            c: Function0<Unit>?
        ): LoadingDialog {
            return LoadingDialog().apply {
                setSendFirebaseInfo(callClassName)
                onTimeout = c
            }
        }
    }

    fun showLoading(manager: FragmentManager) {
        // Flushes pending transactions first, so findFragmentByTag also sees a dialog whose commit
        // had not yet run.
        manager.executePendingTransactions()

        if (!isVisible && !isAdded && !isResumed && manager.findFragmentByTag("LoadingDialog") == null) {
            runCatching {
                manager
                    .beginTransaction()
                    .remove(this@LoadingDialog)
                show(
                    manager,
                    "LoadingDialog"
                )

            }.onFailure {
                logError("LoadingView Show Error")
            }
        }
    }

    override fun initView() {
        // Back presses and outside touches cannot close it; only the timeout or an explicit
        // dismiss does.
        isCancelable = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The timer runs 5000 ms with 1000 ms ticks; onTick is empty, so only onFinish has an
        // effect.
        countDownTimer =
            object : CountDownTimer(
                5000,
                1000,
            ) {
                override fun onTick(millisUntilFinished: Long) {
                }
                override fun onFinish() {
                    runCatching {
                        if (isVisible) {
                            onTimeout?.invoke()
                        }
                        // Dismisses whether or not the callback ran; this path also cancels and
                        // clears the timer.
                        dismissAllowingStateLoss()
                    }
                }
            }.apply { start() }
    }
}
