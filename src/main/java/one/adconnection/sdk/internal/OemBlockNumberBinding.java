/*
 * Binds one blocked-number row: the subtitle shows the formatted phone number from the
 * oemBlockNumber variable, while the other views are only mapped and never bound.
 * setOemBlockNumber sets dirty bit 0x2 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings formats and writes the number when either bit is set. The view model variable is
 * stored but is never marked dirty or read here.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.OemBlockNumberData;
import com.melvevex.whowho.util.Utils;
import com.whox2.lguplus.R;

public class OemBlockNumberBinding extends OemBlockNumberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        long dirty;
        String phoneNumber;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CallLogBaseData oemBlockNumber = this.oemBlockNumber;
        // 6 is 0x4|0x2. For example, after setOemBlockNumber dirty is 2 and 2&6 is 2, so the
        // subtitle is rewritten.
        long dataChanged = dirty & 6L;
        phoneNumber = null;
        if (dataChanged != 0L) {
            if (oemBlockNumber != null) {
                phoneNumber = oemBlockNumber.getPhoneNumber();
            }

            // formatPhoneNumber is called even when there is no data, in which case it receives
            // null.
            phoneNumber = Utils.INSTANCE.formatPhoneNumber(phoneNumber);
        }

        if (dataChanged != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, phoneNumber);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 drops any other pending bits, including the -1 set in the constructor.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AdapterRepository viewModel) {
        // No dirty bit or rebind follows, so changing the view model alone does not refresh the
        // row.
        this.viewModel = viewModel;
    }

    @Override
    public void setOemBlockNumber(@Nullable OemBlockNumberData oemBlockNumber) {
        this.oemBlockNumber = oemBlockNumber;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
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
        // Id 2 routes to setViewModel and 42 to setOemBlockNumber; any other id returns false.
        if (2 == variableId) {
            this.setViewModel((AdapterRepository)value);
        } else {
            if (42 != variableId) {
                return false;
            }

            this.setOemBlockNumber((OemBlockNumberData)value);
        }

        return true;
    }

    public OemBlockNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, slot 1 is the subtitle, which has no entry in
        // sViewsWithIds, and slots 2 to 4 come from that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OemBlockNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order 2, 4, 1, 3, so these casts must follow its
        // parameter list.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];

        this.rootLayout.setTag(null);
        // Only the root and the subtitle have their tags cleared, since they are the only views
        // this binding writes to.
        this.subtitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_oem_block_number_profile, 2);
        sViewsWithIds.put(R.id.tv_oem_block_number_title, 3);
        sViewsWithIds.put(R.id.tv_oem_block_number_info, 4);
    }
}
