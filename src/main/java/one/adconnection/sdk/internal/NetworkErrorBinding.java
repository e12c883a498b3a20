package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * Base of the home_network_error_view layout's binding: the views of the layout that screens reach
 * by name, and its variables.
 */
public abstract class NetworkErrorBinding extends ViewDataBinding {
    @Bindable
    protected Function0 mOnRetry;

    protected NetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnRetry(@Nullable Function0 onRetry);

    @Nullable
    public Function0 getOnRetry() {
        return mOnRetry;
    }
}
