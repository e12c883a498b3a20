package one.adconnection.sdk.internal;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Casts each Glide request manager to ImageRequestManager. A manager of another type throws
 * ClassCastException.
 */
public abstract class ImageLoader {

    /**
     * Glide ties requests made here to the lifecycle of the activity, fragment or view passed in.
     */
    public static ImageRequestManager withActivity(FragmentActivity fragmentActivity) {
        return (ImageRequestManager) Glide.with(fragmentActivity);
    }

    public static ImageRequestManager withContext(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    public static ImageRequestManager withFragment(Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    public static ImageRequestManager withView(View view) {
        return (ImageRequestManager) Glide.with(view);
    }
}
