package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the feed_content_registered_spam_ansimi layout's binding. No screen reaches into the
 * layout's views, so it holds none beyond the root.
 */
public abstract class FeedContentRegisteredSpamAnsimiBinding extends ViewDataBinding {

    protected FeedContentRegisteredSpamAnsimiBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
