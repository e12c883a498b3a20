/*
 * Data-binding class for a layout whose root is a LinearLayoutCompat holding a RecyclerView and a
 * text view; it stores no variables and observes nothing. The constructor has the views mapped
 * into a three-slot array, passes slots 1 and 2 to the base class, keeps slot 0 as the root, then
 * invalidates so a first binding pass is scheduled. That pass only clears the dirty flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AccountListBindingImpl extends AccountListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sts = new SparseIntArray();
        viewsWithIds = sts;

        // The numbers are the array slots where the constructor reads these views: 1 becomes the
        // RecyclerView and 2 the text view.
        sts.put(com.whox2.lguplus.R.id.rv_account, 1);
        sts.put(com.whox2.lguplus.R.id.tv_add_account, 2);
    }

    public AccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 for the root and 1 and 2 for the ids listed above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flag so hasPendingBindings turns
            // false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    protected boolean onFieldChange(int i2, Object bottomBarText, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        return true;
    }

    private AccountListBindingImpl(DataBindingComponent component, View view, Object[] objArr){
        super(component, view, 0, (RecyclerView) objArr[1], (AppCompatTextView) objArr[2]);
        // Starts with all bits set; invalidateAll then narrows this to 1 and requests the first
        // pass.
        this.dirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


}
