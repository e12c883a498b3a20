/*
 * Keeps a coupon screen's views in step with a CouponViewModel and a CouponViewType. The setters
 * and the LiveData observer record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The view type decides which pager, recycler and empty-guide groups are
 * visible. The coupon list read from the view model feeds both the pager and the recycler. Clicks
 * and the radio button's check changes come back through numbered callbacks that forward to the
 * view model.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewType;
import com.whox2.lguplus.R;

import java.util.List;

public class CouponExpireBinding2 extends CouponBoxBinding3 implements CallbackClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to fixed slots 11 to 30 of the array mapBindings
     * fills; the constructor reads those views back from the same slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with id 5, set on clCouponExpireRecyclerGuideExpand in the first bind;
     * handleClick sends it to onActionClick.
     */
    private final View.OnClickListener mCallbackMinus5;
    /**
     * Click callback id 3, set on clCouponExpireEmptyGuideTitle; it also ends in onActionClick.
     */
    private final View.OnClickListener mCallbackPager;
    /**
     * Click callback id 4, set on clCouponExpireList; it also ends in onActionClick.
     */
    private final View.OnClickListener mCallbackRecycler;
    /**
     * Check-change callback id 2 for rbCouponExpireRecycler, routed to onChecked.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckedCallback;
    /**
     * Click callback id 1 on tvCouponExpireSortselectremove; handleClick copies that view's text
     * into the view model as the sort name.
     */
    private final View.OnClickListener mCallbackRegister;
    // bit 0: coupon list, bit 1: view model, bit 2: view type, bit 3: initial bind
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.containerView, 11);
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.rg_coupon_expire, 13);
        sViewsWithIds.put(R.id.rb_coupon_expire_pager, 14);
        sViewsWithIds.put(R.id.iv_coupon_expire_empty, 15);
        sViewsWithIds.put(R.id.tv_coupon_expire_empty_guide_title, 16);
        sViewsWithIds.put(R.id.iv_coupon_expire_empty_guide_title, 17);
        sViewsWithIds.put(R.id.cl_coupon_expire_empty_guide_expand, 18);
        sViewsWithIds.put(R.id.tv_coupon_expire_empty_guide_expand1, 19);
        sViewsWithIds.put(R.id.tv_coupon_expire_empty_guide_expand2, 20);
        sViewsWithIds.put(R.id.tv_coupon_expire_pager_guide_title, 21);
        sViewsWithIds.put(R.id.iv_coupon_expire_pager_guide_title, 22);
        sViewsWithIds.put(R.id.cl_coupon_expire_pager_guide_expand, 23);
        sViewsWithIds.put(R.id.tv_coupon_expire_pager_guide_expand1, 24);
        sViewsWithIds.put(R.id.tv_coupon_expire_pager_guide_expand2, 25);
        sViewsWithIds.put(R.id.tv_coupon_expire_recycler_guide_title, 26);
        sViewsWithIds.put(R.id.iv_coupon_expire_recycler_guide_title, 27);
        sViewsWithIds.put(R.id.cl_coupon_expire_recycler_guide_expand, 28);
        sViewsWithIds.put(R.id.tv_coupon_expire_recycler_guide_expand1, 29);
        sViewsWithIds.put(R.id.tv_coupon_expire_recycler_guide_expand2, 30);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 3 (8) alone is enough for a full bind, because every mask in
            // executeBindings (11, 12 and 8) includes that bit.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only observed slot, holding the coupon LiveData registered in
        // executeBindings; any other slot is reported as unhandled.
        if (i != 0) {
            return false;
        }
        return onChangeLiveData((LiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 94 is taken as the view model and 16 as the view type; for any other id the
        // value is ignored and false is returned.
        if (94 == i) {
            setViewModel((CouponViewModel) obj);
        } else {
            if (16 != i) {
                return false;
            }
            setViewType((CouponViewType) obj);
        }
        return true;
    }

    @Override // one.adconnection.sdk.internal.CouponBoxBinding3
    public void setViewModel(@Nullable CouponViewModel couponViewModel) {
        this.viewModel = couponViewModel;
        synchronized (this) {
            // Bit 1 (2) falls only in mask 11, so the next bind re-reads the coupon LiveData from
            // the new model without touching visibility.
            this.mDirtyFlags |= 2;
        }
        // Listeners of variable id 94 are told first, then executeBindings is scheduled; the model
        // itself is read only there and in the callbacks.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override // one.adconnection.sdk.internal.CouponBoxBinding3
    public void setViewType(@Nullable CouponViewType couponViewType) {
        this.viewType = couponViewType;
        synchronized (this) {
            // Bit 2 (4) falls only in mask 12, so a new view type redoes visibility but not the
            // list.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private boolean onChangeLiveData(LiveData<?> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 (1) matches only mask 11; returning true lets the data binding base schedule a
            // rebind. A field id other than 0 is ignored.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public CouponExpireBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 31 is the number of view slots, 0 to 30: tagged views fill the low slots and
        // sViewsWithIds fills 11 to 30.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    private CouponExpireBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 passed on is the number of observable slots, matching the single LiveData
        // registration in slot 0.
        super(dataBindingComponent, view, 1, (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[23], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[28], (ConstraintLayout) objArr[1], (NestedScrollView) objArr[11], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[17], (AppCompatImageView) objArr[22], (AppCompatImageView) objArr[27], (ViewPager2) objArr[7], (AppCompatRadioButton) objArr[14], (AppCompatRadioButton) objArr[3], (RadioGroup) objArr[13], (RecyclerView) objArr[9], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[20], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[24], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[21], (AppCompatTextView) objArr[29], (AppCompatTextView) objArr[30], (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[2]);
        // All bits are set until invalidateAll below replaces them with bit 3 alone.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings read from these views.
        this.clCouponExpireEmptyGuideBottom.setTag(null);
        this.clCouponExpireEmptyGuideExpand.setTag(null);
        this.clCouponExpireEmptyGuideTitle.setTag(null);
        this.clCouponExpireList.setTag(null);
        this.clCouponExpireRecyclerGuideExpand.setTag(null);
        this.clCouponExpireRecyclerGuideTitle.setTag(null);
        this.rvCouponExpirePager.setTag(null);
        this.rbCouponExpireRecycler.setTag(null);
        this.rvCouponExpireRecycler.setTag(null);
        this.tvCouponExpireArrowSort.setTag(null);
        this.tvCouponExpireSortselectremove.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Listeners are built after super because they capture this; they must exist before the
        // first executeBindings attaches them.
        this.mCallbackMinus5 = new CallbackClickListener(this, 5);
        this.mCallbackRegister = new CallbackClickListener(this, 1);
        this.mCheckedCallback = new CheckedChangeListener(this, 2);
        this.mCallbackPager = new CallbackClickListener(this, 3);
        this.mCallbackRecycler = new CallbackClickListener(this, 4);
        invalidateAll();
    }

    @Override // one.adconnection.sdk.internal.CallbackClickListener.ClickHandler
    public final void handleClick(int i, View view) {
        // Ids 3, 4 and 5 all call onActionClick when a view model is set; id 1 handles sorting;
        // any other id does nothing.
        if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        CouponViewModel couponViewModel = this.viewModel;
                        if (couponViewModel != null) {
                            couponViewModel.onActionClick();
                            return;
                        }
                        return;
                    }
                    return;
                }
                CouponViewModel couponViewModel2 = this.viewModel;
                if (couponViewModel2 != null) {
                    couponViewModel2.onActionClick();
                    return;
                }
                return;
            }
            CouponViewModel couponViewModel3 = this.viewModel;
            if (couponViewModel3 != null) {
                couponViewModel3.onActionClick();
                return;
            }
            return;
        }
        CouponViewModel couponViewModel4 = this.viewModel;
        // Nothing happens without a view model or when the sort view has no text.
        if (couponViewModel4 == null || this.tvCouponExpireSortselectremove == null || this.tvCouponExpireSortselectremove.getText() == null) {
            return;
        }
        this.tvCouponExpireSortselectremove.getText().toString();
        // The label the sort view shows at tap time becomes the view model's sort name.
        couponViewModel4.setSortName(this.tvCouponExpireSortselectremove.getText().toString());
    }

    @Override // one.adconnection.sdk.internal.CheckedChangeListener.CheckedChangeHandler
    public final void onChecked(int i, CompoundButton compoundButton, boolean z) {
        // The callback id is not checked; both branches pass VIEW_RECYCLER when the button becomes
        // checked and VIEW_PAGER when it is unchecked. With no view model the change is dropped.
        CouponViewModel couponViewModel = this.viewModel;
        if (couponViewModel != null) {
            if (!z) {
                couponViewModel.setViewType(z ? CouponViewType.VIEW_RECYCLER : CouponViewType.VIEW_PAGER);
            } else {
                couponViewModel.setViewType(z ? CouponViewType.VIEW_RECYCLER : CouponViewType.VIEW_PAGER);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int i4;
        int i5;
        int i7;
        int i8;
        List list;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during the
            // bind set fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponViewModel couponViewModel = this.viewModel;
        CouponViewType couponViewType = this.viewType;
        // Mask 11 covers bits 0, 1 and 3: the list changed, the model changed, or this is the
        // first bind.
        if ((11 & j) != 0) {
            LiveData useOrExpiryCouponsLive = couponViewModel != null ? couponViewModel.getUseOrExpiryCouponsLive() : null;
            // Re-registering slot 0 each time moves observation to the current model's LiveData;
            // with no model, null is passed and the slot observes nothing.
            updateLiveDataRegistration(0, useOrExpiryCouponsLive);
            // list stays null when there is no model or no LiveData; otherwise it is the
            // LiveData's current value, which may itself be null.
            list = useOrExpiryCouponsLive != null ? (List) useOrExpiryCouponsLive.getValue() : null;
        } else {
            list = null;
        }
        // Mask 12 covers bits 2 and 3: the view type changed or this is the first bind.
        long j3 = 12 & j;
        if (j3 != 0) {
            boolean z = couponViewType == CouponViewType.VIEW_PAGER;
            boolean z2 = couponViewType == CouponViewType.VIEW_EMPTY;
            boolean z4 = couponViewType == CouponViewType.VIEW_RECYCLER;
            if (j3 != 0) {
                // The bits 16 to 2048 ORed into j here lie above bit 3, so none of the later masks
                // 12, 8 and 11 read them.
                j = z ? j | 512 : j | 256;
            }
            if ((j & 12) != 0) {
                j = z2 ? j | 32 | 2048 : j | 16 | 1024;
            }
            if ((j & 12) != 0) {
                j = z4 ? j | 128 : j | 64;
            }
            // Values are View visibilities, 0 visible and 8 gone. Example for VIEW_EMPTY: i5 = 8,
            // i7 = 8, i4 = 8 and i8 = 0, so only the empty guide groups show. A null view type
            // matches no case, leaving i4 = 0 and the others 8.
            i5 = z ? 0 : 8;
            i4 = z2 ? 8 : 0;
            i8 = z2 ? 0 : 8;
            i7 = z4 ? 0 : 8;
        } else {
            i4 = 0;
            i5 = 0;
            i7 = 0;
            i8 = 0;
        }
        if ((12 & j) != 0) {
            this.clCouponExpireEmptyGuideExpand.setVisibility(i8);
            this.clCouponExpireEmptyGuideTitle.setVisibility(i8);
            // clCouponExpireList and the pager follow i5, visible only for VIEW_PAGER; the
            // recycler and its guide expand follow i7, visible only for VIEW_RECYCLER.
            this.clCouponExpireList.setVisibility(i5);
            this.clCouponExpireRecyclerGuideExpand.setVisibility(i7);
            // The recycler guide title uses i4, so it is hidden only for VIEW_EMPTY.
            this.clCouponExpireRecyclerGuideTitle.setVisibility(i4);
            this.rvCouponExpirePager.setVisibility(i5);
            this.rvCouponExpireRecycler.setVisibility(i7);
        }
        // Listeners and the text size are set only on a full bind (bit 3), since they do not
        // depend on either variable.
        if ((j & 8) != 0) {
            this.clCouponExpireEmptyGuideTitle.setOnClickListener(this.mCallbackPager);
            this.clCouponExpireList.setOnClickListener(this.mCallbackRecycler);
            this.clCouponExpireRecyclerGuideExpand.setOnClickListener(this.mCallbackMinus5);
            // The null stands for no inverse-binding listener, so only the check-change callback
            // is attached.
            CompoundButtonBindingAdapter.setListeners(this.rbCouponExpireRecycler, this.mCheckedCallback, null);
            ViewUtils.setScaledTextSize(this.tvCouponExpireArrowSort, 16);
            this.tvCouponExpireSortselectremove.setOnClickListener(this.mCallbackRegister);
        }
        // The same list goes to both the pager and the recycler whatever the view type; visibility
        // alone decides which one shows. A null list is passed on as is.
        if ((j & 11) != 0) {
            ViewBindingAdapters.updatePagerItems(this.rvCouponExpirePager, list);
            ListBindingAdapter.setRecyclerItems(this.rvCouponExpireRecycler, list);
        }
    }
}
