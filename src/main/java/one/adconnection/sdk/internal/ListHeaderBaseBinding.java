package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the detail_header_spam layout's binding: the layout's views that have ids, in the order
 * ListHeaderBinding passes them to the constructor, and the layout's variables, which
 * ListHeaderBinding binds.
 */
public abstract class ListHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutListHeaderTitle;
    @NonNull
    public final TextView tvAllBlock;
    @NonNull
    public final TextView tvListTitle;
    @NonNull
    public final View viewLine;

    protected ListHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutListHeaderTitle,
            TextView tvAllBlock,
            TextView tvListTitle,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutListHeaderTitle = layoutListHeaderTitle;
        this.tvAllBlock = tvAllBlock;
        this.tvListTitle = tvListTitle;
        this.viewLine = viewLine;
    }
}
