package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_indexer_view layout's binding: the views of the layout that screens reach by
 * name, and its variables.
 */
public abstract class LayoutIndexerViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat labelContainer;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final View panel;
    @NonNull
    public final View touchArea;

    protected LayoutIndexerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat labelContainer,
            AppCompatTextView labelText,
            View panel,
            View touchArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelContainer = labelContainer;
        this.labelText = labelText;
        this.panel = panel;
        this.touchArea = touchArea;
    }
}
