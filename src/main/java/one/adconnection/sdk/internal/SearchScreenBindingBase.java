package one.adconnection.sdk.internal;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.search.SearchViewModel;

/**
 * Base of the fragment_search layout's binding: the layout's views that have ids, in the order
 * SearchScreenBindingImpl passes them to the constructor, and the layout's variables, which
 * SearchScreenBindingImpl binds.
 */
public abstract class SearchScreenBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final TextView searchClearText;
    @NonNull
    public final TextView mAddressEditText;
    @NonNull
    public final AppCompatImageView mGpsFlag;
    @NonNull
    public final RecyclerView contactsList;
    @NonNull
    public final View dividerFilterSearchHeader;
    @NonNull
    public final IncludedLayoutBinding dividerHeaderTopFromDialerSearch;
    @NonNull
    public final IncludedLayoutBinding dividerLineRecord;
    @NonNull
    public final View dividerSearchHeader;
    @NonNull
    public final LinearLayout editTextLayoutSearchKt;
    @NonNull
    public final EditText noSearchData;
    @NonNull
    public final View headerElevatorFromDialerSearch;
    @NonNull
    public final ConstraintLayout recentViewBtnEdit;
    @NonNull
    public final AppCompatImageView iconUserLocationSearchHeader;
    @NonNull
    public final ImageView imgBtnMoveToTopDialerSearch;
    @NonNull
    public final Group keyEventViewGroup;
    @NonNull
    public final LinearLayout recentSearchContainer;
    @NonNull
    public final LinearLayout recentViewBtnGroup;
    @NonNull
    public final View recentViewDivider;
    @NonNull
    public final RecyclerView txtNoSearchData;
    @NonNull
    public final Group searchHeaderGroup;
    @NonNull
    public final RecyclerView searchRecommendList;
    @NonNull
    public final TextView recentViewBtnLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView recommendText;
    @NonNull
    public final TextView mAddressLinkText;
    @NonNull
    public final AppCompatTextView mLocationName;
    @NonNull
    public final TextView txtNoSearchDataFromDialerSearch;
    @NonNull
    public final TextView mAddressLabel;
    @NonNull
    public final TextView mLocationTitle;
    @NonNull
    public final TextView mGpsOff;
    @NonNull
    public final TextView mGpsOn;
    @NonNull
    public final TextView mAddressText;

    @Bindable
    protected SearchUiState mUiState;
    @Bindable
    protected SearchViewModel mSearchViewModel;

    protected SearchScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnBack,
            TextView searchClearText,
            TextView mAddressEditText,
            AppCompatImageView mGpsFlag,
            RecyclerView contactsList,
            View dividerFilterSearchHeader,
            IncludedLayoutBinding dividerHeaderTopFromDialerSearch,
            IncludedLayoutBinding dividerLineRecord,
            View dividerSearchHeader,
            LinearLayout editTextLayoutSearchKt,
            EditText noSearchData,
            View headerElevatorFromDialerSearch,
            ConstraintLayout recentViewBtnEdit,
            AppCompatImageView iconUserLocationSearchHeader,
            ImageView imgBtnMoveToTopDialerSearch,
            Group keyEventViewGroup,
            LinearLayout recentSearchContainer,
            LinearLayout recentViewBtnGroup,
            View recentViewDivider,
            RecyclerView txtNoSearchData,
            Group searchHeaderGroup,
            RecyclerView searchRecommendList,
            TextView recentViewBtnLabel,
            Toolbar toolbar,
            TextView recommendText,
            TextView mAddressLinkText,
            AppCompatTextView mLocationName,
            TextView txtNoSearchDataFromDialerSearch,
            TextView mAddressLabel,
            TextView mLocationTitle,
            TextView mGpsOff,
            TextView mGpsOn,
            TextView mAddressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.searchClearText = searchClearText;
        this.mAddressEditText = mAddressEditText;
        this.mGpsFlag = mGpsFlag;
        this.contactsList = contactsList;
        this.dividerFilterSearchHeader = dividerFilterSearchHeader;
        this.dividerHeaderTopFromDialerSearch = dividerHeaderTopFromDialerSearch;
        this.dividerLineRecord = dividerLineRecord;
        this.dividerSearchHeader = dividerSearchHeader;
        this.editTextLayoutSearchKt = editTextLayoutSearchKt;
        this.noSearchData = noSearchData;
        this.headerElevatorFromDialerSearch = headerElevatorFromDialerSearch;
        this.recentViewBtnEdit = recentViewBtnEdit;
        this.iconUserLocationSearchHeader = iconUserLocationSearchHeader;
        this.imgBtnMoveToTopDialerSearch = imgBtnMoveToTopDialerSearch;
        this.keyEventViewGroup = keyEventViewGroup;
        this.recentSearchContainer = recentSearchContainer;
        this.recentViewBtnGroup = recentViewBtnGroup;
        this.recentViewDivider = recentViewDivider;
        this.txtNoSearchData = txtNoSearchData;
        this.searchHeaderGroup = searchHeaderGroup;
        this.searchRecommendList = searchRecommendList;
        this.recentViewBtnLabel = recentViewBtnLabel;
        this.toolbar = toolbar;
        this.recommendText = recommendText;
        this.mAddressLinkText = mAddressLinkText;
        this.mLocationName = mLocationName;
        this.txtNoSearchDataFromDialerSearch = txtNoSearchDataFromDialerSearch;
        this.mAddressLabel = mAddressLabel;
        this.mLocationTitle = mLocationTitle;
        this.mGpsOff = mGpsOff;
        this.mGpsOn = mGpsOn;
        this.mAddressText = mAddressText;
    }

    public abstract void setUiState(@Nullable SearchUiState uiState);

    @Nullable
    public SearchUiState getUiState() {
        return mUiState;
    }

    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

    @Nullable
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
