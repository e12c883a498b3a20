/*
 * Abstract data-binding base for an SMS input screen. The constructor receives every view as a
 * positional argument and stores each one in a public final field. Two protected view-model fields
 * are left for a concrete subclass to fill through the abstract setters. It holds no logic beyond
 * these assignments, so any code that reads the inputs or changes the views works through these
 * fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.sms.SmsInputViewModel;

/**
 * Data binding base for the SMS input screen.
 */
public abstract class SmsInputBindingBase extends ViewDataBinding {

    /** SmsInputViewModel reference */
    protected SmsInputViewModel smsInputViewModel;

    /**
     * Starts as null and nothing in this class assigns it, so only a subclass or code in the same
     * package can fill it.
     */
    protected MainViewModel mainViewModel;

    /**
     * The fields that follow are public and final. Each one is fixed by the constructor, so a view
     * can be changed in place but never swapped for another.
     */
    public final AppCompatImageView firstImage;
    public final AppCompatTextView btnAdditional;
    public final AppCompatImageView secondImage;
    public final View dividerExtra;
    /**
     * firstGroup, secondGroup and thirdGroup are ConstraintLayout Group helpers, so a visibility
     * set on one of them applies to every view it references.
     */
    public final Group firstGroup;
    public final AppCompatButton buttonResend;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutHelp;
    /**
     * inputExtra, inputFirst, inputSecond and, further down, inputThird are the editable text
     * fields; their content is read through getText() on these references.
     */
    public final AppCompatEditText inputExtra;
    public final AppCompatEditText inputFirst;
    public final AppCompatEditText inputSecond;
    public final ConstraintLayout layoutContent;
    public final View dividerFooter;
    public final AppCompatTextView buttonCopySmsCode;
    /**
     * buttonSubmit and buttonResend are the two AppCompatButtons in the first block, told apart
     * only by their position in the constructor.
     */
    public final AppCompatButton buttonSubmit;
    public final AppCompatImageView thirdImage;
    public final Group secondGroup;
    public final View dividerHelp;
    public final AppCompatTextView timerText;
    public final ConstraintLayout whoGuideLayout;
    public final View dividerInputs;
    /**
     * textError is a plain TextView, not an AppCompatTextView, so only TextView methods are
     * available on it without a cast.
     */
    public final TextView textError;
    public final AppCompatTextView titleText;
    /**
     * txtAdditional1 to txtAdditional9 share one type, so only their position in the constructor
     * decides which view each one gets.
     */
    public final AppCompatTextView txtAdditional1;
    public final Group thirdGroup;
    public final AppCompatTextView txtAdditional2;
    public final AppCompatTextView txtAdditional3;
    public final AppCompatTextView txtAdditional4;
    public final AppCompatTextView txtAdditional5;
    public final AppCompatTextView txtAdditional6;
    public final AppCompatTextView txtAdditional7;
    public final AppCompatTextView txtAdditional8;
    public final AppCompatTextView txtAdditional9;
    public final AppCompatEditText inputThird;
    public final View dividerTop;

    /**
     * The names the input screen reaches its views by. back, nameLine, birthdayLine,
     * birthdaySecondLine, etBirthdayFirst, etBirthdaySecond, etPhoneNumber and tvTelecom are the
     * same views as firstImage, dividerTop, dividerExtra, dividerInputs, inputThird, inputFirst,
     * inputSecond and inputExtra (matched by their ids and two-way bound LiveData); the others are
     * views of their own.
     */
    public final AppCompatImageView back;
    /**
     * Each field from back onward is stored from its own constructor parameter. Whether one of
     * them shares a view with an earlier field depends only on the arguments a subclass passes.
     */
    public final View nameLine;
    public final View birthdayLine;
    public final View birthdaySecondLine;
    public final AppCompatEditText etBirthdayFirst;
    public final AppCompatEditText etBirthdaySecond;
    public final AppCompatEditText etPhoneNumber;
    /**
     * Like textError, tvTelecom is a plain TextView.
     */
    public final TextView tvTelecom;
    public final AppCompatEditText userName;
    public final AppCompatTextView tvNameTitle;
    public final AppCompatTextView tvNameError;
    public final AppCompatImageView ivPhoneIcon;
    /**
     * focusHolder and emptyArea are plain Views with no typed behaviour here.
     */
    public final View focusHolder;
    public final AppCompatTextView tvBirthdayError;
    public final AppCompatTextView tvBirthdayTitle;
    public final AppCompatButton btnNameNext;
    public final View emptyArea;
    /**
     * termsFirst to termsFourth are four AppCompatTextViews, told apart only by their order.
     */
    public final AppCompatTextView termsFirst;
    public final AppCompatTextView termsSecond;
    public final AppCompatTextView termsThird;
    public final AppCompatTextView termsFourth;

