/*
 * Binds the views of a free-trial dialog layout and styles them once. The constructor maps the
 * layout into a ten-slot array, hands four views to the base class, keeps six more, then marks
 * everything dirty. executeBindings runs the single dirty pass: it sets scaled text sizes and, for
 * four text views, passes a full sentence, a phrase inside it and a resource color to
 * ViewUtils.highlightMatch. No variables or observable fields are bound, so nothing triggers a
 * rebind except invalidateAll.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FreeTrialDialogBinding extends FreeTrialDialogBindingBase {

    /**
     * No included layouts exist, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7, 8 and 9 receive dim, view_content and btn_close, which the constructor passes
        // to the base class.
        sViewsWithIds.put(com.whox2.lguplus.R.id.dim, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_content, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_close, 9);
    }


    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FreeTrialDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the number of slots, covering indices 0 through 9. It must exceed the highest
        // index used in sViewsWithIds or by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FreeTrialDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root,
                0
                , (ImageView) bindings[9]
                , (AppCompatButton) bindings[6]
                , (RelativeLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
        );
        // Binding tags are cleared once mapping has located each view, so the views keep no
        // leftover tag values.
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings styles the views on
        // the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so an invalidateAll that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag bit, set by invalidateAll, so this block runs after construction
        // and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtils.setScaledTextSize(this.button, 16);
                ViewUtils.setScaledTextSize(this.mboundView1, 18);
                ViewUtils.setScaledTextSize(this.mboundView2, 14);
            // Scaled sizes run 16 for the button, 18 for the first text and 14 or 12 for the rest.
            // Each highlightMatch call gets the full sentence, a phrase from it and a color taken
            // from the view's resources.
            ViewUtils.highlightMatch(this.mboundView2, "보이스피싱으로부터 안전한 통화를 위해 30일간 무료로 제공되는 ‘가로채기 탐지' 기능을 사용해보세요.", "30일간 무료로 제공", ViewDataBinding.getColorFromResource(this.mboundView2, com.whox2.lguplus.R.color.primary), true);
                ViewUtils.setScaledTextSize(this.mboundView3, 14);
            // Unlike the other three calls, this one uses the accent color and passes null instead
            // of true as the last argument.
            ViewUtils.highlightMatch(this.mboundView3, "해당 기능을 통해 유해한 통화를 식별하고 방지하여 개인정보 유출과 금전적인 피해로부터 신속하게 보호받을 수 있습니다. 지금 바로 안전한 통화를 시작해보세요!", "유해한 통화를 식별하고 방지", ViewDataBinding.getColorFromResource(this.mboundView3, com.whox2.lguplus.R.color.accent), null);
                ViewUtils.setScaledTextSize(this.mboundView4, 12);
            ViewUtils.highlightMatch(this.mboundView4, "가로채기 탐지는 유료 서비스(광고 없는 후후)입니다.", "유료 서비스(광고 없는 후후)", ViewDataBinding.getColorFromResource(this.mboundView4, com.whox2.lguplus.R.color.primary), true);
                ViewUtils.setScaledTextSize(this.mboundView5, 12);
            ViewUtils.highlightMatch(this.mboundView5, "서비스 이용을 원하시면 유료 서비스 구독이 필요하며, 30일간 무료로 체험이 가능합니다.", "30일간 무료로 체험", ViewDataBinding.getColorFromResource(this.mboundView5, com.whox2.lguplus.R.color.primary), true);
        }
    }
}
