/*
 * Abstract data-binding class that keeps a content View and a TextView as public fields. It passes
 * the binding component, root view and local field count to ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewDataBinding extends ViewDataBinding {

    public final View contentView;
    public final TextView textView;

    protected TextViewDataBinding(Object bindingComponent, View rootView, int localFieldCount, View contentView, TextView textView) {
        super(bindingComponent, rootView, localFieldCount);
        this.contentView = contentView;
        this.textView = textView;
    }
}
