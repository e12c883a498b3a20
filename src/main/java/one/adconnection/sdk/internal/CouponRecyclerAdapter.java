/*
 * Feeds a list of Coupon items into a RecyclerView, each row inflated from the mobile-coupon item
 * layout and bound through its data-binding class. Every row gets the view model and coupon mode
 * given at construction, then its own coupon. Binding a row also writes one Crashlytics log line.
 */
package one.adconnection.sdk.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.base.BindingViewHolder;
import com.melvevex.whowho.base.RecyclerViewBindingAdapter;
import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponMode;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.whox2.lguplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class CouponRecyclerAdapter extends RecyclerViewBindingAdapter<BindingViewHolder<?>, Coupon> {
    private final CouponMode couponMode;
    private final CouponViewModel viewModel;

    public CouponRecyclerAdapter(CouponViewModel viewModel, CouponMode couponMode) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(couponMode, "couponMode");
        this.viewModel = viewModel;
        this.couponMode = couponMode;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?> viewHolder, int i) {
        bindCoupon((BindingViewHolder<?>) (BindingViewHolder) viewHolder, i);
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder(parent, R.layout.item_recycler_mobile_coupon);
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size; an empty list gives 0.
        return getItems().isEmpty() ? 0 : getItems().size();
    }

    @Override
    public long getItemId(int position) {
        if (getItems().isEmpty()) {
            return 0;
        }
        // Ids come from Coupon.hashCode widened to long, so coupons with equal hashes share an id;
        // an empty list returns 0 without indexing.
        return (long) getItems().get(position).hashCode();
    }

    public void bindCoupon(BindingViewHolder<?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemRecyclerMobileCouponBinding) holder.getBinding()).setViewModel(this.viewModel);
        ((ItemRecyclerMobileCouponBinding) holder.getBinding()).setMode(this.couponMode);
        // The position is used as given and is not range-checked here; it must lie within the
        // current items.
        Coupon coupon = getItems().get(position);
        // Example: for a mode named X at position 2, the message reads CouponRecyclerAdapter X
        // [2]: followed by the coupon's toString.
        CrashlyticsLogger.INSTANCE.logMessage("CouponRecyclerAdapter " + this.couponMode.name() + " [" + position + "]: " + coupon);
        ((ItemRecyclerMobileCouponBinding) holder.getBinding()).setCoupon(coupon);
    }
}
