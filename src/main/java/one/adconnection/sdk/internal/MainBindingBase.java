/*
 * Abstract binding holder that exposes six views of a layout as public final fields: two
 * ConstraintLayouts, three ImageViews and an EditText. It also holds a MainViewModel, which
 * subclasses receive through setViewModel. The constructor passes the component, root and local
 * field count to ViewDataBinding, then only stores the views.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public abstract class MainBindingBase extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final ImageView backIcon;
    public final EditText searchInput;
    public final ConstraintLayout footerLayout;
    protected MainViewModel mainViewModel;

    protected MainBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout headerLayout, ImageView searchIcon, ImageView clearIcon, ImageView backIcon, EditText searchInput, ConstraintLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
