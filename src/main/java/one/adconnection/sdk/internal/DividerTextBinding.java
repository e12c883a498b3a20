/*
 * Binds a divider layout made of a root LinearLayout, a text view and a line view, and its only
 * work is to set the text view's scaled size to 12. There is no bound variable. invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings applies the size only when that bit was
 * pending.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * DividerText 레이아웃의 DataBinding 구현 클래스
 *
 */
public class DividerTextBinding extends BaseDividerTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps R.id.line to index 2, so mapBindings finds that view by its id and places it in
     * bindings[2], the first view the private constructor hands to the base class.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.whox2.lguplus.R.id.line, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DividerTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private DividerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings 인덱스와 일치
        super(bindingComponent, root, 0,
                (android.view.View) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Flags are read and zeroed under the lock, so a later invalidateAll starts a new pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // 텍스트 크기 12 적용
        if ((dirtyFlagsLocal & 0x00000001L) != 0) {
            // Runs on every pass after invalidateAll, including the first one triggered from the
            // constructor.
            ViewUtils.setScaledTextSize(dividerTextView, 12);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x0000000000000001L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object data) {
        // Returns true for any field id and ignores the data, since the layout has no variables.
        boolean variableSet = true;

        // 별도 변수 없음

        return variableSet;
    }
}
