/*
 * An abstract data-binding base for a confirm dialog. It exposes the close image, the negative and
 * positive buttons, an icon, a content container and the message text as non-null public fields. A
 * generated subclass passes in views already found in the inflated layout. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view exactly as given.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding4 extends ViewDataBinding{

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    /**
     * The views are stored without checks, so callers must pass the views belonging to this layout
     * in this parameter order.
     */
    protected ConfirmDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView closeImage, AppCompatButton negativeButton
            , AppCompatButton positiveButton
            , ImageView iconImage, LinearLayout contentLayout
            , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }
}
