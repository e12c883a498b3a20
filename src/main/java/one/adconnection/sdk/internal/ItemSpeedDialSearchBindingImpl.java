package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.ContactData;

/**
 * Binding of the item_speed_dial_search layout: the contact's name and number, and a tap on the
 * row hands the contact to the presenter (its contact selection); views come from binding_<slot>
 * tags.
 */
public class ItemSpeedDialSearchBindingImpl extends ItemSpeedDialSearchBinding implements ItemClickHelper.OnItemClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    // flag 0 (0x1L): contact
    // flag 1 (0x2L): presenter
    // flag 2 (0x4L): null
    private long mDirtyFlags = -1L;

    public ItemSpeedDialSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSpeedDialSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable AdapterRepository resenter) {
        this.presenter = resenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setContact(@Nullable ContactData ontact) {
        this.contact = ontact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactData contact = this.contact;
        String contactName = null;
        String contactPhoneNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (contact != null) {
                // read contact.name
                contactName = contact.getName();
                // read contact.phoneNumber
                contactPhoneNumber = contact.getPhoneNumber();
            }
            TextViewBindingAdapter.setText(this.nameText, contactName);
            TextViewBindingAdapter.setText(this.numberText, contactPhoneNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    /** The row's tap: the presenter takes the contact as the selected one. */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        AdapterRepository presenter = this.presenter;
        ContactData contact = this.contact;
        if (presenter != null) {
            presenter.onContactClick(contact);
        }
    }
}
