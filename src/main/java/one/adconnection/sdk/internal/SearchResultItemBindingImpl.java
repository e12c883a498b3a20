/*
 * Data binding for one search result row. It binds a SearchListProfile's address, business type
 * name and two group visibilities, binds a SearchViewModel LiveData value into tvTime, and nests
 * an included ContactRowBinding as profileView. Setters and observed changes set dirty bits: 0x1
 * for the LiveData, 0x2 for profileView, 0x4 for the profile, 0x8 for the view model and 0x10 for
 * full invalidation. executeBindings snapshots and clears these bits, then runs each block whose
 * mask matches. The included binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package one.adconnection.sdk.internal;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.whox2.lguplus.R;

public class SearchResultItemBindingImpl extends SearchResultItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(22);
		// The layout included into the root at slot 13 is cast to ContactRowBinding and becomes
		// profileView.
		sIncludes.setIncludes(0, new String[]{"divider_dialer_search_kt"}, new int[]{13}, new int[]{R.layout.divider_dialer_search_kt});
		// Slots 14 to 21 are views found only by id, with no binding expression.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iconUserLocationSearchResultItem, 14);
		sViewsWithIds.put(R.id.dividerSearchResultItem, 15);
		sViewsWithIds.put(R.id.dividerFilterSearchResultItem, 16);
		sViewsWithIds.put(R.id.searchItemGuideline, 17);
		sViewsWithIds.put(R.id.dividerSearchTypeLine, 18);
		sViewsWithIds.put(R.id.guide_over_flow_text, 19);
		sViewsWithIds.put(R.id.btn_search_store_call, 20);
		sViewsWithIds.put(R.id.btnFooter, 21);
	}

	@NonNull
	private final androidx.constraintlayout.widget.Group mboundView1;
	@NonNull
	private final androidx.constraintlayout.widget.Group mboundView2;

	public SearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	private SearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observable slots: 0 for the view model's LiveData and 1 for
		// profileView, as dispatched in onFieldChange.
		super(bindingComponent, root, 2
				, (android.widget.Button) bindings[21]
				, (android.widget.ImageButton) bindings[20]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (android.view.View) bindings[16]
				, (android.view.View) bindings[15]
				, (android.view.View) bindings[18]
				, (one.adconnection.sdk.internal.ContactRowBinding) bindings[13]
				, (androidx.constraintlayout.widget.Barrier) bindings[19]
				, (android.widget.ImageView) bindings[14]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[12]
				, (androidx.constraintlayout.widget.Guideline) bindings[17]
				, (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[10]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[4]
		);
		this.layoutRoot.setTag(null);
		setContainedBinding(this.profileView);
		this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
		this.mboundView2.setTag(null);
		this.tvName.setTag(null);
		this.tvNumber.setTag(null);
		this.tvCategory.setTag(null);
		this.tvDistance.setTag(null);
		this.tvAddress.setTag(null);
		this.tvCount.setTag(null);
		this.tvScore.setTag(null);
		this.tvTag.setTag(null);
		this.tvMemo.setTag(null);
		this.tvTime.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
              // 0x10 alone matches the 0x14 and 0x19 masks in executeBindings, so a full
              // invalidation reruns every block, including the text sizes.
              mDirtyFlags = 0x10L;
          }
		// The include keeps its own flags, so it is invalidated separately.
		profileView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the include counts too, even when this binding's own flags are clear.
		if (profileView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // Id 42 takes the profile and id 93 the view model; any other id returns false without
        // changing state.
        if (42 == variableId) {
            setProfile((com.melvevex.whowho.data.vo.SearchListResponse.SearchListProfile) variable);
        }
        else if (93 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

	@Override
	public void setProfile(@Nullable com.melvevex.whowho.data.vo.SearchListResponse.SearchListProfile Profile) {
		this.mProfile = Profile;
		synchronized(this) {
			// Bit 0x4 is in the 0x14 mask only, so just the profile-driven views rebind.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.search.SearchViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x8 is in the 0x19 mask, which rereads the LiveData and rebinds tvTime.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(93);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		profileView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the LiveData registered in executeBindings and slot 1 the contained
		// profileView; any other slot reports no change.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			return onChangeProfileView((ContactRowBinding) object, fieldId);
		}
		return onChangeViewModelLocationLiveDataView((LiveData) object, fieldId);
	}

	private boolean onChangeProfileView(ContactRowBinding profileView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Field id 0 sets bit 0x2 and returns true so that a rebind is requested; other
				// field ids are ignored.
				mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelLocationLiveDataView(LiveData viewModelLocationLiveDataView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// A change of the LiveData value sets 0x1, which matches the 0x19 mask and
				// refreshes tvTime.
				mDirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and cleared under the lock, so a change arriving mid-pass schedules
		// another pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String profileNewAddress = null;
		boolean profileCategoryCdSearchHeader = false;
		com.melvevex.whowho.data.vo.SearchListResponse.SearchListProfile profile = mProfile;
		int profileCategoryCdSearchHeaderViewGONEViewVISIBLE = 0;
		java.lang.String profileCategoryCd = null;
		int profileCategoryCdSearchHeaderViewGONEViewVISIBLE1 = 0;
		LiveData viewModelLocationLiveDataView = null;
		SpannableStringBuilder viewModelLocationLiveDataViewGetValue = null;
		java.lang.String profileBizTypeName = null;
		com.melvevex.whowho.layer.presenters.search.SearchViewModel viewModel = mViewModel;

		// Runs when the profile changed or on full invalidation; a null profile leaves the
		// address, category and type name null.
		if ((dirtyFlags & 0x14L) != 0) {



                if (profile != null) {
                    // read profile.newAddress
                    profileNewAddress = profile.getNewAddress();
                    // read profile.categoryCd
                    profileCategoryCd = profile.getCategoryCd();
                    // read profile.bizTypeName
                    profileBizTypeName = profile.getBizTypeName();
                }


                // identity comparison with the "searchHeader" literal
                profileCategoryCdSearchHeader = profileCategoryCd == "searchHeader";
        // The comparison above is true only when categoryCd is the same String instance as the
        // literal, such as an interned constant. An equal string built at runtime, or a null
        // profile, gives false, so mboundView1 is VISIBLE and mboundView2 GONE.
        if((dirtyFlags & 0x14L) != 0) {
            if(profileCategoryCdSearchHeader) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
                    // read profile.categoryCd == "searchHeader" ? View.GONE : View.VISIBLE
                    profileCategoryCdSearchHeaderViewGONEViewVISIBLE = ((profileCategoryCdSearchHeader) ? (View.GONE) : (View.VISIBLE));
                    // read profile.categoryCd == "searchHeader" ? View.VISIBLE : View.GONE
                    profileCategoryCdSearchHeaderViewGONEViewVISIBLE1 = ((profileCategoryCdSearchHeader) ? (View.VISIBLE) : (View.GONE));
    }
        // Runs on a LiveData change, a new view model or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLocationLiveDataView()
                    viewModelLocationLiveDataView = viewModel.getLocationLiveDataView();
                }
            // Replaces the observer on slot 0 with one on the new LiveData; with a null view
            // model, null is passed, the registration is cleared and tvTime gets null.
            updateLiveDataRegistration(0, viewModelLocationLiveDataView);

                if (viewModelLocationLiveDataView != null) {
                    // The value must be a SpannableStringBuilder or null; any other type throws
                    // ClassCastException here.
                    viewModelLocationLiveDataViewGetValue = (SpannableStringBuilder) viewModelLocationLiveDataView.getValue();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(profileCategoryCdSearchHeaderViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(profileCategoryCdSearchHeaderViewGONEViewVISIBLE1);
            // tvName shows the profile's new address and tvAddress its business type name.
            TextViewBindingAdapter.setText(this.tvName, profileNewAddress);
            TextViewBindingAdapter.setText(this.tvAddress, profileBizTypeName);
        }
		// Scaled sizes are applied only on full invalidation, not on data changes.
		if ((dirtyFlags & 0x10L) != 0) {
			ViewUtils.setScaledTextSize(this.tvName, 10);
			ViewUtils.setScaledTextSize(this.tvNumber, 12);
			ViewUtils.setScaledTextSize(this.tvCategory, 16);
			ViewUtils.setScaledTextSize(this.tvDistance, 12);
			ViewUtils.setScaledTextSize(this.tvAddress, 10);
			ViewUtils.setScaledTextSize(this.tvCount, 12);
			ViewUtils.setScaledTextSize(this.tvScore, 12);
			ViewUtils.setScaledTextSize(this.tvTag, 12);
			ViewUtils.setScaledTextSize(this.tvMemo, 12);
			ViewUtils.setScaledTextSize(this.tvTime, 16);
		}
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelLocationLiveDataViewGetValue);
        }
		// Runs the include's pending bindings after this one's, in the same pass.
		executeBindingsOn(profileView);
	}
	/**
	 * All ones until the constructor's invalidateAll sets it to 0x10.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
