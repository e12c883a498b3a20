/*
 * Data-binding class for the search screen: it pulls the search list and location LiveData and a
 * UI state StateFlow from a SearchViewModel and turns them into the no-result text's visibility
 * and the address text. Setters OR bits into dirtyFlags under the object lock and request a
 * rebind, and the observer callbacks do the same by returning true. executeBindings then takes and
 * clears those bits, tests them against masks to choose what to recompute, and sets extra bits to
 * carry results between its own blocks. Observers are registered during that pass under local
 * field ids 0 to 2, which onFieldChange maps back to bits.
 */
package one.adconnection.sdk.internal;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.search.SearchViewModel;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

public class SearchScreenBindingImpl extends SearchScreenBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sts = new SparseIntArray();
        viewsWithIds = sts;
        // Ids with no binding expressions; each number is the array slot where the constructor
        // reads that view.
        sts.put(com.whox2.lguplus.R.id.dividerLineRecord, 16);
        sts.put(com.whox2.lguplus.R.id.dividerHeaderTopFromDialerSearch, 17);
        sts.put(com.whox2.lguplus.R.id.keyEventViewGroup, 18);
        sts.put(com.whox2.lguplus.R.id.toolbar, 19);
        sts.put(com.whox2.lguplus.R.id.edit_text_layout_search_kt, 20);
        sts.put(com.whox2.lguplus.R.id.btn_back, 21);
        sts.put(com.whox2.lguplus.R.id.search_recommend_list, 22);
        sts.put(com.whox2.lguplus.R.id.recentSearchContainer, 23);
        sts.put(com.whox2.lguplus.R.id.recentViewDivider, 24);
        sts.put(com.whox2.lguplus.R.id.recentViewBtnGroup, 25);
        sts.put(com.whox2.lguplus.R.id.contactsList, 26);
        sts.put(com.whox2.lguplus.R.id.txtNoSearchDataFromDialerSearch, 27);
        sts.put(com.whox2.lguplus.R.id.search_header_group, 28);
        sts.put(com.whox2.lguplus.R.id.iconUserLocationSearchHeader, 29);
        sts.put(com.whox2.lguplus.R.id.dividerSearchHeader, 30);
        sts.put(com.whox2.lguplus.R.id.dividerFilterSearchHeader, 31);
        sts.put(com.whox2.lguplus.R.id.headerElevatorFromDialerSearch, 32);
        sts.put(com.whox2.lguplus.R.id.imgBtnMoveToTopDialerSearch, 33);
    }

    public SearchScreenBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 34 slots: 0 for the root, 1 to 15 for views found by their binding tags, 16 to 33 for
        // the ids listed above.
        this(component, root, mapBindings(component, root, 34, includedLayouts, viewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0, the search list LiveData; only property id
     * 0 marks bit 1 and reports a change, any other id is ignored.
     */
    private boolean onChangeRecentListState(LiveData obj, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local field 2, the view model's UI state flow, maps to bit 4, which lies inside mask 53, so
     * a state change recomputes the no-result text visibility.
     */
    private boolean onChangeSearchFlowState(StateFlow intStateFlow, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Local field 1, the location LiveData, maps to bit 2, which lies inside mask 50 and so
     * refreshes only the address text.
     */
    private boolean onChangeSearchTitleState(LiveData observableFieldRef, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j2;
        // Taking and clearing under the lock keeps changes that arrive during this pass for the
        // next one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.mSearchViewModel;
        int visibilitySearchRecommend = 0;
        boolean bool;
        SpannableStringBuilder locationText;
        // Masks: 53 is bits 1, 4, 16 and 32 (list, UI state, view model, full rebind); 50 is bits
        // 2, 16 and 32 (location, view model, full rebind); 55 covers both.
        if ((55L & j2) != 0L) {
            long j3 = j2 & 53L;
            if (j3 != 0L) {
                LiveData searchList;
                if (searchViewModel != null) {
                    searchList = searchViewModel.getSearchListLiveData();
                } else {
                    searchList = null;
                }
                // Registering under field 0 replaces whatever LiveData was observed there before,
                // so a new view model moves the observer, and a null view model drops it.
                updateLiveDataRegistration(0, searchList);
                List items;
                if (searchList != null) {
                    items = (List) searchList.getValue();
                } else {
                    items = null;
                }
                // A null LiveData or null value counts as having items; only a non-null empty list
                // gives false. Example: 3 items give true, 0 items give false.
                bool = !(items != null ? items.isEmpty() : false);
                if (j3 != 0L) {
                    // Bit 512 has to be set here, before the UI state block below tests it, which
                    // is why the list block runs first.
                    j2 |= bool ? 512L : 256L;
                }
            } else {
                bool = false;
            }
            if ((j2 & 50L) != 0L) {
                LiveData locationData;
                if (searchViewModel != null) {
                    locationData = searchViewModel.getLocationLiveDataView();
                } else {
                    locationData = null;
                }
                updateLiveDataRegistration(1, locationData);
                if (locationData != null) {
                    locationText = (SpannableStringBuilder) locationData.getValue();
                } else {
                    locationText = null;
                }
            } else {
                locationText = null;
            }
        } else {
            bool = false;
            locationText = null;
        }
        boolean showRecommend;
        // The UI state flow is read and registered only when the list has items; with an empty
        // list showRecommend stays false and the flow is left alone.
        if ((j2 & 512L) != 0L) {
            StateFlow uiStateFlow;
            if (searchViewModel != null) {
                uiStateFlow = searchViewModel.getUiState();
            } else {
                uiStateFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, uiStateFlow);
            SearchUiState uiState;
            if (uiStateFlow != null) {
                uiState = (SearchUiState) uiStateFlow.getValue();
            } else {
                uiState = null;
            }
            // showRecommend is the inverse of the key event flag; a null view model or a null
            // state gives true.
            showRecommend = !(uiState != null ? uiState.getKeyEventFlag() : false);
        } else {
            showRecommend = false;
        }
        long j4 = j2 & 53L;
        if (j4 != 0L) {
            // Trace: 5 items with keyEventFlag false give showRecommend true and visibility 0
            // (VISIBLE); keyEventFlag true or an empty list give 8 (GONE).
            if (!bool) {
                showRecommend = false;
            }
            if (j4 != 0L) {
                j2 |= showRecommend ? 128L : 64L;
            }
            if (!showRecommend) {
                visibilitySearchRecommend = 8;
            }
        }
        // Bit 32 is set only by invalidateAll, so these text sizes and the clear-button binding
        // are applied on full rebinds, not on data changes.
        if ((j2 & 32L) != 0L) {
            ViewUtils.setScaledTextSize(searchClearText, 12);
            ViewUtils.setScaledTextSize(mAddressEditText, 12);
            ImageBindingHelper.bindClearButton(mGpsFlag, noSearchData);
            ViewUtils.setScaledTextSize(noSearchData, 16);
            ViewUtils.setScaledTextSize(recentViewBtnLabel, 12);
            ViewUtils.setScaledTextSize(recommendText, 12);
            ViewUtils.setScaledTextSize(mAddressLinkText, 12);
            ViewUtils.setScaledTextSize(mLocationName, 12);
            ViewUtils.setScaledTextSize(mAddressLabel, 12);
            ViewUtils.setScaledTextSize(mLocationTitle, 14);
            ViewUtils.setScaledTextSize(mGpsOff, 12);
            ViewUtils.setScaledTextSize(mGpsOn, 12);
            ViewUtils.setScaledTextSize(mAddressText, 16);
        }

        if ((j2 & 53L) != 0L) {
            txtNoSearchData.setVisibility(visibilitySearchRecommend);
        }
        if ((j2 & 50L) != 0L) {
            // Runs on location, view model or full changes; with no view model or no value, null
            // is passed as the text.
            TextViewBindingAdapter.setText(mAddressText, locationText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies inside masks 55, 53 and 50 as well as 32, so a full invalidation reruns
            // every block.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        // Field ids match the updateLiveDataRegistration and updateStateFlowRegistration calls in
        // executeBindings: 0 is the list, 1 the location, 2 the UI state.
        if (i2 == 0) {
            return onChangeRecentListState((LiveData) obj, i3);
        }
        if (i2 == 1) {
            return onChangeSearchTitleState((LiveData) obj, i3);
        }
        if (i2 == 2) {
            return onChangeSearchFlowState((StateFlow) obj, i3);
        }
        return false;
    }

    @Override
    public boolean setVariable(int i2, Object obj) {
        // Variable id 89 is the UI state and 93 the view model; any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (89 == i2) {
            setUiState((SearchUiState) obj);
        } else {
            if (93 != i2) {
                return false;
            }
            setSearchViewModel((SearchViewModel) obj);
        }
        return true;
    }

    @Override
    public void setUiState(@Nullable SearchUiState locale) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // reads the state from the view model's flow rather than from this field.
        this.mUiState = locale;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
        synchronized (this) {
            // Bit 16 lies inside masks 55, 53 and 50, so a new view model recomputes every derived
            // value and re-registers all three observers.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    private SearchScreenBindingImpl(DataBindingComponent component, View root, Object[] objArr){
        // 3 is the number of observed local fields (ids 0 to 2 in onFieldChange); slots 17 and 16
        // are included layouts, bound only when their view exists and passed as null otherwise.
        super(component, root, 3, (ImageButton) objArr[21], (TextView) objArr[7], (TextView) objArr[8], (AppCompatImageView) objArr[2], (RecyclerView) objArr[26], (View) objArr[31], objArr[17]==null ? (IncludedLayoutBinding) null : IncludedLayoutBinding.bind((View) objArr[17]), objArr[16]==null ? (IncludedLayoutBinding) null : IncludedLayoutBinding.bind((View) objArr[16]), (View) objArr[30], (LinearLayout) objArr[20], (EditText) objArr[1], (View) objArr[32], (ConstraintLayout) objArr[9], (AppCompatImageView) objArr[29], (ImageView) objArr[33], (Group) objArr[18], (LinearLayout) objArr[23], (LinearLayout) objArr[25], (View) objArr[24], (RecyclerView) objArr[6], (Group) objArr[28], (RecyclerView) objArr[22], (TextView) objArr[10], (Toolbar) objArr[19], (TextView) objArr[14], (TextView) objArr[15], (AppCompatTextView) objArr[13], (TextView) objArr[27], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[11],(TextView) objArr[12]);
        // All bits set at first; invalidateAll at the end narrows them to 32, which still makes
        // the first pass apply every block.
        this.dirtyFlags = -1L;
        this.searchClearText.setTag(null);
        this.mAddressEditText.setTag(null);
        this.mGpsFlag.setTag(null);
        this.noSearchData.setTag(null);
        this.recentViewBtnEdit.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.txtNoSearchData.setTag(null);
        this.recentViewBtnLabel.setTag(null);
        this.recommendText.setTag(null);
        this.mAddressLinkText.setTag(null);
        this.mLocationName.setTag(null);
        this.mAddressLabel.setTag(null);
        this.mLocationTitle.setTag(null);
        this.mGpsOff.setTag(null);
        this.mGpsOn.setTag(null);
        this.mAddressText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
