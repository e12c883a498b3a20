/*
 * Abstract data-binding base for the home search layout. It holds final references to twelve
 * views, passed in by the generated subclass, and a protected HomeSearchViewModel slot that the
 * subclass's setViewModel fills. The views are public so screen code can reach them directly
 * through the binding.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;

public abstract class SearchBinding extends ViewDataBinding{
    public final TextView emptyTextView;
    public final TextView hintView;
    /**
     * An ImageView, unlike the text fields around it.
     */
    public final ImageView overlayView;
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View title;
    public final ImageView ivSearch;
    /**
     * The only editable field; etSearch is a plain TextView.
     */
    public final EditText tvKeyboard;
    public final TextView gradiantLine3;
    public final View ivDelete;
    public final TextView etSearch;
    public final TextView tvCount;
    public final View gradiantLine1;

    protected HomeSearchViewModel mViewModel;

    /**
     * Arguments are assigned one-to-one to the fields in the order given; a subclass must pass
     * them in exactly this sequence, since several neighbouring parameters share a type and a swap
     * would still compile.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount,
                                             TextView emptyTextView, TextView hintView,
                                             ImageView overlayView, TextView tvTitle,
                                             View title, ImageView ivSearch,
                                             EditText tvKeyboard, TextView gradiantLine3,
                                             View ivDelete, TextView etSearch,
                                             TextView tvCount, View gradiantLine1) {
        super(bindingComponent, root, localFieldCount);
        this.emptyTextView = emptyTextView;
        this.hintView = hintView;
        this.overlayView = overlayView;
        this.tvTitle = tvTitle;
        this.title = title;
        this.ivSearch = ivSearch;
        this.tvKeyboard = tvKeyboard;
        this.gradiantLine3 = gradiantLine3;
        this.ivDelete = ivDelete;
        this.etSearch = etSearch;
        this.tvCount = tvCount;
        this.gradiantLine1 = gradiantLine1;
    }

    public abstract void setViewModel(HomeSearchViewModel viewModel);
}
