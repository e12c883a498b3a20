/*
 * Binding for a bottom sheet that holds a web view, a bottom layout and a close button, with no
 * variables or bound expressions. It only locates the views, the root by its binding tag and the
 * other three by id into slots 1 to 3, and its rebind pass just clears the dirty bits.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class WebViewSheetBinding
        extends SheetBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sparseIntArray.put(com.whox2.lguplus.R.id.layoutBottom, 1);
        sparseIntArray.put(com.whox2.lguplus.R.id.btnClose, 2);
        sparseIntArray.put(com.lorrera.sdk.R.id.webView, 3);
    }

    public WebViewSheetBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, WebViewSheetBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, which makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
            // Bit 1 marks work as pending until the next executeBindings, even though that pass
            // writes nothing.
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
        // Every id and value is ignored yet reported as handled.
        return true;
    }

    private WebViewSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange always answers false.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[2], (RelativeLayout) bindings[1],
                (WebView) bindings[3]);
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
