/*
 * Binds a search screen layout to a HomeSearchViewModel. Five LiveData sources (isLoading,
 * isLowerCaseSearch, useWhowhoSearch, keyword and guideMessage) and the view model itself are
 * tracked as bits in mDirtyFlags. executeBindings reads and clears those bits, pulls current
 * values, and pushes text, hints, input types, bold styles and visibility into the views. Edits in
 * the search field flow back into the keyword LiveData through searchTextListener, and the clear
 * button calls triggerRefresh. Every flag update happens under the instance lock, and the
 * constructor calls invalidateAll so the first pass applies every binding.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;

public class HomeSearchBindingImpl extends SearchBinding implements ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get a fixed slot in the array that
        // mapBindings fills; the icon lands at index 12, which matches the cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fennera.sdk.R.id.icon, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * This is the inverse half of the two-way keyword binding. On each text change in
     * searchEditText it copies the current text into the view model's keyword LiveData, and it
     * does nothing when either the view model or that LiveData is null.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.value
            String keywordValue = TextViewBindingAdapter.getTextString(searchEditText);
            HomeSearchViewModel viewModel = homeSearchViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeyword1 = viewModel.getKeyword();
                if (viewModelKeyword1 != null) {
                    viewModelKeyword1.setValue(keywordValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 mark the five LiveData slots in registration order, 0x20 marks the view
     * model and 0x40 a full invalidation; higher bits are only added inside executeBindings.
     * Starting at -1 makes hasPendingBindings report true until the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public HomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the view array, indices 0 through 12, that the private constructor
        // reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, 0 to 4, used with updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (ImageView) bindings[11]
            , (EditText) bindings[10]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.emptyTextView.setTag(null);
        this.countView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.labelIndicator.setTag(null);
        this.clearButton.setTag(null);
        this.searchEditText.setTag(null);
        this.subtitleView.setTag(null);
        this.subtitleIndicator.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 is part of every value mask
                // executeBindings tests, so it subsumes any partial bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is recognised; any other id leaves state untouched and returns false
        // so the caller knows it was not applied.
        if (93 == variableId) {
            setViewModel((HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeSearchViewModel ViewModel) {
        this.homeSearchViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every value mask, so a new view model makes the next pass re-read
            // and re-register all five LiveData getters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot index given to updateLiveDataRegistration: 0 isLoading, 1
        // isLowerCaseSearch, 2 useWhowhoSearch, 3 keyword, 4 guideMessage; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLiveData1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onLiveData2Changed((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onLiveData3Changed((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onLiveData4Changed((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit (0x1, 0x2, 0x4, 0x8, 0x10 for slots 0 to 4) only when fieldId
     * is 0, and returning true reports that the bindings are now stale.
     */
    private boolean onLiveData0Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData1Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData2Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData3Changed(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData4Changed(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel only affects the
        // next pass, which its 0x20 bit schedules.
        HomeSearchViewModel viewModel = homeSearchViewModel;
        LiveData<Boolean> viewModelIsLowerCaseSearch = null;
        Boolean viewModelIsLowerCaseSearchGetValue = null;
        // These defaults hold when the view model or a LiveData is null, and safeUnbox turns a
        // null Boolean into false.
        boolean isLoading = false;
        boolean isLowerCaseSearch = false;
        boolean useWhowhoSearch = false;
        String titleText = null;
        String keywordValue = null;
        String guideMessageValue = null;
        String hintText = null;
        // 1 is a plain text input type
        int inputType = 1;

        // 0x7f covers every externally set bit; the derived bits from 0x80 up to 0x10000 are only
        // added below.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x63 combines isLoading, isLowerCaseSearch, the view model and a full refresh,
                // because the hint and input type computed later depend on both flags.
                if ((dirtyFlags & 0x63L) != 0) {
                    LiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Registering under slot 0 ties this LiveData's changes to onLiveData0Changed;
                    // passing null clears the slot.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    if ((dirtyFlags & 0x63L) != 0) {
                        // The branch bits record which side was taken: loading adds 0x400 and
                        // 0x10000, not loading adds 0x200 and 0x8000. The not-loading pair is what
                        // later gates the hint and input-type block.
                        if (isLoading) {
                            dirtyFlags |= 0x400L | 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x200L | 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLowerCaseSearch = viewModel.getIsLowerCaseSearch();
                    }
                    updateLiveDataRegistration(1, viewModelIsLowerCaseSearch);
                    if (viewModelIsLowerCaseSearch != null) {
                        viewModelIsLowerCaseSearchGetValue = viewModelIsLowerCaseSearch.getValue();
                    }
                    isLowerCaseSearch = ViewDataBinding.safeUnbox(viewModelIsLowerCaseSearchGetValue);
                    // This only runs when 0x8000 was added above, that is when isLoading is false.
                    if ((dirtyFlags & 0x8000L) != 0) {
                        if (isLowerCaseSearch) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x200L) != 0) {
                        if (isLowerCaseSearch) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<Boolean> viewModelUseWhowhoSearch = null;
                    if (viewModel != null) {
                        viewModelUseWhowhoSearch = viewModel.getUseWhowhoSearch();
                    }
                    updateLiveDataRegistration(2, viewModelUseWhowhoSearch);
                    useWhowhoSearch = ViewDataBinding.safeUnbox(viewModelUseWhowhoSearch != null ? viewModelUseWhowhoSearch.getValue() : null);
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (useWhowhoSearch) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    // Title text depends only on useWhowhoSearch: true picks search_url_title,
                    // while false or null picks search_default_title.
                    if (useWhowhoSearch) {
                        titleText = titleView.getResources().getString(com.whox2.lguplus.R.string.search_url_title);
                    }
                    else {
                        titleText = titleView.getResources().getString(com.whox2.lguplus.R.string.search_default_title);
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    MutableLiveData<String> viewModelKeyword1 = null;
                    if (viewModel != null) {
                        viewModelKeyword1 = viewModel.getKeyword();
                    }
                    // This is the same LiveData that searchTextListener writes to, so text typed
                    // in the field comes back here through bit 0x8.
                    updateLiveDataRegistration(3, viewModelKeyword1);
                    if (viewModelKeyword1 != null) {
                        keywordValue = viewModelKeyword1.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<String> viewModelGuideMessage1 = null;
                    if (viewModel != null) {
                        viewModelGuideMessage1 = viewModel.getGuideMessage();
                    }
                    updateLiveDataRegistration(4, viewModelGuideMessage1);
                    if (viewModelGuideMessage1 != null) {
                        guideMessageValue = viewModelGuideMessage1.getValue();
                    }
                }
        }

        // 0x8200 is set only when the loading block ran and found isLoading false. The lowercase
        // flag is read again here because the 0x62 block is skipped when only the loading flag
        // changed.
        if ((dirtyFlags & 0x8200L) != 0) {
            if (viewModel != null) {
                viewModelIsLowerCaseSearch = viewModel.getIsLowerCaseSearch();
            }
            updateLiveDataRegistration(1, viewModelIsLowerCaseSearch);
            if (viewModelIsLowerCaseSearch != null) {
                viewModelIsLowerCaseSearchGetValue = viewModelIsLowerCaseSearch.getValue();
            }
            isLowerCaseSearch = ViewDataBinding.safeUnbox(viewModelIsLowerCaseSearchGetValue);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isLowerCaseSearch) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (isLowerCaseSearch) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // With isLoading false, a true lowercase flag selects search_shop_hint, and a
                // false or null flag selects search_url_hint.
                hintText = searchEditText.getResources().getString(isLowerCaseSearch
                        ? com.whox2.lguplus.R.string.search_shop_hint
                        : com.whox2.lguplus.R.string.search_url_hint);
            }
            // When not loading, inputType stays 1 for lowercase search and becomes 17 otherwise.
            if ((dirtyFlags & 0x200L) != 0) {
                if (!isLowerCaseSearch) {
                    inputType = 17;
                }
            }
            else {
                inputType = 0;
            }
        }
        else {
            // While loading, or when neither flag changed, start from a null hint and 0; the next
            // block then supplies the loading values.
            hintText = null;
            inputType = 0;
        }

        if ((dirtyFlags & 0x63L) != 0) {
            // Loading overrides the choice above: with isLoading true the field gets input type 2
            // and search_number_hint whatever the lowercase flag is.
            if (isLoading) {
                // 2 is a number input type
                inputType = 2;
                hintText = searchEditText.getResources().getString(com.whox2.lguplus.R.string.search_number_hint);
            }
        }
        else {
            // Outside 0x63 these values are not applied, because hint and input type are only
            // written under the same mask below.
            hintText = null;
            inputType = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // The guide message fills emptyTextView, and a null message is passed through as is.
            TextViewBindingAdapter.setText(this.emptyTextView, guideMessageValue);
        }
        // This one-time setup runs only after invalidateAll: it applies the fixed scaled text
        // sizes, the clear-button listener and the text watcher that drives searchTextListener.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtils.setScaledTextSize(this.emptyTextView, 14);
            ViewUtils.setScaledTextSize(this.countView, 14);
            ViewUtils.setScaledTextSize(this.labelView, 14);
            this.clearButton.setOnClickListener(mCallback1);
            ViewUtils.setScaledTextSize(this.searchEditText, 14);
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
            ViewUtils.setScaledTextSize(this.subtitleView, 14);
            ViewUtils.setScaledTextSize(this.titleView, 16);
            ViewUtils.setScaledTextSize(this.hintView, 14);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // 0x61 leaves out the lowercase bit because the label styling depends only on
            // isLoading.
            ViewBindingAdapters.setBoldStyle(this.labelView, isLoading);
            ViewBindingAdapters.setVisibleOrGone(this.labelIndicator, isLoading);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.searchEditText, keywordValue);
        }
        // Hint and input type are applied together under 0x63, using the values settled by the two
        // blocks above.
        if ((dirtyFlags & 0x63L) != 0) {
            this.searchEditText.setHint(hintText);
            if (getBuildSdkInt() >= 3) {
                this.searchEditText.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Subtitle styling follows isLowerCaseSearch the same way the label follows isLoading.
            ViewBindingAdapters.setBoldStyle(this.subtitleView, isLowerCaseSearch);
            ViewBindingAdapters.setVisibleOrGone(this.subtitleIndicator, isLowerCaseSearch);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // useWhowhoSearch drives three things at once: the title text chosen earlier,
            // hintView's bold style and overlayView's visibility.
            TextViewBindingAdapter.setText(this.titleView, titleText);
            ViewBindingAdapters.setBoldStyle(this.hintView, useWhowhoSearch);
            ViewBindingAdapters.setVisibleOrGone(this.overlayView, useWhowhoSearch);
        }
    }
    // callback1
    @Override
    public final void handleClick(int sourceId, View view) {
        // When no view model is set, a click on the clear button does nothing.
        HomeSearchViewModel viewModel = homeSearchViewModel;
        if (viewModel != null) {
            viewModel.triggerRefresh();
        }
    }
}
