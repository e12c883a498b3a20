package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.BR;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

/**
 * Binding of the home_my_layout layout. The layout binds no expressions to its views, so a pass
 * only hands the search view model on to the included search box and the other view models are
 * only kept; the seven views the home screen uses are found by their binding_<slot> tags (1 spam
 * rank, 2 spam list, 3 banner pager, 4 mvno pager, 5 news pager, 6 tip area, 7 refresh icon), the
 * search box (slot 8) by its include.
 */
public class HomeMyLayoutBindingImpl extends ListLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The search box is included directly under the root (slot 0) and bound at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"home_search_box"}, new int[] {8},
                new int[] {com.whox2.lguplus.R.layout.home_search_box});
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;

    // 1 marks the pass that invalidateAll asks for; 2 a new search view model for the search box.
    private long mDirtyFlags = -1L;

    public HomeMyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeMyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2],
                (ViewPager2) bindings[3], (ViewPager2) bindings[4], (ViewPager2) bindings[5],
                (View) bindings[6], (ImageView) bindings[7], (HomeSearchBoxBinding) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.spamRank.setTag(null);
        this.spamList.setTag(null);
        this.bannerPager.setTag(null);
        this.mvnoPager.setTag(null);
        this.newsPager.setTag(null);
        this.tipLayout.setTag(null);
        this.refreshIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else if (BR.profileViewModel == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else if (BR.searchViewModel == variableId) {
            setHomeSearchViewModel((HomeSearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    // No expression reads the view models, so setting one asks for no pass; only the search view
    // model, which the search box binds, does.
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
    }

    @Override
    public void setHomeSearchViewModel(@Nullable HomeSearchViewModel homeSearchViewModel) {
        this.mHomeSearchViewModel = homeSearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            search.setViewModel(mHomeSearchViewModel);
        }
        executeBindingsOn(search);
    }
}
