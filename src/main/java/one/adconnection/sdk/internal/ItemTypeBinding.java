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
 * View binding of item_type, one row of the spam type ranking: position, report category label and
 * the detail button.
 */
public final class ItemTypeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView tvDetail;

    private ItemTypeBinding(@NonNull View rootView, @NonNull TextView positionText, @NonNull TextView typeText,
            @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.positionText = positionText;
        this.typeText = typeText;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeBinding bind(@NonNull View rootView) {
        return new ItemTypeBinding(rootView,
                (TextView) rootView.findViewById(R.id.position_text),
                (TextView) rootView.findViewById(R.id.type_text),
                (TextView) rootView.findViewById(R.id.tv_detail));
    }
}
