/*
 * Data-binding holder for the item_line_detail_rcs layout, exposing an icon, a container and three
 * text views. It carries four bindable variables: line info, view state, message data and contact
 * data. Subclasses implement the setters for view state and message data. The inflate pair follows
 * the usual pattern: the short form supplies the default component, and the long form inflates and
 * casts.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;

public abstract class RcsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    protected LineInfo mLineInfo;
    @Bindable
    protected AdapterRepository mViewState;
    @NonNull
    public final AppCompatTextView primaryText;
    @Bindable
    protected MessageData mMessageData;
    @Bindable
    protected ContactData mContactData;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;
    /**
     * Only the five views are passed in; the bindable variables stay null until set.
     */
    protected RcsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, ConstraintLayout container, AppCompatTextView primaryText,
        AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public static @NonNull RcsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // layout.
        return one.adconnection.sdk.internal.RcsItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull RcsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is referenced by its full class path rather than an import. The cast
        // requires that the layout be bound to this class.
        return (RcsItemBinding)ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.item_line_detail_rcs, root, attachToRoot, component);
    }

    public abstract void setViewState(@Nullable AdapterRepository viewState);

    public abstract void setMessageData(@Nullable MessageData messageData);
}
