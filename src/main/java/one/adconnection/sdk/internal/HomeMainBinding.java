/*
 * Abstract data binding base for the home screen. It keeps final references to the container,
 * icons, logo, swipe-refresh layout, content layout, title and two included bindings. It also has
 * four view model slots that a subclass fills through the abstract setters. The constructor only
 * stores what the subclass passes from its bindings array.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

public abstract class HomeMainBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppCompatImageView logoImage;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The view model slots are protected so the implementing subclass can store and read them
     * while binding.
     */
    protected HomeViewModel mHomeViewModel;
    protected ProfileViewModel mProfileViewModel;
    protected MainViewModel mMainViewModel;

    protected HomeSearchViewModel mHomeSearchViewModel;
    /**
     * content holds the listLayout argument and point holds the searchLayout argument; the field
     * names differ from the parameter names.
     */
    public final ListLayoutBinding content;

    public final DataBindingBase point;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    /**
     * Arguments must come in this order: container and contentLayout, and leftIcon and rightIcon,
     * share a type, so a swap compiles but wires the wrong view.
     */
    protected HomeMainBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              ConstraintLayout container,
                              ImageView leftIcon, ImageView rightIcon, AppCompatImageView logoImage,
                              SwipeRefreshLayout swipeRefreshLayout, ListLayoutBinding listLayout, DataBindingBase searchLayout,
                              ConstraintLayout contentLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.logoImage = logoImage;
        // refreshLayout takes the swipeRefreshLayout argument.
        this.refreshLayout = swipeRefreshLayout;
        this.content = listLayout;
        this.point = searchLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

    public abstract void setMainViewModel(MainViewModel mainViewModel);

    public abstract void setHomeSearchViewModel(HomeSearchViewModel homeSearchViewModel);


}
