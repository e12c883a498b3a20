package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_toolbar_type_2 layout's binding: the memo screen's toolbar, with the back
 * button, the title, and the edit and cancel buttons in their own container. The screen sets its
 * listeners and title on these views. Its one variable (BR.modify) is handed down by the memo
 * screen that includes it.
 */
public abstract class LayoutToolbarType2Binding extends ViewDataBinding {
    @Bindable
    protected Boolean mBoolean;

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final LinearLayoutCompat editLayout;
    @NonNull
    public final AppCompatTextView editButton;
    @NonNull
    public final AppCompatTextView cancelButton;

    protected LayoutToolbarType2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView backButton, AppCompatTextView toolbarTitle,
            LinearLayoutCompat editLayout, AppCompatTextView editButton,
            AppCompatTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
        this.editLayout = editLayout;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setBoolean(@Nullable Boolean modify);

    @Nullable
    public Boolean getBoolean() {
        return mBoolean;
    }
}
