/*
 * Binding base for a layout holding a LinearLayoutCompat container and three included
 * ItemBaseBinding layouts, each kept in a final field.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final ItemBaseBinding firstIncluded;
    @NonNull
    public final ItemBaseBinding secondIncluded;
    @NonNull
    public final ItemBaseBinding thirdIncluded;
    /**
     * The three included bindings come before the container in the argument list, unlike the field
     * order, so callers must pass them in this order.
     */
    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ItemBaseBinding firstIncluded, ItemBaseBinding secondIncluded, ItemBaseBinding thirdIncluded,
        LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIncluded = firstIncluded;
        this.secondIncluded = secondIncluded;
        this.thirdIncluded = thirdIncluded;
        this.container = container;
    }
}
