/*
 * Abstract data-binding class for a main-screen layout that exposes a title, a subtitle, an action
 * button and a constraint layout. It also holds a MainViewModel, which concrete subclasses store
 * through setViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout secondLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    protected MainViewModel viewModel;

    public abstract void setViewModel(MainViewModel mainViewModel);

    /**
     * The rootLayout argument is stored in the secondLayout field. Arguments come in a different
     * order from the field declarations, so callers must pass views positionally as title, button,
     * layout, subtitle.
     */
    protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatButton actionButton, ConstraintLayout rootLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.secondLayout = rootLayout;
        this.subtitleText = subtitleText;
    }
}
