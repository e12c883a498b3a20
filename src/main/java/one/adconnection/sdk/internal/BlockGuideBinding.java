package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_block_guide_dialog layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class BlockGuideBinding extends ViewDataBinding {
    /** The cancel and OK buttons and the message line the dialog makes clickable. */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView message;

    @Bindable
    protected Object mModel;

    protected BlockGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvOk, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.message = message;
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }
}
