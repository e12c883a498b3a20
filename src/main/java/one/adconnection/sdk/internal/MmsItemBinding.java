package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MmsData;
import com.melvevex.whowho.database.entities.LineInfo;

/**
 * Base of the item_line_detail_mms layout's binding: the layout's views that have ids, in the
 * order RecentMsgDetailBinding passes them to the constructor, and the layout's variables, which
 * RecentMsgDetailBinding binds.
 */
public abstract class MmsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCallType;
    @NonNull
    public final AppCompatImageView callTypeIcon;
    @NonNull
    public final ConstraintLayout messageBackground;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    protected AdapterRepository handler;
    @Bindable
    protected MmsData mmsData;
    @Bindable
    protected ContactData contactData;
    @Bindable
    protected LineInfo lineInfo;

    protected MmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivCallType,
            AppCompatImageView callTypeIcon,
            ConstraintLayout messageBackground,
            AppCompatTextView dateText,
            AppCompatTextView bodyText,
            AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallType = ivCallType;
        this.callTypeIcon = callTypeIcon;
        this.messageBackground = messageBackground;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.nameText = nameText;
    }

    public abstract void setAdapterRepository(@Nullable AdapterRepository handler);

    @Nullable
    public AdapterRepository getAdapterRepository() {
        return handler;
    }

    public abstract void setItem(@Nullable MmsData mmsData);

    @Nullable
    public MmsData getItem() {
        return mmsData;
    }

    public abstract void setContactData(@Nullable ContactData contactData);

    @Nullable
    public ContactData getContactData() {
        return contactData;
    }

    public abstract void setLineInfo(@Nullable LineInfo lineInfo);

    @Nullable
    public LineInfo getLineInfo() {
        return lineInfo;
    }
}
