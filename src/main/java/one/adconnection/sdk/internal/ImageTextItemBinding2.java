/*
 * Concrete data binding for a list row that shows an app icon, an app name, a package name and a
 * delete button. It maps the root and four views found by id into a five-slot array and passes
 * them to the base binding. It has no variables, so binding only clears the dirty flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding2 extends BaseItemBinding {

    private final LinearLayoutCompat rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slot 0 is the root, and the ids fill slots 1 to 4; these indexes must match the casts in the
     * private constructor.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.whox2.lguplus.R.id.iv_image_text_appicon, 1);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tv_image_text_appname, 2);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tv_image_text_packagename, 3);
        VIEW_IDS.put(com.whox2.lguplus.R.id.btn_del_package, 4);
    }

    /**
     * Starts at -1 so the row reads as pending. The constructor's invalidateAll then sets it to 1,
     * and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public ImageTextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be mapped before the super call runs, so mapBindings is evaluated as an
        // argument of the chained constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ImageTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (AppCompatButton) objArr[4],
                (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);

        this.rootLayout = (LinearLayoutCompat) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // No variables exist, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
