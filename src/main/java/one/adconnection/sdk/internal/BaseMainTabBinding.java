package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_register layout's binding: the layout's views that have ids, in the order
 * MainTabBinding passes them to the constructor, and the layout's variables, which MainTabBinding
 * binds.
 */
public abstract class BaseMainTabBinding extends ViewDataBinding {
    @NonNull
    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final View line;
    @NonNull
    public final TabLayout lyTab;
    @NonNull
    public final ViewPager2 vpRegister;

    protected BaseMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AbstractToolbarBinding toolbar,
            View line,
            TabLayout lyTab,
            ViewPager2 vpRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.line = line;
        this.lyTab = lyTab;
        this.vpRegister = vpRegister;
    }
}
