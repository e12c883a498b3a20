/*
 * Binds one contact search row: the contact's name and phone number go into two text views, and a
 * click on the root layout passes the bound contact to the view model's onContactClick. The
 * setters mark which input changed as bits in mDirtyFlags and request a rebind. executeBindings
 * then copies and clears those bits under the object lock and updates only the views they cover.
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
import com.whox2.lguplus.R;

public class ContactItemBinding3 extends ItemContactSearchBinding implements CallbackClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the photo view's id to index 3 of the array that mapBindings fills, which the
     * constructor casts to the image view.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Click listener with id 1 that routes clicks back into handleClick.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks the view model, bit 2 the contact and bit 4 a full rebind; the constructor's -1
     * marks everything until invalidateAll narrows it to 4.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.iv_photo, 3);
    }

    public ContactItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void handleClick(int position, View view) {
        AdapterRepository adapterRepository = this.mViewModel;
        ContactData data = this.mContact;
        // Only a missing view model skips the call; a null contact is still passed on.
        if (adapterRepository != null) {
            adapterRepository.onContactClick(data);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String rp0;
        String txtPhone;
        // Flags are copied and cleared under the lock, so any change made during this rebind stays
        // flagged for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactData contactData = this.mContact;
        rp0 = null;
        // Mask 6 covers a new contact or a full rebind. Example: flags 2 refreshes the texts, but
        // 2 & 4 is 0, so the listener and text sizes are not reapplied.
        if ((dirtyFlags & 6) != 0 && contactData != null) {
            rp0 = contactData.getName();
            txtPhone = contactData.getPhoneNumber();
        } else {
            txtPhone = null;
        }
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback);
            ViewUtils.setScaledTextSize(this.mphoneName, 14);
            ViewUtils.setScaledTextSize(this.mphoneNum, 14);
        }
        if ((dirtyFlags & 6) != 0) {
            // With no contact bound, both texts are set to null.
            TextViewBindingAdapter.setText(this.mphoneName, rp0);
            TextViewBindingAdapter.setText(this.mphoneNum, txtPhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2, because bit 4 alone already passes
            // both masks in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AdapterRepository viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No view reads the view model during binding; it is read only when a click arrives.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setContact(ContactData contact) {
        this.mContact = contact;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the view model and id 42 the contact, the same ids that are passed to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setViewModel((AdapterRepository) variable);
        } else if (42 != variableId) {
            return false;
        } else {
            setContact((ContactData) variable);
        }
        return true;
    }

    private ContactItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 3 the image view, and slots 1 and 2 the two text views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        this.mDirtyFlags = -1;

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mphoneName.setTag(null);
        this.mphoneNum.setTag(null);

        setRootTag(root);

        this.mCallback = new CallbackClickListener(this, 1);

        // Schedules the first full bind.
        invalidateAll();
    }
}
