package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_block_number_manage layout's binding: the layout's views that have ids, in
 * the order BlockNumberBinding passes them to the constructor, and the layout's variables, which
 * BlockNumberBinding binds.
 */
public abstract class BlockNumberLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutBinding toolbar;
    @NonNull
    public final View line;
    @NonNull
    public final TabLayout lyTab;
    @NonNull
    public final ViewPager2 vpBlockNumber;

    protected BlockNumberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseLayoutBinding toolbar,
            View line,
            TabLayout lyTab,
            ViewPager2 vpBlockNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.line = line;
        this.lyTab = lyTab;
        this.vpBlockNumber = vpBlockNumber;
    }
}
