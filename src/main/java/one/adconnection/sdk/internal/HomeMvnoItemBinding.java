/*
 * Binds one MVNO row: the title text comes from the MvnoData variable, and a click on the root
 * goes to the view model. Each setter records a dirty bit and requests a rebind. executeBindings
 * applies only the parts whose bits are set, and handleClick reads the current view model and data
 * at the moment of the click. Bit 0x1 marks the view model, 0x2 the data and 0x8 a full
 * invalidation.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.MvnoData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

public class HomeMvnoItemBinding extends HomeMvnoBinding implements ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView title;
    @Nullable
    private final View.OnClickListener clickListener;

    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        long dirty;
        String titleText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MvnoData data = this.mvnoData;
        // 10 is 0x8|0x2, so the title refreshes on a data change or a full invalidation. For
        // example, after setMvnoData alone, dirty is 2 and 2&10 is 2, so the text is set while the
        // 0x8 block is skipped.
        long dataChanged = dirty & 10L;
        titleText = null;
        // With no data the title is set to null, which clears the old text.
        if (dataChanged != 0L && data != null) {
            titleText = data.getTitle();
        }

        // The listener and text size are applied only on a full invalidation, since the listener
        // field is final and the size is fixed.
        if ((dirty & 8L) != 0L) {
            rootLayout.setOnClickListener(this.clickListener);
            ViewUtils.setScaledTextSize(this.title, 12);
        }

        if (dataChanged != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        HomeViewModel model = this.viewModel;
        MvnoData data = this.mvnoData;
        boolean hasModel = model != null;
        // Without a view model the click is dropped; the data may still be null when it is passed
        // on.
        if (hasModel) {
            model.onClickMvno(data);
        }
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings reads no view-model bit, so this flag only keeps hasPendingBindings
            // true until the next pass.
            this.dirtyFlags = this.dirtyFlags | 0x1;
        }
        this.notifyPropertyChanged(29);

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 replaces any pending bits rather than adding to them; 8 alone still
            // satisfies both masks in executeBindings.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The position is stored with no dirty bit, notification or rebind.
        this.position = position;
    }

    @Override
    public void setMvnoData(@Nullable MvnoData mvnoData) {
        this.mvnoData = mvnoData;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x2;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only ids 29, 42 and 32 are accepted; any other id returns false and stores nothing.
        if (29 == variableId) {
            this.setViewModel((HomeViewModel)value);
        } else if (42 == variableId) {
            this.setMvnoData((MvnoData)value);
        }  else if (32 == variableId) {
            this.setPosition((Integer)value);
        } else
            return false;

        return true;
    }

    public HomeMvnoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeMvnoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.setRootTag(root);
        // handleClick ignores its source id, so the 1 given here does not change behavior.
        this.clickListener = new ItemClickHelper(this, 1);
        this.invalidateAll();
    }
}
