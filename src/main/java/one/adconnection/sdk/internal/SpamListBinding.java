package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_spam_index layout's binding: the layout's views that have ids, in the order
 * SpamListBindingImpl3 passes them to the constructor, and the layout's variables, which
 * SpamListBindingImpl3 binds.
 */
public abstract class SpamListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSpam;
    @NonNull
    public final AppCompatTextView tvNoData;

    protected SpamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSpam,
            AppCompatTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSpam = rvSpam;
        this.tvNoData = tvNoData;
    }
}
