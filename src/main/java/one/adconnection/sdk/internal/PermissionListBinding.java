/*
 * Data-binding class for a permission row that shows a PermissionList in three text views:
 * titleText gets the description, descriptionText the message and subtitleText the title. bind or
 * setVariable(42, ...) stores the item, sets dirty bit 1 and asks for a rebind; invalidateAll sets
 * bit 2. executeBindings consumes the flags under a lock. If either bit is set, it rewrites all
 * three texts and hides titleText when the description is null or empty. The icon view is exposed
 * but not bound here.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.PermissionList;

public class PermissionListBinding extends RowPermissionListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_icon, 4);
    }

    public PermissionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the text views found by binding tags, and 4 is the
        // icon registered by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PermissionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 2, so the first pass after construction runs the full
        // update even before any item is bound.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String titleTextS0;
        long dirtyFlags;
        int titleTextVISIBLE3;
        long dirtyFlags2;
        int titleTextVISIBLE2;
        long dirtyFlags3;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PermissionList permissionList = this.permissionList;
        String descriptionTextS1 = null;
        String titleTextS2 = null;
        boolean isDescTextEmpty = false;
        // Mask 3 covers bit 1 (new item) and bit 2 (full invalidate); with neither set, nothing is
        // recomputed and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            if (permissionList != null) {
                String title = permissionList.getTitle();
                String message = permissionList.getMessage();
                descriptionTextS1 = permissionList.getDescription();
                titleTextS2 = message;
                titleTextS0 = title;
            } else {
                // A null item leaves every text null, and the resulting null description then
                // hides titleText.
                titleTextS0 = null;
            }
            boolean isDescTextNull = descriptionTextS1 == null;
            if ((dirtyFlags & 3) != 0) {
                if (isDescTextNull) {
                    // Bits 16 to 128 only record which branch was taken; bit 64, set for a
                    // non-null description, is what enables the emptiness check below.
                    dirtyFlags2 = dirtyFlags | 32 | 128;
                } else {
                    dirtyFlags2 = dirtyFlags | 16 | 64;
                }
            } else {
                dirtyFlags2 = dirtyFlags;
            }
            if ((dirtyFlags2 & 64) != 0) {
                if (descriptionTextS1 != null) {
                    isDescTextEmpty = descriptionTextS1.isEmpty();
                } else {
                    isDescTextEmpty = false;
                }
            }
            if ((dirtyFlags2 & 3) != 0) {
                if (isDescTextNull) {
                    // A null description is shown as an empty string rather than passed through as
                    // null.
                    descriptionTextS1 = "";
                }
            }
            if ((3 & dirtyFlags2) != 0) {
                // Examples: a null description gives true through the null test; "" is non-null
                // but empty, so also true; any other text gives false and stays visible.
                boolean isLayout = isDescTextNull ? true : isDescTextEmpty;
                if ((dirtyFlags2 & 3) != 0) {
                    if (isLayout) {
                        dirtyFlags2 |= 8;
                    } else {
                        dirtyFlags2 |= 4;
                    }
                }
                if (isLayout) {
                    // 8 is View.GONE, so the hidden title takes no space; 0 is View.VISIBLE.
                    titleTextVISIBLE3 = 8;
                } else {
                    titleTextVISIBLE3 = 0;
                }
            } else {
                titleTextVISIBLE3 = 0;
            }
            titleTextVISIBLE2 = titleTextVISIBLE3;
            dirtyFlags3 = dirtyFlags2;
        } else {
            titleTextS0 = null;
            titleTextVISIBLE2 = 0;
            dirtyFlags3 = dirtyFlags;
        }
        if ((dirtyFlags3 & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, descriptionTextS1);
            this.titleText.setVisibility(titleTextVISIBLE2);
            TextViewBindingAdapter.setText(this.descriptionText, titleTextS2);
            TextViewBindingAdapter.setText(this.subtitleText, titleTextS0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void bind(PermissionList list) {
        this.permissionList = list;
        synchronized (this) {
            // Bit 1 marks only the item as changed; it is ORed in so that a pending full
            // invalidate (bit 2) is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ID 42 is handled and any other returns false; a value that is not a
        // PermissionList fails the cast.
        if (42 != variableId) {
            return false;
        }
        bind((PermissionList) variable);
        return true;
    }
}
