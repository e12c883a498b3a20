package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the bottom_sheet_coupon_sort layout's binding: the sort sheet's list of sort names and
 * its close button, and the names shown (the binding hands them to the list's adapter).
 */
public abstract class BottomSheetCouponSortBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View closeButton;

    @Bindable
    protected List<String> mItems;

    protected BottomSheetCouponSortBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, View closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    public abstract void setItems(@Nullable List<String> items);

    @Nullable
    public List<String> getItems() {
        return mItems;
    }

    @NonNull
    public static BottomSheetCouponSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetCouponSortBinding>inflateInternal(inflater,
                com.whox2.lguplus.R.layout.bottom_sheet_coupon_sort, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
