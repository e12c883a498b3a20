package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the header_view_layout layout's binding: the layout's views that have ids, in the order
 * ImageTextItemBinding passes them to the constructor, and the layout's variables, which
 * ImageTextItemBinding binds.
 */
public abstract class HeaderViewModel extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected kotlin.jvm.functions.Function0 viewModel;
    @Bindable
    protected java.lang.String title;

    protected HeaderViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable kotlin.jvm.functions.Function0 viewModel);

    @Nullable
    public kotlin.jvm.functions.Function0 getViewModel() {
        return viewModel;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return title;
    }
}
