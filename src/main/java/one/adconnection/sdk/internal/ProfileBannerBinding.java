/*
 * Binds a popup layout's views into the fields of PopupNotificationBinding and applies fixed text
 * styling to them. The constructor maps the root into a 21-slot array, passes the slots to the
 * superclass, clears binding tags and calls invalidateAll. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings consumes that bit under the object's lock to apply text
 * sizes and bold. No binding variables exist, so only invalidateAll sets the bit.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfileBannerBinding extends PopupNotificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll sets the flags to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout11;

    static {
        viewIds.put(com.whox2.lguplus.R.id.dim, 9);
        viewIds.put(com.lorrera.sdk.R.id.container, 10);
        viewIds.put(com.whox2.lguplus.R.id.view_main, 11);
        viewIds.put(com.whox2.lguplus.R.id.btn_close, 12);
        viewIds.put(com.whox2.lguplus.R.id.view_profile, 13);
        viewIds.put(com.whox2.lguplus.R.id.iv_profile, 14);
        viewIds.put(com.whox2.lguplus.R.id.btn_show_detail, 15);
        viewIds.put(com.whox2.lguplus.R.id.view_info, 16);
        viewIds.put(com.whox2.lguplus.R.id.view_phishing_detection_result, 17);
        viewIds.put(com.whox2.lguplus.R.id.cv_banner_container, 18);
        viewIds.put(com.whox2.lguplus.R.id.view_banner_container, 19);
        viewIds.put(com.whox2.lguplus.R.id.tv_advertisement_log, 20);
    }

    public ProfileBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot index, 20, plus one; each cast in the private constructor reads
        // one of these slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIds));
    }

    private ProfileBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the count of observed local fields, which matches onFieldChange never
        // reacting to a change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[10]
                , (CardView) bindings[18]
                , (View) bindings[9]
                , (ShapeableImageView) bindings[14]
                , (TextView) bindings[20]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (FrameLayout) bindings[19]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[11]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[13]
        );
        // Clears the tags on the views that were found by binding tag, once mapping is done.
        this.titleText.setTag(null);
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.positiveButtonText.setTag(null);
        this.negativeButtonText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.subtitleText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // Marks the styling as pending so that the first rebind applies it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since the binding declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one synchronized block, so a concurrent invalidateAll
            // is either applied in this pass or left for the next one, and never lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after construction the flags are 1, so the first pass applies the styling;
        // a later pass with flags at 0 does nothing until invalidateAll runs again.
        if ((dirtyFlags & 0b1L) != 0) {
            ViewUtils.setScaledTextSize(this.titleText, 13);
            ViewUtils.setScaledTextSize(this.positiveButtonText, 15);
            // Bold is set on negativeButtonText before its size; each number is a literal size
            // passed to setScaledTextSize.
            ViewBindingAdapters.setBoldEnabled(this.negativeButtonText, true);
            ViewUtils.setScaledTextSize(this.negativeButtonText, 18);
            ViewUtils.setScaledTextSize(this.actionText, 13);
            ViewUtils.setScaledTextSize(this.hintText, 12);
            ViewUtils.setScaledTextSize(this.footerText, 15);
            ViewUtils.setScaledTextSize(this.subtitleText, 12);
            ViewUtils.setScaledTextSize(this.linkText, 15);
        }
    }
}
