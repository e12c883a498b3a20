/*
 * Data-binding class for a dialog layout that asks the user to pick one of the phone's email
 * accounts. The constructor maps six views, clears their tags and calls invalidateAll.
 * executeBindings then applies fixed scaled text sizes and a bold, underlined selection label once
 * per invalidation. No variables or observable fields are bound.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectEmailAccountBinding extends DialogNeedRegisterEmailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Only view_content is resolved by id, into slot 5. mapBindings fills the other slots from the
     * layout's tagged views.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * The value -1 sets every bit, so the binding reports pending work before its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    private final TextView titleView;
    private final TextView subMessageView;
    private final TextView selectView;

    static {
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.view_content, 5);
    }
        public SelectEmailAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }


    @Override
    protected void executeBindings() {
        long j;
        // Snapshots and clears the flags under the lock so a concurrent invalidateAll is not lost;
        // the view work then runs outside the lock.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        // Bit 1 is set by invalidateAll, including the initial call in the constructor, so these
        // fixed values are reapplied only after an invalidation.
        if ((j & 1L) != 0) {

            ViewUtils.setScaledTextSize(confirmButton, 16);
            ViewUtils.setScaledTextSize(titleView, 18);
            ViewBindingAdapters.setBoldText(selectView, "휴대폰에 등록된 이메일 계정 중에서 선택");
            ViewBindingAdapters.setUnderlineText(selectView,"휴대폰에 등록된 이메일 계정 중에서 선택");
            ViewUtils.setScaledTextSize(selectView, 14);
            ViewUtils.setScaledTextSize(subMessageView, 14);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything; executeBindings reads no variables.
        return true;
    }

    private SelectEmailAccountBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slot 4 is the confirm button, slot 0 the root RelativeLayout and slot 5 the content
        // layout. The 0 is the count of observable fields.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
        );
        // Tags are cleared after mapping so the views no longer hold binding markers.
        this.confirmButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.selectView = (TextView) bindings[2];
        this.selectView.setTag(null);
        this.subMessageView = (TextView) bindings[3];
        this.subMessageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
