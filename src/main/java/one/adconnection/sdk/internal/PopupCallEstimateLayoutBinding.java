package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.service.PopupCallEstimateService;

/**
 * Base of the popup_call_estimate layout's binding: the layout's views that have ids, in the order
 * PopupCallEstimateBindingImpl passes them to the constructor, and the layout's variables, which
 * PopupCallEstimateBindingImpl binds.
 */
public abstract class PopupCallEstimateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final ImageView dislikeImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout dislikeButton;
    @NonNull
    public final TextView dislikeOptionText;
    @NonNull
    public final TextView dislikeConfirmText;
    @NonNull
    public final LinearLayout likeButton;
    @NonNull
    public final TextView likeConfirmText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final EditText likeEditText;
    @NonNull
    public final EditText dislikeEditText;
    @NonNull
    public final RecyclerView dislikeRecyclerView;
    @NonNull
    public final TextView likeInfoText;
    @NonNull
    public final TextView dislikeInfoText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout viewShareSafe;
    @NonNull
    public final LinearLayout viewShareSpam;

    @Bindable
    protected PopupCallEstimateService mEstimateService;
    @Bindable
    protected Boolean mLiked;

    protected PopupCallEstimateLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ImageView likeImage,
            ImageView dislikeImage,
            ImageView closeImage,
            LinearLayout dislikeButton,
            TextView dislikeOptionText,
            TextView dislikeConfirmText,
            LinearLayout likeButton,
            TextView likeConfirmText,
            LinearLayout container,
            View backgroundView,
            EditText likeEditText,
            EditText dislikeEditText,
            RecyclerView dislikeRecyclerView,
            TextView likeInfoText,
            TextView dislikeInfoText,
            TextView titleText,
            LinearLayout viewShareSafe,
            LinearLayout viewShareSpam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeImage = likeImage;
        this.dislikeImage = dislikeImage;
        this.closeImage = closeImage;
        this.dislikeButton = dislikeButton;
        this.dislikeOptionText = dislikeOptionText;
        this.dislikeConfirmText = dislikeConfirmText;
        this.likeButton = likeButton;
        this.likeConfirmText = likeConfirmText;
        this.container = container;
        this.backgroundView = backgroundView;
        this.likeEditText = likeEditText;
        this.dislikeEditText = dislikeEditText;
        this.dislikeRecyclerView = dislikeRecyclerView;
        this.likeInfoText = likeInfoText;
        this.dislikeInfoText = dislikeInfoText;
        this.titleText = titleText;
        this.viewShareSafe = viewShareSafe;
        this.viewShareSpam = viewShareSpam;
    }

    public abstract void setEstimateService(@Nullable PopupCallEstimateService estimateService);

    @Nullable
    public PopupCallEstimateService getEstimateService() {
        return mEstimateService;
    }

    public abstract void setLiked(@Nullable Boolean liked);

    @Nullable
    public Boolean getLiked() {
        return mLiked;
    }

    /**
     * Inflates the layout unattached, for a window that adds the root view itself.
     */
    @NonNull
    public static PopupCallEstimateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static PopupCallEstimateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopupCallEstimateLayoutBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.popup_call_estimate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
