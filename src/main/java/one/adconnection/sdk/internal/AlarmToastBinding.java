package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the alarm_toast layout's binding. The coupon detail screen writes the alarm on/off notice
 * into its message view.
 */
public abstract class AlarmToastBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    protected AlarmToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }
}
