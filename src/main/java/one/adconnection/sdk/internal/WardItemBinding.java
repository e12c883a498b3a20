package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.whox2.lguplus.R;

/**
 * View binding of one ward row in a feed item (item_feed_ward): the ward's name or number and
 * whether the ward has registered for spam reports.
 */
public final class WardItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;

    private WardItemBinding(@NonNull View rootView, @NonNull TextView nameText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the row is added to parent at once, as the feed list does for each
     * ward.
     */
    @NonNull
    public static WardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_ward, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WardItemBinding bind(@NonNull View root) {
        TextView nameText = root.findViewById(R.id.tv_name);
        TextView statusText = root.findViewById(R.id.tv_status);
        if (nameText == null || statusText == null) {
            throw new NullPointerException("Missing required view in item_feed_ward");
        }
        return new WardItemBinding(root, nameText, statusText);
    }
}
