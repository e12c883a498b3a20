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
 * View binding of spam_header, the first row of the spam index, type and report lists: the weather
 * block (content), the list title, the all-block button and the type column shown for type rankings.
 */
public final class SpamHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final SpamHeaderContentBinding content;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView tvAllBlock;
    @NonNull
    public final View typeColumn;

    private SpamHeaderBinding(@NonNull View rootView, @NonNull SpamHeaderContentBinding content,
            @NonNull TextView headerTitle, @NonNull TextView tvAllBlock, @NonNull View typeColumn) {
        this.rootView = rootView;
        this.content = content;
        this.headerTitle = headerTitle;
        this.tvAllBlock = tvAllBlock;
        this.typeColumn = typeColumn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.spam_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpamHeaderBinding bind(@NonNull View rootView) {
        return new SpamHeaderBinding(rootView,
                SpamHeaderContentBinding.bind(rootView.findViewById(R.id.content)),
                (TextView) rootView.findViewById(R.id.header_title),
                (TextView) rootView.findViewById(R.id.tv_all_block),
                rootView.findViewById(R.id.type_column));
    }
}
