/*
 * Abstract data-binding class for a content layout that includes a toolbar binding and holds a
 * DetailViewModel and a page LiveDataProvider. Concrete subclasses implement the two setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
    public final BaseLayoutBinding toolbar;
    protected DetailViewModel detailViewModel;
    protected LiveDataProvider pageViewModel;

    public abstract void setDetailViewModel(DetailViewModel viewModel);

    public abstract void setPageViewModel(LiveDataProvider viewModel);

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the included toolbar binding.
     */
    protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, BaseLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