    /**
     * The parameters mirror the field order one to one. Many share a type, so swapping two
     * same-typed arguments still compiles but wires the wrong view to a field. For example,
     * passing the view meant for txtAdditional2 in the txtAdditional1 slot ties txtAdditional1 to
     * the wrong text view without any error.
     */
    protected SmsInputBindingBase(Object bindingComponent, View root,
                                  int localFieldCount,
                                  AppCompatImageView firstImage,
                                  AppCompatTextView btnAdditional,
                                  AppCompatImageView secondImage,
                                  View dividerExtra,
                                  Group firstGroup,
                                  AppCompatButton buttonResend,
                                  ConstraintLayout layoutBottom,
                                  ConstraintLayout layoutHelp,
                                  AppCompatEditText inputExtra,
                                  AppCompatEditText inputFirst,
                                  AppCompatEditText inputSecond,
                                  ConstraintLayout layoutContent,
                                  View dividerFooter,
                                  AppCompatTextView buttonCopySmsCode,
                                  AppCompatButton buttonSubmit,
                                  AppCompatImageView thirdImage,
                                  Group secondGroup,
                                  View dividerHelp,
                                  AppCompatTextView timerText,
                                  ConstraintLayout whoGuideLayout,
                                  View dividerInputs,
                                  TextView textError,
                                  AppCompatTextView titleText,
                                  AppCompatTextView txtAdditional1,
                                  Group thirdGroup,
                                  AppCompatTextView txtAdditional2,
                                  AppCompatTextView txtAdditional3,
                                  AppCompatTextView txtAdditional4,
                                  AppCompatTextView txtAdditional5,
                                  AppCompatTextView txtAdditional6,
                                  AppCompatTextView txtAdditional7,
                                  AppCompatTextView txtAdditional8,
                                  AppCompatTextView txtAdditional9,
                                  AppCompatEditText inputThird,
                                  View dividerTop,
                                  AppCompatImageView back,
                                  View nameLine,
                                  View birthdayLine,
                                  View birthdaySecondLine,
                                  AppCompatEditText etBirthdayFirst,
                                  AppCompatEditText etBirthdaySecond,
                                  AppCompatEditText etPhoneNumber,
                                  TextView tvTelecom,
                                  AppCompatEditText userName,
                                  AppCompatTextView tvNameTitle,
                                  AppCompatTextView tvNameError,
                                  AppCompatImageView ivPhoneIcon,
                                  View focusHolder,
                                  AppCompatTextView tvBirthdayError,
                                  AppCompatTextView tvBirthdayTitle,
                                  AppCompatButton btnNameNext,
                                  View emptyArea,
                                  AppCompatTextView termsFirst,
                                  AppCompatTextView termsSecond,
                                  AppCompatTextView termsThird,
                                  AppCompatTextView termsFourth) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields. Java requires this super call before any field is written.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter list exactly, so adding a view means adding it at the
        // same position in the fields, the parameters and here.
        this.firstImage = firstImage;
        this.btnAdditional = btnAdditional;
        this.secondImage = secondImage;
        this.dividerExtra = dividerExtra;
        this.firstGroup = firstGroup;
        this.buttonResend = buttonResend;
        this.layoutBottom = layoutBottom;
        this.layoutHelp = layoutHelp;
        this.inputExtra = inputExtra;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.layoutContent = layoutContent;
        this.dividerFooter = dividerFooter;
        this.buttonCopySmsCode = buttonCopySmsCode;
        this.buttonSubmit = buttonSubmit;
        this.thirdImage = thirdImage;
        this.secondGroup = secondGroup;
        this.dividerHelp = dividerHelp;
        this.timerText = timerText;
        this.whoGuideLayout = whoGuideLayout;
        this.dividerInputs = dividerInputs;
        this.textError = textError;
        this.titleText = titleText;
        this.txtAdditional1 = txtAdditional1;
        this.thirdGroup = thirdGroup;
        this.txtAdditional2 = txtAdditional2;
        this.txtAdditional3 = txtAdditional3;
        this.txtAdditional4 = txtAdditional4;
        this.txtAdditional5 = txtAdditional5;
        this.txtAdditional6 = txtAdditional6;
        this.txtAdditional7 = txtAdditional7;
        this.txtAdditional8 = txtAdditional8;
        this.txtAdditional9 = txtAdditional9;
        this.inputThird = inputThird;
        this.dividerTop = dividerTop;
        this.back = back;
        this.nameLine = nameLine;
        this.birthdayLine = birthdayLine;
        this.birthdaySecondLine = birthdaySecondLine;
        this.etBirthdayFirst = etBirthdayFirst;
        this.etBirthdaySecond = etBirthdaySecond;
        this.etPhoneNumber = etPhoneNumber;
        this.tvTelecom = tvTelecom;
        this.userName = userName;
        this.tvNameTitle = tvNameTitle;
        this.tvNameError = tvNameError;
        this.ivPhoneIcon = ivPhoneIcon;
        this.focusHolder = focusHolder;
        this.tvBirthdayError = tvBirthdayError;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.btnNameNext = btnNameNext;
        this.emptyArea = emptyArea;
        this.termsFirst = termsFirst;
        this.termsSecond = termsSecond;
        this.termsThird = termsThird;
        this.termsFourth = termsFourth;
    }

    /**
     * Declared without a body, so each concrete binding decides how the model reaches the
     * protected field and what gets rebound.
     */
    public abstract void setSmsInputViewModel(SmsInputViewModel smsInputViewModel);

    /**
     * Also abstract; the mainViewModel field is written only if a subclass's implementation stores
     * it there.
     */
    public abstract void setMainViewModel(MainViewModel mainViewModel);
}
