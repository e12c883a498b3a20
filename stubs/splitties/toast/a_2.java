// Stand-in for splitties-toast's toast factory (obfuscated name a_2; splitties-toast not served): makes an android.widget.Toast for the caller to show.
package splitties.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes a toast without showing it; the caller calls show(). The caller knows the method as a.
 */
public final class a_2 {

    private a_2() {
    }

    /** A toast of the string resId, shown for duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static Toast a(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
