package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;

/**
 * Binding of the bottom_sheet_point_dialog layout. Its words and image are the layout's; the first
 * pass joins the how-to button, which hands the view model the two log paths; views come from
 * their ids (viewsWithIds) or, for those without one, from binding_<slot> tags.
 */
public class BottomSheetPointDialogBindingImpl extends BottomSheetPointDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.messageText, 7);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public BottomSheetPointDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetPointDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.closeImage.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.extraImage.setTag(null);
        this.pointImage.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.titleText == variableId) {
            setTitleText((String) variable);
        } else if (com.melvevex.whowho.BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String itleText) {
        this.titleText = itleText;
    }

    @Override
    public void setBodyText(@Nullable String odyText) {
        this.bodyText = odyText;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel iewModel) {
        this.viewModel = iewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            this.rightButton.setOnClickListener(view -> {
                if (viewModel != null) {
                    viewModel.onClickPointHowTo(java.util.Collections.singletonList(titleText),
                            java.util.Collections.singletonList(bodyText));
                }
            });
        }
    }
}
