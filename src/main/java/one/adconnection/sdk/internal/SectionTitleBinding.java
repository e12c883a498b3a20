/*
 * Binds a section header layout to a SectionData, writing its name into the title text view.
 * setSectionData marks bit 1 and requests a rebind. executeBindings sets the text whenever bit 1
 * or the full-pass bit 2 is set. The scaled text size is applied only on a full pass. No
 * observable fields are used, so field changes are always ignored.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.SectionData;

public class SectionTitleBinding extends SectionTitleBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public SectionTitleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 array slots: the root layout in slot 0 and the title text view in slot 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SectionTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 means no observable local fields are registered.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full pass, which sets both the text and the text size.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 42 is accepted. Any other id returns false.
        if (42 != i) {
            return false;
        }
        setSectionData((SectionData) obj);
        return true;
    }

    @Override
    public void setSectionData(@Nullable SectionData sectionData) {
        this.sectionData = sectionData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Always false, because no fields are registered to report changes.
        return false;
    }

    // Dirty bits: 1 section data, 2 invalidate all.
    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SectionData sectionData = this.sectionData;
        // Text is null when section data is null or neither bit 1 nor bit 2 is set, which clears
        // the title when data is removed.
        if ((j & 3) == 0 || sectionData == null) {
            str = null;
        } else {
            str = sectionData.getName();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvSectionTitle, str);
        }
        // Applied only on a full pass (bit 2), so a later section data change alone never
        // reapplies the size.
        if ((j & 2) != 0) {
            ViewUtils.setScaledTextSize(this.tvSectionTitle, 13);
        }
    }
}
