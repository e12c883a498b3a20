/*
 * Binds a coupon box screen to a coupon view model and a view type. Setters store each variable,
 * set a dirty bit and request a rebind. executeBindings then re-subscribes to the view model's
 * sort-name LiveData, feeds its list to both the pager and the recycler, and shows or hides the
 * empty, pager and recycler sections by view type. Clicks and the radio button's checked change
 * come back through handleClick and onChecked, keyed by the source id each listener was built
 * with, and call the current view model. A change of the LiveData value arrives through
 * onFieldChange and marks only its own bit.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewType;

import java.util.List;

public class CouponBoxBinding4 extends CouponLayoutBinding implements CheckedChangeListener.CheckedChangeHandler, CallbackClickListener.ClickHandler {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.whox2.lguplus.R.id.containerView, 12);
                sViewsWithIds.put(com.whox2.lguplus.R.id.cl_content, 13);
                sViewsWithIds.put(com.whox2.lguplus.R.id.rg_coupon_available, 14);
                sViewsWithIds.put(com.whox2.lguplus.R.id.rb_coupon_available_pager, 15);
                sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_available_empty, 16);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_empty_guide_title, 17);
                sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_available_empty_guide_title, 18);
                sViewsWithIds.put(com.whox2.lguplus.R.id.cl_coupon_available_empty_guide_expand, 19);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_empty_guide_expand1, 20);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_empty_guide_expand2, 21);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_pager_guide_title, 22);
                sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_available_pager_guide_title, 23);
                sViewsWithIds.put(com.whox2.lguplus.R.id.cl_coupon_available_pager_guide_expand, 24);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_pager_guide_expand1, 25);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_pager_guide_expand2, 26);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_rv_guide_title, 27);
                sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_available_rv_guide_title, 28);
                sViewsWithIds.put(com.whox2.lguplus.R.id.cl_coupon_available_rv_guide_expand, 29);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_rv_guide_expand1, 30);
                sViewsWithIds.put(com.whox2.lguplus.R.id.tv_coupon_available_rv_guide_expand2, 31);
        }
        // listeners
        @Nullable
        private final android.view.View.OnClickListener clickListener1;
        @Nullable
        private final android.view.View.OnClickListener clickListener3;
        @Nullable
        private final android.view.View.OnClickListener clickListener4;
        @Nullable
        private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
        @Nullable
        private final android.view.View.OnClickListener clickListener5;
        @Nullable
        private final android.view.View.OnClickListener clickListener6;

        /**
         * Bits for pending changes: 0x1 sort-name LiveData value, 0x2 view model, 0x4 view type,
         * 0x8 full refresh. Bits from 0x10 up are set only on the local copy inside
         * executeBindings. The field is read and written under synchronized(this).
         */
        private long dirtyFlags = -1L;

        public CouponBoxBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // The 32 slots cover the root, the bound views and the id-only views up to index
                // 31.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
        }
        private CouponBoxBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The 1 passed here reserves one observable slot, index 0. executeBindings fills
                // it with the sort-name LiveData, and onFieldChange reports changes from it.
                super(bindingComponent, root, 1
                        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                        , (androidx.core.widget.NestedScrollView) bindings[12]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
                        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                        , (android.widget.RadioGroup) bindings[14]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                        );
                // Clears the binding tags that mapBindings left on the bound views.
                this.applyButton.setTag(null);
                this.layout0.setTag(null);
                this.layout2.setTag(null);
                this.layout3.setTag(null);
                this.layout5.setTag(null);
                this.layout7.setTag(null);
                this.layout9.setTag(null);
                this.viewPager.setTag(null);
                this.radioButton1.setTag(null);
                this.recyclerView.setTag(null);
                this.textView0.setTag(null);
                this.textView10.setTag(null);
                setRootTag(root);
                // listeners
                clickListener5 = new CallbackClickListener(this, 1);
                clickListener3 = new CallbackClickListener(this, 4);
                clickListener1 = new CallbackClickListener(this, 6);
                clickListener4 = new CallbackClickListener(this, 5);
                clickListener6 = new CallbackClickListener(this, 3);
                checkedChangeListener = new CheckedChangeListener(this, 2);
                // The full-refresh bit makes the first pass attach these listeners, and that pass
                // is the only place they are set.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized(this) {
                        // Assigning 0x8 rather than OR-ing it clears stale bits. Every mask in
                        // executeBindings includes 0x8, so all groups rebind.
                        dirtyFlags = 0x8L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized(this) {
                        if (dirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                // Ids 94 and 16 match what the setters pass to notifyPropertyChanged. Any other id
                // returns false and changes nothing.
                if (94 == variableId) {
                        setViewModel((com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel) variable);
                }
                else if (16 == variableId) {
                        setViewType((com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewType) variable);
                }
                else {
                        variableSet = false;
                }
                    return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel ViewModel) {
                // Bit 0x2 is only in mask 0xb, so a new view model re-registers the sort-name
                // LiveData and re-reads the list but does not touch section visibility.
                this.viewModel = ViewModel;
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(94);
                super.requestRebind();
        }
        @Override
        public void setViewType(@Nullable com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewType ViewType) {
                // Bit 0x4 is only in mask 0xc, so a new view type recomputes section visibility
                // without re-reading the list.
                this.viewType = ViewType;
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(16);
                super.requestRebind();
        }

        @Override
        public final void handleClick(int sourceId, android.view.View callbackArg_0) {
                // Every case copies viewModel into a local before the null check, so a concurrent
                // setter cannot clear it between the check and the call. With no view model, a
                // click does nothing.
                switch(sourceId) {
                        case 1: {
                                // localize variables for thread safety
                                // viewModel
                                CouponViewModel viewModel = null;
                                // viewModel != null
                                boolean viewModelJavaLangObjectNull = false;

                                viewModel = this.viewModel;

                                viewModelJavaLangObjectNull = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull) {
                                        // The sort key is the text currently shown in textView10.
                                        // A null view or null text skips the call.
                                        if ((textView10) != (null)) {
                                                textView10.getText();
                                                if ((textView10.getText()) != (null)) {
                                                        textView10.getText().toString();
                                                        viewModel.setSortKey(textView10.getText().toString());
                                                }
                                        }
                                }
                                break;
                        }
                        // Cases 4, 5 and 3 all call reloadCouponList, so the three layouts those
                        // listeners are attached to behave the same when clicked.
                        case 4: {
                                // localize variables for thread safety
                                // viewModel
                                CouponViewModel viewModel = null;
                                // viewModel != null
                                boolean viewModelJavaLangObjectNull = false;

                                viewModel = this.viewModel;
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull) {

                                        viewModel.reloadCouponList();
                                }
                                break;
                        }
                        case 6: {
                                // localize variables for thread safety
                                // viewModel
                                CouponViewModel viewModel = null;
                                // viewModel != null
                                boolean viewModelJavaLangObjectNull = false;

                                viewModel = this.viewModel;

                                viewModelJavaLangObjectNull = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull) {

                                        // Case 6, the apply button, calls triggerCouponRefresh
                                        // instead of reloadCouponList.
                                        viewModel.triggerCouponRefresh();
                                }
                                break;
                        }
                        case 5: {
                                // localize variables for thread safety
                                // viewModel
                                CouponViewModel viewModel = null;
                                // viewModel != null
                                boolean viewModelJavaLangObjectNull = false;

                                viewModel = this.viewModel;
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull) {

                                        viewModel.reloadCouponList();
                                }
                                break;
                        }
                        case 3: {
                                // localize variables for thread safety
                                // viewModel
                                CouponViewModel viewModel = null;
                                // viewModel != null
                                boolean viewModelJavaLangObjectNull = false;

                                viewModel = this.viewModel;
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull) {

                                        viewModel.reloadCouponList();
                                }
                                break;
                        }
                }
        }
        /**
         * Maps the radio button's checked state to a view type: checked gives VIEW_RECYCLER and
         * unchecked gives VIEW_PAGER, and the result goes to the view model. The binding's own
         * viewType is not changed here, so the sections switch only when a new view type is set
         * through setViewType.
         */
        @Override
        public final void onChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
                // localize variables for thread safety
                // value ? CouponViewType.VIEW_RECYCLER : CouponViewType.VIEW_PAGER
                CouponViewType valueCouponViewTypeVIEW_RECYCLERCouponViewTypeVIEW_PAGER = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CouponViewModel viewModel = null;

                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        valueCouponViewTypeVIEW_RECYCLERCouponViewTypeVIEW_PAGER = ((callbackArg_1) ? (CouponViewType.VIEW_RECYCLER) : (CouponViewType.VIEW_PAGER));
                        viewModel.setViewTypeChanged(valueCouponViewTypeVIEW_RECYCLERCouponViewTypeVIEW_PAGER);
                }
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Slot 0 is the only observable field and holds the sort-name LiveData; every
                // other slot id reports no change.
                switch (localFieldId) {
                        case 0 :
                                return onLiveDataChanged((LiveData) object, fieldId);
                }
                return false;
        }
        private boolean onLiveDataChanged(LiveData liveData, int fieldId) {
                // Only field id 0 sets bit 0x1. Returning true tells the caller that a rebind is
                // needed, and that pass re-reads the list.
                switch (fieldId) {
                        case 0: {
                                synchronized(this) {
                                        dirtyFlags |= 0x1L;
                                }
                                return true;
                        }
                }
                return false;
        }

        @Override
        protected void executeBindings() {
                // Takes a snapshot of the pending bits and clears them under the lock, so a setter
                // running mid-pass flags the next pass instead of being lost.
                long dirtyFlags = 0;
                synchronized(this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
                // localize variables for thread safety
                // viewModel
                CouponViewModel viewModel = this.viewModel;
                // viewType
                CouponViewType viewType = this.viewType;
                // liveData.getValue()
                List liveDataValue = null;
                // viewType == CouponViewType.VIEW_PAGER ? View.VISIBLE : View.GONE
                int pagerVisibility = 0;
                // viewType == CouponViewType.VIEW_EMPTY ? View.GONE : View.VISIBLE
                int nonEmptyVisibility = 0;
                // viewType == CouponViewType.VIEW_EMPTY ? View.VISIBLE : View.GONE
                int emptyVisibility = 0;
                // viewType == CouponViewType.VIEW_RECYCLER ? View.VISIBLE : View.GONE
                int recyclerVisibility = 0;

                // Mask 0xb covers the LiveData value, the view model or a full refresh.
                // updateLiveDataRegistration runs even with a null LiveData, which drops any
                // earlier registration in slot 0. The list stays null when there is no view model,
                // no LiveData or no value yet.
                if ((dirtyFlags & 0xbL) != 0) {
                        // viewModel != null ? viewModel.getSortNameLive() : null
                        LiveData liveData = null;
                        if (viewModel != null) {
                                liveData = viewModel.getSortNameLive();
                        }
                        updateLiveDataRegistration(0, liveData);
                        if (liveData != null) {
                                liveDataValue = (List) liveData.getValue();
                        }
                }
                // Example: VIEW_EMPTY shows layout2 and layout3 and hides layout9, the pager
                // sections and the recycler sections. VIEW_PAGER shows layout5, the pager and
                // layout9. VIEW_RECYCLER shows layout7, the recycler and layout9. A null view type
                // matches none of them, so only layout9 is visible.
                if ((dirtyFlags & 0xcL) != 0) {
                        // read viewType == CouponViewType.VIEW_PAGER
                        boolean viewTypeCouponViewTypeVIEW_PAGER = (viewType) == (CouponViewType.VIEW_PAGER);
                        // read viewType == CouponViewType.VIEW_EMPTY
                        boolean viewTypeCouponViewTypeVIEW_EMPTY = (viewType) == (CouponViewType.VIEW_EMPTY);
                        // read viewType == CouponViewType.VIEW_RECYCLER
                        boolean viewTypeCouponViewTypeVIEW_RECYCLER = (viewType) == (CouponViewType.VIEW_RECYCLER);
                        if((dirtyFlags & 0xcL) != 0) {
                                if(viewTypeCouponViewTypeVIEW_PAGER) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }
                        if((dirtyFlags & 0xcL) != 0) {
                                if(viewTypeCouponViewTypeVIEW_EMPTY) {
                                        dirtyFlags |= 0x20L | 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x10L | 0x400L;
                                }
                        }
                        if((dirtyFlags & 0xcL) != 0) {
                                if(viewTypeCouponViewTypeVIEW_RECYCLER) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                        pagerVisibility = (viewTypeCouponViewTypeVIEW_PAGER ? View.VISIBLE : View.GONE);
                        nonEmptyVisibility = (viewTypeCouponViewTypeVIEW_EMPTY ? View.GONE : View.VISIBLE);
                        emptyVisibility = (viewTypeCouponViewTypeVIEW_EMPTY ? View.VISIBLE : View.GONE);
                        recyclerVisibility = (viewTypeCouponViewTypeVIEW_RECYCLER ? View.VISIBLE : View.GONE);
                }
        // Listener attachment and the text size on textView0 depend on no variable, so they run
        // only on a full refresh. The checked change listener is set without an inverse listener,
        // so the checked state is never written back to a variable.
        if ((dirtyFlags & 0x8L) != 0) {
                this.applyButton.setOnClickListener(clickListener1);
                this.layout3.setOnClickListener(clickListener6);
                this.layout5.setOnClickListener(clickListener3);
                this.layout7.setOnClickListener(clickListener4);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton1, checkedChangeListener, (androidx.databinding.InverseBindingListener)null);
                ViewUtils.setScaledTextSize(this.textView0, 16);
                this.textView10.setOnClickListener(clickListener5);
        }
        // layout3 gets both the empty-state visibility and a reload click listener, so that reload
        // can be clicked only while the view type is VIEW_EMPTY. The same holds for layout5 with
        // VIEW_PAGER and for layout7 with VIEW_RECYCLER.
        if ((dirtyFlags & 0xcL) != 0) {
                this.layout2.setVisibility(emptyVisibility);
                this.layout3.setVisibility(emptyVisibility);
                this.layout5.setVisibility(pagerVisibility);
                this.layout7.setVisibility(recyclerVisibility);
                this.layout9.setVisibility(nonEmptyVisibility);
                this.viewPager.setVisibility(pagerVisibility);
                this.recyclerView.setVisibility(recyclerVisibility);
        }
        // The same list goes to both the pager adapter and the recycler adapter, whichever one is
        // visible, and a null list is passed on as it is.
        if ((dirtyFlags & 0xbL) != 0) {
                ViewBindingAdapters.updatePagerItems(this.viewPager, liveDataValue);
                ListBindingAdapter.setRecyclerItems(this.recyclerView, liveDataValue);
        }
    }
}
