/*
 * Abstract data binding for a screen with two buttons, a guideline, a title and a description
 * view, plus a MainViewModel slot. The constructor only stores the views it is given. Subclasses
 * must implement setViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public abstract class MainViewModelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;


    /**
     * Backing field for getViewModel. It changes only when a subclass writes it, so a setViewModel
     * that skips this field leaves getViewModel returning the old value.
     */
    protected MainViewModel mViewModel;

    protected MainViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, Guideline guideline,
      TextView titleView, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.guideline = guideline;
        this.titleView = titleView;
        this.descriptionView = description;
    }

    /**
     * Concrete bindings decide here how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * The view model last set, or null before setViewModel; screens read it back through the
     * binding (Kotlin property syntax needs the getter next to the setter).
     */
    public MainViewModel getViewModel() {
        return mViewModel;
    }

}
