/*
 * Two static helpers for an Activity: one reports whether every permission in a list is granted,
 * and the other watches the decor view's layout passes and calls a listener each time the
 * on-screen keyboard appears or disappears. The keyboard check prefers IME visibility from the
 * root window insets and falls back to a view extension helper when no insets are available.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.melvevex.whowho.extension.ViewKtKt;


public abstract class ActivityUtil {
   public static final boolean hasAllPermissions(Activity activity, String[] permissions) {
      boolean allGranted = true;
      byte flag;
      // An empty array returns false, not true, so a caller asking about no permissions is told
      // they are not all granted.
      if (permissions.length == 0) {
         flag = 1;
      } else {
         flag = 0;
      }

      if (flag != 0) {
         return false;
      } else {
         int count = permissions.length;

         for (int index = 0; index < count; index++) {
            String permission = permissions[index];
            // A result other than PERMISSION_GRANTED means denied. The loop checks every
            // permission without stopping early.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
               flag = 0;
            } else {
               flag = 1;
            }

            if (flag != 1) {
               allGranted = false;
            }
         }

         return allGranted;
      }
   }

   public static final void addKeyboardVisibilityListener(FragmentActivity activity, final KeyboardVisibilityListener listener) {
      final View decorView = activity.getWindow().getDecorView();
      decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         // Seeded at registration, so the first layout pass reports only if visibility has changed
         // since the listener was added.
         private boolean wasVisible = ViewKtKt.isKeyboardVisible(decorView);

         @Override
         public void onGlobalLayout() {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
            boolean visible;
            // Root insets are null while the view is not attached, which is why the fallback is
            // needed.
            if (insets != null) {
               visible = insets.isVisible(WindowInsetsCompat.Type.ime());
            } else {
               visible = ViewKtKt.isKeyboardVisible(decorView);
            }

            Boolean changed = visible != this.wasVisible;
            if (changed) {
               // A listener that throws is recorded to Crashlytics and swallowed, so the layout
               // pass continues and wasVisible is still updated below.
               try {
                  listener.onVisibilityChanged(visible);
               } catch (Exception e) {
                  FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
               }
            }

            this.wasVisible = visible;
         }
      });
   }
}
