/*
 * Binds a contact row: a ContactData supplies the name and phone number for two text views, and an
 * AdapterRepository receives the contact when the row is clicked. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings clears the bits under the lock and
 * writes only the views those bits cover. Bit 1 is the item model, bit 2 the contact, and bit 4 a
 * full rebind that also installs the click listener and text sizes.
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

import com.melvevex.whowho.data.vo.ContactData;

public class ContactItemBinding2 extends ContactItemBase implements ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the photo view is looked up by id, in slot 3; slots 0 to 2 hold the root and the
        // two text views.
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_photo, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with this binding as its listener and index 1, then attached
     * to the root on the first full pass.
     */
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ContactItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        this.clickListener = new ItemClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int index, View view) {
        // Both fields are read at click time, so a click sees new values without a rebind. A null
        // item model drops the click, but a null contact is still passed on.
        AdapterRepository handler = this.itemModel;
        ContactData direct = this.contactData;
        boolean hasDirect = handler != null;
        if (hasDirect) {
            handler.onContactClick(direct);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        String phoneNumber;
        String name;
        String phone;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactData direct = this.contactData;
        // Mask 6 covers the contact bit and the full-rebind bit. The item-model bit 1 is in no
        // mask, because only handleClick reads that field.
        long contactFlags = flags & 6;
        String contactName = null;
        if (contactFlags != 0) {
            if (direct != null) {
                contactName = direct.getName();
                phone = direct.getPhoneNumber();
            } else {
                phone = null;
            }
            name = contactName;
            phoneNumber = phone;
        } else {
            name = null;
            phoneNumber = null;
        }
        // The listener and the text size of 14 are applied only on the full pass that
        // invalidateAll schedules, not on each contact change.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            ViewUtils.setScaledTextSize(this.nameText, 14);
            ViewUtils.setScaledTextSize(this.numberText, 14);
        }
        if (contactFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.numberText, phoneNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-rebind bit, and it also falls within mask 6, so the name and
            // number are rewritten too.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Id 2 takes an AdapterRepository and id 42 a ContactData; any other id returns false and
        // stores nothing.
        if (2 == variableId) {
            setItemModel((AdapterRepository) value);
        } else if (42 != variableId) {
            handled = false;
            return handled;
        } else {
            setContactData((ContactData) value);
        }
        handled = true;
        return handled;
    }

    @Override
    public void setItemModel(@Nullable AdapterRepository viewModel) {
        this.itemModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setContactData(@Nullable ContactData contact) {
        this.contactData = contact;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
