/*
 * Abstract data-binding class for a layout with a left and a right image inside a constraint
 * layout. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding and stores the three views.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final ConstraintLayout rootLayout;

    protected TwoImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftImage, AppCompatImageView rightImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
    }
}
