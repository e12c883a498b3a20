/*
 * Abstract data-binding class for a bank entry view. It exposes the icon and name views and
 * declares setters, implemented by a generated subclass, for the view model, bank data, bank code
 * and bank type held in the protected fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.BankData;
import com.melvevex.whowho.layer.presenters.wallet.SelectBankViewModel;

public abstract class SelectBankBinding2 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView nameView;
    protected SelectBankViewModel mViewModel;
    protected BankData mBankData;
    /**
     * Boxed Integer, so an unset code is null rather than 0.
     */
    protected Integer mBankCode;
    protected SelectBankViewModel.BankType mBankType;

    public abstract void setBankCode(Integer num);

    public abstract void setBankData(BankData bankData);

    public abstract void setBankType(SelectBankViewModel.BankType bankType);

    public abstract void setViewModel(SelectBankViewModel selectBankViewModel);

    /**
     * Only the two views are passed in; the four bound values start as null.
     */
    protected SelectBankBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
