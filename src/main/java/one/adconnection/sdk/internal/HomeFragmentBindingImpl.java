/*
 * Binds the home screen layout to four view models: home, main, profile and home search. Each
 * setter stores a view model, sets its dirty bit and requests a rebind. The home and main view
 * models' LiveData are observed as local fields 2 and 3, and their changes set bits 0x4 and 0x8
 * through onFieldChange. executeBindings takes and clears the bits, then redoes only the steps
 * whose masks match: the left icon, the tab styling and list/point visibility, the click
 * listeners, and handing view models down to the two included bindings. Clicks come back through
 * CallbackClickListener ids 1 to 4 into handleClick.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

public class HomeFragmentBindingImpl extends HomeMainBinding implements CallbackClickListener.ClickHandler {

    /**
     * Built once in the static block and read by mapBindings to place each included layout and
     * id-only view in its binding slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 listLayout, 0x2 searchLayout, 0x4 home list visibility,
    // 0x8 main state, 0x10 profile, 0x20 main, 0x40 home search, 0x80 home view model, 0x100 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Views only this class touches; the constructor takes them from binding slots 0, 1, 3 and 6.
     */
    private final ConstraintLayout layoutTop;
    private final ConstraintLayout layoutBottom;
    private final AppCompatTextView textButton;
    private final ConstraintLayout layoutMiddle;
    /**
     * Created once in the constructor with ids 4, 3, 1 and 2. A full rebind attaches them to the
     * logo, right icon, text button and title text, and each routes back to handleClick with its
     * id.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated view tree and fills the slot array that the private
     * constructor then reads.
     */
    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 14 slots. Includes and tagged views fill 0 to 9, views that only
        // have ids fill 10 to 12, and the place search bar's include 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches on the id given to each CallbackClickListener. Id 1 (title text) sets MY tab mode
     * true, 2 (text button) sets it false, 3 (right icon) asks the main view model to refresh, and
     * 4 (logo) also sets it true. A null view model makes the click do nothing, and an unknown id
     * matches no case.
     */
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read into a local so the null check and the call use the same reference even if
                // setHomeViewModel runs in between.
                HomeViewModel homeViewModel = mHomeViewModel;
                boolean homeViewModelNotNull = (homeViewModel) != (null);
                if (homeViewModelNotNull) {
                    homeViewModel.setMyTabMode(true);
                }
                break;
            }
            case 2: {
                HomeViewModel homeViewModel = mHomeViewModel;
                boolean homeViewModelNotNull = (homeViewModel) != (null);
                if (homeViewModelNotNull) {
                    homeViewModel.setMyTabMode(false);
                }
                break;
            }
            case 3: {
                MainViewModel mainViewModel = mMainViewModel;
                boolean mainViewModelNotNull = (mainViewModel) != (null);
                if (mainViewModelNotNull) {
                    mainViewModel.notifyRefresh();
                }
                break;
            }
            case 4: {
                HomeViewModel homeViewModel = mHomeViewModel;
                boolean homeViewModelNotNull = (homeViewModel) != (null);
                if (homeViewModelNotNull) {
                    // The view model has no logo action of its own; the logo leads back to the
                    // MY tab, the home screen's first view.
                    homeViewModel.setMyTabMode(true);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel profileViewModel = mProfileViewModel;
        MainViewModel mainViewModel = mMainViewModel;
        HomeSearchViewModel homeSearchViewModel = mHomeSearchViewModel;
        HomeViewModel homeViewModel = mHomeViewModel;
        // These defaults are never applied when a mask doesn't match, because each view update
        // below is guarded by the same mask that computes its value.
        int leftIconVisibility = 0;
        Drawable titleTextBackground = null;
        int listLayoutBindingRootVisibility = 0;
        Drawable textButtonBackground = null;
        int listHiddenVisibility = 0;
        int textButtonTextColor = 0;
        int titleTextTextColor = 0;

        // 0x128 is 0x100 | 0x20 | 0x8: a full invalidate, a new main view model, or a change in
        // its status LiveData.
        if ((dirtyFlags & 0x128L) != 0) {
            LiveData<Boolean> mainViewModelStateLiveData = null;
            if (mainViewModel != null) {
                mainViewModelStateLiveData = mainViewModel.getStatusLiveData();
            }
            // Points local field 3 at the current LiveData, replacing any earlier registration, so
            // a later value change returns as onFieldChange(3) and sets bit 0x8.
            updateLiveDataRegistration(3, mainViewModelStateLiveData);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // leaves the left icon GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelStateLiveData = ViewDataBinding.safeUnbox(mainViewModelStateLiveData != null ? mainViewModelStateLiveData.getValue() : null);
            if ((dirtyFlags & 0x128L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMainViewModelStateLiveData) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            leftIconVisibility = androidxDatabindingViewDataBindingSafeUnboxMainViewModelStateLiveData ? View.VISIBLE : View.GONE;
        }
        // 0x184 is 0x100 | 0x80 | 0x4: a full invalidate, a new home view model, or a change in
        // its MY tab LiveData.
        if ((dirtyFlags & 0x184L) != 0) {
            LiveData<Boolean> homeViewModelListVisible = null;
            if (homeViewModel != null) {
                // The MY tab mode is what shows the list layout and hides the point layout.
                homeViewModelListVisible = homeViewModel.isMyTabMode();
            }
            updateLiveDataRegistration(2, homeViewModelListVisible);
            boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible = ViewDataBinding.safeUnbox(homeViewModelListVisible != null ? homeViewModelListVisible.getValue() : null);
            if ((dirtyFlags & 0x184L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            // With MY tab mode true, the title text gets the accent color and underline, and the
            // text button gets contentPrimary with no background. layoutMiddle and the point root
            // become GONE and the content root VISIBLE. False swaps each of these.
            titleTextBackground = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible
                    ? AppCompatResources.getDrawable(this.titleText.getContext(), com.whox2.lguplus.R.drawable.under_line_bg_0075ff)
                    : null;
            textButtonTextColor = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible
                    ? ViewDataBinding.getColorFromResource(this.textButton, com.whox2.lguplus.R.color.contentPrimary)
                    : ViewDataBinding.getColorFromResource(this.textButton, com.whox2.lguplus.R.color.accent);
            // One value drives both layoutMiddle and the point root, so they always show and hide
            // together.
            listHiddenVisibility = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible ? View.GONE : View.VISIBLE;
            textButtonBackground = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible
                    ? null
                    : AppCompatResources.getDrawable(this.textButton.getContext(), com.whox2.lguplus.R.drawable.under_line_bg_0075ff);
            listLayoutBindingRootVisibility = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible ? View.VISIBLE : View.GONE;
            titleTextTextColor = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelListVisible
                    ? ViewDataBinding.getColorFromResource(this.titleText, com.whox2.lguplus.R.color.accent)
                    : ViewDataBinding.getColorFromResource(this.titleText, com.whox2.lguplus.R.color.contentPrimary);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        // Only a full invalidate sets 0x100; the callbacks are final fields, so the same listeners
        // are attached again on every full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rightIcon.setOnClickListener(mCallback3);
            this.logoImage.setOnClickListener(mCallback4);
            this.textButton.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.textButton.setTextColor(textButtonTextColor);
            ViewBindingAdapter.setBackground(this.textButton, textButtonBackground);
            this.layoutMiddle.setVisibility(listHiddenVisibility);
            // content and point are included bindings: only their root views are shown or hidden
            // here, while their own views bind in their own passes.
            this.content.getRoot().setVisibility(listLayoutBindingRootVisibility);
            this.point.getRoot().setVisibility(listHiddenVisibility);
            this.titleText.setTextColor(titleTextTextColor);
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
        }
        // Included bindings get new view models only when the matching flag or a full invalidate
        // is set. listLayout takes all four, searchLayout only home and profile.
        if ((dirtyFlags & 0x180L) != 0) {
            content.setHomeViewModel(homeViewModel);
            point.setHomeViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            content.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            content.setProfileViewModel(profileViewModel);
            point.setProfileViewModel(profileViewModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            content.setHomeSearchViewModel(homeSearchViewModel);
        }
        // Runs the included bindings' pending work inside this pass, after the view models were
        // handed down above.
        ViewDataBinding.executeBindingsOn(content);
        ViewDataBinding.executeBindingsOn(point);
    }
    /**
     * True if this binding has dirty bits or either included binding has pending work; the lock
     * covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (point.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is matched by masks 0x184 and 0x180, so the next pass restyles the tabs and hands
     * the new view model to both included bindings.
     */
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel bindHomeViewModel) {
        mHomeViewModel = bindHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Assigns rather than ORs 0x100. Since 0x100 is in every mask executeBindings tests, the next
     * pass redoes every step. The included bindings are invalidated as well, so they rebind fully
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        content.invalidateAll();
        point.invalidateAll();
        requestRebind();
    }
    /**
     * Bit 0x20 is matched by 0x128 and 0x120: the left icon is recomputed and content receives the
     * new view model.
     */
    @Override
    public void setMainViewModel(@Nullable MainViewModel bindMainViewModel) {
        mMainViewModel = bindMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only matches 0x110, so both included bindings get the profile view model and
     * nothing in this layout is restyled.
     */
    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel bindProfileViewModel) {
        mProfileViewModel = bindProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only matches 0x140, which hands the view model to content alone.
     */
    @Override
    public void setHomeSearchViewModel(@Nullable HomeSearchViewModel bindHomeSearchViewModel) {
        mHomeSearchViewModel = bindHomeSearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Called when an observed local field changes: slots 0 and 1 are the included bindings, and 2
     * and 3 are the LiveData registered in executeBindings. Returning true asks for a rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListLayoutBinding((ListLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayoutBinding((DataBindingBase) object, fieldId);
            case 2 :
                return onChangeHomeLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeMainLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit, here and in the three handlers below; any other id sets nothing
     * and returns false.
     */
    private boolean onChangeListLayoutBinding(ListLayoutBinding ListLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayoutBinding(DataBindingBase SearchLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeLiveData(LiveData HomeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLiveData(LiveData MainLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Passes the owner down so the included bindings observe their LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        point.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Maps the generic variable ids to the typed setters, using the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else if (51 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (79 == variableId) {
            setHomeSearchViewModel((HomeSearchViewModel) variable);
        }
        else if (29 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 4 is the local field count, matching slots 0 to 3 handled in onFieldChange.
     */
    private HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (SwipeRefreshLayout) bindings[10]
            , (ListLayoutBinding) bindings[8]
            , (DataBindingBase) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tag each view carried so that mapBindings could locate it.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.logoImage.setTag(null);
        this.layoutTop = (ConstraintLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (ConstraintLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.textButton = (AppCompatTextView) bindings[3];
        this.textButton.setTag(null);
        this.layoutMiddle = (ConstraintLayout) bindings[6];
        this.layoutMiddle.setTag(null);
        setContainedBinding(this.content);
        setContainedBinding(this.point);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first full pass, which attaches them to their
        // views.
        mCallback4 = new CallbackClickListener(this, 4);
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        invalidateAll();
    }
    static {
        // Size 14 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside the view at index 1 (layoutBottom) and fill binding slots 13, 8
        // and 9; the place search bar (layout_home_search) binds itself and is kept in no field.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_search", "home_my_layout", "home_point_layout"}
            , new int[] {13, 8, 9}
            , new int[] {com.whox2.lguplus.R.layout.layout_home_search, com.whox2.lguplus.R.layout.home_my_layout, com.whox2.lguplus.R.layout.home_point_layout});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.whox2.lguplus.R.id.layout_refresh, 10);
            sViewsWithIds.put(com.whox2.lguplus.R.id.tab_layout, 11);
            sViewsWithIds.put(com.whox2.lguplus.R.id.feed_layout, 12);
    }
}
