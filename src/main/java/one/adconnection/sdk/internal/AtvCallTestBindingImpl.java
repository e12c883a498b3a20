package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.AtvCallTest;

/**
 * Binding of the atv_call_test layout. The layout binds no expressions to its views, so a pass
 * only clears the dirty flag; views come from their ids (viewsWithIds) or, for those without one,
 * from binding_<slot> tags, and variables are only stored for the screen to read back.
 */
public class AtvCallTestBindingImpl extends AtvCallTestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_advertisement_log, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_navi_test, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_smartpay, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.et_message, 4);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public AtvCallTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AtvCallTestBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatSpinner) bindings[8]
                , (AppCompatSpinner) bindings[9]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.spinnerBannerAd.setTag(null);
        this.spinnerFloatingAd.setTag(null);
        this.spinnerNewsAd.setTag(null);
        this.spinnerNotificationAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setActivity(@Nullable AtvCallTest activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
