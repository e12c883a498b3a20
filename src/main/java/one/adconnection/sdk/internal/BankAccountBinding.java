/*
 * Holds the view references for a bank account data-binding layout: header, account input, bank
 * selection, four consent checkboxes, notice and footer parts. A generated subclass calls the
 * protected constructor. The constructor passes the first three arguments to ViewDataBinding and
 * stores every other view in a public final field. The subclass also implements setViewModel to
 * bind a BankAccountViewModel, and screen code reads the fields directly once the binding exists.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.wallet.BankAccountViewModel;

/**
 * Abstract, so instances come only from a subclass that supplies setViewModel and the view
 * references.
 */
public abstract class BankAccountBinding extends ViewDataBinding {

    /**
     * Typed as HeaderViewModel and assigned from the constructor's actionBar argument.
     */
    public final HeaderViewModel actionBar;

    /**
     * The agree, terms, privacy and marketing boxes arrive as separate arguments, and none gets a
     * listener in this class.
     */
    public final AppCompatCheckBox agreeCheckBox;

    public final AppCompatCheckBox privacyCheckBox;

    public final AppCompatCheckBox marketingCheckBox;

    public final AppCompatCheckBox termsCheckBox;

    public final EditText accountInput;
    public final ImageView bankIcon;
    public final ConstraintLayout bankSelect;

    /**
     * Implemented by a subclass; this class never assigns the protected viewModel field itself.
     */
    public abstract void setViewModel(BankAccountViewModel viewModel);

    protected BankAccountBinding(Object obj, View view, int count,
                                 ConstraintLayout rootLayout,
                                 EditText accountInput,
                                 TextView bankNameText,
                                 TextView hintText,
                                 ConstraintLayout bankSelectLayout,
                                 TextView errorText,
                                 ImageView bankIcon,
                                 TextView clearText,
                                 ConstraintLayout accountLayout,

                                 TextView submitText,
                                 AppCompatCheckBox agreeCheckBox,
                                 AppCompatCheckBox termsCheckBox,
                                 AppCompatCheckBox privacyCheckBox,
                                 AppCompatCheckBox marketingCheckBox,
                                 ImageView closeIcon,
                                 ConstraintLayout infoLayout,
                                 TextView infoText,
                                 ImageView arrowIcon,
                                 TextView balanceText,
                                 TextView noticeText,
                                 ConstraintLayout footerLayout,
                                 ImageView footerIcon,
                                 TextView footerText,
                                 HeaderViewModel actionBar,
                                 TextView helperText) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // any view field is set.
        super(obj, view, count);
        this.rootLayout = rootLayout;
        this.accountInput = accountInput;
        this.bankNameText = bankNameText;
        this.hintText = hintText;
        this.bankSelectLayout = bankSelectLayout;
        this.errorText = errorText;
        this.bankIcon = bankIcon;
        this.clearText = clearText;
        // The accountLayout argument is stored under bankSelect, while the bankSelectLayout
        // argument goes to its own field.
        this.bankSelect = accountLayout;
        this.submitText = submitText;
        this.agreeCheckBox=agreeCheckBox;
        this.termsCheckBox=termsCheckBox;
        this.privacyCheckBox=privacyCheckBox;
        this.marketingCheckBox=marketingCheckBox;
        this.closeIcon = closeIcon;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.arrowIcon = arrowIcon;
        this.balanceText = balanceText;
        this.noticeText=noticeText;
        this.footerLayout =footerLayout;
        this.footerIcon =footerIcon;
        this.footerText =footerText;
        this.actionBar = actionBar;
        this.helperText = helperText;
    }

    /**
     * The remaining fields are declared after the constructor but, being final, must still be
     * assigned exactly once there, which it does.
     */
    public final ConstraintLayout rootLayout;
    public final TextView bankNameText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView clearText;
    public final TextView submitText;
    public final ImageView closeIcon;
    public final ConstraintLayout infoLayout;
    public final TextView infoText;
    public final ConstraintLayout bankSelectLayout;

    public final ImageView arrowIcon;
    public final TextView balanceText;
    public final TextView noticeText;
    public final ConstraintLayout footerLayout;
    public final ImageView footerIcon;
    public final TextView footerText;
    public final TextView helperText;
    /**
     * Starts null; no line in this class assigns it.
     */
    protected BankAccountViewModel viewModel;
}
