/*
 * Holds the views of one data-bound search result item, plus the view model, search type and query
 * string that its layout expressions read. The views are icon, name, number, label, description,
 * category, count, time, address and extra text, an action button, two constraint containers and a
 * divider. Callers create it through the static inflate methods from one fixed item layout. A
 * generated subclass supplies the views and implements the three setters, which store their values
 * in the protected fields.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.home.search.adapter.WhoWhoSearchAdapter;

public abstract class SearchItemBindingBase extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView numberView;
    public final TextView labelView;
    public final TextView descriptionView;
    public final ConstraintLayout contentLayout;
    public final TextView categoryView;
    public final TextView countView;
    public final AppCompatButton actionButton;
    public final ConstraintLayout bottomLayout;
    public final TextView timeView;
    public final TextView addressView;
    public final TextView extraView;
    public final View divider;

    /**
     * These three start null and are filled only through the abstract setters.
     */
    protected HomeSearchViewModel viewModel;
    protected WhoWhoSearchAdapter.TYPE searchType;
    protected String query;

    /**
     * The parameter order differs from the field order: bottomLayout comes last, after divider.
     * Eight parameters are plain TextViews, so a misordered call compiles yet binds the wrong
     * views.
     */
    protected SearchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView iconView,
                                    TextView nameView,
                                    TextView numberView,
                                    TextView labelView,
                                    TextView descriptionView,
                                    ConstraintLayout contentLayout,
                                    TextView categoryView,
                                    TextView countView,
                                    AppCompatButton actionButton,
                                    TextView timeView,
                                    TextView addressView,
                                    TextView extraView,
                                    View divider,
                                    ConstraintLayout bottomLayout)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = iconView;
        this.nameView = nameView;
        this.numberView = numberView;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        this.contentLayout = contentLayout;
        this.categoryView = categoryView;
        this.countView = countView;
        this.actionButton = actionButton;
        this.timeView = timeView;
        this.addressView = addressView;
        this.extraView = extraView;
        this.divider = divider;
        this.bottomLayout =  bottomLayout;
    }

    /**
     * Shortcut that binds with DataBindingUtil's default component.
     */
    public static SearchItemBindingBase inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SearchItemBindingBase inflate(LayoutInflater inflater,
                                    ViewGroup parent,
                                    boolean attachToParent,
                                    Object component) {
        // The cast relies on the layout being generated as this binding type. With attachToParent
        // false, the caller must add the root view to parent itself.
        return (SearchItemBindingBase) ViewDataBinding.inflateInternal(inflater,
                com.whox2.lguplus.R.layout.item_search_whowho, parent, attachToParent, component);
    }

    /**
     * The generated subclass implements these; the base only declares the fields they fill.
     */
    public abstract void setViewModel(HomeSearchViewModel viewModel);
    public abstract void setSearchType(WhoWhoSearchAdapter.TYPE searchType);
    public abstract void setQuery(String query);
}
