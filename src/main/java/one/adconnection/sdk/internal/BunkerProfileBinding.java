package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_bunker_profile layout. The layout binds no expressions to its views, so
 * a pass only clears the dirty flag; views come from their ids (viewsWithIds) or, for those
 * without one, from binding_<slot> tags.
 */
public class BunkerProfileBinding extends FormLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.titleText, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.action_bar, 20);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public BunkerProfileBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private BunkerProfileBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (LinearLayoutCompat) bindings[20]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.closeIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.panelTop.setTag(null);
        this.panelMiddle.setTag(null);
        this.panelBottom.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.helperText.setTag(null);
        this.footerText.setTag(null);
        this.infoText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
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
