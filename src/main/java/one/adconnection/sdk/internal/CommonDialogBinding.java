/*
 * Data-binding class that copies a CommonDialogModel into a dialog's title, message, sub message,
 * item list and two buttons. setModel or invalidateAll sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the object lock and, if bit 1 or 2 is set,
 * reads the model once and pushes every text, color, visibility and margin. A non-null item list
 * hides the message, sub message and both buttons.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.dialog.CommonDialogModel;

import java.util.List;

public class CommonDialogBinding extends CommonDialogBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the close button's view id to binding slot 8, so mapBindings can find it by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; executeBindings pushes values only
     * when one of them (mask 3) is set. Higher bits are set only in the local copy during a pass.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.whox2.lguplus.R.id.btn_close, 8);
    }

    public CommonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a setModel arriving during
            // the pass sets a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommonDialogModel commonDialogModel = this.mModel;
        long modelDirty = dirtyFlags & 3L;
        String message = null;
        String okText = null;
        String cancelText = null;
        String subMessage = null;
        String title = null;
        List items = null;
        int textColor = 0;
        int buttonColor = 0;
        boolean itemsMissing = false;
        boolean hasOkText = false;
        boolean hasCancelText = false;
        boolean hasSubMessage = false;
        float okTopMargin = 0.0F;
        int messageVisibility = 0;
        if (modelDirty != 0L) {
            // A null model leaves every text and the item list null and both colors 0, so the
            // dialog falls back to the no-list layout.
            if (commonDialogModel != null) {
                message = commonDialogModel.getMessage();
                okText = commonDialogModel.getOkText();
                items = commonDialogModel.getItems();
                textColor = commonDialogModel.getTextColor();
                buttonColor = commonDialogModel.getButtonColor();
                cancelText = commonDialogModel.getCancelText();
                subMessage = commonDialogModel.getSubMessage();
                title = commonDialogModel.getTitle();
            }
            // A null text counts as present: only an empty string gives true here, so a null ok
            // text still leaves hasOkText true.
            boolean okTextEmpty = okText != null ? okText.isEmpty() : false;
            itemsMissing = items == null;
            if (modelDirty != 0L) {
                dirtyFlags |= itemsMissing ? 2048L : 1024L;
            }
            boolean cancelTextEmpty = cancelText != null ? cancelText.isEmpty() : false;
            boolean subMessageEmpty = subMessage != null ? subMessage.isEmpty() : false;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= subMessageEmpty ? 32L : 16L;
            }
            hasOkText = !okTextEmpty;
            // Visibility values are View.VISIBLE (0) and View.GONE (8): the message shows only
            // when the item list is null.
            messageVisibility = itemsMissing ? 0 : 8;
            hasCancelText = !cancelTextEmpty;
            // The ok row's top margin comes from one of two dimension resources, picked by whether
            // the sub message is the empty string.
            okTopMargin = this.mboundView5.getResources().getDimension(subMessageEmpty
                    ? com.whox2.lguplus.R.dimen.bottom_sheet_default_ok_top_margin
                    : com.whox2.lguplus.R.dimen.bottom_sheet_sub_message_ok_top_margin);
            hasSubMessage = !subMessageEmpty;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasOkText ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasCancelText ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSubMessage ? 32768L : 16384L;
            }
        }
        long flagsDirty = dirtyFlags & 3L;
        int subMessageVisibility;
        int okVisibility;
        int cancelVisibility;
        if (flagsDirty != 0L) {
            // Buttons and the sub message are only shown when there is no item list.
            boolean showOk = hasOkText && itemsMissing;
            boolean showSubMessage = hasSubMessage && itemsMissing;
            boolean showCancel = hasCancelText && itemsMissing;
            if (flagsDirty != 0L) {
                dirtyFlags |= showOk ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showSubMessage ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showCancel ? 8192L : 4096L;
            }
            // Example: items null, okText "OK" and cancelText "" give showOk true and showCancel
            // false, so only the ok button is visible.
            subMessageVisibility = showSubMessage ? 0 : 8;
            okVisibility = showOk ? 0 : 8;
            cancelVisibility = showCancel ? 0 : 8;
        } else {
            // These zeros are never applied, since the setters below run only under the same mask.
            cancelVisibility = 0;
            okVisibility = 0;
            subMessageVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.btnCancel, cancelText);
            this.btnCancel.setVisibility(cancelVisibility);
            ViewUtils.setTextColorResource(this.btnCancel, textColor);
            TextViewBindingAdapter.setText(this.btnOk, okText);
            this.btnOk.setVisibility(okVisibility);
            ViewUtils.setTextColorResource(this.btnOk, buttonColor);
            ViewBindingAdapters.setTopMargin(this.mboundView5, okTopMargin);
            ListBindingAdapter.setRecyclerItems(this.rvItems, items);
            TextViewBindingAdapter.setText(this.tvMessage, message);
            this.tvMessage.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.tvSubMessage, subMessage);
            this.tvSubMessage.setVisibility(subMessageVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, so a freshly built binding reports pending work
            // until its first pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // one.adconnection.sdk.internal.CommonDialogBindingBase
    public void setModel(@Nullable CommonDialogModel model) {
        // The field is written before the dirty bit, so the pass the bit triggers sees the new
        // model.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 55 is the id setVariable maps to this model, so observers of that property are told
        // before the rebind is requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2 rather than OR-ing, which still passes the mask-3 test in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (55 != variableId) {
            return false;
        }
        setModel((CommonDialogModel) variable);
        return true;
    }

    private CommonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings: 0 root, 1 title, 2 item list, 3 message, 4 sub message, 6
        // cancel, 7 ok, 8 close button.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatImageButton) bindings[8], (AppCompatButton) bindings[7], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        // All bits start set; invalidateAll at the end then narrows them to 2, so the first pass
        // binds everything.
        this.mDirtyFlags = -1L;
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.clRoot.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        this.mboundView5 = linearLayout;
        linearLayout.setTag(null);
        this.rvItems.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSubMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
