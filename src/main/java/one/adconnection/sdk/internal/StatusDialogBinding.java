/*
 * An abstract data-binding base for a status dialog. It has header, subtitle, body and footer
 * texts, an icon, cancel and confirm texts, and a Lottie animation view. A message, a title and a
 * nullable Boolean showAnimation are protected variables that subclasses set through the abstract
 * setters. The constructor forwards the binding arguments and stores the eight views.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class StatusDialogBinding extends ViewDataBinding{

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @Nullable
    protected String message;

    /**
     * A boxed Boolean, so the variable can be null as a third state beside true and false.
     */
    @Nullable
    protected Boolean showAnimation;

    @Nullable
    protected String title;

    /**
     * The views are stored exactly as passed; the three variables are not set here.
     */
    protected StatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText, ImageView iconImage, TextView cancelText, TextView confirmText, LottieAnimationView animationView, TextView subtitleText, TextView bodyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setMessage(@Nullable String message);
    public abstract void setShowAnimation(@Nullable Boolean showAnimation);
    public abstract void setTitle(@Nullable String title);
}
