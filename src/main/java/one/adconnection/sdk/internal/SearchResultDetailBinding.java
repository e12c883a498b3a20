/*
 * Binds a shop detail screen. It fills four text views from a ShopInfo's address, phone number,
 * shop name and business type, and it passes invalidation, pending checks, the lifecycle owner and
 * binding passes on to an included layout. bind(), or setVariable with id 42, stores the ShopInfo,
 * sets a dirty bit and schedules a rebind. executeBindings then tests the bits to decide whether
 * to rewrite the texts.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;

public class SearchResultDetailBinding extends ShopInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 means the included binding changed, 0x2 means shopInfo was set, and 0x4
     * means full invalidation. The value starts with all bits set, so work is pending before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 20 slots in all. Slot 0 is the root and slot 5 holds the included
        // empty_layout. Slots 6 to 19 come from the id map below. Slots 1 to 4 are the four text
        // views whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"empty_layout"}
            , new int[] {5}
            , new int[] {R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.containerView, 7);
        sViewsWithIds.put(R.id.main_item_img_view_pager, 8);
        sViewsWithIds.put(R.id.callBtnLayout, 9);
        sViewsWithIds.put(R.id.btn_call, 10);
        sViewsWithIds.put(R.id.videoBtnLayout, 11);
        sViewsWithIds.put(R.id.btn_share, 12);
        sViewsWithIds.put(R.id.main_item_detail_area, 13);
        sViewsWithIds.put(R.id.main_phone_title, 14);
        sViewsWithIds.put(R.id.main_address_title, 15);
        sViewsWithIds.put(R.id.btn_address_save, 16);
        sViewsWithIds.put(R.id.main_item_detail_recycler_view, 17);
        sViewsWithIds.put(R.id.main_item_area, 18);
        sViewsWithIds.put(R.id.iv_transparent_map, 19);
    }

    public SearchResultDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchResultDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange checks. Arguments follow the superclass parameter order, not the slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (ActionItemBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Makes the included binding a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includedInfo);
        // Clears the tags on the four views that executeBindings writes, once mapping is done.
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the next pass rewrite every text. The included binding is invalidated
                // as well, so it rebinds too.
                mDirtyFlags = 0x4L;
        }
        includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same id that bind() announces through notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            bind((com.melvevex.whowho.data.vo.SearchResultDetailResponse.SearchResultDetail.ShopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bind(@Nullable com.melvevex.whowho.data.vo.SearchResultDetailResponse.SearchResultDetail.ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        // Sets the bit under the same lock that executeBindings uses to read and clear the flags,
        // so a pass that is running cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleContainedChange((ActionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleContainedChange(ActionItemBinding object, int fieldId) {
        switch (fieldId) {
            // Field 0 of the included binding sets 0x1. That bit alone leaves the texts unchanged,
            // because executeBindings tests against 0x6.
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle.
        includedInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A bind() during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvevex.whowho.data.vo.SearchResultDetailResponse.SearchResultDetail.ShopInfo shopInfo = this.shopInfo;
        java.lang.String refPhnumShopInfoNull = null;
        java.lang.String shopNameShopInfoNull = null;
        java.lang.String addressShopInfoNull = null;
        java.lang.String bizTypeNameShopInfoNull = null;
        java.lang.String refPhnumShopInfo = null;
        java.lang.String shopNameShopInfo = null;
        java.lang.String addressShopInfo = null;
        java.lang.String bizTypeNameShopInfo = null;

        // Example: after bind() the flags are 0x2, and 0x2 & 0x6 = 0x2, so all four texts are read
        // and written. When only the included binding changed, the flags are 0x1, and 0x1 & 0x6 =
        // 0, so the texts stay as they are. A null shopInfo writes null to all four texts.
        if ((dirtyFlags & 0x6L) != 0) {
            // read shopInfo.refPhnum
            refPhnumShopInfo = shopInfo == null ? null : shopInfo.getRefPhnum();
            // read shopInfo.shopName
            shopNameShopInfo = shopInfo == null ? null : shopInfo.getShopName();
            // read shopInfo.address
            addressShopInfo = shopInfo == null ? null : shopInfo.getAddress();
            // read shopInfo.bizTypeName
            bizTypeNameShopInfo = shopInfo == null ? null : shopInfo.getBizTypeName();


            refPhnumShopInfoNull = refPhnumShopInfo;
            shopNameShopInfoNull = shopNameShopInfo;
            addressShopInfoNull = addressShopInfo;
            bizTypeNameShopInfoNull = bizTypeNameShopInfo;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressShopInfoNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, refPhnumShopInfoNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopNameShopInfoNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, bizTypeNameShopInfoNull);
        }
        // Runs the included binding's pass on every call, whatever bits were set.
        executeBindingsOn(includedInfo);
    }
}
