package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the tutorial_viewpager_childview layout's binding: the layout's views that have ids, in
 * the order ExplainBinding passes them to the constructor, and the layout's variables, which
 * ExplainBinding binds.
 */
public abstract class AbstractExplainBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivTutorial;
    @NonNull
    public final LinearLayoutCompat layoutText;
    @NonNull
    public final AppCompatTextView tvExplainBody;
    @NonNull
    public final AppCompatTextView tvExplainTitle;
    @NonNull
    public final AppCompatTextView tvWarning;

    protected AbstractExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivTutorial,
            LinearLayoutCompat layoutText,
            AppCompatTextView tvExplainBody,
            AppCompatTextView tvExplainTitle,
            AppCompatTextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTutorial = ivTutorial;
        this.layoutText = layoutText;
        this.tvExplainBody = tvExplainBody;
        this.tvExplainTitle = tvExplainTitle;
        this.tvWarning = tvWarning;
    }
}
