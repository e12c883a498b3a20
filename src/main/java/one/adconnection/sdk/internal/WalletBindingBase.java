/*
 * Abstract binding base that holds the title, icon and amount views of a wallet layout, plus label
 * and MoveWalletViewModel variables that subclasses set through the two abstract setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.wallet.MoveWalletViewModel;

public abstract class WalletBindingBase extends ViewDataBinding {
    protected String mLabel;
    protected MoveWalletViewModel mViewModel;
    public final TextView mAmountView;

    public final ImageView mIconView;

    public final TextView mTitleView;

    /**
     * The view arguments arrive as title, icon and amount, and are stored in that order.
     */
    protected WalletBindingBase(Object obj, View view, int i2, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, i2);
        this.mTitleView = textView;
        this.mIconView = imageView;
        this.mAmountView = textView2;
    }

    public abstract void setLabel(String label);

    public abstract void setViewModel(MoveWalletViewModel viewModel);
}
