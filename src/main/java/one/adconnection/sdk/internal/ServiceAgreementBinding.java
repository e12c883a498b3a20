/*
 * Binds a service agreement screen to three variables: title, subtitle and a visibility flag. Each
 * setter stores its value, ORs one dirty bit (title 1, subtitle 2, flag 4) and requests a rebind,
 * while invalidateAll sets bit 8 for a full pass. executeBindings snapshots and clears the bits,
 * then updates only views whose masks match: 9 for the title, 10 for subtitle text, 12 for
 * visibility, 8 alone for text sizes.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

public class ServiceAgreementBinding extends BaseServiceAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final TextView descriptionView;

    public ServiceAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are collected into the bindings array: tagged views by tag index, and three
        // untagged ones through VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    protected void executeBindings() {
        long dirtyFlags;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibility2 = 0;
        String titleValue = this.title;
        String subtitleValue = this.subtitle;
        Boolean isVisibleValue = this.isVisible;
        // Nonzero when the flag changed or a full pass runs.
        long dirtyValue = 12 & dirtyFlags;
        if (dirtyValue != 0) {
            // safeUnbox turns a null flag into false.
            boolean isBooleanTrue = ViewDataBinding.safeUnbox(isVisibleValue);
            if (dirtyValue != 0) {
                if (isBooleanTrue) {
                    dirtyFlags |= 32;
                    dirtyValue = 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyValue = 64;
                }
                dirtyFlags |= dirtyValue;
            }
            // The flag drives two opposite visibilities. True gives the subtitle 8 (View.GONE) and
            // the other four views 0 (View.VISIBLE). False, or null, shows the subtitle and hides
            // the other four.
            int isBooleanTrue2 = isBooleanTrue ? 8 : 0;
            if (!isBooleanTrue) {
                visibility2 = 8;
            }
            int i = visibility2;
            visibility2 = isBooleanTrue2;
            visibility = i;
        } else {
            visibility = 0;
        }
        // 10 is subtitle bit 2 plus full-pass bit 8.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        // Example: setIsVisible(true) leaves only bit 4, so 4 & 12 runs this block while 4 & 10
        // and 4 & 9 skip the text updates.
        if ((dirtyFlags & 12) != 0) {
            this.subtitleView.setVisibility(visibility2);
            this.closeView.setVisibility(visibility);
            this.descriptionView.setVisibility(visibility);
            this.actionView.setVisibility(visibility);
            this.hintView.setVisibility(visibility);
        }
        // Text sizes are static, so they are set only on the full pass (bit 8).
        if ((dirtyFlags & 8) != 0) {
            ViewUtils.setScaledTextSize(this.subtitleView, 14);
            ViewUtils.setScaledTextSize(this.closeView, 14);
            ViewUtils.setScaledTextSize(this.descriptionView, 14);
            ViewUtils.setScaledTextSize(this.actionView, 14);
            ViewUtils.setScaledTextSize(this.hintView, 14);
            ViewUtils.setScaledTextSize(this.titleView, 18);
        }
        // On title changes and full passes, the title text, the setting name string resource and a
        // blue color resource go to ViewUtils.highlightMatch.
        if ((dirtyFlags & 9) != 0) {
            ViewUtils.highlightMatch(this.titleView, titleValue, this.titleView.getResources().getString(com.whox2.lguplus.R.string.setting_whowho), ViewDataBinding.getColorFromResource(this.titleView, com.whox2.lguplus.R.color.blue_500), null);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change callback ever marks it dirty.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 87, 19 and 41 match those the title, subtitle and flag setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (87 == variableId) {
            setTitle((String) variable);
        } else if (19 == variableId) {
            setSubtitle((String) variable);
        } else if (41 == variableId) {
            setIsVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // These views have no binding tag, so their ids are mapped to array slots 7, 8 and 9 for
        // mapBindings.
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.close, 7);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.lottie_view, 8);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.agree, 9);
    }

    private ServiceAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (LottieAnimationView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // All bits are set until invalidateAll narrows them to the full-pass bit.
        this.dirtyFlags = -1;
        this.subtitleView.setTag(null);
        this.closeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.actionView.setTag(null);
        this.hintView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
