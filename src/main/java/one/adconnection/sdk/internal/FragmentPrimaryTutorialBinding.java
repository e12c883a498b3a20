package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_primary_tutorial layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentPrimaryTutorialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final ConstraintLayout layoutAnsimi;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvDescriptionTitle;
    @NonNull
    public final AppCompatTextView tvResult;
    @NonNull
    public final AppCompatTextView tvTitle;

    protected FragmentPrimaryTutorialBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatImageView ivImage,
            ConstraintLayout layoutAnsimi,
            AppCompatTextView tvDescription,
            AppCompatTextView tvDescriptionTitle,
            AppCompatTextView tvResult,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutAnsimi = layoutAnsimi;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }
}
