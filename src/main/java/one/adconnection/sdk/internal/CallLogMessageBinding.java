/*
 * Binds one message row in a call-log detail list. setItem stores a MessageData, marks it dirty
 * and requests a rebind. executeBindings then picks the bubble background from the message's state
 * type and passes its parsed date to the time text. The adapter repository, contact and line info
 * are only stored: they set no dirty bit, and no binding here reads them. Text sizes are scaled
 * only on the full rebind that follows invalidateAll.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;

public class CallLogMessageBinding extends CallLogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. iv_call_type is the one id-only view and fills slot 5 of
        // six; the other slots are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_call_type, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CallLogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CallLogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.layout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers both the message block (mask 0x12) and the text-size block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 42, 9 and 48 are accepted, but only 42 (the message) schedules a rebind.
        if (2 == variableId) {
            setAdapterRepository((AdapterRepository) variable);
        }
        else if (42 == variableId) {
            setItem((MessageData) variable);
        }
        else if (9 == variableId) {
            setContact((ContactData) variable);
        }
        else if (48 == variableId) {
            setLineInfo((LineInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterRepository(@Nullable AdapterRepository ViewModel) {
        // Stored with no dirty bit and no rebind request, and executeBindings never reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setItem(@Nullable MessageData Data) {
        this.message = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setContact(@Nullable ContactData Data) {
        this.contact = Data;
    }
    public void setLineInfo(@Nullable LineInfo Data) {
        this.line = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one message even if setItem runs
        // meanwhile.
        CallLogBaseData message = this.message;
        Drawable messageTypeBgGetRoot = null;
        long messageLongDate2 = 0L;
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String messageGetDate = null;
            int messageGetStateType = 0;
            // With a null message the state type stays 0 and the date stays null, which gives the
            // right-hand background and a time value of 0.
            if (message != null) {
                messageGetStateType = message.getStateType();
                messageGetDate = message.getDate();
            }
            // read message.stateType == 1
            boolean messageStateType10 = messageGetStateType == 1;
            // A null or empty date maps to 0. Any other string must parse as a long: "12345"
            // becomes 12345, while non-digits make parseLong throw NumberFormatException.
            messageLongDate2 = (messageGetDate == null || messageGetDate.isEmpty()) ? 0L : java.lang.Long.parseLong(messageGetDate);
            if (messageStateType10) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // State type 1 selects recent_detail_msg_bg; every other value, including the
            // null-message 0, selects recent_detail_msg_bg_right.
            messageTypeBgGetRoot = AppCompatResources.getDrawable(this.layout.getContext(), messageStateType10 ? com.whox2.lguplus.R.drawable.recent_detail_msg_bg : com.whox2.lguplus.R.drawable.recent_detail_msg_bg_right);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.layout, messageTypeBgGetRoot);
            one.adconnection.sdk.internal.ViewBindingAdapters.setDateText(this.timeText, messageLongDate2, "a hh:mm");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate, not per message, since these sizes don't depend on
            // the item.
            ViewUtils.setScaledTextSize(this.timeText, 13);
            ViewUtils.setScaledTextSize(this.bodyText, 12);
            ViewUtils.setScaledTextSize(this.timeText, 13);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
