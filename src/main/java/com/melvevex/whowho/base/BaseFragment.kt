/*
 * Base class for data-bound screens. onCreateView inflates the layout into a binding unless a view
 * was already built and restoring is allowed. onViewCreated then sets up the window and runs
 * initView and initListener only on such a fresh build. A loading dialog is created on first use,
 * shown in the child fragment manager and hidden on pause. setBackCloseDialog hooks a back-press
 * callback that either pops the back stack or asks in a bottom dialog before closing the activity.
 */
package com.melvevex.whowho.base

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.dialog.CommonBottomDialog
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.util.Utils
import com.lorrera.sdk.R
import one.adconnection.sdk.internal.AnalyticsLogger
import one.adconnection.sdk.internal.CrashlyticsLogger
import one.adconnection.sdk.internal.LoadingDialog
import one.adconnection.sdk.internal.OptionalValue

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Stays set after _binding is cleared, so a restored screen returns the same root view.
     */
    lateinit var binding: T
    /**
     * Nulled in onDestroyView and by BindingClearObserver; internal so that observer can reach it.
     */
    internal var _binding:T?=null

    /**
     * Becomes true only at the end of the first full onViewCreated. With isViewRestore true, a
     * later onCreateView skips inflating and onViewCreated skips initView.
     */
    var isViewCreated = false
    // The setter's JVM name is moved so that setViewRestore below, which the screens call, can
    // take that name.
    @set:JvmName("updateViewRestore")
    var isViewRestore = true

    /** Screens set this before super.onCreate: false builds their view anew each time. */
    fun setViewRestore(restore: Boolean) {
        isViewRestore = restore
    }

    abstract val layoutResource: Int

    open var screenInfo: String = ""

    var closeMsg = ""
    var dialogAction: (() -> Unit)? = null

    /**
     * A lateinit read throws before the first inflate, so callers can check this first.
     */
    fun bindingIsInitialized(): Boolean {
        return this::binding.isInitialized
    }

    private lateinit var loadingDialog: LoadingDialog

    /**
     * runCatching absorbs the throw when loadingDialog was never created, as well as any dismiss
     * failure.
     */
    fun hideLoading() {
        runCatching {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * onTimeout counts only on the first call, because the dialog is built once and reused.
     */
    fun showLoading(onTimeout: (() -> Unit)? = null) {

        runCatching {

            if (!this::loadingDialog.isInitialized) {
                try {
                    // Label is the class name of the first visible fragment in the parent manager,
                    // or empty.
                    val name = parentFragmentManager.fragments.firstOrNull { it.isVisible }?.javaClass?.simpleName ?: ""
                    loadingDialog = LoadingDialog.newInstance(name, onTimeout)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }

            // Shows only when the dialog is not showing and the child manager holds no fragment
            // tagged "LoadingDialog", so repeated calls do not stack copies.
            if (loadingDialog.dialog?.isShowing != true && childFragmentManager.findFragmentByTag("LoadingDialog")==null) {
                if (!loadingDialog.isAdded && childFragmentManager.findFragmentByTag("LoadingDialog")==null) {
                    loadingDialog.showLoading(childFragmentManager)
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CrashlyticsLogger.logTagged("onCreate", this::class.java.simpleName, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // ifBlank turns a whitespace-only screenInfo into an empty string.
        AnalyticsLogger.logScreenView(requireContext(), this::class.java.simpleName, screenInfo.ifBlank { "" })

        // Rebuild when no view exists yet or when the screen opted out of restoring.
        if (isViewCreated == false || isViewRestore == false) {
            _binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
            _binding?.lifecycleOwner = this
            // Observes the fragment lifecycle, not the view's, so the clear happens at fragment
            // onDestroy.
            lifecycle.addObserver(BindingClearObserver(this@BaseFragment))
            binding = _binding!!
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the nullable reference is dropped; binding keeps the view for reuse.
        _binding = null
    }

    /**
     * Uses viewLifecycleOwner, so call it only after the view exists; the dispatcher drops the
     * callback when the view is destroyed.
     */
    fun setBackCloseDialog(
        msg: String = "후후 앱을 지금 종료하시겠습니까?",
        dialogAction: (() -> Unit)? = null,
    ) {
        closeMsg = msg
        this.dialogAction = dialogAction

        activity?.let {
            it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
    }

    /**
     * Enabled from construction; one instance per fragment.
     */
    val callback = object : OnBackPressedCallback(true) { // Fragment 에서 BackPressed 오버라이드 하기 위한 설정
        override fun handleOnBackPressed() {

            val isExitAdPending = (activity as? com.melvevex.whowho.layer.presenters.main.MainActivity)?.isExitAdPending() == true
            // Pops directly only if MainActivity reports no pending exit ad and overlay permission
            // is granted. Without that permission, the dialog shows even when no ad is pending.
            if (isExitAdPending == false && Settings.canDrawOverlays(getSafeContext())) {
                // Removed first, so later back presses no longer reach this callback.
                remove()
                this@BaseFragment.popBackStack2()
            } else {
                CommonBottomDialog.create(
                    // The Java model takes its twelve values in order; the rest are its defaults.
                    model = CommonDialogModel(
                        "종료", closeMsg, "",
                        getString(R.string.cancel), getString(com.whox2.lguplus.R.string.confirm),
                        com.whox2.lguplus.R.color.color_999999, com.whox2.lguplus.R.color.popup_confirm_text, "",
                        com.whox2.lguplus.R.color.color_797979, false, null, true,
                    ), null, {
                        // On confirm, dialogAction runs if set, and the block that removes this
                        // callback and finishes the activity is handed to OptionalValue's ifEmpty.
                        OptionalValue(dialogAction?.invoke()).ifEmpty {
                            remove()
                            activity?.let {
                                it.finish()
                            }
                        }
                    }, null, null
                ).show(parentFragmentManager, toString())
            }

        }

    }

    override fun onDetach() {

        callback.isEnabled
        try {
            // Any failure while removing is ignored so that detaching goes on.
            callback.remove()
        } catch (e: Throwable) {

        }

        super.onDetach()
    }

    override fun onPause() {
        super.onPause()

        // dismissAllowingStateLoss still works after state is saved, which can be the case at
        // pause.
        hideLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isViewCreated == false || isViewRestore == false) {
            // The window is set up again with each newly inflated root.
            Utils.setupWindow(requireActivity().window, binding.root)
            initView()
            initListener()

            isViewCreated = true
        }
    }

    abstract fun initView()
    /**
     * This class calls neither initMenu nor selectPage; they are hooks for subclasses.
     */
    open fun initMenu() {}
    open fun initListener() {}
    open fun selectPage() {}
}
