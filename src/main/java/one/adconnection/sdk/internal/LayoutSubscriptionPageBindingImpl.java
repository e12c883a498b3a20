package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_subscription_page layout. The layout binds no expressions to its views, so
 * a pass only clears the dirty flag; views come from their ids (viewsWithIds) or, for those
 * without one, from binding_<slot> tags.
 */
public class LayoutSubscriptionPageBindingImpl extends SubscriptionPageViewModel {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.rootLayout, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.close_button, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.titleText, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.action_text, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.right_icon, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.contentLayout, 25);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public LayoutSubscriptionPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private LayoutSubscriptionPageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatCheckBox) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[20]
                , (LinearLayoutCompat) bindings[21]
                , (LinearLayoutCompat) bindings[22]
                , (LinearLayoutCompat) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (ConstraintLayout) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (LinearLayoutCompat) bindings[30]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.clearIcon.setTag(null);
        this.headerContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.selectCheckBox.setTag(null);
        this.selectLabel.setTag(null);
        this.arrowIcon.setTag(null);
        this.moreText.setTag(null);
        this.moreContainer.setTag(null);
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.topIcon.setTag(null);
        this.bottomIcon.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.hintText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.footerGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
