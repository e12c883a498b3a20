package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base of the end_update_popup_layout layout's binding: the layout's views that have ids, in the
 * order UpdatePopupBinding passes them to the constructor, and the layout's variables, which
 * UpdatePopupBinding binds. It is the EndUpdatePopupBinding that EndUpdatePopupTheme inflates: its
 * enabled (a missed call) and viewModel (the popup's handler) are this layout's variables.
 */
public abstract class BaseUpdatePopupBinding extends EndUpdatePopupBinding {
    @NonNull
    public final LinearLayout positiveButton;
    @NonNull
    public final LinearLayout negativeButton;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvLeftBtn;
    @NonNull
    public final TextView tvRightBtn;

    @Bindable
    protected Boolean missingUpdate;
    @Bindable
    protected PermissionItems popupHandler;

    protected BaseUpdatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout positiveButton,
            LinearLayout negativeButton,
            TextView message,
            TextView titleView,
            TextView tvLeftBtn,
            TextView tvRightBtn) {
        super(_bindingComponent, _root, _localFieldCount, positiveButton, negativeButton, message, titleView, tvLeftBtn,
                tvRightBtn);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.message = message;
        this.titleView = titleView;
        this.tvLeftBtn = tvLeftBtn;
        this.tvRightBtn = tvRightBtn;
    }

    public abstract void setMissingUpdate(@Nullable Boolean missingUpdate);

    @Override
    public void setEnabled(Boolean enabled) {
        setMissingUpdate(enabled);
    }

    @Override
    public void setViewModel(PermissionItems viewModel) {
        setPopupHandler(viewModel);
    }

    @Nullable
    public Boolean getMissingUpdate() {
        return missingUpdate;
    }

    public abstract void setPopupHandler(@Nullable PermissionItems popupHandler);

    @Nullable
    public PermissionItems getPopupHandler() {
        return popupHandler;
    }
}
