/*
 * Binding for a recent-message row with thirteen view slots and no variables. Its only work
 * happens on a full invalidation: executeBindings then sets fixed scaled text sizes on the button
 * and five text views. The constructor calls invalidateAll, so this happens on the first bind and
 * again after any later invalidateAll.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class RecentSmishingMessageBinding
        extends SmishingBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of untagged views to slots 7 to 12; slots 0 to 6 are the root and the tagged button
     * and text views.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sparseIntArray.put(com.whox2.lguplus.R.id.iv_smishing_risk_icon, 7);
        sparseIntArray.put(com.whox2.lguplus.R.id.ll_message, 8);
        sparseIntArray.put(com.whox2.lguplus.R.id.view_recent_smishing_message_app_title, 9);
        sparseIntArray.put(com.whox2.lguplus.R.id.iv_msg_icon, 10);
        sparseIntArray.put(com.whox2.lguplus.R.id.view_recent_smishing_message_result, 11);
        sparseIntArray.put(com.whox2.lguplus.R.id.iv_detection_result_icon, 12);
    }

    public RecentSmishingMessageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, RecentSmishingMessageBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, sparseIntArray));
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 comes only from invalidateAll, so the sizes are applied once per full
        // invalidation.
        if ((l & 1L) != 0L) {
            ViewUtils.setScaledTextSize(this.btnAction, 14);
            ViewUtils.setScaledTextSize(this.tvTitle, 14);
            ViewUtils.setScaledTextSize(this.tvResultDetail, 12);
            ViewUtils.setScaledTextSize(this.tvResult, 14);
            ViewUtils.setScaledTextSize(this.tvAppName, 12);
            ViewUtils.setScaledTextSize(this.tvMessage, 12);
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here; any id and value are ignored and reported as handled.
        return true;
    }

    private RecentSmishingMessageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 declares no observable fields, which matches onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[6], (ImageView) bindings[12], (ShapeableImageView) bindings[10],
                (ImageView) bindings[7], (ConstraintLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[11]);
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.btnAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvResultDetail.setTag(null);
        this.tvResult.setTag(null);
        this.tvAppName.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(view);
        // Schedules the first bind, which applies the text sizes.
        invalidateAll();
    }
}
