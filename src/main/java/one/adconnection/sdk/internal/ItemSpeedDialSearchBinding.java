/*
 * An abstract data-binding base for one speed-dial search result row, with a profile image, a name
 * and a number. The static inflate methods inflate the item_speed_dial_search layout through
 * ViewDataBinding and cast the result to this type. The shorter overload supplies the default
 * binding component. A ContactData and an AdapterRepository presenter are held as protected
 * variables that subclasses set through the abstract setters.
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

public abstract class ItemSpeedDialSearchBinding extends ViewDataBinding{

    protected ContactData contact;

    protected AdapterRepository presenter;

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView numberText;

    protected ItemSpeedDialSearchBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, AppCompatImageView profileImage,
                                         AppCompatTextView nameText, AppCompatTextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @NonNull
    public static ItemSpeedDialSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so both overloads inflate the same layout and
        // differ only in the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpeedDialSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout is a subclass of this type.
        // attachToRoot decides whether the inflated row is added to root.
        return (ItemSpeedDialSearchBinding) ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.item_speed_dial_search, root, attachToRoot, component);
    }

    /**
     * Null is accepted, so a row can be bound without a presenter.
     */
    public abstract void setPresenter(@Nullable AdapterRepository presenter);

    /**
     * Null is accepted, so a row can be bound without contact data.
     */
    public abstract void setContact(@Nullable ContactData contact);
}
