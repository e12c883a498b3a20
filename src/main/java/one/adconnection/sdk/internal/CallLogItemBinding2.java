/*
 * Binds one call-log list row to five variables: a message, a selection flag, a contact, line info
 * and an event handler. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the view
 * groups whose inputs changed. The call icon's click and the root's long click come back through
 * handleClick and onItemLongClick, which read the current handler and data at the moment of the
 * event. The constructor ends with invalidateAll, so the first pass sets every view, listener and
 * text size.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.MessageData;
import com.melvevex.whowho.database.entities.LineInfo;

/**
 * Implements both callback interfaces so the two listener objects built in the constructor can
 * call back into this binding, passing source ids 1 and 2.
 */
public class CallLogItemBinding2 extends ItemBaseBinding implements ItemLongClickHelper.OnItemLongClickListener, CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding slots 9 to 12 to views that carry ids but no binding expressions, so
     * mapBindings can place them in the array handed to the superclass.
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
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnLongClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;

    // dirty flag bits: 0x1 message, 0x2 selected, 0x4 eventHandler, 0x8 contact, 0x10 lineInfo, 0x20 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 13 view slots, which the private constructor then
     * casts and hands to the superclass.
     */
    public CallLogItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Returns the handler's bindCallLogView result for the pressed view and the current message,
     * line info and contact. It returns false when no handler is set. sourceId is not consulted,
     * since only one long-click callback exists.
     */
    @Override
    public boolean onItemLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ContactData contactMessage = mContact;
        AdapterRepository messageEventHandler = mEventHandler;
        MessageData message = mMessage;
        LineInfo messageLineInfo = mLineInfo;
        boolean messageEventHandlerJavaLangObjectNull = false;
        boolean messageEventHandlerOnItemLongClickCallbackArg0MessageMessageLineI = false;

        messageEventHandlerJavaLangObjectNull = (messageEventHandler) != (null);
        if (messageEventHandlerJavaLangObjectNull) {
            messageEventHandlerOnItemLongClickCallbackArg0MessageMessageLineI = messageEventHandler.bindCallLogView(callbackArg_0, message, messageLineInfo, contactMessage);
        }
        return messageEventHandlerOnItemLongClickCallbackArg0MessageMessageLineI;
    }

    /**
     * Passes the current message's phone number to the handler's updateFormattedPhone. Nothing
     * happens unless both the handler and the message are non-null. sourceId is ignored because
     * the call icon is the only click source.
     */
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterRepository messageEventHandler = mEventHandler;
        boolean messageEventHandlerJavaLangObjectNull = false;
        CallLogBaseData message = mMessage;
        boolean messageJavaLangObjectNull = false;

        messageEventHandlerJavaLangObjectNull = (messageEventHandler) != (null);
        messageJavaLangObjectNull = (message) != (null);
        if (messageEventHandlerJavaLangObjectNull) {
            if (messageJavaLangObjectNull) {
                messageEventHandler.updateFormattedPhone(message.getPhoneNumber());
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one synchronized block, so a setter running during
        // this pass marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every section below works on the same
        // values.
        MessageData message = mMessage;
        java.lang.Boolean selected = mSelected;
        ContactData contact = mContact;
        LineInfo lineInfo = mLineInfo;
        boolean phoneNumberHidden = true;
        int selectedBooleanValue2ViewVISIBLEViewGONE = 0;
        java.lang.String messageHourTime;
        java.lang.String textViewBindingAdaptersTextCumulativeCount;
        int cumulativeCountVisibility;
        boolean messageIsSelected;
        java.lang.String messagePhoneNumber;
        java.lang.String messageText;

        // Each mask combines a variable's bit with 0x20, so a pass after invalidateAll recomputes
        // everything. 0x21 covers the values that come only from the message.
        if ((dirtyFlags & 0x21L) != 0) {
            int messageCumulativeCount;
            if (message != null) {
                messageCumulativeCount = message.getCumulativeCount();
                messageIsSelected = message.isSelected();
                messagePhoneNumber = message.getPhoneNumber();
                messageText = message.getText();
                messageHourTime = message.getHourTime();
            } else {
                // A null message leaves the count at 0 and the texts null, so the counter is
                // hidden and the text views are cleared.
                messageCumulativeCount = 0;
                messageIsSelected = false;
                messageHourTime = null;
                messagePhoneNumber = null;
                messageText = null;
            }

            java.lang.String cumulativeCountText = tvCumulativeCount.getResources()
                    .getString(com.whox2.lguplus.R.string.format_cumulative_count, Integer.valueOf(messageCumulativeCount));
            // The counter shows only for repeated calls: a count of 3 gives VISIBLE, while 1 or 0
            // gives GONE. The formatted text is still computed either way.
            boolean textViewBindingAdaptersTextCumulativeCountJavaLangInt1Boolean = (messageCumulativeCount) > (1);
            if((dirtyFlags & 0x21L) != 0) {
                if(textViewBindingAdaptersTextCumulativeCountJavaLangInt1Boolean) {
                        // Bits from 0x40 upward exist only on the local copy and record which
                        // branch was taken, so later sections can skip work they do not need. They
                        // are never written back to mDirtyFlags.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            textViewBindingAdaptersTextCumulativeCount = String.format(cumulativeCountText);
            cumulativeCountVisibility = ((textViewBindingAdaptersTextCumulativeCountJavaLangInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            cumulativeCountVisibility = 0;
            messageIsSelected = false;
            messageHourTime = null;
            textViewBindingAdaptersTextCumulativeCount = null;
            messagePhoneNumber = null;
            messageText = null;
        }

        int selectedBooleanValue1ViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null selection into false. Selection swaps the two controls: true
            // shows the checkbox and hides the call icon, while false or null does the reverse.
            boolean selectedBooleanValue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x22L) != 0) {
                if(selectedBooleanValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            selectedBooleanValue1ViewGONEViewVISIBLE = ((selectedBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            selectedBooleanValue2ViewVISIBLEViewGONE = ((selectedBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            selectedBooleanValue1ViewGONEViewVISIBLE = 0;
        }

        boolean contactNameEmpty;
        // The mask 0x38 reacts to contact or line info changes because both feed the phone-number
        // visibility decision.
        if ((dirtyFlags & 0x38L) != 0) {
            contactNameEmpty = TextUtils.isEmpty(contact != null ? contact.getName() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(contactNameEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        } else {
            contactNameEmpty = false;
        }

        int lineInfoIsWhowhoProfile2ViewVISIBLEViewGONE;
        // The profile badge depends only on line info. A null line info counts as no profile and
        // hides the badge.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean lineInfoIsWhowhoProfile;
            if (lineInfo != null) {
                lineInfoIsWhowhoProfile = lineInfo.isWhowhoProfile();
            } else {
                lineInfoIsWhowhoProfile = false;
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(lineInfoIsWhowhoProfile) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            lineInfoIsWhowhoProfile2ViewVISIBLEViewGONE = ((lineInfoIsWhowhoProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            lineInfoIsWhowhoProfile2ViewVISIBLEViewGONE = 0;
        }

        // the remaining checks only run when the contact has no name
        boolean lineInfoIsNoInfo;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (lineInfo != null) {
                lineInfoIsNoInfo = lineInfo.isNoInfo();
            } else {
                lineInfoIsNoInfo = false;
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(lineInfoIsNoInfo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        } else {
            lineInfoIsNoInfo = false;
        }

        boolean noInfoWithoutProfile;
        // noInfoWithoutProfile ends true only when isNoInfo is true and isWhowhoProfile is false.
        // The 0x80000 bit limits the profile check to the no-info case.
        if ((dirtyFlags & 0x80000L) != 0) {
            noInfoWithoutProfile = !(lineInfo != null ? lineInfo.isWhowhoProfile() : false);
        } else {
            noInfoWithoutProfile = false;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (!lineInfoIsNoInfo) {
                noInfoWithoutProfile = false;
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(noInfoWithoutProfile) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            noInfoWithoutProfile = false;
        }

        // The ternary applies to the whole && expression. So isEmergency is read only when the
        // 0x400 branch was taken and line info exists; otherwise the value is false.
        boolean lineInfoIsEmergency = (dirtyFlags & 0x400L) != 0 && lineInfo != null ? lineInfo.isEmergency() : false;
        // phoneNumberHidden starts as true. For a nameless contact it stays hidden when the line
        // info is no-info without a profile; otherwise hiding follows isEmergency. A null line
        // info yields false here, so the number shows.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (!noInfoWithoutProfile) {
                phoneNumberHidden = lineInfoIsEmergency;
            }
        } else {
            phoneNumberHidden = false;
        }

        int phoneNumberVisibility;
        // A named contact always shows the number. Example: an empty name with isNoInfo true and
        // isWhowhoProfile false gives GONE, while the same line info with a contact named A gives
        // VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {
            if (!contactNameEmpty) {
                phoneNumberHidden = false;
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(phoneNumberHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            phoneNumberVisibility = ((phoneNumberHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            phoneNumberVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // setFormattedOrEmpty fills the phone text here, but the visibility of that text is
            // set separately in the 0x38 block.
            CompoundButtonBindingAdapter.setChecked(this.cbSelected, messageIsSelected);
            TextViewBindingAdapter.setText(this.tvCumulativeCount, textViewBindingAdaptersTextCumulativeCount);
            this.tvCumulativeCount.setVisibility(cumulativeCountVisibility);
            TextViewBindingAdapter.setText(this.tvHourTime, messageHourTime);
            TextViewBindingAdapter.setText(this.tvMessage, messageText);
            ViewUtils.setFormattedOrEmpty(this.tvPhoneNumber, messagePhoneNumber);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.cbSelected.setVisibility(selectedBooleanValue2ViewVISIBLEViewGONE);
            this.ivCall.setVisibility(selectedBooleanValue1ViewGONEViewVISIBLE);
        }
        // The listeners and scaled text sizes depend on no variable. They are applied only when
        // invalidateAll has set 0x20, which includes the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCall.setOnClickListener(mCallback4);
            this.mboundView0.setOnLongClickListener(mCallback3);
            ViewUtils.setScaledTextSize(this.tvHourTime, 13);
            ViewUtils.setScaledTextSize(this.tvTitle, 16);
            ViewUtils.setScaledTextSize(this.tvMessage, 13);
            ViewUtils.setScaledTextSize(this.tvPhoneNumber, 13);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivWhowhoProfile.setVisibility(lineInfoIsWhowhoProfile2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvPhoneNumber.setVisibility(phoneNumberVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one set by a setter after the last pass, means a rebind is
        // due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone is enough because every section's mask includes
            // it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setEventHandler(AdapterRepository eventHandler) {
        this.mEventHandler = eventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setContact(ContactData contact) {
        this.mContact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setMessage(MessageData message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Always false: the superclass was given 0 observed fields, so no observable changes are
     * tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLineInfo(LineInfo lineInfo) {
        this.mLineInfo = lineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setSelected(java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (42 == variableId) {
            setMessage((MessageData) variable);
        } else if (56 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (2 == variableId) {
            setEventHandler((AdapterRepository) variable);
        } else if (9 == variableId) {
            setContact((ContactData) variable);
        } else {
            if (48 != variableId) {
                return false;
            }
            setLineInfo((LineInfo) variable);
        }
        return true;
    }

    private CallLogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes follow the layout's binding slots. The four views at slots 9 to 12
        // come from sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[7], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        // The tags are cleared because the layout used them only to locate the bound views for
        // mapBindings.
        this.cbSelected.setTag(null);
        this.ivCall.setTag(null);
        this.ivWhowhoProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCumulativeCount.setTag(null);
        this.tvHourTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are passed back to the handlers, but neither handler reads them.
        mCallback3 = new ItemLongClickHelper(this, 1);
        mCallback4 = new CallbackClickListener(this, 2);
        // Must come after the listener fields are assigned, because the full pass it schedules
        // attaches mCallback3 and mCallback4.
        invalidateAll();
    }
}
