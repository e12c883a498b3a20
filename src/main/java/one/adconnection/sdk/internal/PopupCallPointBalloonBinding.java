/*
 * Abstract binding for the layout_popup_call_point_ballon layout, with static helpers that inflate
 * it using either the default binding component or one the caller supplies.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class PopupCallPointBalloonBinding extends ViewDataBinding {

    protected PopupCallPointBalloonBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }

    public static PopupCallPointBalloonBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCallPointBalloonBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag leave it to the caller to add the root view; the
        // cast expects the layout to map to this binding class.
        return (PopupCallPointBalloonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_popup_call_point_ballon, null, false, component);
    }
}
