/*
 * Binds one mobile coupon card from three inputs: the coupon entity, the list mode and the view
 * model. Setters set bits 1, 2 and 4 of mDirtyFlags, and invalidateAll sets 8. executeBindings
 * clears the flags and derives texts, colors, the stamp drawable and visibilities from the coupon
 * status and the mode. It then writes only the views whose input bits are set. A click on the
 * inner layout asks the view model to open the bound coupon's detail.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponMode;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.util.DetectUtil;
import com.whox2.lguplus.R;

public class CouponItemBinding2 extends ItemRecyclerMobileCouponBinding implements CallbackClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Listener with id 1, routed back into handleClick.
     */
    private final View.OnClickListener mCallback;
    /**
     * Low bits are 1 for the coupon, 2 for the view model, 4 for the mode and 8 for a full rebind.
     * Higher bits are set only inside executeBindings to record which side of each choice was
     * taken, for example 128 for AVAILABLE mode and 64 for any other mode.
     */
    private long mDirtyFlags;
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CouponItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public final void handleClick(int position, View view) {
        CouponViewModel vm = this.mViewModel;
        Coupon coupon = this.mCouponData;
        // The view model's detail load takes a coupon, so a click before one is bound does nothing.
        if (vm != null && coupon != null) {
            vm.moveCouponDetailEvent(coupon);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Coupon couponData = this.mCouponData;
        CouponMode couponMode = this.mModeData;
        // Mask 9 means a new coupon or a full rebind; every value that depends only on the coupon
        // is computed in this block.
        long couponDirty = dirtyFlags & 9;
        String imagePath;
        String dDay;
        boolean isUsed;
        String expiredText;
        int stampVisibility;
        int expiredVisibility;
        String goodsName;
        boolean isInactive;
        boolean usedStamp;
        String expiryDate;
        int provideMode;
        if (couponDirty != 0) {
            if (couponData != null) {
                imagePath = couponData.getImagePath();
                expiryDate = couponData.getExpiryDate();
                goodsName = couponData.getGoodsName();
                // The status drives the card: 0 binds it as active and in color, any positive
                // status shows a stamp, and status 3 also shows the used image and the expiry
                // text.
                provideMode = couponData.getCouponStatus();
            } else {
                expiryDate = null;
                // A missing coupon is treated as status 0, so the card binds as active with null
                // texts and image path.
                provideMode = 0;
                imagePath = null;
                goodsName = null;
            }
            // formatExpiryDate is the null-safe form of formatDateDots; the D-day label reads an
            // unbound coupon's missing date as empty.
            String formattedDate = DetectUtil.formatExpiryDate(expiryDate);
            dDay = DetectUtil.INSTANCE.getDDayLabel(expiryDate != null ? expiryDate : "");
            isInactive = provideMode != 0;
            isUsed = provideMode == 1;
            boolean hasStatus = provideMode > 0;
            usedStamp = provideMode == 3;
            if (couponDirty != 0) {
                // Records the chosen branch: 524288 when inactive, 262144 when active; the used,
                // status and stamp choices below follow the same pattern.
                dirtyFlags |= isInactive ? 524288 : 262144;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= isUsed ? 32 : 16;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= hasStatus ? 2097152 : 1048576;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= usedStamp ? 8388608 : 4194304;
            }
            // This text is built on every coupon pass, but expiredVisibility shows it only for
            // status 3.
            expiredText = this.mExpireText.getResources().getString(R.string.mobile_coupon_expired_date, formattedDate);
            // 0 and 8 are View.VISIBLE and View.GONE.
            stampVisibility = hasStatus ? 0 : 8;
            expiredVisibility = usedStamp ? 0 : 8;
        } else {
            expiredText = null;
            stampVisibility = 0;
            expiredVisibility = 0;
            expiryDate = null;
            usedStamp = false;
            provideMode = 0;
            dDay = null;
            imagePath = null;
            isUsed = false;
            goodsName = null;
            isInactive = false;
        }
        // Mask 13 covers coupon, mode or full rebind, because the status text below depends on
        // both the coupon and the mode.
        long modeDirty = dirtyFlags & 13;
        boolean isAvailable;
        int expireTextColor;
        int availableTextColor;
        int dDayVisibility;
        if (modeDirty != 0) {
            // Mode AVAILABLE sets bit 128 and any other mode sets bit 64; these two bits decide
            // which status text is built further down.
            isAvailable = couponMode == CouponMode.AVAILABLE;
            if (modeDirty != 0) {
                dirtyFlags |= isAvailable ? 128 : 64;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= isAvailable ? 8192 : 4096;
                dirtyFlags |= isAvailable ? 131072 : 65536;
            }
            // Colors and d-day visibility depend only on the mode, so mask 12 (mode or full
            // rebind) gates them.
            long modeOnlyDirty = dirtyFlags & 12;
            if (modeOnlyDirty != 0) {
                // Available mode uses gray_500 for both texts; every other mode uses gray_300.
                expireTextColor = ViewDataBinding.getColorFromResource(this.mExpireText, isAvailable ? R.color.gray_500 : R.color.gray_300);
                availableTextColor = ViewDataBinding.getColorFromResource(this.mAvailableText, isAvailable ? R.color.gray_500 : R.color.gray_300);
            } else {
                availableTextColor = 0;
                expireTextColor = 0;
            }
            if (modeOnlyDirty != 0) {
                boolean isExpiredMode = couponMode == CouponMode.EXPIRED;
                if (modeOnlyDirty != 0) {
                    dirtyFlags |= isExpiredMode ? 512 : 256;
                }
                // The d-day label is hidden in EXPIRED mode and visible in all other modes.
                dDayVisibility = isExpiredMode ? 8 : 0;
            } else {
                dDayVisibility = 0;
            }
        } else {
            availableTextColor = 0;
            expireTextColor = 0;
            dDayVisibility = 0;
            isAvailable = false;
        }
        boolean showExpiredDate;
        String availableText;
        // Mask 192 is set only when bit 128 or 64 was set above, that is, when the mode was
        // evaluated in this pass.
        if ((dirtyFlags & 192) != 0) {
            if ((dirtyFlags & 128) != 0) {
                if (couponData != null) {
                    // Rereads the date because, when only the mode changed, the coupon block was
                    // skipped and expiryDate is still null.
                    expiryDate = couponData.getExpiryDate();
                }
                availableText = this.mAvailableText.getResources().getString(R.string.mobile_coupon_expire_date, DetectUtil.formatExpiryDate(expiryDate));
            } else {
                availableText = null;
            }
            long unavailableDirty = dirtyFlags & 64;
            if (unavailableDirty != 0) {
                if (couponData != null) {
                    // Reread for the same reason. Outside available mode, status 2 selects the
                    // expired-date text (bit 2048), and any other status selects the used-date
                    // text (bit 1024).
                    provideMode = couponData.getCouponStatus();
                }
                showExpiredDate = provideMode == 2;
                if (unavailableDirty != 0) {
                    dirtyFlags |= showExpiredDate ? 2048 : 1024;
                }
            } else {
                showExpiredDate = false;
            }
        } else {
            availableText = null;
            showExpiredDate = false;
        }
        long stampDirty = dirtyFlags & 9;
        Drawable stampDrawable;
        if (stampDirty != 0) {
            // Status 1 also switches to the used stamp, so statuses 1 and 3 show img_stamp_used
            // and every other status shows img_stamp_expired.
            if (isUsed) {
                usedStamp = true;
            }
            if (stampDirty != 0) {
                dirtyFlags |= usedStamp ? 32768 : 16384;
            }
            if (usedStamp) {
                stampDrawable = AppCompatResources.getDrawable(this.mUsedStampImage.getContext(), R.drawable.img_stamp_used);
            } else {
                stampDrawable = AppCompatResources.getDrawable(this.mUsedStampImage.getContext(), R.drawable.img_stamp_expired);
            }
        } else {
            stampDrawable = null;
        }
        String usedDateText;
        String statusText;
        if ((dirtyFlags & 3072) != 0) {
            // With no coupon bound, expiryDate is null here, so formatExpiryDate receives null.
            String date = couponData != null ? couponData.getExpiryDate() : expiryDate;
            String formattedDate = DetectUtil.formatExpiryDate(date);
            if ((dirtyFlags & 1024) != 0) {
                usedDateText = this.mAvailableText.getResources().getString(R.string.mobile_coupon_used_date, formattedDate);
            } else {
                usedDateText = null;
            }
            statusText = (dirtyFlags & 2048) != 0
                    ? this.mAvailableText.getResources().getString(R.string.mobile_coupon_expired_date, formattedDate) : null;
        } else {
            statusText = null;
            usedDateText = null;
        }
        // Outside available mode, the expired-date text stays unless the status is not 2, in which
        // case the used-date text replaces it. Example: EXPIRED mode with status 1 sets bit 1024
        // and gives mobile_coupon_used_date. Without bit 64, the text is cleared.
        if ((dirtyFlags & 64) != 0) {
            if (!showExpiredDate) {
                statusText = usedDateText;
            }
        } else {
            statusText = null;
        }
        long textDirty = dirtyFlags & 13;
        if (textDirty != 0) {
            // Available mode replaces the status text with the expire-date text built from bit
            // 128.
            if (isAvailable) {
                statusText = availableText;
            }
        } else {
            statusText = null;
        }
        // Coupon-derived views are written only under mask 9, so a change of mode alone leaves the
        // image, stamp, d-day and name untouched.
        if ((dirtyFlags & 9) != 0) {
            ViewBindingAdapters.setGrayscale(this.mUsedUsageImage, isInactive);
            ViewBindingAdapters.loadImageUrl(this.mUsedUsageImage, imagePath);
            ImageViewBindingAdapter.setImageDrawable(this.mUsedStampImage, stampDrawable);
            this.mUsedStampImage.setVisibility(stampVisibility);
            this.mUsedImage.setVisibility(expiredVisibility);
            TextViewBindingAdapter.setText(this.mExpireText, expiredText);
            this.mExpireText.setVisibility(expiredVisibility);
            TextViewBindingAdapter.setText(this.mUsedUsableText, dDay);
            TextViewBindingAdapter.setText(this.mUsedUseText, goodsName);
        }
        // One-time setup on a full rebind: the click listener and scaled text sizes.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback);
            ViewUtils.setScaledTextSize(this.mAvailableText, 12);
            ViewUtils.setScaledTextSize(this.mExpireText, 12);
            ViewUtils.setScaledTextSize(this.mUsedUsableText, 12);
            ViewUtils.setScaledTextSize(this.mUsedUseText, 16);
        }
        // Written whenever the coupon, mode or full-rebind bits are set, since the status text
        // depends on both the coupon and the mode.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.mAvailableText, statusText);
        }
        if ((dirtyFlags & 12) != 0) {
            this.mAvailableText.setTextColor(availableTextColor);
            this.mExpireText.setTextColor(expireTextColor);
            this.mUsedUsableText.setVisibility(dDayVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setMode(CouponMode mode) {
        this.mModeData = mode;
        synchronized (this) {
            // Mode bit 4; property id 15 matches the id used in setVariable.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes masks 9, 12 and 13, so a full rebind refreshes every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setCoupon(Coupon couponData) {
        this.mCouponData = couponData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CouponViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // The view model is read only in handleClick, so bit 2 on its own updates no view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 42, 94 and 15 map to the coupon, the view model and the mode; any other id returns
        // false.
        if (42 == variableId) {
            setCoupon((Coupon) variable);
        } else if (94 == variableId) {
            setViewModel((CouponViewModel) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setMode((CouponMode) variable);
        }
        return true;
    }

    private CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are the card and inner layout, slots 2 to 4 the image views, and slots 5
        // to 8 the text views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);


        // -1 marks all bits until invalidateAll sets the flags to 8.
        this.mDirtyFlags = -1;

        this.mUsedUsageImage.setTag(null);
        this.mUsedStampImage.setTag(null);
        this.mUsedImage.setTag(null);

        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mAvailableText.setTag(null);
        this.mExpireText.setTag(null);
        this.mUsedUsableText.setTag(null);
        this.mUsedUseText.setTag(null);

        setRootTag(root);

        this.mCallback = new CallbackClickListener(this, 1);

        invalidateAll();
    }
}
