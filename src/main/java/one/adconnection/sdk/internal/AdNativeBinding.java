/*
 * Data binding for a native ad layout whose relative layout root holds media, image, text, info
 * and button views, with no bound variables. The constructor maps ten view slots, passes slots 1
 * to 9 to the base class and keeps slot 0 as the root, then marks the binding dirty.
 * executeBindings only clears the dirty flag, since there is no value to push into the views.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdNativeBinding extends AdNativeBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings returns true until the first pass clears it;
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Slot numbers here match the indices that the private constructor casts; slot 0 is the
        // root and is not in this table.
        sViewsWithIds.put(com.whox2.lguplus.R.id.mediaContainerView, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.imageViewAD, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.imageViewLogo, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.llBodyText, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.textViewTitle, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.textViewDesc, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.infoViewLayout, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.imageViewInfo, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.buttonGo, 9);
    }

    public AdNativeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole pass; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    private AdNativeBinding(DataBindingComponent component, View view, Object[] objs) {
        // Arguments follow the base constructor's order, not slot order: the button from slot 9
        // comes first and the title text from slot 5 comes last.
        super(component, view, 0, (Button) objs[9], (ImageView) objs[2], (ImageView) objs[8], (ImageView) objs[3], (FrameLayout) objs[7], (LinearLayout) objs[4], (FrameLayout) objs[1], (TextView) objs[6], (TextView) objs[5]);
        this.rootLayout = (RelativeLayout) objs[0];
        // Clears the root's layout tag and tags the root with this binding; invalidateAll then
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
