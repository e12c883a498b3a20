package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.BR;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

/**
 * Binding of the home_my_layout layout. The layout binds no expressions to its views, so a pass
 * only clears the dirty flag and the view models are only kept; the seven views the home screen
 * uses are found by their binding_<slot> tags (1 spam rank, 2 spam list, 3 banner pager, 4 mvno
 * pager, 5 news pager, 6 tip area, 7 refresh icon).
 */
public class HomeMyLayoutBindingImpl extends ListLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public HomeMyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeMyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2],
                (ViewPager2) bindings[3], (ViewPager2) bindings[4], (ViewPager2) bindings[5],
                (View) bindings[6], (ImageView) bindings[7]);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    // No expression reads the view models, so setting one asks for no pass.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
