package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;

/**
 * Base of the item_contact_search layout's binding: the layout's views that have ids, in the order
 * ContactItemBinding3 passes them to the constructor, and the layout's variables, which
 * ContactItemBinding3 binds.
 */
public abstract class ItemContactSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPhoto;
    @NonNull
    public final AppCompatTextView mphoneName;
    @NonNull
    public final AppCompatTextView mphoneNum;

    @Bindable
    protected AdapterRepository mViewModel;
    @Bindable
    protected ContactData mContact;

    protected ItemContactSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivPhoto,
            AppCompatTextView mphoneName,
            AppCompatTextView mphoneNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.mphoneName = mphoneName;
        this.mphoneNum = mphoneNum;
    }

    public abstract void setViewModel(@Nullable AdapterRepository viewModel);

    @Nullable
    public AdapterRepository getViewModel() {
        return mViewModel;
    }

    public abstract void setContact(@Nullable ContactData contact);

    @Nullable
    public ContactData getContact() {
        return mContact;
    }
}
