/*
 * Declares the views of the normal feed item layout as a base binding. A generated subclass finds
 * each view, passes it to the protected constructor and implements setFeedData. The static inflate
 * methods create that subclass from the item_feed_normal layout. The feedData field carries the
 * bound item for the subclass's binding pass, while callers can also reach the public view fields
 * directly.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.FeedData;

public abstract class FeedNormalItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutRoot;

    @NonNull
    public final AppCompatTextView tvFeedTitle;

    @NonNull
    public final AppCompatImageView ivFeedImageOne;

    @NonNull
    public final AppCompatImageView ivFeedImageTwo;

    @NonNull
    public final ConstraintLayout clFeedContent;

    @NonNull
    public final LinearLayoutCompat layoutFeedLeft;

    @NonNull
    public final LinearLayoutCompat layoutFeedRight;

    @NonNull
    public final ConstraintLayout clFeedFooter;

    @NonNull
    public final AppCompatTextView tvFeedOne;

    @NonNull
    public final AppCompatTextView tvFeedTwo;

    @NonNull
    public final AppCompatTextView tvFeedThree;

    @NonNull
    public final View viewFeedOne;

    @NonNull
    public final View viewFeedTwo;

    /*
     * The views the feed list's holder fills by hand (they have ids in the layout): the date header
     * and its text, the hash tag row, the clickable content area, the type icon and the ward rows.
     */
    @NonNull
    public final LinearLayoutCompat dateLayout;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final LinearLayoutCompat layoutHash;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final AppCompatImageView ivNoticeIcon;
    @NonNull
    public final LinearLayoutCompat wardLayout;

    /**
     * Set through the subclass's setFeedData; it is null until then and may be set back to null.
     */
    protected FeedData feedData;

    protected FeedNormalItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayoutCompat layoutRoot,
            AppCompatTextView tvFeedTitle,
            AppCompatImageView ivFeedImageOne,
            AppCompatImageView ivFeedImageTwo,
            ConstraintLayout clFeedContent,
            LinearLayoutCompat layoutFeedLeft,
            LinearLayoutCompat layoutFeedRight,
            ConstraintLayout clFeedFooter,
            AppCompatTextView tvFeedOne,
            AppCompatTextView tvFeedTwo,
            AppCompatTextView tvFeedThree,
            View viewFeedOne,
            View viewFeedTwo,
            LinearLayoutCompat dateLayout,
            AppCompatTextView dateText,
            LinearLayoutCompat layoutHash,
            ConstraintLayout layoutContent,
            AppCompatImageView ivNoticeIcon,
            LinearLayoutCompat wardLayout) {
        // The base constructor must run first, and each final field is then assigned exactly once.
        // The parameter order is the contract with the generated subclass: two same-typed views
        // swapped in that call would compile and bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.layoutHash = layoutHash;
        this.layoutContent = layoutContent;
        this.ivNoticeIcon = ivNoticeIcon;
        this.wardLayout = wardLayout;
        this.layoutRoot = layoutRoot;
        this.tvFeedTitle = tvFeedTitle;
        this.ivFeedImageOne = ivFeedImageOne;
        this.ivFeedImageTwo = ivFeedImageTwo;
        this.clFeedContent = clFeedContent;
        this.layoutFeedLeft = layoutFeedLeft;
        this.layoutFeedRight = layoutFeedRight;
        this.clFeedFooter = clFeedFooter;
        this.tvFeedOne = tvFeedOne;
        this.tvFeedTwo = tvFeedTwo;
        this.tvFeedThree = tvFeedThree;
        this.viewFeedOne = viewFeedOne;
        this.viewFeedTwo = viewFeedTwo;
    }

    public abstract void setFeedData(@Nullable FeedData feedData);

    @NonNull
    public static FeedNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, so a custom component only takes effect through the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding. With attachToRoot
        // true the view is added to root; with false, root only supplies layout parameters and may
        // be null.
        return ViewDataBinding.<FeedNormalItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.item_feed_normal, root, attachToRoot, component);
    }
}
