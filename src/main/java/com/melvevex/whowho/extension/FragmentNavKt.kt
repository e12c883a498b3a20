@file:JvmName("FragmentNavKt")

package com.melvevex.whowho.extension

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

// Navigation and context helpers for fragments. Like the helpers in FragmentKt.kt, navigation waits
// until the fragment is resumed, so the NavController is never used while the state is saved.

private fun Fragment.whenResumed(block: () -> Unit) {
    lifecycleScope.launch {
        lifecycle.withResumed { block() }
    }
}

/** The fragment's context, or the application's once the fragment is detached. */
fun Fragment.safeContext(): Context = context ?: requireActivity().applicationContext

val Fragment.safeContext: Context
    get() = safeContext()

fun Fragment.requireAppContext(): Context = requireContext().applicationContext

fun Fragment.navigateTo(destinationId: Int, args: Bundle? = null) = whenResumed {
    findNavController().navigate(destinationId, args, defaultNavOptions())
}

fun Fragment.navigateTo(destinationId: Int, directions: NavDirections) = whenResumed {
    findNavController().navigate(destinationId, directions.arguments, defaultNavOptions())
}

fun Fragment.navigateWithArgs(destinationId: Int, args: Bundle?) = navigateTo(destinationId, args)

fun Fragment.navigateToFragment(destinationId: Int) = navigateTo(destinationId)

fun Fragment.navigateToAction(destinationId: Int, args: Bundle? = null) = navigateTo(destinationId, args)

fun Fragment.navigateAction(destinationId: Int) = navigateTo(destinationId)

fun Fragment.navigate(destinationId: Int) = navigateTo(destinationId)

fun Fragment.navigate(directions: NavDirections) = whenResumed {
    findNavController().navigate(directions, defaultNavOptions())
}

fun Fragment.navigate(request: NavDeepLinkRequest) = whenResumed {
    findNavController().navigate(request, defaultNavOptions())
}

fun Fragment.navigateDeepLink(request: NavDeepLinkRequest) = navigate(request)

fun Fragment.navigateDeepLink(uri: Uri) = navigate(NavDeepLinkRequest.Builder.fromUri(uri).build())

fun Fragment.navigateByDeepLink(request: NavDeepLinkRequest) = navigate(request)

fun Fragment.navigateToUri(request: NavDeepLinkRequest) = navigate(request)

fun Fragment.popBackStack() = whenResumed {
    findNavController().popBackStack()
}

/** A short message about [view]'s screen. */
fun Fragment.showMessage(view: View?, message: CharSequence?) {
    val target = view ?: this.view
    if (target != null && !message.isNullOrEmpty()) target.showSnackBar(message) else context?.toast(message)
}

/** An empty or blank search keyword is answered with a hint instead of a search. */
fun Fragment.validateKeyword(keyword: String?): Boolean = !keyword.isNullOrBlank()

/** The number the user typed before leaving the screen, kept in the activity's intent. */
fun Activity.getSavedInput(): String = intent?.getStringExtra("SAVED_INPUT").orEmpty()
