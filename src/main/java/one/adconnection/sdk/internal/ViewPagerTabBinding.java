/*
 * An abstract data-binding base that pairs a TabLayout with a ViewPager2, a divider view and an
 * included empty-state binding. All four are supplied by a subclass at construction and kept as
 * public final fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding{

    @NonNull
    public final BaseLayoutBinding emptyState;
    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only forwards the binding arguments and stores the four references as given.
     */
    protected ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BaseLayoutBinding emptyState, View divider, TabLayout tabLayout,
                                  ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
