/*
 * Data-binding holder for the item_contact row. It keeps three image views and a title view from
 * the inflated layout and declares setters for the contact data and the handler, which a concrete
 * binding implements. Inflation uses DataBindingUtil's default component unless the caller passes
 * one.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;

public abstract class ItemContactBinding extends ViewDataBinding {
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatTextView titleView;
    /**
     * Bound variables; they are protected so the concrete binding can read them when it executes
     * its bindings.
     */
    protected ContactData contactData;
    protected AdapterRepository handler;

    protected ItemContactBinding(Object localObject, View rootView, int localFieldIndex, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatTextView titleView) {
        super(localObject, rootView, localFieldIndex);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleView = titleView;
    }

    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object localObject) {
        // The cast relies on the item_contact layout producing this binding type. attachToParent
        // decides whether the inflated root is added to parent right away.
        return (ItemContactBinding)inflateInternal(inflater, com.whox2.lguplus.R.layout.item_contact, parent, attachToParent, localObject);
    }

    public abstract void setContactData(ContactData contactData);

    public abstract void setHandler(AdapterRepository handler);
}
