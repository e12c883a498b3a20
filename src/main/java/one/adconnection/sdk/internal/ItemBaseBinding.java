package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;

/**
 * Base of the item_recent_rcs layout's binding: the layout's views that have ids, in the order
 * CallLogItemBinding2 passes them to the constructor, and the layout's variables, which
 * CallLogItemBinding2 binds.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbSelected;
    @NonNull
    public final AppCompatImageView ivCall;
    @NonNull
    public final AppCompatImageView ivCallType;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final AppCompatImageView ivWhowhoProfile;
    @NonNull
    public final ConstraintLayout layoutMainTitle;
    @NonNull
    public final ConstraintLayout layoutModify;
    @NonNull
    public final AppCompatTextView tvCumulativeCount;
    @NonNull
    public final AppCompatTextView tvHourTime;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    @Bindable
    protected AdapterRepository mEventHandler;
    @Bindable
    protected ContactData mContact;
    @Bindable
    protected MessageData mMessage;
    @Bindable
    protected LineInfo mLineInfo;
    @Bindable
    protected java.lang.Boolean mSelected;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbSelected,
            AppCompatImageView ivCall,
            AppCompatImageView ivCallType,
            AppCompatImageView ivProfile,
            AppCompatImageView ivWhowhoProfile,
            ConstraintLayout layoutMainTitle,
            ConstraintLayout layoutModify,
            AppCompatTextView tvCumulativeCount,
            AppCompatTextView tvHourTime,
            AppCompatTextView tvTitle,
            AppCompatTextView tvMessage,
            AppCompatTextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.ivCall = ivCall;
        this.ivCallType = ivCallType;
        this.ivProfile = ivProfile;
        this.ivWhowhoProfile = ivWhowhoProfile;
        this.layoutMainTitle = layoutMainTitle;
        this.layoutModify = layoutModify;
        this.tvCumulativeCount = tvCumulativeCount;
        this.tvHourTime = tvHourTime;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    public abstract void setEventHandler(@Nullable AdapterRepository eventHandler);

    @Nullable
    public AdapterRepository getEventHandler() {
        return mEventHandler;
    }

    public abstract void setContact(@Nullable ContactData contact);

    @Nullable
    public ContactData getContact() {
        return mContact;
    }

    public abstract void setMessage(@Nullable MessageData message);

    @Nullable
    public MessageData getMessage() {
        return mMessage;
    }

    public abstract void setLineInfo(@Nullable LineInfo lineInfo);

    @Nullable
    public LineInfo getLineInfo() {
        return mLineInfo;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
}
