/*
 * Holds typed references to a contact list screen's views and its view model, for subclasses that
 * apply the bindings. The constructor only stores the views it is given. setViewModel is left to
 * the concrete binding, which decides how the model reaches the views.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;

public abstract class ContactFragmentBinding extends ViewDataBinding {

	public final ClearEditText searchEditText;

	public final ConstraintLayout layoutEmpty;

	/**
	 * Binding of an included toolbar layout rather than a plain view.
	 */
	public final BaseLayoutBinding toolbarBinding;

	public final RecyclerView contactRecyclerView;

	public final AppCompatTextView emptyTitleText;

	public final AppCompatTextView emptyDescriptionText;

	public final View emptyView;

	/**
	 * Set by the concrete setViewModel, and null until then.
	 */
	protected ContactViewModel viewModel;

	protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText searchEditText, ConstraintLayout contactListContainer, BaseLayoutBinding toolbarBinding, RecyclerView contactRecyclerView, AppCompatTextView emptyTitleText, AppCompatTextView emptyDescriptionText, View emptyView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.searchEditText = searchEditText;
		// The parameter named contactListContainer is stored in layoutEmpty.
		this.layoutEmpty = contactListContainer;
		this.toolbarBinding = toolbarBinding;
		this.contactRecyclerView = contactRecyclerView;
		this.emptyTitleText = emptyTitleText;
		this.emptyDescriptionText = emptyDescriptionText;
		this.emptyView = emptyView;
	}

	public abstract void setViewModel(ContactViewModel viewModel);
}
