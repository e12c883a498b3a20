/*
 * Data-binding base holding one TextView, stored after the component, root and field count reach
 * ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView titleText;

    protected SingleTextBinding(Object obj, View view, int count, TextView titleText) {
        super(obj, view, count);
        this.titleText = titleText;
    }
}
