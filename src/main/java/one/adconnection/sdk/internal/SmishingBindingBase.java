package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the item_phishing layout's binding: the layout's views that have ids, in the order
 * RecentSmishingMessageBinding passes them to the constructor, and the layout's variables, which
 * RecentSmishingMessageBinding binds.
 */
public abstract class SmishingBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAction;
    @NonNull
    public final ImageView ivDetectionResultIcon;
    @NonNull
    public final ShapeableImageView ivMsgIcon;
    @NonNull
    public final ImageView ivSmishingRiskIcon;
    @NonNull
    public final ConstraintLayout llMessage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvResultDetail;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final LinearLayout viewRecentSmishingMessageAppTitle;
    @NonNull
    public final LinearLayout viewRecentSmishingMessageResult;

    protected SmishingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnAction,
            ImageView ivDetectionResultIcon,
            ShapeableImageView ivMsgIcon,
            ImageView ivSmishingRiskIcon,
            ConstraintLayout llMessage,
            TextView tvTitle,
            TextView tvResultDetail,
            TextView tvResult,
            TextView tvAppName,
            TextView tvMessage,
            LinearLayout viewRecentSmishingMessageAppTitle,
            LinearLayout viewRecentSmishingMessageResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivDetectionResultIcon = ivDetectionResultIcon;
        this.ivMsgIcon = ivMsgIcon;
        this.ivSmishingRiskIcon = ivSmishingRiskIcon;
        this.llMessage = llMessage;
        this.tvTitle = tvTitle;
        this.tvResultDetail = tvResultDetail;
        this.tvResult = tvResult;
        this.tvAppName = tvAppName;
        this.tvMessage = tvMessage;
        this.viewRecentSmishingMessageAppTitle = viewRecentSmishingMessageAppTitle;
        this.viewRecentSmishingMessageResult = viewRecentSmishingMessageResult;
    }
}
