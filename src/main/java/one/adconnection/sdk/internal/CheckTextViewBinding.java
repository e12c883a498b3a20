/*
 * Abstract data-binding holder for a layout with one AppCompatCheckBox and one AppCompatTextView.
 * A concrete subclass finds both views and passes them with the binding component, root and
 * observed-field count; the constructor gives the last three to ViewDataBinding and keeps the
 * views in public final fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckTextViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView textView;

    protected CheckTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatCheckBox checkBox, AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
    }
}
