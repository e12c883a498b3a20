/*
 * Extension helpers let fragments navigate, show or hide loading, inflate bindings, route link
 * codes and show a list picker. Most navigation helpers launch a coroutine in the fragment's
 * lifecycleScope and wait until the lifecycle is RESUMED before calling the NavController, so a
 * call made early is postponed and one made after destruction is dropped. moveLink validates a URL
 * and then branches on an integer type code, sending it to a web-view destination, an in-app
 * destination, an installed package or an external URL. showListSelectDialog connects a list
 * adapter and a bottom dialog so that an item click dismisses the dialog and the dismiss reports
 * the selection.
 */
@file:JvmName("FragmentKt")

package com.melvevex.whowho.extension

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.dialog.CommonBottomDialog
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.layer.presenters.account.email.TextListAdapter
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.FullWebViewFragmentArgs
import one.adconnection.sdk.internal.RouterFragmentArgs
import one.adconnection.sdk.internal.onBackStackChanged

/*
base fragment extension
*/
fun Fragment.tryBackPressed(): Boolean {
    // Returns false only when the fragment has no activity; otherwise it hands the press to the
    // dispatcher and reports true whether or not any callback consumed it.
    return this.activity?.onBackPressedDispatcher?.let {
        it.onBackPressed()
        true
    } ?: false
}

/**
 * Builds a new NavOptions on each call, and the navigate helpers below use it as their default
 * animation set.
 */
fun defaultNavOptions(): NavOptions =
    NavOptions.Builder()
        .setEnterAnim(R.anim.enter_anim)
        .setExitAnim(R.anim.exit_anim)
        .setPopEnterAnim(R.anim.pop_enter_anim)
        .setPopExitAnim(R.anim.pop_exit_anim)
        .build()

/**
 * Returning the activity lets fragments of one activity share ViewModels; the fragment itself is
 * the store only while it is detached.
 */
fun Fragment.resolveStoreOwner(): ViewModelStoreOwner {
    return this.activity ?: this
}

/** resolveStoreOwner with the fragment passed in; other JVM name, as the extension takes this one. */
@JvmName("resolveStoreOwnerOf")
fun resolveStoreOwner(fragment: Fragment): ViewModelStoreOwner = fragment.resolveStoreOwner()
/**
 * Does nothing for fragments that do not extend BaseFragment.
 */
fun Fragment.showBaseLoading() {
    (this as? BaseFragment<*>)?.showLoading()
}
fun Fragment.hideBaseLoading() {
    (this as? BaseFragment<*>)?.hideLoading()
}
/**
 * The binding is created with no parent and is not attached, so the caller must add its root
 * itself; requireActivity throws if the fragment is detached.
 */
fun Fragment.inflateBinding(layoutId: Int): ViewDataBinding {
    return DataBindingUtil.inflate(
        this@inflateBinding.requireActivity().layoutInflater,
        layoutId,
        null,
        false
    )
}

/** Safe Fragment context getter */
fun Fragment.getSafeContext(): Context {
    // A detached fragment gets the application context instead of an exception.
    return if (context == null) {
        WhoWhoApp.getAppContext()
    } else {
        requireContext()
    }
}

