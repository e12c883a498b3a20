package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

/**
 * Abstract data-binding class that exposes two image views from its layout and holds the view
 * model that a concrete subclass's setViewModel receives.
 */
public abstract class AppScanBinding5 extends ViewDataBinding {
    public final AppCompatImageView shieldIcon;
    public final AppCompatImageView statusIcon;
    /**
     * This constructor never assigns it, so it stays null until a subclass writes it.
     */
    protected AppScanViewModel mViewModel;

    public abstract void setViewModel(AppScanViewModel appScanViewModel);

    protected AppScanBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView shieldIcon, AppCompatImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shieldIcon = shieldIcon;
        this.statusIcon = statusIcon;
    }
}
