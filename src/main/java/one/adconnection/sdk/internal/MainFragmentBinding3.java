/*
 * Binds a fragment layout with two buttons to a MainViewModel. Each button gets an ItemClickHelper
 * that carries this binding as listener and the id 1 or 2, and handleClick switches on that id.
 * Button 1 posts true to the view model and button 2 posts false. Dirty bit 0 tracks view-model
 * changes and bit 1 tracks full invalidation, and the click listeners are attached only when bit 1
 * is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public class MainFragmentBinding3 extends MainViewModelBinding implements ItemClickHelper.OnItemClickListener {

    // Data Binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 3 to 5 hold views found by id. Slot 0 is the root and slots 1 and 2 are the
        // buttons, six slots in all.
        VIEW_IDS.put(com.fennera.sdk.R.id.title, 3);
        VIEW_IDS.put(com.whox2.lguplus.R.id.description, 4);
        VIEW_IDS.put(com.lorrera.sdk.R.id.center, 5);
    }

    private long dirtyFlags = -1L;
    private final View.OnClickListener secondButtonListener;
    private final View.OnClickListener firstButtonListener;
    private final ConstraintLayout rootLayout;

    public MainFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    public final void handleClick(int viewId, View view) {
        // Ids other than 1 and 2 are ignored, and a click that comes before a view model is set
        // does nothing.
        switch (viewId) {
            case 1 -> {
                MainViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.postBooleanEvent(true);
                }
            }
            case 2 -> {
                MainViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.postBooleanEvent(false);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Listeners are set only on a full bind. The initial -1 and invalidateAll's 2 both have
        // bit 1 set, while setViewModel's bit 0 alone gives 1 & 2 = 0 and skips this step.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstButton.setOnClickListener(this.firstButtonListener);
            this.secondButton.setOnClickListener(this.secondButtonListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of property 93, the same id that setVariable accepts, then schedules
        // a rebind.
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // 93 is the only variable id handled; any other id returns false and leaves the binding
        // unchanged.
        if (93 == variableId) {
            this.setViewModel((MainViewModel)variable);
        } else {
            result = false;
        }

        return result;
    }

    private MainFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2], (Guideline)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Both listeners are built before invalidateAll, because the bind it schedules reads them.
        this.secondButtonListener = new ItemClickHelper(this, 2);
        this.firstButtonListener = new ItemClickHelper(this, 1);
        this.invalidateAll();
    }
}
