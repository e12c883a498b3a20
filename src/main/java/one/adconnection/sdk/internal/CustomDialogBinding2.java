/*
 * Abstract data-binding base for a custom dialog layout. It holds the dialog's icon, positive and
 * negative buttons, text input, left and right button rows and message view, plus a protected
 * CustomDialogModel field for subclasses to use. Every view field is final and filled once by the
 * constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;

import com.melvevex.whowho.dialog.CustomDialogModel;

public abstract class CustomDialogBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton positiveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton negativeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText input;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat leftButtons;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rightButtons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;
    protected CustomDialogModel viewModel;

    /**
     * Subclasses pass the views already found in the inflated layout, in exactly this parameter
     * order, along with the number of observed local fields that the base binding should track.
     */
    protected CustomDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView icon,
        androidx.appcompat.widget.AppCompatButton positiveButton,
        androidx.appcompat.widget.AppCompatButton negativeButton,
        androidx.appcompat.widget.AppCompatEditText input,
        androidx.appcompat.widget.LinearLayoutCompat leftButtons,
        androidx.appcompat.widget.LinearLayoutCompat rightButtons,
        androidx.appcompat.widget.AppCompatTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.input = input;
        this.leftButtons = leftButtons;
        this.rightButtons = rightButtons;
        this.message = message;
    }
}
