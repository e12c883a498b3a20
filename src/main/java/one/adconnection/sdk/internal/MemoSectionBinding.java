/*
 * Binds a memo to a layout by toggling two views: executeBindings reads the memo's section type
 * and shows either the summary text or the section view. setMemo and invalidateAll record dirty
 * bits and request a rebind. executeBindings consumes those bits under the object's lock, so
 * setters and the bind can run on different threads.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.database.entities.MemoData;

public class MemoSectionBinding extends MemoBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    private final ConstraintLayout contentLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first bind. Bit 2
     * marks a new memo and bit 4 a full invalidation.
     */
    private long dirtyFlags = -1L;
    private final View sectionView;

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // The flags are copied and cleared under the lock, so a setMemo arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MemoData memoData = this.memo;
        int sectionTypeViewOne = 0;
        int sectionTypeViewTwo = 0;
        // Mask 6 covers both the memo bit and the invalidate bit. Example: a memo with section
        // type 2 gives sectionTypeViewOne 8 (View.GONE) and sectionTypeViewTwo 0 (View.VISIBLE). A
        // null memo or type 0 hides both views.
        if ((dirtyFlags2 & 6) != 0) {
            // Section type 1 shows the title text, section type 2 shows the section view.
            int sectionType = memoData != null ? memoData.getSectionType() : 0;
            boolean isSectionTypeTwo = true;
            boolean isSectionTypeOne = sectionType == 1;
            if (sectionType != 2) {
                isSectionTypeTwo = false;
            }
            if ((dirtyFlags2 & 6) != 0) {
                dirtyFlags2 |= isSectionTypeOne ? 64 : 32;
            }
            if ((dirtyFlags2 & 6) != 0) {
                dirtyFlags2 |= isSectionTypeTwo ? 16 : 8;
            }
            sectionTypeViewOne = isSectionTypeOne ? 0 : 8;
            if (!isSectionTypeTwo) {
                sectionTypeViewTwo = 8;
            }
        }
        if ((dirtyFlags2 & 6) != 0) {
            this.sectionView.setVisibility(sectionTypeViewTwo);
            this.tvMemoSummary.setVisibility(sectionTypeViewOne);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The base is constructed with 0 observable fields, so no field change ever arrives here.
        return false;
    }

    @Override // one.adconnection.sdk.internal.MemoBindingBase
    public void setExtra(AdapterRepository callLogActionHandler) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.memoExtra = callLogActionHandler;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 selects the extra and 42 the memo. Any other id returns false, telling the
        // caller the variable was not consumed.
        if (2 == variableId) {
            setExtra((AdapterRepository) variable);
        } else if (42 != variableId) {
            return false;
        } else {
            setMemo((MemoData) variable);
        }
        return true;
    }

    @Override // one.adconnection.sdk.internal.MemoBindingBase
    public void setMemo(MemoData memoData) {
        this.memo = memoData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 42 is the same id that setVariable accepts for the memo.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public MemoSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the summary text and the section view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private MemoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.contentLayout = (ConstraintLayout) bindings[0];
        // The layout tags only serve mapBindings in locating views, so they are cleared once the
        // views are held in fields.
        this.contentLayout.setTag(null);
        this.sectionView = (View) bindings[2];
        this.sectionView.setTag(null);
        this.tvMemoSummary.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first bind applies visibility even before any memo is set.
        invalidateAll();
    }
}
