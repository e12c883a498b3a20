package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

/**
 * Binding of the fragment_phishing_detail layout. The layout binds no expressions to its views, so
 * a pass only clears the dirty flag and runs the included layouts' bindings; views come from their
 * ids (viewsWithIds) or, for those without one, from binding_<slot> tags.
 */
public class PhishingDetailBinding extends FragmentPhishingDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {9},
                new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.adpopcorn_native_ad, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.scrollView, 10);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public PhishingDetailBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PhishingDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (AdPopcornSSPNativeAd) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (BaseLayoutBinding) bindings[9]
                , (NestedScrollView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (LinearLayoutCompat) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (LinearLayoutCompat) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (LinearLayoutCompat) bindings[23]
                , (ConstraintLayout) bindings[24]
                , (LinearLayoutCompat) bindings[25]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.adContainer.setTag(null);
        this.adFitView.setTag(null);
        this.btnKeyworkResult.setTag(null);
        this.btnMoreResult.setTag(null);
        this.btnPatternAnalyzing.setTag(null);
        this.ivMessageGrade.setTag(null);
        this.ivTotalGrade.setTag(null);
        this.tvMessageResult.setTag(null);
        this.tvMessageResultNext.setTag(null);
        this.tvMessageTitle.setTag(null);
        this.tvPhoneNumberTitle.setTag(null);
        this.tvTotalGrade.setTag(null);
        this.tvUrlTitle.setTag(null);
        this.viewContentsPhoneNumber.setTag(null);
        this.viewContentsPhoneNumberContainer.setTag(null);
        this.viewMessageContent.setTag(null);
        this.viewMessageContentContainer.setTag(null);
        this.viewPhoneNumber.setTag(null);
        this.viewReceivePhoneNumber.setTag(null);
        this.viewReceivePhoneNumberContainer.setTag(null);
        this.viewUrl.setTag(null);
        this.viewUrlContainer.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutToolbar);
    }
}
