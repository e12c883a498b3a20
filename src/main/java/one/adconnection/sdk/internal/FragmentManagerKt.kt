package one.adconnection.sdk.internal

import androidx.fragment.app.FragmentManager

/**
 * Registers a back stack listener that hands itself to [block], so the block can unregister it.
 */
fun FragmentManager.onBackStackChanged(
    block: (FragmentManager.OnBackStackChangedListener, FragmentManager) -> Unit
): FragmentManager.OnBackStackChangedListener {
    // The lateinit variable lets the lambda refer to the listener it belongs to, so the block can
    // remove it.
    lateinit var listener: FragmentManager.OnBackStackChangedListener
    listener = FragmentManager.OnBackStackChangedListener { block(listener, this) }
    addOnBackStackChangedListener(listener)
    return listener
}
