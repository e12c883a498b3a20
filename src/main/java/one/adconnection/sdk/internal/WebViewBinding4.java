/*
 * Binds a layout with nothing to observe or set. Its single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which updates no views. hasPendingBindings is therefore true only
 * between a set and the next executeBindings.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrera.sdk.R;

/**
 * Binding with no variables. It maps only the root llPostcardMeta and the web view.
 */
public class WebViewBinding4 extends AdWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The web view has no binding tag, so it is put at slot 1; the tagged root takes slot 0.
        sparseIntArray.put(R.id.webview, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Every id is accepted and its value dropped.
        return true;
    }

    public WebViewBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private WebViewBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 0 observable slots, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) objArr[0], (WebView) objArr[1]);
        // All bits are set here, then invalidateAll narrows them to bit 0 (1).
        this.mDirtyFlags = -1L;
        this.llPostcardMeta.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
