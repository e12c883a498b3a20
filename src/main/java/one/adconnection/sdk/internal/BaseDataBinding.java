package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_done_subscription_page layout's binding: the layout's views that have ids, in
 * the order CallPopupBinding passes them to the constructor, and the layout's variables, which
 * CallPopupBinding binds.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCloseImg;
    @NonNull
    public final LinearLayoutCompat bottomContainer;
    @NonNull
    public final AppCompatTextView closeDiscriptionText;
    @NonNull
    public final AppCompatImageView imageView10;
    @NonNull
    public final AppCompatImageView imageView6;
    @NonNull
    public final AppCompatImageView imageView7;
    @NonNull
    public final AppCompatImageView imageView8;
    @NonNull
    public final AppCompatImageView imageView9;
    @NonNull
    public final LinearLayoutCompat keywordContainer;
    @NonNull
    public final LinearLayoutCompat midContainer;
    @NonNull
    public final AppCompatTextView nextPurchaseDateText;
    @NonNull
    public final LinearLayoutCompat outgoingKeywordContainer;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView33;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView7;
    @NonNull
    public final LinearLayoutCompat topContainer;

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCloseImg,
            LinearLayoutCompat bottomContainer,
            AppCompatTextView closeDiscriptionText,
            AppCompatImageView imageView10,
            AppCompatImageView imageView6,
            AppCompatImageView imageView7,
            AppCompatImageView imageView8,
            AppCompatImageView imageView9,
            LinearLayoutCompat keywordContainer,
            LinearLayoutCompat midContainer,
            AppCompatTextView nextPurchaseDateText,
            LinearLayoutCompat outgoingKeywordContainer,
            AppCompatTextView textView3,
            AppCompatTextView textView33,
            AppCompatTextView textView5,
            AppCompatTextView textView7,
            LinearLayoutCompat topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCloseImg = appCloseImg;
        this.bottomContainer = bottomContainer;
        this.closeDiscriptionText = closeDiscriptionText;
        this.imageView10 = imageView10;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.keywordContainer = keywordContainer;
        this.midContainer = midContainer;
        this.nextPurchaseDateText = nextPurchaseDateText;
        this.outgoingKeywordContainer = outgoingKeywordContainer;
        this.textView3 = textView3;
        this.textView33 = textView33;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.topContainer = topContainer;
    }
}
