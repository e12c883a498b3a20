package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the feed_content_my_registered_spam layout's binding: the layout's views that have ids,
 * in the order SpamInfoBinding passes them to the constructor, and the layout's variables, which
 * SpamInfoBinding binds.
 */
public abstract class BaseSpamInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat ansimiContentLayout;
    @NonNull
    public final LinearLayoutCompat ansimiLayout;
    @NonNull
    public final AppCompatTextView rankRange;
    @NonNull
    public final AppCompatImageView rankingDirection;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView spamCount;
    @NonNull
    public final LinearLayoutCompat spamInfoLayout;
    @NonNull
    public final AppCompatTextView spamMessage;
    @NonNull
    public final AppCompatTextView spamNumber;
    @NonNull
    public final AppCompatTextView spamRank;
    @NonNull
    public final LinearLayoutCompat spamRankLayout;
    @NonNull
    public final AppCompatTextView spamType;

    protected BaseSpamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat ansimiContentLayout,
            LinearLayoutCompat ansimiLayout,
            AppCompatTextView rankRange,
            AppCompatImageView rankingDirection,
            LinearLayoutCompat rootLayout,
            AppCompatTextView spamCount,
            LinearLayoutCompat spamInfoLayout,
            AppCompatTextView spamMessage,
            AppCompatTextView spamNumber,
            AppCompatTextView spamRank,
            LinearLayoutCompat spamRankLayout,
            AppCompatTextView spamType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ansimiContentLayout = ansimiContentLayout;
        this.ansimiLayout = ansimiLayout;
        this.rankRange = rankRange;
        this.rankingDirection = rankingDirection;
        this.rootLayout = rootLayout;
        this.spamCount = spamCount;
        this.spamInfoLayout = spamInfoLayout;
        this.spamMessage = spamMessage;
        this.spamNumber = spamNumber;
        this.spamRank = spamRank;
        this.spamRankLayout = spamRankLayout;
        this.spamType = spamType;
    }
}
