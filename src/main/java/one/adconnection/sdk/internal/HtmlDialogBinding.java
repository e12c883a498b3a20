/*
 * Binds an HtmlDialogModel to a dialog that has a title, a formatted message and two text buttons.
 * setModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and then, if bit 1 or bit 2 was set, copies texts, button
 * colours and visibilities from the model into the views. An empty title or button text hides that
 * view, while a null one keeps it visible. Without a model every text is null and both colours are
 * 0.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.HtmlDialogModel;

public class HtmlDialogBinding extends BaseHtmlDialogBinding {

    /**
     * The constructor sets this to -1 and its invalidateAll then sets it to 2, so the first pass
     * refreshes every view.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // These two views are found by id and stored in slots 6 and 7. The constructor reads the
        // rest, slots 0 to 5, from the same 8-slot array.
        HtmlDialogBinding.viewsWithIds.put(com.whox2.lguplus.R.id.tv_icon, 6);
        HtmlDialogBinding.viewsWithIds.put(com.whox2.lguplus.R.id.ly_message, 7);
    }

    public HtmlDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, HtmlDialogBinding.includedLayouts, HtmlDialogBinding.viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setModel's bit for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        int negativeButtonColor;
        int positiveButtonColor;
        int visibleForBtnY;
        int visibleForBtnN;
        int visibleForTitle;
        String positiveButtonText;
        String negativeButtonText;
        String description;
        HtmlDialogModel model = this.model;
        // Bit 1 (model set) or bit 2 (invalidateAll) selects the refresh path. With neither bit
        // set, the final view block is skipped too.
        long n = dirtyFlags & 3L;
        // title starts as null and is replaced only when a model exists, so the null-model branch
        // does not need to assign it.
        String title = null;
        if (n != 0L) {
            if (model != null) {
                description = model.getMessage();
                title = model.getTitle();
                positiveButtonText = model.getOkText();
                // The cancel colour belongs to the negative button tvBtnN and the OK colour to
                // tvBtnY. Both values are passed unchanged to setTextColorResource.
                negativeButtonColor = model.getCancelColor();
                positiveButtonColor = model.getOkColor();
                negativeButtonText = model.getCancelText();
            } else {
                negativeButtonText = null;
                description = null;
                positiveButtonText = null;
                negativeButtonColor = 0;
                positiveButtonColor = 0;
            }
            boolean titleEmpty;
            // A null title counts as not empty, so tvTitle stays visible with no text; only ""
            // makes titleEmpty true.
            if (title != null) {
                titleEmpty = title.isEmpty();
            } else {
                titleEmpty = false;
            }
            if (n != 0L) {
                dirtyFlags |= titleEmpty ? 32L : 16L;
            }
            boolean positiveEmpty;
            if (positiveButtonText != null) {
                positiveEmpty = positiveButtonText.isEmpty();
            } else {
                positiveEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= positiveEmpty ? 128L : 64L;
            }
            boolean negativeEmpty;
            if (negativeButtonText != null) {
                negativeEmpty = negativeButtonText.isEmpty();
            } else {
                negativeEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= negativeEmpty ? 8L : 4L;
            }
            // For example, okText "" and cancelText "No" give visibleForBtnY 8 (GONE) and
            // visibleForBtnN 0 (VISIBLE).
            visibleForTitle = titleEmpty ? 8 : 0;
            visibleForBtnY = positiveEmpty ? 8 : 0;
            visibleForBtnN = negativeEmpty ? 8 : 0;
        } else {
            negativeButtonText = null;
            description = null;
            positiveButtonText = null;
            visibleForBtnN = 0;
            negativeButtonColor = 0;
            visibleForBtnY = 0;
            positiveButtonColor = 0;
            visibleForTitle = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // An empty title hides the title view.
            this.tvTitle.setVisibility(visibleForTitle);
            // Only the message goes through the formatting helper; the title and the button texts
            // use a plain setText.
            ViewUtils.setFormattedText(this.tvMessage, description);
            TextViewBindingAdapter.setText(this.tvBtnN, negativeButtonText);
            this.tvBtnN.setVisibility(visibleForBtnN);
            ViewUtils.setTextColorResource(this.tvBtnN, negativeButtonColor);
            TextViewBindingAdapter.setText(this.tvBtnY, positiveButtonText);
            this.tvBtnY.setVisibility(visibleForBtnY);
            ViewUtils.setTextColorResource(this.tvBtnY, positiveButtonColor);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are any pending bindings
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setModel(final HtmlDialogModel model) {
        // This stores the model, marks bit 1, notifies id 55 and schedules a rebind. The views
        // update on the next executeBindings.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, since both bits lead to the same full refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so a changed model needs setModel again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean b = true;
        // Only id 55 is handled; other ids return false without changing anything.
        if (55 != variableId) {
            b = false;
        } else {
            this.setModel((HtmlDialogModel) variable);
        }
        return b;
    }

    private HtmlDialogBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The casts tie each slot to a view type. Slot 7 is ly_message and slot 6 is tv_icon,
        // matching the id map above.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.btnN.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvBtnN.setTag(null);
        this.tvBtnY.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(view);
        // The view starts with a full refresh pending, so the views are filled even before a model
        // is set.
        this.invalidateAll();
    }
}
