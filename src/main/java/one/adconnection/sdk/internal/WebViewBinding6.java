/*
 * Binds a web view screen made of an included toolbar, a loading indicator, navigation buttons and
 * a toggle, and exposes a show-button flag and a title. The root includes the toolbar binding in
 * slot 2, and the other views fill slots 3 to 10 of an eleven-slot array. Setting the show-button
 * flag marks a dirty bit and requests a rebind, which turns the flag into the button's visibility
 * and then runs the toolbar's own bindings. The toolbar is a contained binding, so its changes
 * arrive as local field 0. Invalidation, pending checks and the lifecycle owner reach it as well.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class WebViewBinding6 extends FragmentWebviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new show-button value and bit 8 a full invalidation;
     * the constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Slot 0, the root, includes layout_toolbar and puts its binding in slot 2; slot 1, the
        // button, gets no entry in the id table.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.fennera.sdk.R.id.web_view, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.loading, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_layout, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_back, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_forward, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_refresh, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_close, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.toggle_button, 10);
    }

    public WebViewBinding6(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WebViewBinding6(DataBindingComponent dataBindingComponent, View root, Object[] boundViews) {
        super(dataBindingComponent, root, 1, (AppCompatButton) boundViews[1], (BaseLayoutBinding) boundViews[2], (ProgressBar) boundViews[4], (WebView) boundViews[3],
                (View) boundViews[5], (AppCompatImageView) boundViews[6], (AppCompatImageView) boundViews[7],
                (AppCompatImageView) boundViews[8], (AppCompatImageView) boundViews[9], (CompoundButton) boundViews[10],
                (ProgressBar) boundViews[4]);
        this.button.setTag((Object) null);
        // Makes the toolbar's change notices reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only the toolbar is observed, and only its field id 0 sets bit 1; other ids are ignored.
        return onStateChanged((BaseLayoutBinding) object, fieldId);
    }

    private boolean onStateChanged(BaseLayoutBinding baseLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.showButton;
        boolean visible = false;
        // Mask 10 covers the show-button bit and the invalidation bit. safeUnbox turns null into
        // false, so setShowButton(null) hides the button and setShowButton(true) shows it.
        if ((flags & 10) != 0 && ViewDataBinding.safeUnbox(bool)) {
            visible = true;
        }
        if ((flags & 10) != 0) {
            ViewBindingAdapters.setViewVisibility(this.button, visible);
        }
        // Runs the toolbar's bindings on every rebind, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Invalidates the toolbar as well, so a full refresh covers both.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 60 sets the show-button flag and id 88 the title; other ids return false.
        if (60 == variableId) {
            setShowButton((Boolean) variable);
        } else if (88 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observers follow this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowButton(Boolean bool) {
        this.showButton = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setTitle(String str) {
        // Stores the title only: it sets no dirty bit, and the rebind here never reads it.
        this.title = str;
    }
}
