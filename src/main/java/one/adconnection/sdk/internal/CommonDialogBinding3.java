/*
 * Abstract data-binding base for a dialog layout: a title, a code input field, icon and logo
 * images, and confirm and cancel buttons inside a root ConstraintLayout. A subclass passes the
 * views in through the constructor and implements bindModel for the CommonDialogModel variable.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.CommonDialogModel;

public abstract class CommonDialogBinding3 extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final ImageView iconView;
    public final ImageView logoView;
    /**
     * The constructor leaves this unset; it stays null until a subclass assigns it.
     */
    protected CommonDialogModel model;
    public final AppCompatButton cancelButton;
    public final ConstraintLayout rootLayout;
    public final EditText codeInput;
    public final AppCompatTextView titleView;

    protected CommonDialogBinding3(Object obj, View view, int i, AppCompatButton confirmButton,
                                   ImageView iconView, ImageView logoView, AppCompatButton cancelButton,
                                   ConstraintLayout rootLayout, EditText codeInput, AppCompatTextView titleView) {
        // Passes the binding component, the root view and the count of observed local fields to
        // ViewDataBinding unchanged.
        super(obj, view, i);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.logoView = logoView;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.codeInput = codeInput;
        this.titleView = titleView;
    }

    public abstract void bindModel(CommonDialogModel commonDialogModel);
}
