/*
 * Binds a SearchLog row: the log's search text goes into the keyword text view, and the keyword
 * and date views get their text sizes on a full pass. setSearchLog stores the log and sets dirty
 * bit 1, and invalidateAll sets bit 2. executeBindings clears both bits under the lock before
 * writing.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.database.entities.SearchLog;

public class SearchLogItemBinding extends SearchLogItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 hold the default image and the delete button found by id; slots 0 to 2
        // hold the root and the two text views.
        sViewsWithIds.put(com.whox2.lguplus.R.id.imgSearchListItemDefault, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btnSearchListItemDelete, 4);
    }

    private long dirtyFlags = -1L;

    public SearchLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.keywordText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String searchText;
        synchronized (this) {
            // Reading and clearing together means a setSearchLog call during a pass sets bit 1
            // again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchLog direct = this.searchLog;
        // Mask 3 covers the log bit and the full-rebind bit; a null log writes null text to the
        // keyword view.
        long searchLogFlags = flags & 3;
        if (searchLogFlags != 0) {
            if (direct != null) {
                searchText = direct.getSearchText();
            } else {
                searchText = null;
            }
        } else {
            searchText = null;
        }
        // Sizes 16 and 12 are applied only on the pass after invalidateAll, not on each log
        // change.
        if ((flags & 2) != 0) {
            ViewUtils.setScaledTextSize(this.keywordText, 16);
            ViewUtils.setScaledTextSize(this.dateText, 12);
        }
        if (searchLogFlags != 0) {
            // dateText gets only its size here, no text.
            TextViewBindingAdapter.setText(this.keywordText, searchText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int bindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only id 42 is accepted, and a value of any other type fails the cast.
        if (42 == variableId) {
            setSearchLog((SearchLog) value);
            handled = true;
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public void setSearchLog(@Nullable SearchLog searchLog) {
        this.searchLog = searchLog;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
