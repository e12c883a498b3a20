/*
 * Abstract binding for the protection settings screen that exposes the root layout, the included
 * toolbar binding, the list and the title. Subclasses implement setViewModel and setProtectState.
 * getViewModel returns the protected mViewModel field, so it reflects whatever a subclass keeps
 * there.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

public abstract class ProtectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both fields start null; nothing in this class assigns them, so they change only through
     * subclasses.
     */
    protected Integer mProtectState;
    protected ProtectViewModel mViewModel;
    @NonNull
    public final AbstractToolbarBinding toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The final view fields are set once here from views that the subclass resolves.
     */
    protected ProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AbstractToolbarBinding toolbarLayout,
        RecyclerView recyclerView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Subclasses decide how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable ProtectViewModel viewModel);

    /**
     * The view model last set, or null before setViewModel; screens read it back through the
     * binding (Kotlin property syntax needs the getter next to the setter).
     */
    public ProtectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setProtectState(@Nullable Integer protectState);

}
