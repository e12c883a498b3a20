package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.whox2.lguplus.R;

/**
 * View binding of spam_header_content, the weather block SpamHeaderBinding includes as "content":
 * HeaderViewHolder sets the title, message, icon and background from the spam index code.
 */
public final class SpamHeaderContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View background;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;

    private SpamHeaderContentBinding(@NonNull View rootView, @NonNull View background, @NonNull ImageView icon,
            @NonNull TextView title, @NonNull TextView message) {
        this.rootView = rootView;
        this.background = background;
        this.icon = icon;
        this.title = title;
        this.message = message;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the included layout's root (the include's id, content, replaces the root's own id). */
    @NonNull
    public static SpamHeaderContentBinding bind(@NonNull View rootView) {
        return new SpamHeaderContentBinding(rootView,
                rootView.findViewById(R.id.background),
                (ImageView) rootView.findViewById(R.id.icon),
                (TextView) rootView.findViewById(R.id.title),
                (TextView) rootView.findViewById(R.id.message));
    }
}
