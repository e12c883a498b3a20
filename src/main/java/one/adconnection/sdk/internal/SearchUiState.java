/*
 * Holds one snapshot of search screen state: seven boolean flags and a non-null header type. New
 * states come from several sources: the full constructor, which rejects a null headerType, or the
 * mask constructor, whose set bits swap in fixed defaults. They can also come from copy, or from
 * copyWithDefaults, which keeps the existing value for each set mask bit and builds the result
 * through copy. equals, hashCode and toString all cover the same eight fields in the same order,
 * so two states with equal fields compare equal and hash alike.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import com.melvevex.whowho.layer.presenters.search.DialerSearchHeaderType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchUiState {
    private final boolean keyEventFlag;
    private final boolean searchResultCountEmptyFlag;
    /**
     * Never null, because every constructor path checks it; hashCode relies on this when it calls
     * headerType.hashCode().
     */
    private final DialerSearchHeaderType headerType;
    private final boolean filterBtnSelectFlag;
    private final boolean fabFlag;
    private final boolean searchButtonClickedFlag;
    private boolean logClickContactFlag;
    private boolean addButtonFlag;
    
    /**
     * Passes mask 255, so every field takes its default: searchResultCountEmptyFlag and
     * filterBtnSelectFlag are true, headerType is DialerSearchHeaderType.NONE, and the five other
     * flags are false.
     */
    public SearchUiState() {
        this(false, false, null, false, false, false,
                false, false, 255, null);
    }

    /**
     * Each set bit of mask keeps the field from state instead of the argument, from bit 1 for
     * keyEventFlag up to bit 128 for addButtonFlag. For example, mask = 6 keeps
     * searchResultCountEmptyFlag and headerType and takes the other six arguments, and mask = 255
     * returns an equal copy.
     */
    public static SearchUiState copyWithDefaults(SearchUiState state, boolean keyEventFlag, boolean searchResultCountEmptyFlag, DialerSearchHeaderType dialerSearchHeaderType, boolean filterBtnSelectFlag, boolean fabFlag, boolean searchButtonClickedFlag, boolean logClickContactFlag, boolean addButtonFlag, int mask, Object unused) {
        // Bits above 128 have no effect. A null state throws NullPointerException, since
        // state.copy is always called.
        return state.copy((mask & 1) != 0 ? state.keyEventFlag : keyEventFlag, (mask & 2) != 0 ? state.searchResultCountEmptyFlag : searchResultCountEmptyFlag, (mask & 4) != 0 ? state.headerType : dialerSearchHeaderType, (mask & 8) != 0 ? state.filterBtnSelectFlag : filterBtnSelectFlag, (mask & 16) != 0 ? state.fabFlag : fabFlag, (mask & 32) != 0 ? state.searchButtonClickedFlag : searchButtonClickedFlag, (mask & 64) != 0 ? state.logClickContactFlag : logClickContactFlag, (mask & 128) != 0 ? state.addButtonFlag : addButtonFlag);
    }

    public final SearchUiState copy(boolean keyEventFlag, boolean searchResultCountEmptyFlag, DialerSearchHeaderType headerType, boolean filterBtnSelectFlag, boolean fabFlag, boolean searchButtonClickedFlag, boolean logClickContactFlag, boolean addButtonFlag) {
        // A null headerType fails here before any object is built, including one passed through
        // copyWithDefaults with bit 4 clear.
        Intrinsics.checkNotNullParameter((Object) headerType, "headerType");
        return new SearchUiState(keyEventFlag, searchResultCountEmptyFlag, headerType, filterBtnSelectFlag, fabFlag, searchButtonClickedFlag, logClickContactFlag,addButtonFlag);
    }

    public final boolean getAddButtonFlag() {
        return this.addButtonFlag;
    }

    public final boolean getFabFlag() {
        return this.fabFlag;
    }

    public final boolean getFilterBtnSelectFlag() {
        return this.filterBtnSelectFlag;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise each field is compared in turn, and the
        // first difference returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) obj;
        if (this.keyEventFlag != searchUiState.keyEventFlag) {
            return false;
        }
        if (this.searchResultCountEmptyFlag != searchUiState.searchResultCountEmptyFlag) {
            return false;
        }
        // headerType is compared by reference, not with equals.
        if (this.headerType != searchUiState.headerType) {
            return false;
        }
        if (this.filterBtnSelectFlag != searchUiState.filterBtnSelectFlag) {
            return false;
        }
        if (this.fabFlag != searchUiState.fabFlag) {
            return false;
        }
        if (this.searchButtonClickedFlag != searchUiState.searchButtonClickedFlag) {
            return false;
        }
        if (this.logClickContactFlag != searchUiState.logClickContactFlag) {
            return false;
        }
        if (this.addButtonFlag != searchUiState.addButtonFlag) {
            return false;
        }
        return true;
    }

    public final DialerSearchHeaderType getHeaderType() {
        return this.headerType;
    }

    public final boolean getKeyEventFlag() {
        return this.keyEventFlag;
    }

    public final boolean getLogClickContactFlag() {
        return this.logClickContactFlag;
    }

    @Override
    public int hashCode() {
        // Combines the eight fields with the usual 31 multiplier in declaration order, matching
        // the fields equals compares. For example, two states that differ only in addButtonFlag
        // differ in the last term, since Boolean.hashCode gives 1231 for true and 1237 for false.
        return (((((((((((((Boolean.hashCode(this.keyEventFlag) * 31) + Boolean.hashCode(this.searchResultCountEmptyFlag)) * 31) + this.headerType.hashCode()) * 31) + Boolean.hashCode(this.filterBtnSelectFlag)) * 31) + Boolean.hashCode(this.fabFlag)) * 31) + Boolean.hashCode(this.searchButtonClickedFlag)) * 31) + Boolean.hashCode(this.logClickContactFlag)) * 31) + Boolean.hashCode(this.addButtonFlag);
    }

    public final boolean getSearchButtonClickedFlag() {
        return this.searchButtonClickedFlag;
    }

    public final boolean getSearchResultCountEmptyFlag() {
        return this.searchResultCountEmptyFlag;
    }

    @Override
    public String toString() {        
        // Lists all eight fields in declaration order.
        return "SearchUiState(keyEventFlag=" + this.keyEventFlag + ", searchResultCountEmptyFlag=" + this.searchResultCountEmptyFlag + ", headerType=" + this.headerType + ", filterBtnSelectFlag=" + this.filterBtnSelectFlag + ", fabFlag=" + this.fabFlag + ", searchButtonClickedFlag=" + this.searchButtonClickedFlag + ", logClickContactFlag=" + this.logClickContactFlag + ", addButtonFlag=" + this.addButtonFlag + ")";
    }

    /**
     * The only constructor that assigns fields. The other two delegate to it, so its null check
     * covers them as well.
     */
    public SearchUiState(boolean keyEventFlag, boolean searchResultCountEmptyFlag, DialerSearchHeaderType dialerSearchHeaderType, boolean filterBtnSelectFlag, boolean fabFlag, boolean searchButtonClickedFlag, boolean logClickContactFlag, boolean addButtonFlag) {
        Intrinsics.checkNotNullParameter((Object) dialerSearchHeaderType, "headerType");
        this.keyEventFlag = keyEventFlag;
        this.searchResultCountEmptyFlag = searchResultCountEmptyFlag;
        this.headerType = dialerSearchHeaderType;
        this.filterBtnSelectFlag = filterBtnSelectFlag;
        this.fabFlag = fabFlag;
        this.searchButtonClickedFlag = searchButtonClickedFlag;
        this.logClickContactFlag = logClickContactFlag;
        this.addButtonFlag = addButtonFlag;
    }

    public SearchUiState(boolean keyEventFlag, boolean searchResultCountEmptyFlag, DialerSearchHeaderType dialerSearchHeaderType, boolean filterBtnSelectFlag, boolean fabFlag, boolean searchButtonClickedFlag, boolean logClickContactFlag, boolean addButtonFlag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces its argument with a default: bit 1 sets keyEventFlag false, 2
        // sets searchResultCountEmptyFlag true, 4 sets headerType to NONE, 8 sets
        // filterBtnSelectFlag true, and 16, 32, 64 and 128 set the remaining flags false. For
        // example, mask 6 with a null header type yields NONE and passes the null check.
        this((mask & 1) != 0 ? false : keyEventFlag, (mask & 2) != 0 ? true : searchResultCountEmptyFlag, (mask & 4) != 0 ? DialerSearchHeaderType.NONE : dialerSearchHeaderType, (mask & 8) != 0 ? true : filterBtnSelectFlag, (mask & 16) != 0 ? false : fabFlag, (mask & 32) != 0 ? false : searchButtonClickedFlag, (mask & 64) != 0 ? false : logClickContactFlag,(mask & 128) == 0 ? addButtonFlag : false);
    }
}
