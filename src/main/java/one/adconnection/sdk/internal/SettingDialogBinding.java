/*
 * Abstract data-binding base for a settings dialog with a title, subtitle, icon, and confirm and
 * cancel views. Subclasses supply these views and implement setViewModel to bind a
 * SettingDialogModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevex.whowho.dialog.SettingDialogModel;

public abstract class SettingDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    protected SettingDialogModel viewModel;

    /**
     * The parameters run title, subtitle, icon, confirm, cancel, which differs from the field
     * declaration order, so subclasses must pass their arguments in this order.
     */
    protected SettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 androidx.appcompat.widget.AppCompatTextView title,
                                 androidx.appcompat.widget.AppCompatTextView subtitle,
                                 androidx.appcompat.widget.AppCompatImageView icon,
                                 androidx.appcompat.widget.AppCompatTextView confirmButton,
                                 androidx.appcompat.widget.AppCompatTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable SettingDialogModel viewModel);
}
