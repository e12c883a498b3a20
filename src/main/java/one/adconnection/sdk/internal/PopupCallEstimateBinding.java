/*
 * Data binding for the call-estimate popup item layout. A binding is created through the static
 * inflate overloads. The caller then hands in the service and the spam-info item through the
 * abstract setters, and the protected fields hold those values for subclasses.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.SpamInfoItem;
import com.melvevex.whowho.service.PopupCallEstimateService;
import com.whox2.lguplus.R;

public abstract class PopupCallEstimateBinding extends ViewDataBinding {

    protected PopupCallEstimateService service;

    protected SpamInfoItem item;

    protected PopupCallEstimateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implemented by a subclass; receives the service that this binding keeps in the protected
     * field.
     */
    public abstract void setService(PopupCallEstimateService service);

    public abstract void setItem(SpamInfoItem item);

    public static PopupCallEstimateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCallEstimateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the call-estimate item layout with the given component and casts the result to
        // this type.
        return (PopupCallEstimateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_call_estimate, root, attachToRoot, component);
    }


}
