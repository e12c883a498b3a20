/*
 * Holds the name and phone views of a data-bound list item, plus the values its layout binds:
 * guardian data, item data, a protect type, a position and a flag. The static inflate methods
 * create it from one fixed layout, and a generated subclass implements the setters.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.GuardianData;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;

public abstract class ProtectBaseBinding extends ViewDataBinding {

    public final AppCompatTextView nameView;
    public final AppCompatTextView phoneView;

    protected GuardianData guardianData;
    protected AdapterRepository itemData;
    protected PROTECT_TYPE protectType;
    /**
     * protectType, position and flag have no setter declared here, so only a subclass can fill
     * them.
     */
    protected Integer position;
    protected Boolean flag;

    protected ProtectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView nameView,
                                 AppCompatTextView phoneView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.nameView = nameView;
        this.phoneView = phoneView;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ProtectBaseBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProtectBaseBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent,
                                             Object component) {
        // inflateInternal returns a plain ViewDataBinding, and the cast holds only because the
        // layout is generated as this binding class. When attachToParent is true, the root is
        // added to parent.
        return (ProtectBaseBinding) ViewDataBinding.inflateInternal(inflater,
                com.whox2.lguplus.R.layout.item_protect_user_modify, parent, attachToParent, component);
    }

    public abstract void setGuardianData(GuardianData guardianData);
    public abstract void setItemData(AdapterRepository itemData);
}
