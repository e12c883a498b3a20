package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_app_scan_delete_dialog layout's binding: the layout's views that have ids,
 * in the order AccessibilityPopupBinding passes them to the constructor, and the layout's
 * variables, which AccessibilityPopupBinding binds.
 */
public abstract class PopupBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnOK;
    @NonNull
    public final LinearLayoutCompat layoutPopupBottom;
    @NonNull
    public final ConstraintLayout llAccessibilityMainPopup;

    @Bindable
    protected String description;
    @Bindable
    protected String title;

    protected PopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvDescription,
            AppCompatTextView tvTitle,
            AppCompatButton btnCancel,
            AppCompatButton btnOK,
            LinearLayoutCompat layoutPopupBottom,
            ConstraintLayout llAccessibilityMainPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.layoutPopupBottom = layoutPopupBottom;
        this.llAccessibilityMainPopup = llAccessibilityMainPopup;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
