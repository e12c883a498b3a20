package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

/**
 * Binding of dialog_permission_denied, the dialog PermissionFragment shows while a required
 * permission is still denied: the missing permissions as the message, and close, exit and settings
 * buttons. Not the fragment_permission_dialog binding that shares the PermissionDialogBinding name.
 * Dirty bits: 1 = closeButtonVisible, 2 = message, 4 = full rebind from invalidateAll.
 */
public class PermissionDeniedDialogBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message_text, 1);
        viewsWithIds.put(R.id.close_button, 2);
        viewsWithIds.put(R.id.exit_button, 3);
        viewsWithIds.put(R.id.settings_button, 4);
    }

    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button exitButton;
    @NonNull
    public final Button settingsButton;

    @Nullable
    private Boolean closeButtonVisible;
    @Nullable
    private String message;
    private long dirtyFlags = -1L;

    public PermissionDeniedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private PermissionDeniedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        this.closeButton = (Button) bindings[2];
        this.exitButton = (Button) bindings[3];
        this.settingsButton = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PermissionDeniedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new PermissionDeniedDialogBinding(null, inflater.inflate(R.layout.dialog_permission_denied, null, false));
    }

    @Nullable
    public Boolean getCloseButtonVisible() {
        return closeButtonVisible;
    }

    public void setCloseButtonVisible(@Nullable Boolean closeButtonVisible) {
        this.closeButtonVisible = closeButtonVisible;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Without a value the close button stays hidden, as on later denials.
        if ((flags & 5L) != 0L) {
            closeButton.setVisibility(Boolean.TRUE.equals(closeButtonVisible) ? View.VISIBLE : View.GONE);
        }
        if ((flags & 6L) != 0L) {
            messageText.setText(message);
        }
    }
}
