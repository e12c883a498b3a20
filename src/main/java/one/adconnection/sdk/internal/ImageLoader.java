package one.adconnection.sdk.internal;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's request manager for an activity, context, fragment or view. The app has no generated
 * Glide API (no AppGlideModule builds a subclass of the manager), so Glide's own RequestManager is
 * handed out as is; its callers only use RequestManager's methods.
 */
public abstract class ImageLoader {

    /**
     * Glide ties requests made here to the lifecycle of the activity, fragment or view passed in.
     */
    public static RequestManager withActivity(FragmentActivity fragmentActivity) {
        return Glide.with(fragmentActivity);
    }

    public static RequestManager withContext(Context context) {
        return Glide.with(context);
    }

    public static RequestManager withFragment(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager withView(View view) {
        return Glide.with(view);
    }
}
