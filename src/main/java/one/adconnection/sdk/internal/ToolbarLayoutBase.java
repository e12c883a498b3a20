/*
 * Binding base for a screen with an action button, a close image, a nested BaseLayoutBinding, a
 * divider and two text views, all fixed at construction.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBase extends ViewDataBinding {
    public final AppCompatButton btnSetDefaultDialer;
    public final AppCompatImageView closeImage;
    public final BaseLayoutBinding layoutToolbar;
    public final View divider;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView subtitleText;

    /**
     * Parameter names differ from field names: actionButton goes to btnSetDefaultDialer,
     * adContainer to layoutToolbar and titleText to tvDescription. Match arguments by position,
     * not by name.
     */
    protected ToolbarLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton actionButton, AppCompatImageView closeImage,
                                BaseLayoutBinding adContainer, View divider,
                                AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names are the ones the default-dialer screen reads (its button, toolbar include
        // and description text).
        this.btnSetDefaultDialer = actionButton;
        this.closeImage = closeImage;
        this.layoutToolbar = adContainer;
        this.divider = divider;
        this.tvDescription = titleText;
        this.subtitleText = subtitleText;
    }
}
