/*
 * Gives typed access to the views of the coupon notification layout through data binding. The
 * static inflate overloads build the concrete binding from the layout resource. The constructor
 * stores each view it is given in a final field, and callers reach the button, image, toolbar,
 * spacer and the three text views directly through those fields.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class CouponNotificationBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final AppCompatImageView image;
    public final ConstraintLayout constraintLayout;
    public final Space spacer;
    public final Toolbar toolbar;
    public final AppCompatTextView  titleText;
    public final AppCompatTextView  messageText;
    public final AppCompatTextView  actionText;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * every view reference as passed.
     */
    protected CouponNotificationBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatImageView image, ConstraintLayout constraintLayout, Space spacer, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView  messageText, AppCompatTextView  actionText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.constraintLayout = constraintLayout;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public static CouponNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so both overloads inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the coupon notification layout and returns its binding; the
        // cast assumes that layout is bound to this class.
        return (CouponNotificationBinding) inflateInternal(inflater, R.layout.fragment_coupon_notification, root, attachToRoot, component);
    }


}
