// Stand-in for splitties-toast (not served by any registry): the toast extensions the app calls, each showing a short android.widget.Toast.
package splitties.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Shows [msg] in a short toast. */
fun Context.toast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** Shows the string [msgResId] in a short toast. */
fun Context.toast(@StringRes msgResId: Int) {
    Toast.makeText(this, msgResId, Toast.LENGTH_SHORT).show()
}

/**
 * Shows [msg] from a fragment. A fragment that is no longer attached shows nothing, since results
 * of background work often arrive after the user has left the screen.
 */
fun Fragment.toast(msg: CharSequence) {
    context?.toast(msg)
}

/** Shows the string [msgResId] from a fragment; a detached fragment shows nothing. */
fun Fragment.toast(@StringRes msgResId: Int) {
    context?.toast(msgResId)
}
