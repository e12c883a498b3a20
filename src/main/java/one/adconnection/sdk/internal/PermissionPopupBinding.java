/*
 * Data binding for a permission popup layout that declares no variables, so no pass ever writes to
 * its views. The constructor maps seven views, hands six to the base class and keeps the root.
 * After that, dirtyFlags only records whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PermissionPopupBinding extends PermissionPopupBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 1 through 6 of the bindings array; slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrera.sdk.R.id.iv_logo, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.permissionCheckLayout, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.permissionCheckImage, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_agree, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.alertText, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.permissionArrowImage, 6);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1L;

    public PermissionPopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PermissionPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared and setRootTag records this binding on the root view;
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit means all bindings are invalid; it replaces the -1 from the
                // field initializer.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the pending bit, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
