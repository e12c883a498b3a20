package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_report_number layout's binding: the views of the layout that screens reach
 * by name, and its variables.
 */
public abstract class FragmentReportNumberBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvNoData;

    protected FragmentReportNumberBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            AppCompatTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }
}
