/*
 * Abstract data-binding base for a report layout that exposes its three buttons, text input,
 * included header binding, texts and divider as public final fields, and holds the layout
 * variables title, viewModel and utils for subclasses. Setters for the variables are left abstract
 * while the getters read the protected fields directly. getTitle and getPhoneNumber both read the
 * same title field, so they always return the same value.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.util.Utils;

public abstract class ReportBaseBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ConstraintLayout container;
    public final EditText editText;
    /**
     * Binding of an included header layout, not a plain view.
     */
    public final BaseLayoutBinding reportHeader;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView countText;
    public final AppCompatTextView hintText;
    public final View divider;

    /**
     * Backing field read by both getTitle and getPhoneNumber.
     */
    protected String title;

    protected ReportViewModel viewModel;

    protected Utils utils;

    /**
     * The third argument passes unchanged to ViewDataBinding; each view field is assigned once
     * here and never replaced.
     */
    protected ReportBaseBinding(Object component, View view, int localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, ConstraintLayout container, EditText editText, BaseLayoutBinding reportHeader, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView countText, AppCompatTextView hintText, View divider) {
        super(component, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.container = container;
        this.editText = editText;
        this.reportHeader = reportHeader;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.hintText = hintText;
        this.divider = divider;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The layout's phoneNumber variable, which setPhoneNumber stores in title; the share screen
     * reads the number back from here.
     */
    public String getPhoneNumber() {
        return this.title;
    }

    public abstract void setPhoneNumber(String title);

    public abstract void setViewModel(ReportViewModel viewModel);

    public abstract void setUtils(Utils utils);
}
