/*
 * Holds typed references to a ConstraintLayout screen: the root layout, a Guideline, an icon image
 * and five text views. The protected constructor only stores the views a subclass passes in, and
 * ViewDataBinding supplies the rest.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Guideline is not drawn; other views use it only to position themselves.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * The root layout and guideline come first here, unlike in the field declarations, so
     * subclasses must pass views by parameter position.
     */
    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView iconImage,
        AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText,
        AppCompatTextView footerText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
    }
}
