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
    public final AbstractToolbarBinding etcLayout;
    @NonNull
    public final View line;
    @NonNull
    public final TabLayout mainTabs;
    @NonNull
    public final ViewPager2 vpPager;

    protected BaseMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AbstractToolbarBinding toolbar,
            View line,
            TabLayout lyTab,
            ViewPager2 vpRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names are the ones the register screen reads: etcLayout is the toolbar include,
        // mainTabs the tab row and vpPager the pager under it.
        this.etcLayout = toolbar;
        this.line = line;
        this.mainTabs = lyTab;
        this.vpPager = vpRegister;
    }
}
