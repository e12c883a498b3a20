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
 * Base of the item_phishing_header layout's binding: the layout's views that have ids, in the
 * order SmishingResultBinding passes them to the constructor, and the layout's variables, which
 * SmishingResultBinding binds.
 */
public abstract class SmishingBindingBase2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivDetectionResultIcon;
    @NonNull
    public final ShapeableImageView ivMsgIcon;
    @NonNull
    public final ImageView ivSmishingResultArrow;
    @NonNull
    public final ImageView ivSmishingResultIcon;
    @NonNull
    public final ConstraintLayout llMessage;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView resultValueText;
    @NonNull
    public final TextView resultLabelText;
    @NonNull
    public final TextView senderText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView tvSmishingResultTitle;
    @NonNull
    public final LinearLayout viewRecentSmishingMessageAppTitle;
    @NonNull
    public final LinearLayout viewRecentSmishingMessageResult;
    @NonNull
    public final ConstraintLayout viewRecentSmishingMessageTop;

    protected SmishingBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton,
            LinearLayout container,
            ImageView ivDetectionResultIcon,
            ShapeableImageView ivMsgIcon,
            ImageView ivSmishingResultArrow,
            ImageView ivSmishingResultIcon,
            ConstraintLayout llMessage,
            TextView headerText,
            TextView tvDescription,
            TextView resultValueText,
            TextView resultLabelText,
            TextView senderText,
            TextView messageText,
            TextView tvSmishingResultTitle,
            LinearLayout viewRecentSmishingMessageAppTitle,
            LinearLayout viewRecentSmishingMessageResult,
            ConstraintLayout viewRecentSmishingMessageTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.ivDetectionResultIcon = ivDetectionResultIcon;
        this.ivMsgIcon = ivMsgIcon;
        this.ivSmishingResultArrow = ivSmishingResultArrow;
        this.ivSmishingResultIcon = ivSmishingResultIcon;
        this.llMessage = llMessage;
        this.headerText = headerText;
        this.tvDescription = tvDescription;
        this.resultValueText = resultValueText;
        this.resultLabelText = resultLabelText;
        this.senderText = senderText;
        this.messageText = messageText;
        this.tvSmishingResultTitle = tvSmishingResultTitle;
        this.viewRecentSmishingMessageAppTitle = viewRecentSmishingMessageAppTitle;
        this.viewRecentSmishingMessageResult = viewRecentSmishingMessageResult;
        this.viewRecentSmishingMessageTop = viewRecentSmishingMessageTop;
    }
}
