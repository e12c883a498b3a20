package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the overlay_info_activity layout's binding: the layout's views that have ids, in the
 * order ServiceAgreementBinding passes them to the constructor, and the layout's variables, which
 * ServiceAgreementBinding binds.
 */
public abstract class BaseServiceAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView agree;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected String subtitle;
    @Bindable
    protected Boolean isVisible;
    @Bindable
    protected String title;

    protected BaseServiceAgreementBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView agree,
            ImageView close,
            TextView subtitleView,
            TextView closeView,
            LottieAnimationView lottieView,
            TextView actionView,
            TextView hintView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.close = close;
        this.subtitleView = subtitleView;
        this.closeView = closeView;
        this.lottieView = lottieView;
        this.actionView = actionView;
        this.hintView = hintView;
        this.titleView = titleView;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    @Nullable
    public Boolean getIsVisible() {
        return isVisible;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