fun Fragment.moveLink(type: Int= 1, linkUrl: String?){


    // Analytics comes through a Hilt entry point on the application component because a top-level
    // extension cannot receive injected fields.
    val hiltEntryPoint = EntryPointAccessors.fromApplication(
        getSafeContext(),
        AnalyticsInterface::class.java
    )

    val analyticsUtil = hiltEntryPoint.getAnalyticsUtil()


    // Null, blank and the literal text "null" all end here, after the analytics lookup has already
    // run.
    if (linkUrl.isNullOrBlank() || linkUrl == "null") {
        return
    }
    // Type codes 1 and 6 open the in-app web view, 2 maps class names to destinations, 5 launches
    // a package or opens the URL, and 0, 3 and 4 open the URL; any other code does nothing.
    when (type) {
        1, 6// WEB VIEW FULL
            -> {
            // The URL travels to the web-view destination as its safe-args bundle.
            val action  =  FullWebViewFragmentArgs(linkUrl)
            navigateWithOptions(R.id.full_webview_fragment,action.toBundle())
        }


        2 // Activity move
        -> {
            try {
                logError("moveLinkEvent action type 2 -> ${linkUrl.javaClass.simpleName}")
                // Only these three exact strings are routed; any other value falls through with no
                // action.
                when (linkUrl) {
                    "com.whox2.lguplus.atv.ansim.TempBadAppActivity" -> {
                        // The target destination id is passed to the router fragment as an
                        // argument instead of being navigated to directly.
                        navigateWithOptions(R.id.router_fragment, RouterFragmentArgs(R.id.appScanMainFragment).toBundle())
                    }
                    "com.whox2.lguplus.atv.more.AtvOutgoingSetting" -> {
                        navigateWithOptions(R.id.router_fragment, RouterFragmentArgs(R.id.fragment_outgoing_setting).toBundle())
                    }
                    "com.whox2.lguplus.inapp.AdfreeActivity" -> {
                        // This target is reached through the nav graph's deep-link matching rather
                        // than through a destination id.
                        val fBTitle = Uri.parse("whowho-ktcs://adfree")
                        val request = NavDeepLinkRequest.Builder
                            .fromUri(fBTitle)
                            .build()
                        navigateDeeplink(request)
                    }

                }
            } catch (th: Throwable) {
                // Only errors thrown while scheduling are caught here; the navigation itself runs
                // later inside a coroutine.
                logError(th.message ?: "")
            }
        }

        5 // WHOWHO Service
        -> {
            val sp = linkUrl.split("id=".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var onepackageName = ""
            if (sp.size > 1) {
                onepackageName = sp[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            }
            // The recorder package logs its event and always opens the URL without an install
            // check, while the other two packages only log and continue to the check.
            if (onepackageName.contains("com.whox2.recorder")) {
                analyticsUtil.sendEvent(
                    "MORE",
                    "CNSVC",
                    "FMSCV",
                    "PLGIN"
                )
                ActionUtil.openUrl(getSafeContext(), linkUrl)
                return
            } else if (onepackageName.contains("com.whowhoncompany.lab.notistory")) {
                analyticsUtil.sendEvent(
                    "MORE",
                    "CNSVC",
                    "FMSCV",
                    "NOTIS"
                )
            } else if (onepackageName.contains("com.whox2.whowho.tts")) {
                analyticsUtil.sendEvent(
                    "MORE",
                    "CNSVC",
                    "FMSCV",
                    "VOICE"
                )
            }
            // run intent...
            if (Utils.isPackageInstalled(getSafeContext(), onepackageName)) {
                // A package that is installed but has no launch intent returns without the URL
                // being opened.
                var intent = getSafeContext().packageManager
                    .getLaunchIntentForPackage(onepackageName)

                if (intent != null) {
                    getSafeContext().startActivity(intent)
                }
                return
            } else {
                // For packages that are not installed, a substring of the URL picks the analytics
                // label, and the URL is opened whichever label is chosen.
                if (linkUrl.contains("facebook")) {
                    analyticsUtil.sendEvent(
                        "MORE",
                        "CNSVC",
                        "WSNS",
                        "FBOOK"
                    )
                } else if (linkUrl.contains("story.kakao")) {
                    analyticsUtil.sendEvent(
                        "MORE",
                        "CNSVC",
                        "WSNS",
                        "KAKAO"
                    )
                } else if (linkUrl.contains("instagram")) {
                    analyticsUtil.sendEvent(
                        "MORE",
                        "CNSVC",
                        "WSNS",
                        "INSTA"
                    )
                }
                ActionUtil.openUrl(getSafeContext(), linkUrl)
            }
        }

        // These codes skip all parsing and go straight to the external opener.
        0,3,4 // Default WEB Link
        -> {
            ActionUtil.openUrl(getSafeContext(), linkUrl)
        }

    }
}

fun Fragment.navigateById(directions: Int) {
    // withResumed suspends until the lifecycle reaches RESUMED and runs the block there; the same
    // pattern in the helpers below means navigation is deferred while paused and dropped once
    // lifecycleScope is cancelled on destroy.
    lifecycleScope.launch {
        lifecycle.withResumed {
            findNavController().navigate(directions, null, defaultNavOptions())
        }
    }
}



fun Fragment.navigateByDirections(directions: NavDirections) {
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            // The action id and arguments come from the NavDirections object, with the default
            // animations added.
            findNavController().navigate(directions, defaultNavOptions())
        }
    }
}

/** The same navigation to a destination id with its arguments bundle. */
fun Fragment.navigateByDirections(destinationId: Int, args: Bundle?) {
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            findNavController().navigate(destinationId, args, defaultNavOptions())
        }
    }
}

/** navigateById with the fragment passed in; other JVM name, as the extension takes that one. */
@JvmName("navigateByIdOf")
fun navigateById(fragment: Fragment, directions: Int) = fragment.navigateById(directions)
/**
 * No NavOptions are passed here, so unlike its siblings this navigation has no custom animations.
 */
