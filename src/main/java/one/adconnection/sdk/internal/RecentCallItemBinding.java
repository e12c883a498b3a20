/*
 * Concrete binding for the recent-call list item. It maps twenty-five view ids to slots, hands the
 * found views to ItemLayoutBinding2 and tracks whether a rebind is pending. It binds no variables,
 * so executeBindings only clears the dirty flags and the views keep their inflated state. Calls
 * run in this order: the public constructor maps the views, the private one stores them and calls
 * invalidateAll, and invalidateAll marks the binding dirty and requests a rebind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class RecentCallItemBinding extends ItemLayoutBinding2 {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers from this map index the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ryRecentHeader, 1);
        sViewsWithIds.put(R.id.tvRecentHeader, 2);
        sViewsWithIds.put(R.id.centerLineRecentHeader, 3);
        sViewsWithIds.put(R.id.ryContainerView, 4);
        sViewsWithIds.put(R.id.rl_icon, 5);
        sViewsWithIds.put(R.id.svgIcon, 6);
        sViewsWithIds.put(R.id.profileIcon, 7);
        sViewsWithIds.put(R.id.rl_info, 8);
        sViewsWithIds.put(R.id.lyShareContainer, 9);
        sViewsWithIds.put(R.id.tvTopText, 10);
        sViewsWithIds.put(R.id.tvGroupCnt, 11);
        sViewsWithIds.put(R.id.ivTopIcon, 12);
        sViewsWithIds.put(R.id.tv_fss_explain, 13);
        sViewsWithIds.put(R.id.tvMidText, 14);
        sViewsWithIds.put(R.id.tvMessage, 15);
        sViewsWithIds.put(R.id.btnVoiceMemo, 16);
        sViewsWithIds.put(R.id.lyDateContainer, 17);
        sViewsWithIds.put(R.id.ivCallIcon, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
        sViewsWithIds.put(R.id.ivCallIcon2, 20);
        sViewsWithIds.put(R.id.tvDate2, 21);
        sViewsWithIds.put(R.id.ryBtnCallContainer, 22);
        sViewsWithIds.put(R.id.btnCall, 23);
        sViewsWithIds.put(R.id.checkBox, 24);
        sViewsWithIds.put(R.id.progress, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll narrows it to a single
     * bit.
     */
    private long mDirtyFlags = -1L;

    public RecentCallItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root at slot 0 plus the highest mapped slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RecentCallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. For example, slot 23
        // (btnCall) goes first and slot 2 (tvRecentHeader) goes second to last. Changing the id
        // map means updating the matching cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates from invalidateAll, hasPendingBindings and executeBindings
        // consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set by invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so changes are never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
