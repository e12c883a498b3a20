/*
 * Binds a contact row: the contact's name into one text view, fixed scaled text sizes on two text
 * views, and an included divider layout whose binding is run and invalidated together with this
 * one. Dirty bits are 1 for a change reported by the divider, 2 for setContactData and 16 for
 * invalidateAll. executeBindings takes and clears the bits under the lock, sets the name when bit
 * 2 or 16 is set, applies text sizes only on bit 16, and always executes the divider binding.
 * setRowType and setClickView only store their value.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.widget.RoundedImageView;

public class ContactItemBinding extends ContactBindingBase {
    /**
     * Declares that slot 3 of the root is filled by the included divider layout, so mapBindings
     * places that child binding in bindings[3].
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts.setIncludes(0, new String[]{"divider_dialer_search_kt"}, new int[]{3}, new int[]{com.whox2.lguplus.R.layout.divider_dialer_search_kt});
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.whox2.lguplus.R.id.contact_item_layout, 4);
        sparseIntArray.put(com.whox2.lguplus.R.id.iconContactItemBackground, 5);
        sparseIntArray.put(com.whox2.lguplus.R.id.iconContactItemUserProfile, 6);
        sparseIntArray.put(com.whox2.lguplus.R.id.btn_search_contact_call, 7);
    }

    private long dirtyFlags = -1L;

    public ContactItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, sparseIntArray));
    }

    /**
     * Only field id 0 from the divider marks this binding dirty; any other change is ignored.
     */
    private boolean onIncludedChanged(ContactRowBinding contactRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        final ContactData contactData = this.contactData;
        String name = null;
        // Mask 18 is bits 2 and 16; a null contactData leaves name null, and that null is passed
        // to setText.
        boolean readName = (l & 18L) != 0L && contactData != null;
        if (readName) {
            name = contactData.getName();
        }
        if ((18L & l) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        // The sizes are constant, so they are set only on a full invalidation, such as the first
        // bind.
        if ((l & 16L) != 0L) {
            ViewUtils.setScaledTextSize(this.tvName, 12);
            ViewUtils.setScaledTextSize(this.tvSubText, 16);
        }
        // Runs the included divider's pending bindings in the same pass as this row.
        ViewDataBinding.executeBindingsOn(this.dividerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the divider also counts.
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Invalidates the divider too, so both get a full bind on the same rebind.
        this.dividerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setContactData(ContactData contactData) {
        this.contactData = contactData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so no view changes from
     * it.
     */
    public void setRowType(ContactData.RowType rowType) {
        this.rowType = rowType;
    }

    public void setClickView(View view) {
        this.clickView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the divider binding; case 0 leaves the switch to reach
        // onIncludedChanged, and every other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0:
        }
        return this.onIncludedChanged((ContactRowBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the divider observes the same lifecycle as this row.
        this.dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 42, 78 and 92 route to the three setters; any other id returns false.
        if (42 == variableId) {
            this.setContactData((ContactData) variable);
        } else if (78 == variableId) {
            this.setRowType((ContactData.RowType) variable);
        } else {
            if (92 != variableId) {
                return false;
            }
            this.setClickView((View) variable);
        }
        return true;
    }

    private ContactItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable field, the divider binding in slot 3, which
        // setContainedBinding registers below.
        super(dataBindingComponent, view, 1, (ImageButton) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (ContactRowBinding) bindings[3],
                (ImageView) bindings[5], (RoundedImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2]);
        this.layoutContactRoot.setTag(null);
        setContainedBinding(this.dividerBinding);
        this.tvName.setTag(null);
        this.tvSubText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
