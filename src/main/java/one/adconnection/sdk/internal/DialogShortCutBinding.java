package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_short_cut layout's binding: the views of the layout that screens reach by
 * name, and its variables.
 */
public abstract class DialogShortCutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnShortCutClose;
    @NonNull
    public final LinearLayoutCompat container;

    protected DialogShortCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnShortCutClose,
            LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShortCutClose = btnShortCutClose;
        this.container = container;
    }
}
