package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_default_dialer_tutorial layout. The layout binds no expressions to its
 * views, so a pass only clears the dirty flag; views come from their ids (viewsWithIds) or, for
 * those without one, from binding_<slot> tags.
 */
public class DefaultDialerTutorialBinding extends ContentGuidelineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_title, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_confirm, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.pass, 13);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public DefaultDialerTutorialBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DefaultDialerTutorialBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (AppCompatButton) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.guidelineTop.setTag(null);
        this.tvSubtitle.setTag(null);
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.guidelineCenter.setTag(null);
        this.guidelineBottom.setTag(null);
        this.guidelineInnerStart.setTag(null);
        this.guidelineInnerEnd.setTag(null);
        this.tvDetailOne.setTag(null);
        this.tvDetailTwo.setTag(null);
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
