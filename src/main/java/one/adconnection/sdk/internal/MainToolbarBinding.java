/*
 * Holds typed references to a main toolbar's views, plus two bindable values: the main view model
 * and a badge flag. Concrete subclasses implement both setters and decide how the values reach the
 * views. This class only stores the view references passed to its constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public abstract class MainToolbarBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;

	public final ImageView logoImage;

	public final AppCompatImageButton menuButton;

	public final ImageView notificationImage;

	public final Toolbar toolbar;

	public final AppCompatTextView titleText;

	protected MainViewModel mainViewModel;

	/**
	 * Boxed, so it can be null when no value has been set.
	 */
	protected Boolean showBadge;

	protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView logoImage, AppCompatImageButton menuButton, ImageView notificationImage, Toolbar toolbar, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.logoImage = logoImage;
		this.menuButton = menuButton;
		this.notificationImage = notificationImage;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	public abstract void setViewModel(MainViewModel viewModel);

	public abstract void setShowBadge(Boolean showBadge);
}
