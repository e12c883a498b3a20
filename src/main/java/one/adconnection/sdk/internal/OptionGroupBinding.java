/*
 * Abstract data-binding base for a layout with a LinearLayoutCompat container and a RadioGroup.
 * Subclasses pass both views in and share them as public final fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class OptionGroupBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final RadioGroup radioGroup;

    protected OptionGroupBinding(final Object o, final View view, final int n, final LinearLayoutCompat container, final RadioGroup radioGroup) {
        super(o, view, n);
        this.container = container;
        this.radioGroup = radioGroup;
    }
}
