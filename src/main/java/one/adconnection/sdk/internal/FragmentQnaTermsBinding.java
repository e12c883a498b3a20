package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_qna_terms layout's binding: the views of the layout that screens reach by
 * name, and its variables.
 */
public abstract class FragmentQnaTermsBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutBinding layoutToolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentQnaTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseLayoutBinding layoutToolbar,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
