/*
 * Binding base for a dialog layout made of twenty text views. The constructor stores each view
 * once in a final public field. A subclass implements bindModel to apply a ChangedDialogModel to
 * those views.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.ChangedDialogModel;

public abstract class ChangedDialogBase extends ViewDataBinding {
    /**
     * btnOk receives the constructor's first view argument, named headerText. Code that needs that
     * view must go through btnOk, because there is no headerText field.
     */
    public final AppCompatTextView btnOk;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView buttonText;
    public final AppCompatTextView confirmText;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView versionText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView linkText;
    public final AppCompatTextView hintText;
    /**
     * textA through textG are further text views, stored in the same order as their constructor
     * parameters.
     */
    public final AppCompatTextView textA;
    public final AppCompatTextView textB;
    public final AppCompatTextView textC;
    public final AppCompatTextView textD;
    public final AppCompatTextView textE;
    public final AppCompatTextView textF;
    public final AppCompatTextView textG;

    /**
     * Arguments map onto the fields by position, and headerText lands in btnOk. Every argument has
     * the same type, so swapping two of them compiles but binds the wrong views.
     */
    protected ChangedDialogBase(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView headerText, AppCompatTextView bodyText,
                                AppCompatTextView titleText, AppCompatTextView subtitleText,
                                AppCompatTextView descriptionText, AppCompatTextView noticeText,
                                AppCompatTextView buttonText, AppCompatTextView confirmText,
                                AppCompatTextView cancelText, AppCompatTextView versionText,
                                AppCompatTextView dateText, AppCompatTextView linkText,
                                AppCompatTextView hintText, AppCompatTextView textA,
                                AppCompatTextView textB, AppCompatTextView textC,
                                AppCompatTextView textD, AppCompatTextView textE,
                                AppCompatTextView textF, AppCompatTextView textG) {
        // ViewDataBinding keeps the component and root view and sizes its observer table from
        // _localFieldCount. Java requires this call before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = headerText;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.noticeText = noticeText;
        this.buttonText = buttonText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.versionText = versionText;
        this.dateText = dateText;
        this.linkText = linkText;
        this.hintText = hintText;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
    }

    /**
     * Takes a nullable model; the protected model field below holds the same type for subclasses.
     */
    public abstract void bindModel(@Nullable ChangedDialogModel model);

    @Nullable
    protected ChangedDialogModel model;
}
