/*
 * Abstract data-binding class that exposes five views of one layout (a bank list button, bank and
 * stock icons, a container and a title) as public final fields. The constructor passes the binding
 * component, root view and observed-field count on to ViewDataBinding and keeps the views it is
 * given.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

	@NonNull
    public final AppCompatImageButton bankList;
    @NonNull
    public final AppCompatImageView bankIcon;
    @NonNull
	public final AppCompatImageView stockIcon;
	@NonNull
    public final LinearLayoutCompat layoutContainer;
	@NonNull
	public final AppCompatTextView title;

	/**
	 * localFieldCount is the number of observable local fields that the concrete subclass tracks.
	 */
	protected BaseLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageButton bankList, final AppCompatImageView bankIcon,
                                final AppCompatImageView stockIcon, final LinearLayoutCompat layoutContainer,
                                final AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
		this.bankList = bankList;
		this.bankIcon = bankIcon;
		this.stockIcon = stockIcon;
		this.layoutContainer = layoutContainer;
		this.title = title;
	}
}
