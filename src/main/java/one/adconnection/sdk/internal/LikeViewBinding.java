package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_phishing_detection_detail_phone_number layout's binding: the layout's views
 * that have ids, in the order LikeViewBindingImpl passes them to the constructor, and the layout's
 * variables, which LikeViewBindingImpl binds.
 */
public abstract class LikeViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutEdsLike;
    @NonNull
    public final TextView tvEdsLike;
    @NonNull
    public final TextView tvEdsLikeCount;
    @NonNull
    public final TextView tvEdsUnlike;
    @NonNull
    public final LinearLayout viewLike;

    protected LikeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutEdsLike,
            TextView tvEdsLike,
            TextView tvEdsLikeCount,
            TextView tvEdsUnlike,
            LinearLayout viewLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEdsLike = layoutEdsLike;
        this.tvEdsLike = tvEdsLike;
        this.tvEdsLikeCount = tvEdsLikeCount;
        this.tvEdsUnlike = tvEdsUnlike;
        this.viewLike = viewLike;
    }
}
