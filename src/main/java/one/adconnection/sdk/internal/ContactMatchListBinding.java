/*
 * Declares a data-binding class for a layout with six text views and a KeyPadViewModel variable; a
 * concrete subclass implements setViewModel and does the actual binding.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;

public abstract class ContactMatchListBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    // variables
    protected KeyPadViewModel mViewModel;

    // variable setters
    public abstract void setViewModel(KeyPadViewModel ViewModel);


    /**
     * Passes the binding component, root view and count of local observable fields to
     * ViewDataBinding, then keeps the six already-located views in final fields.
     */
    protected ContactMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , AppCompatTextView textView3
        , AppCompatTextView textView4
        , AppCompatTextView textView5
        , AppCompatTextView textView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