fun Fragment.navigateActionWithBundle(destination: Int,bundle: Bundle?=null) {
    lifecycleScope.launch {
        lifecycle.withResumed {
            findNavController().navigate(destination, bundle)
        }
    }
}

fun Fragment.navigateAndPopUpTo(
    actionId: Int,
    popUpToId: Int
) {
    // Inclusive popUpTo also removes popUpToId and discards its saved state; with a stack A, B, C
    // and popUpToId B, the result is A followed by the new destination.
    val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.enter_anim)
        .setExitAnim(R.anim.exit_anim)
        .setPopEnterAnim(R.anim.pop_enter_anim)
        .setPopExitAnim(R.anim.pop_exit_anim)
        .setPopUpTo(
            popUpToId,
            inclusive = true,
            saveState = false
        )
        .build()

    this.lifecycleScope.launch {
        // waits for RESUMED, then navigates
        lifecycle.withResumed { }
        // This call runs after the resume wait returns, still inside the coroutine, so it is also
        // skipped if the scope is cancelled first.
        findNavController().navigate(actionId, null, navOptions)
    }
}

fun Fragment.navigateBack() {
    this.lifecycleScope.launch{
        lifecycle.withResumed {
            val currentDestination = findNavController().currentDestination?.id ?: -1

            // The listener removes itself on its first call, so it reacts to one change of the
            // child back stack at most.
            this@navigateBack.childFragmentManager.onBackStackChanged { listener, fragmentManager ->
                fragmentManager.removeOnBackStackChangedListener(listener)
                fragmentManager.fragments[0]
            }
            // This pops the NavController stack, not the child fragment manager's stack.
            findNavController().popBackStack()
        }
    }
}

fun Fragment.navigateWithOptions(
    resId: Int,
    bundle: Bundle? = null,
    navOptions: NavOptions = defaultNavOptions()
) {
    // Callers can replace the animation defaults or pass a bundle; both are optional.
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            findNavController().navigate(resId, bundle, navOptions)
        }
    }
}

fun Fragment.navigateDeeplink(
    request: NavDeepLinkRequest,
    navOptions: NavOptions = defaultNavOptions()
) {
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            findNavController().navigate(request, navOptions)
        }
    }
}

fun Fragment.popBackStack2() {
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            // A single pop on the NavController, deferred like the navigations until the fragment
            // is resumed.
            findNavController().popBackStack()
        }
    }
}
fun Fragment.popTwoBackStack() {
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            // Both pops run in one resumed block; popBackStack returns false when nothing is left
            // to pop, so with a single entry the second pop does nothing.
            for (i in 0..1) {
                findNavController().popBackStack()
            }
        }
    }
}
fun Fragment.navigateUp() {
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            // Follows the graph's Up hierarchy rather than only removing the top entry.
            findNavController().navigateUp()
        }
    }
}

internal fun Fragment.navigateAndPopupTo(
    actionId: Int,
    arg: Bundle?,
    navOptions: NavOptions
) {
    // No popUpTo is added here; any popping comes from the NavOptions the caller passes.
    this.lifecycleScope.launch {
        lifecycle.withResumed {
            findNavController().navigate(actionId, arg, navOptions)
        }
    }
}
/*
common list dialog (일단 Fragment Only)
params : list, title, start select Index, selected callback
*/
fun Fragment.showListSelectDialog(
    list: List<String>,
    title: String,
    selectIndex: Int,
    dialogAction: (Int) -> Unit
){
    // An out-of-range start index falls back to 0; with a three-item list, an index of 5 or -1
    // both start at 0.
    val listAdapter = TextListAdapter(
            if (selectIndex < list.size && selectIndex >= 0) selectIndex else 0
        )
    // The model's other fields keep their defaults (empty texts, default colours, enabled).
    val dialog = CommonBottomDialog
        .create(
            CommonDialogModel(
                title, "", "", "", "",
                R.color.color_999999, R.color.popup_confirm_text, "", R.color.color_797979,
                false, list, true
            ),
            dismissCallback = {
                if(listAdapter.getSelectedPosition() >= 0) {
                    // The callback runs on every dismiss, but the action only gets a non-negative
                    // selection, and any exception it throws is recorded to Crashlytics instead of
                    // crashing.
                    try {
                        dialogAction(listAdapter.getSelectedPosition())
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            },
        adapter = listAdapter
    )

    // A click only dismisses, so the order is click, then dismiss, then dialogAction with the
    // adapter's selection.
    listAdapter.setClickListener {
        dialog.dismiss()
    }

    // The fragment's own string is used as the dialog tag in the parent fragment manager.
    dialog.show(getParentFragmentManager(), this.toString())
}
