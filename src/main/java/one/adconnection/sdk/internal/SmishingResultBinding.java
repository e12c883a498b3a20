/*
 * Binds a fixed result layout that has no variables. Its only binding work is applying scaled text
 * sizes to six text views each time the whole binding is invalidated. The constructor maps 18
 * views into the base class fields and calls invalidateAll. invalidateAll sets bit 1 and requests
 * the bind that executeBindings performs.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class SmishingResultBinding extends SmishingBindingBase2 {
    private final FrameLayout rootFrame;
    /**
     * -1 marks everything as pending until the first bind. After that, only invalidateAll sets bit
     * 1 again.
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids of views without binding tags to slots 7 to 17 of the bindings array. The
     * constructor clears the tags of the views in slots 0 to 6.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    public SmishingResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    static {
        // Each value is the index at which mapBindings stores that view, and it must match the
        // casts in the private constructor. For example, container lands in slot 7 and is passed
        // as the LinearLayout argument.
        viewIds.put(com.lorrera.sdk.R.id.container, 7);
        viewIds.put(com.whox2.lguplus.R.id.view_recent_smishing_message_top, 8);
        viewIds.put(com.whox2.lguplus.R.id.iv_smishing_result_icon, 9);
        viewIds.put(com.whox2.lguplus.R.id.tv_smishing_result_title, 10);
        viewIds.put(com.whox2.lguplus.R.id.tv_description, 11);
        viewIds.put(com.whox2.lguplus.R.id.iv_smishing_result_arrow, 12);
        viewIds.put(com.whox2.lguplus.R.id.ll_message, 13);
        viewIds.put(com.whox2.lguplus.R.id.view_recent_smishing_message_app_title, 14);
        viewIds.put(com.whox2.lguplus.R.id.iv_msg_icon, 15);
        viewIds.put(com.whox2.lguplus.R.id.view_recent_smishing_message_result, 16);
        viewIds.put(com.whox2.lguplus.R.id.iv_detection_result_icon, 17);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 is ever set, so this runs on the first bind and after each invalidateAll.
        // actionButton, headerText and resultLabelText get 14; the other three get 12.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.setScaledTextSize(this.actionButton, 14);
            ViewUtils.setScaledTextSize(this.headerText, 14);
            ViewUtils.setScaledTextSize(this.resultValueText, 12);
            ViewUtils.setScaledTextSize(this.resultLabelText, 14);
            ViewUtils.setScaledTextSize(this.senderText, 12);
            ViewUtils.setScaledTextSize(this.messageText, 12);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are passed to the base, so there are no field changes to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, yet stores nothing and requests no rebind.
        return true;
    }

    private SmishingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, and each cast takes a view from its slot in
        // the bindings array. An index pointing at a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[17], (ShapeableImageView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[9], (ConstraintLayout) bindings[13], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[10], (LinearLayout) bindings[14], (LinearLayout) bindings[16], (ConstraintLayout) bindings[8]);
        this.actionButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.headerText.setTag(null);
        this.resultValueText.setTag(null);
        this.resultLabelText.setTag(null);
        this.senderText.setTag(null);
        this.messageText.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
