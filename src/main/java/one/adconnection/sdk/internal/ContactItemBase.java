/*
 * Binding base for the item_protect_invite row, which shows an avatar, a name and a number. It
 * carries two bound variables, an AdapterRepository item model and a ContactData. Static inflate
 * helpers create the concrete binding from the layout.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;

public abstract class ContactItemBase extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;

    protected ContactItemBase(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView avatarImage, AppCompatTextView nameText,
                              AppCompatTextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    /**
     * Both setters are abstract. The nullable protected fields beside them are where a subclass
     * keeps the current values.
     */
    public abstract void setItemModel(@Nullable AdapterRepository itemModel);

    @Nullable
    protected AdapterRepository itemModel;

    public abstract void setContactData(@Nullable ContactData contactData);

    @Nullable
    protected ContactData contactData;

    @NonNull
    public static ContactItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_protect_invite and returns the binding created for that
        // layout. The cast holds only while that layout's binding extends ContactItemBase.
        return (ContactItemBase) ViewDataBinding.inflateInternal(inflater,
                com.whox2.lguplus.R.layout.item_protect_invite, root, attachToRoot, component);
    }
}
