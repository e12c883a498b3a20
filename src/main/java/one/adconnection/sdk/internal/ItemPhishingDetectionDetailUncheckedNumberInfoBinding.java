package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_phishing_detection_detail_unchecked_number_info layout's binding. No screen
 * reaches into the layout's views, so it holds none beyond the root.
 */
public abstract class ItemPhishingDetectionDetailUncheckedNumberInfoBinding extends ViewDataBinding {

    protected ItemPhishingDetectionDetailUncheckedNumberInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
