/*
 * Base data-binding class for a layout with a FrameLayout container, a divider view and a
 * BottomNavigationView. It passes the binding arguments up to ViewDataBinding and keeps the three
 * views in final public fields for subclasses and callers.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public final View divider;
    public final BottomNavigationView bottomNavigation;
    protected BottomNavBindingBase(Object _bindingComponent, View _root,int _localFieldCount
            ,FrameLayout container,View divider, BottomNavigationView bottomNavigation
            ) {
        super(_bindingComponent,_root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.bottomNavigation = bottomNavigation;

    }
}
