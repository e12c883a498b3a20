/*
 * Binds a fixed layout of text views and sets their text sizes; it has no data variables. The
 * constructor maps all fifteen views, hands eleven of them to the superclass as named fields,
 * keeps four privately, and then marks everything dirty. On the next rebind, executeBindings reads
 * and clears the dirty flags under the object lock. When bit 0x1 is set, it applies a text size to
 * every text view: 18 for the view in slot 1 and 16 for the others.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class ContentTouchBinding extends PhishingFilterDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag: view_contents fills slot 13 and
     * view_touchable fills slot 14 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_contents, 13);
        sViewsWithIds.put(R.id.view_touchable, 14);
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView4;

    /**
     * The all-ones start value is replaced with 0x1 by invalidateAll at the end of the
     * constructor, and only bit 0x1 is ever read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentTouchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentTouchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor, so slot 9 becomes its first
        // view; reordering them would bind the wrong views to the named fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[14]
        );
        // mapBindings has already used the views' tags to fill the array, so the tags are cleared
        // here.
        this.option1Text.setTag(null);
        this.option2Text.setTag(null);
        this.option3Text.setTag(null);
        this.option4Text.setTag(null);
        this.option5Text.setTag(null);
        this.option6Text.setTag(null);
        this.option7Text.setTag(null);
        this.option8Text.setTag(null);
        this.option9Text.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so the text sizes are applied on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored, and the call always reports
        // true.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means an invalidateAll that arrives
            // during binding sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setScaledTextSize(this.mboundView1, 18);
            ViewUtils.setScaledTextSize(this.mboundView10, 16);
            ViewUtils.setScaledTextSize(this.mboundView4, 16);
            ViewUtils.setScaledTextSize(this.option1Text, 16);
            ViewUtils.setScaledTextSize(this.option2Text, 16);
            ViewUtils.setScaledTextSize(this.option3Text, 16);
            ViewUtils.setScaledTextSize(this.option4Text, 16);
            ViewUtils.setScaledTextSize(this.option5Text, 16);
            ViewUtils.setScaledTextSize(this.option6Text, 16);
            ViewUtils.setScaledTextSize(this.option7Text, 16);
            ViewUtils.setScaledTextSize(this.option8Text, 16);
            ViewUtils.setScaledTextSize(this.option9Text, 16);
        }
    }
}
