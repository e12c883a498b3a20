/*
 * Data binding for the coupon expiry dialog layout: the constructor maps the layout's nine views
 * into an array, passes the typed views to the parent binding, then marks the binding dirty so the
 * first executeBindings pass sets a scaled title text size of 18. The view model can be supplied
 * through setVariable or setViewModel, but it is only stored, and onFieldChange reports no
 * observed fields.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public class CouponExpireDialogBinding extends CouponDatePickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array; slots 0 and 1, the root and the
        // title text, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.toolbar_coupon_expire, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_expire_close, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.datepicker_coupon_expire, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.space_coupon_expire, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.bt_coupon_expire_confirm, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.space_coupon_expire2, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.guideline2, 8);
    }

    public CouponExpireDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, so the highest slot used above, 8 for the
        // guideline, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CouponExpireDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.DatePicker) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
            // Clears the tags on these views once mapping is done so they are not left on the
            // views.
            this.toolbar.setTag(null);
            this.titleText.setTag(null);
            setRootTag(root);
            // Replaces the initial all-ones flag value with 0x2 and requests a rebind, so the
            // title size is applied once the view binds.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks; this assignment replaces any earlier
                // flags rather than OR-ing into them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 94 is the view model; any other id leaves the binding untouched and returns false,
        // telling the caller the variable was not accepted.
        if (94 == variableId) {
            setViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CouponViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes from this call.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so an invalidateAll that runs
            // afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so the
            // title gets size 18; a later pass with no new invalidateAll sees 0 and skips it.
            ViewUtils.setScaledTextSize(this.titleText, 18);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
