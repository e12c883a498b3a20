package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;

/**
 * Base of the dialog_contact_bottom_sheet layout's binding: the layout's views that have ids, in
 * the order ContactFragmentBindingImpl passes them to the constructor, and the layout's variables,
 * which ContactFragmentBindingImpl binds.
 */
public abstract class ContactBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final AppCompatImageView ivContactSelectClosee;
    @NonNull
    public final ConstraintLayout layoutContactSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvContactSelectTitle;

    @Bindable
    protected ContactViewModel viewModel;

    protected ContactBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchEditText,
            AppCompatImageView ivContactSelectClosee,
            ConstraintLayout layoutContactSearch,
            RecyclerView recyclerView,
            AppCompatTextView tvContactSelectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.ivContactSelectClosee = ivContactSelectClosee;
        this.layoutContactSearch = layoutContactSearch;
        this.recyclerView = recyclerView;
        this.tvContactSelectTitle = tvContactSelectTitle;
    }

    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    @Nullable
    public ContactViewModel getViewModel() {
        return viewModel;
    }
}
