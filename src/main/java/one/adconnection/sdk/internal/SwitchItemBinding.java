/*
 * Binding base for a settings row with two guidelines, three icons, a root layout, a nested
 * BaseLayoutBinding, a SwitchCompat toggle, eleven text views and a divider view. The constructor
 * stores every one of them once in a final public field.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final ConstraintLayout rootLayout;
    /**
     * adContainer is a nested binding, not a view, so its own views are reached through it.
     */
    public final BaseLayoutBinding adContainer;
    /**
     * Receives the constructor's toggleSwitch argument, so code that looks for the switch must use
     * swIntercept.
     */
    public final SwitchCompat swIntercept;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView buttonText;
    public final AppCompatTextView textA;
    public final AppCompatTextView textB;
    public final AppCompatTextView textC;
    public final AppCompatTextView textD;
    public final AppCompatTextView textE;
    public final AppCompatTextView textF;
    public final View divider;

    /**
     * Arguments match fields by position: guidelines, then icons, the root layout, the nested
     * binding, the switch, eleven text views and finally the divider. Many share a type, so an
     * out-of-order call still compiles.
     */
    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Guideline startGuideline, Guideline endGuideline,
                                AppCompatImageView iconFirst, AppCompatImageView iconSecond,
                                AppCompatImageView iconThird, ConstraintLayout rootLayout,
                                BaseLayoutBinding adContainer, SwitchCompat toggleSwitch,
                                AppCompatTextView titleText, AppCompatTextView subtitleText,
                                AppCompatTextView detailText, AppCompatTextView noticeText,
                                AppCompatTextView buttonText, AppCompatTextView textA,
                                AppCompatTextView textB, AppCompatTextView textC,
                                AppCompatTextView textD, AppCompatTextView textE,
                                AppCompatTextView textF, View divider) {
        // Must precede the assignments. ViewDataBinding keeps the root view and sizes its observer
        // table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.swIntercept = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.noticeText = noticeText;
        this.buttonText = buttonText;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.divider = divider;
    }
}
