/*
 * Binds a CustomDialogModel to a dialog layout. setModel and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * reads the model, and pushes the title, message, button texts and view visibilities into the
 * views. Bit 1 means the model changed and bit 2 means everything must be redrawn, and either one
 * triggers the same full refresh. An empty title, message or cancel text hides its view, while a
 * null one leaves the view shown.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.CustomDialogModel;

public class CustomDialogBinding extends BaseCustomDialogBinding {

    /**
     * The constructor sets this to -1 and its invalidateAll then sets it to 2, so the first
     * executeBindings always refreshes every view.
     */
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;
    private final LinearLayoutCompat bodyLayout;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // These four views are found by resource id and land in slots 8 to 11 of the bindings
        // array. The constructor reads its other views from slots 0 to 7.
        CustomDialogBinding.viewsWithIds.put(com.whox2.lguplus.R.id.ly_body, 8);
        CustomDialogBinding.viewsWithIds.put(com.whox2.lguplus.R.id.ask_again_check_box, 9);
        CustomDialogBinding.viewsWithIds.put(com.whox2.lguplus.R.id.layoutPopupBottom, 10);
        CustomDialogBinding.viewsWithIds.put(com.whox2.lguplus.R.id.vLine, 11);
    }

    public CustomDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 12-slot array, one slot for each view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, CustomDialogBinding.includedLayouts, CustomDialogBinding.viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setModel that runs during
            // this pass therefore sets its bit again for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomDialogModel model = this.model;
        // This is nonzero when the model changed (bit 1) or everything was invalidated (bit 2).
        // Otherwise the final block is skipped as well and no view is touched.
        final long n3 = dirtyFlags & 0x3L;
        String subBtnText = null;
        String message;
        String okText;
        String search;
        String cancelText;
        String title;
        int highlightColor;
        int visibleForMessage;
        int visibleForBody;
        int visibleForPositive;
        int visibleForTitle;
        int visibleForBtnY;
        if (n3 != 0L) {
            boolean bodyVisible;
            boolean positiveVisible;
            // A null model gives null texts, a colour of 0 and both flags false, which hides the
            // body layout and the positive button.
            if (model != null) {
                subBtnText = model.getSubButtonText();
                message = model.getMessage();
                okText = model.getOkText();
                search = model.getSearch();
                // isCancelable controls the visibility of the body layout, not a cancel button.
                bodyVisible = model.isCancelable();
                cancelText = model.getCancelText();
                title = model.getTitle();
                // isHighlighted controls only btnPositive's visibility.
                positiveVisible = model.isHighlighted();
                highlightColor = model.getTextColor();
            } else {
                message = null;
                okText = null;
                search = null;
                cancelText = null;
                title = null;
                highlightColor = 0;
                bodyVisible = false;
                positiveVisible = false;
            }

            // Each conditional value records its branch in the local flag copy
            if (n3 != 0L) {
                dirtyFlags |= bodyVisible ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= positiveVisible ? 2048L : 1024L;
            }
            boolean messageEmpty;
            // A null message counts as not empty, so tvMessage stays visible; only "" hides it.
            // For example, message "" gives messageEmpty true and visibility 8.
            if (message != null) {
                messageEmpty = message.isEmpty();
            } else {
                messageEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= messageEmpty ? 128L : 64L;
            }
            // The values 0 and 8 are View.VISIBLE and View.GONE.
            visibleForBody = bodyVisible ? 0 : 8;
            visibleForPositive = positiveVisible ? 0 : 8;
            boolean cancelTextEmpty;
            if (cancelText != null) {
                cancelTextEmpty = cancelText.isEmpty();
            } else {
                cancelTextEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= cancelTextEmpty ? 8L : 4L;
            }
            boolean titleEmpty;
            if (title != null) {
                titleEmpty = title.isEmpty();
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= titleEmpty ? 512L : 256L;
            }
            visibleForMessage = messageEmpty ? 8 : 0;
            visibleForTitle = titleEmpty ? 8 : 0;
            // The cancel text is shown on btnY, so an empty cancel text hides btnY. btnYLong
            // receives the OK text, and its visibility is never changed here.
            visibleForBtnY = cancelTextEmpty ? 8 : 0;
        } else {
            message = null;
            okText = null;
            search = null;
            cancelText = null;
            title = null;
            visibleForBtnY = 0;
            visibleForMessage = 0;
            visibleForBody = 0;
            visibleForPositive = 0;
            highlightColor = 0;
            visibleForTitle = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null model subBtnText stays null, so btnN gets no text and is hidden.
            TextViewBindingAdapter.setText(this.btnN, subBtnText);
            // As btnY, the sub button shows only with its text; its row may show the check box alone.
            this.btnN.setVisibility(subBtnText == null || subBtnText.isEmpty() ? View.GONE : View.VISIBLE);
            this.btnPositive.setVisibility(visibleForPositive);
            TextViewBindingAdapter.setText(this.btnY, cancelText);
            this.btnY.setVisibility(visibleForBtnY);
            TextViewBindingAdapter.setText(this.btnYLong, okText);
            this.bodyLayout.setVisibility(visibleForBody);
            this.tvMessage.setVisibility(visibleForMessage);
            // The message text goes through the highlighting helper, together with the model's
            // search string and text colour, instead of a plain setText.
            ViewUtils.setHighlightedText(this.tvMessage, message, search, highlightColor, 0);
            this.tvTitle.setVisibility(visibleForTitle);
            ViewUtils.setFormattedText(this.tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Return true if there are any pending bindings
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setModel(final CustomDialogModel model) {
        // This only stores the model, marks bit 1, notifies id 55 and schedules a rebind. The
        // views change on the next executeBindings, not here.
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
            // Assigning rather than OR-ing drops a pending bit 1, which is harmless because bit 2
            // already forces the same full refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is given 0 observed fields, so there is nothing to react to. A model
        // whose contents change needs setModel again before the views refresh.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean b = true;
        // Only variable id 55 is handled; any other id returns false and leaves the model as it
        // was. A non-null object of another type fails the cast.
        if (55 != variableId) {
            b = false;
        } else {
            this.setModel((CustomDialogModel) variable);
        }
        return b;
    }

    private CustomDialogBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The slot indexes must match viewsWithIds: slot 9 is the ask-again check box and slot 8
        // the ly_body layout, which is separate from bodyLayout in slot 3.
        super(dataBindingComponent, view, 0, (AppCompatCheckBox) bindings[9], (Button) bindings[7], (LinearLayout) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[8],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[11]);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.btnN.setTag(null);
        this.btnPositive.setTag(null);
        this.btnY.setTag(null);
        this.btnYLong.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayoutCompat) bindings[3];
        this.bodyLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(view);
        // The view starts with a full refresh pending, so the first executeBindings fills every
        // view even before any model is set.
        this.invalidateAll();
    }
}
