package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.service.callui.PopupCallReceiveService;

/**
 * Base of the item_popup_call_auto_response_message layout's binding: the layout's views that have
 * ids, in the order PopupCallReceiveBinding passes them to the constructor, and the layout's
 * variables, which PopupCallReceiveBinding binds.
 */
public abstract class PopupCallReceiveLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    protected PopupCallReceiveService service;
    @Bindable
    protected String message;
    @Bindable
    protected int index;

    protected PopupCallReceiveLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setService(@Nullable PopupCallReceiveService service);

    @Nullable
    public PopupCallReceiveService getService() {
        return service;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return message;
    }

    public abstract void setIndex(@Nullable int index);

    @Nullable
    public int getIndex() {
        return index;
    }
}
