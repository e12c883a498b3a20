/*
 * Binds one row of a call-log or message list to a MessageData, an edit-mode Boolean, an
 * AdapterRepository handler, a ContactData and a LineInfo. Each setter sets its own bit in
 * dirtyFlags (0x1 message, 0x2 edit mode, 0x4 handler, 0x8 contact, 0x10 line info, 0x20 full
 * refresh) and requests a rebind. executeBindings takes a snapshot of the bits and updates only
 * the views whose inputs changed. Clicks and long clicks go through helper listeners back into
 * handleClick and onItemLongClick, which read the current fields when the event arrives and call
 * the handler.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;

public class CallLogItemBinding3 extends RecentSmsItemBinding implements one.adconnection.sdk.internal.ItemLongClickHelper.OnItemLongClickListener,  one.adconnection.sdk.internal.ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, mapped to slots 9 to 12 of the bindings array;
     * slots 0 to 8 hold the root and the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_profile, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_main_title, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_modify, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_call_type, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CallLogItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CallLogItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.selectCheckBox.setTag(null);
        this.profileImage.setTag(null);
        this.lineImage.setTag(null);
        // Slot 0 is the row's root layout, which gets the long-click listener on a full refresh.
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.rowTimestampTextView.setTag(null);
        this.bodyText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        longClickListener = new one.adconnection.sdk.internal.ItemLongClickHelper(this, 1);
        clickListener = new one.adconnection.sdk.internal.ItemClickHelper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls within every mask that executeBindings tests (0x21, 0x22, 0x30, 0x38 and
            // 0x20 itself). This one bit therefore redraws every view and attaches the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 42 is the message, 56 edit mode, 2 the handler, 9 the contact
        // and 48 the line info. Any other id returns false.
        boolean variableSet = true;
        if (42 == variableId) {
            setMessageData((com.melvevex.whowho.data.vo.MessageData) variable);
        }
        else if (56 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setHandler((AdapterRepository) variable);
        }
        else if (9 == variableId) {
            setContactData((com.melvevex.whowho.data.vo.ContactData) variable);
        }
        else if (48 == variableId) {
            setLineInfo((com.melvevex.whowho.database.entities.LineInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageData(@Nullable com.melvevex.whowho.data.vo.MessageData Message) {
        this.mMessageData = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable java.lang.Boolean Selected) {
        this.mEditMode = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable AdapterRepository ItemState) {
        // The handler bit 0x4 appears in no mask in executeBindings, so changing the handler
        // redraws nothing. The click callbacks read mHandler when an event arrives.
        this.mHandler = ItemState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContactData(@Nullable com.melvevex.whowho.data.vo.ContactData Contact) {
        this.mContactData = Contact;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLineInfo(@Nullable com.melvevex.whowho.database.entities.LineInfo LineInfo) {
        this.mLineInfo = LineInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This row observes no fields, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps setters called during this pass
            // from being lost: they set new bits and request another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageData message = mMessageData;
        java.lang.Boolean selected = mEditMode;
        ContactData contact = mContactData;
        LineInfo lineInfo = mLineInfo;
        long messageDirty = dirtyFlags & 0x21L;
        boolean hidePhoneNumber = true;
        int checkBoxVisibility = View.VISIBLE;
        String messageHourTime;
        String cumulativeCountText;
        int cumulativeCountVisibility;
        boolean messageSelected;
        String messagePhoneNumber;
        String messageText;
        if (messageDirty != 0L) {
            int cumulativeCount;
            // A null message gives a count of 0, an unselected state and null texts, so the
            // counter is hidden and the text views are cleared.
            if (message != null) {
                cumulativeCount = message.getCumulativeCount();
                messageSelected = message.isSelected();
                messagePhoneNumber = message.getPhoneNumber();
                messageText = message.getText();
                messageHourTime = message.getHourTime();
            } else {
                cumulativeCount = 0;
                messageSelected = false;
                messageHourTime = null;
                messagePhoneNumber = null;
                messageText = null;
            }
            String cumulativeCountFormat = nameText.getResources()
                    .getString(com.whox2.lguplus.R.string.format_cumulative_count, Integer.valueOf(cumulativeCount));
            // The counter on nameText shows only for counts above one. For example, 3 makes it
            // VISIBLE with the cumulative-count string, while 1 or 0 makes it GONE.
            boolean messageCumulativeCountGreaterThan1 = cumulativeCount > 1;
            if (messageDirty != 0L) {
                dirtyFlags |= messageCumulativeCountGreaterThan1 ? 0x2000L : 0x1000L;
            }
            cumulativeCountText = String.format(cumulativeCountFormat);
            cumulativeCountVisibility = messageCumulativeCountGreaterThan1 ? View.VISIBLE : View.GONE;
        } else {
            cumulativeCountVisibility = View.VISIBLE;
            messageSelected = false;
            messageHourTime = null;
            cumulativeCountText = null;
            messagePhoneNumber = null;
            messageText = null;
        }
        long selectedDirty = dirtyFlags & 0x22L;
        int callButtonVisibility;
        if (selectedDirty != 0L) {
            // A null edit mode unboxes to false.
            boolean booleanSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (booleanSelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // Edit mode swaps the two views: true shows the checkbox and hides profileImage, and
            // false does the reverse.
            callButtonVisibility = booleanSelected ? View.GONE : View.VISIBLE;
            checkBoxVisibility = booleanSelected ? View.VISIBLE : View.GONE;
        } else {
            callButtonVisibility = View.VISIBLE;
        }
        long contactDirty = dirtyFlags & 0x38L;
        boolean contactNameEmpty;
        if (contactDirty != 0L) {
            // A null contact, or a null or empty name, counts as no name. That sets 0x200000,
            // which enables the LineInfo checks below.
            contactNameEmpty = TextUtils.isEmpty(contact != null ? contact.getName() : null);
            if (contactDirty != 0L) {
                if (contactNameEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            contactNameEmpty = false;
        }
        long lineInfoDirty = dirtyFlags & 0x30L;
        int whowhoProfileVisibility;
        if (lineInfoDirty != 0L) {
            boolean lineInfoWhowhoProfile;
            if (lineInfo != null) {
                lineInfoWhowhoProfile = lineInfo.isWhowhoProfile();
            } else {
                lineInfoWhowhoProfile = false;
            }
            if (lineInfoDirty != 0L) {
                dirtyFlags |= lineInfoWhowhoProfile ? 0x80L : 0x40L;
            }
            // lineImage is visible only when LineInfo reports a whowho profile; a null LineInfo
            // hides it.
            whowhoProfileVisibility = lineInfoWhowhoProfile ? View.VISIBLE : View.GONE;
        } else {
            whowhoProfileVisibility = View.VISIBLE;
        }
        // the following lineInfo checks only matter when the contact has no name
        long noNameDirty = dirtyFlags & 0x200000L;
        boolean lineInfoIsNoInfo;
        // isNoInfo is read only for a contact with no name; a null LineInfo counts as not no-info.
        if (noNameDirty != 0L) {
            if (lineInfo != null) {
                lineInfoIsNoInfo = lineInfo.isNoInfo();
            } else {
                lineInfoIsNoInfo = false;
            }
            if (noNameDirty != 0L) {
                if (lineInfoIsNoInfo) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            lineInfoIsNoInfo = false;
        }
        boolean noInfoWithoutProfile;
        // When no-info is set, this records whether the number also lacks a whowho profile.
        if ((dirtyFlags & 0x80000L) != 0L) {
            noInfoWithoutProfile = !(lineInfo != null ? lineInfo.isWhowhoProfile() : false);
        } else {
            noInfoWithoutProfile = false;
        }
        long noInfoDirty = dirtyFlags & 0x200000L;
        if (noInfoDirty != 0L) {
            if (!lineInfoIsNoInfo) {
                noInfoWithoutProfile = false;
            }
            if (noInfoDirty != 0L) {
                if (noInfoWithoutProfile) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            noInfoWithoutProfile = false;
        }
        // The emergency flag is read only when the no-info-without-profile case has not already
        // decided to hide the number (bit 0x400).
        boolean lineInfoIsEmergency = ((dirtyFlags & 0x400L) != 0L && lineInfo != null) ? lineInfo.isEmergency() : false;
        // For a contact with no name, hidePhoneNumber stays true in the no-info-without-profile
        // case and otherwise takes the emergency flag; without this bit it is false. For example,
        // no name with isNoInfo true and no profile hides the number, while no name with a profile
        // and no emergency shows it.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (!noInfoWithoutProfile) {
                hidePhoneNumber = lineInfoIsEmergency;
            }
        } else {
            hidePhoneNumber = false;
        }
        long phoneNumberDirty = dirtyFlags & 0x38L;
        int phoneNumberVisibility;
        if (phoneNumberDirty != 0L) {
            // A contact with a name always shows the phone number, whatever LineInfo says.
            if (!contactNameEmpty) {
                hidePhoneNumber = false;
            }
            if (phoneNumberDirty != 0L) {
                dirtyFlags |= hidePhoneNumber ? 0x8000L : 0x4000L;
            }
            phoneNumberVisibility = hidePhoneNumber ? View.GONE : View.VISIBLE;
        } else {
            phoneNumberVisibility = View.VISIBLE;
        }

        // Views driven by the message: the checkbox state from isSelected, the cumulative counter,
        // the hour time on numberText, the message text on bodyText, and the phone number on
        // countText through ViewUtils.setFormattedOrEmpty.
        if ((dirtyFlags & 0x21L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, messageSelected);
            TextViewBindingAdapter.setText(this.nameText, cumulativeCountText);
            this.nameText.setVisibility(cumulativeCountVisibility);
            TextViewBindingAdapter.setText(this.numberText, messageHourTime);
            TextViewBindingAdapter.setText(this.bodyText, messageText);
            ViewUtils.setFormattedOrEmpty(this.countText, messagePhoneNumber);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.selectCheckBox.setVisibility(checkBoxVisibility);
            this.profileImage.setVisibility(callButtonVisibility);
        }
        // Runs only on a full refresh: the listeners are attached here, and the sizes 13 and 16
        // are passed to ViewUtils.setScaledTextSize.
        if ((dirtyFlags & 0x20L) != 0) {
            this.profileImage.setOnClickListener(clickListener);
            this.rootLayout8.setOnLongClickListener(longClickListener);
            ViewUtils.setScaledTextSize(this.numberText, 13);
            // The row's name (binding_3; RecentSmsInfoBinder writes it) is the large text.
            ViewUtils.setScaledTextSize(this.rowTimestampTextView, 16);
            ViewUtils.setScaledTextSize(this.bodyText, 13);
            ViewUtils.setScaledTextSize(this.countText, 13);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.lineImage.setVisibility(whowhoProfileVisibility);
        }
        // countText visibility depends on both the contact and LineInfo, so it is updated when
        // either, or a full refresh, is dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            this.countText.setVisibility(phoneNumberVisibility);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int position, android.view.View view) {
        // The fields are read when the event arrives, so the handler sees the row's current data
        // rather than what was bound when the listeners were attached.
        com.melvevex.whowho.data.vo.ContactData contact = mContactData;
        AdapterRepository itemState = mHandler;
        com.melvevex.whowho.data.vo.MessageData message = mMessageData;
        com.melvevex.whowho.database.entities.LineInfo lineInfo = mLineInfo;
        boolean itemStateJavaLangObjectNull = false;

        itemStateJavaLangObjectNull = (itemState) != (null);
        // The handler's bindCallLogView result decides whether the long click is consumed. With no
        // handler it returns false and the event passes on.
        if (itemStateJavaLangObjectNull) {
            return itemState.bindCallLogView(view, message, lineInfo, contact);
        }
        return false;
    }
    @Override
    public final void handleClick(int position, android.view.View view) {
        AdapterRepository itemState = mHandler;
        boolean itemStateJavaLangObjectNull = false;
        boolean messageJavaLangObjectNull = false;
        CallLogBaseData message = mMessageData;

        itemStateJavaLangObjectNull = (itemState) != (null);
        messageJavaLangObjectNull = (message) != (null);
        // Forwards the message's phone number to the handler's updateFormattedPhone, and does
        // nothing when either the handler or the message is null.
        if ((itemStateJavaLangObjectNull) && (messageJavaLangObjectNull)) {
            itemState.updateFormattedPhone(message.getPhoneNumber());
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
