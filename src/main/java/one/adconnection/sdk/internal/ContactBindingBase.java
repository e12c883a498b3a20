package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.widget.RoundedImageView;

/**
 * Base of the item_search_contact layout's binding: the layout's views that have ids, in the order
 * ContactItemBinding passes them to the constructor, and the layout's variables, which
 * ContactItemBinding binds.
 */
public abstract class ContactBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton btnSearchContactCall;
    @NonNull
    public final ConstraintLayout contactItemLayout;
    @NonNull
    public final ConstraintLayout layoutContactRoot;
    @NonNull
    public final ContactRowBinding dividerBinding;
    @NonNull
    public final ImageView iconContactItemBackground;
    @NonNull
    public final RoundedImageView iconContactItemUserProfile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubText;

    @Bindable
    protected ContactData contactData;
    @Bindable
    protected ContactData.RowType rowType;
    @Bindable
    protected View clickView;

    protected ContactBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnSearchContactCall,
            ConstraintLayout contactItemLayout,
            ConstraintLayout layoutContactRoot,
            ContactRowBinding dividerBinding,
            ImageView iconContactItemBackground,
            RoundedImageView iconContactItemUserProfile,
            TextView tvName,
            TextView tvSubText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearchContactCall = btnSearchContactCall;
        this.contactItemLayout = contactItemLayout;
        this.layoutContactRoot = layoutContactRoot;
        this.dividerBinding = dividerBinding;
        this.iconContactItemBackground = iconContactItemBackground;
        this.iconContactItemUserProfile = iconContactItemUserProfile;
        this.tvName = tvName;
        this.tvSubText = tvSubText;
    }

    public abstract void setContactData(@Nullable ContactData contactData);

    @Nullable
    public ContactData getContactData() {
        return contactData;
    }

    public abstract void setRowType(@Nullable ContactData.RowType rowType);

    @Nullable
    public ContactData.RowType getRowType() {
        return rowType;
    }

    public abstract void setClickView(@Nullable View clickView);

    @Nullable
    public View getClickView() {
        return clickView;
    }
}
