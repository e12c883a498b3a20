/*
 * Binds a popup's title and description strings into two text views, parsing each as HTML and
 * hiding a view whose string is empty. setTitle and setDescription store the value, set dirty bit
 * 1 or 2, notify the property and request a rebind, while invalidateAll sets bit 4 instead.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose own bit, or bit 4, is set. The root card and both text views are found by their binding
 * tags, and the other views by id.
 */
package one.adconnection.sdk.internal;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccessibilityPopupBinding
        extends PopupBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of untagged views to binding slots 3 to 6, which the private constructor casts to
     * the popup container, the bottom layout and the two buttons.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final CardView rootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    private long dirtyFlags = -1L;

    static {
        sparseIntArray.put(com.whox2.lguplus.R.id.ll_accessibility_main_popup, 3);
        sparseIntArray.put(com.whox2.lguplus.R.id.layoutPopupBottom, 4);
        sparseIntArray.put(com.whox2.lguplus.R.id.btn_cancel, 5);
        sparseIntArray.put(com.whox2.lguplus.R.id.btnOK, 6);
    }

    public AccessibilityPopupBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, AccessibilityPopupBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    @Override
    protected void executeBindings() {
        long l;
        // Reading and clearing under the lock means a setter that runs meanwhile sets its bit
        // again for the next pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.title;
        String descriptionText = this.description;
        // Mask 5 is title bit 1 plus invalidate bit 4, so invalidateAll also refreshes the title.
        long titleDirty = l & 5L;
        int gone = 8;
        Spanned descriptionSpanned = null;
        int descriptionVisibility = 0;
        Spanned titleSpanned;
        int titleVisibility;
        if (titleDirty != 0L) {
            boolean empty;
            // A null title counts as not empty, so it stays visible; only an empty string hides
            // it.
            if (titleText != null) {
                empty = titleText.isEmpty();
            } else {
                empty = false;
            }
            if (titleDirty != 0L) {
                l |= empty ? 16L : 8L;
            }
            titleSpanned = Html.fromHtml(titleText);
            if (empty) {
                // 8 is View.GONE, so the view takes no space while hidden.
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            // These are placeholders only: the apply step uses the same mask, so they are never
            // written to the view.
            titleSpanned = null;
            titleVisibility = 0;
        }
        // Mask 6 is description bit 2 plus bit 4; for example, after setDescription alone only bit
        // 2 is set and the title is left untouched.
        long descriptionDirty = l & 6L;
        if (descriptionDirty != 0L) {
            boolean empty;
            if (descriptionText != null) {
                empty = descriptionText.isEmpty();
            } else {
                empty = false;
            }
            if (descriptionDirty != 0L) {
                l |= empty ? 64L : 32L;
            }
            descriptionSpanned = Html.fromHtml(descriptionText);
            descriptionVisibility = !empty ? 0 : gone;
        }
        if ((6L & l) != 0L) {
            this.tvDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, descriptionSpanned);
        }
        if ((l & 5L) != 0L) {
            this.tvTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, titleSpanned);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any setter bits, which does no harm because bit 4
            // falls in both masks.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 86 and 57 are the ones setTitle and setDescription notify; any other id returns
        // false, and a non-String value throws ClassCastException.
        if (86 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (57 != variableId) {
                return false;
            }
            this.setDescription((String) variable);
        }
        return true;
    }

    private AccessibilityPopupBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange has nothing to track and always
        // answers false.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[6], (LinearLayoutCompat) bindings[4], (ConstraintLayout) bindings[3]);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
