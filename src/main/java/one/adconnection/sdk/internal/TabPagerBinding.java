/*
 * Abstract data-binding holder for a layout with a TabLayout, a ViewPager2, a divider view and an
 * included BaseLayoutBinding. A concrete subclass supplies these with the binding component, root
 * and observed-field count. The constructor passes the last three to ViewDataBinding and stores
 * the views in public final fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final BaseLayoutBinding includedContent;
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              BaseLayoutBinding includedContent, View divider, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedContent = includedContent;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
