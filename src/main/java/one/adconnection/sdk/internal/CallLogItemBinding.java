/*
 * Fills a call-log list row from a message, a selection flag, a contact and line info, and passes
 * the row's thumbnail click and root long press to the view model. Each setter stores its value,
 * sets one dirty bit under the object lock, notifies the property and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the view groups whose inputs
 * changed. The bits are 0x1 message, 0x2 selected, 0x4 view model, 0x8 contact, 0x10 line info and
 * 0x20 full rebind. Higher bits are set only in executeBindings' local copy, to record branches
 * and decide which later lookups run.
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

public class CallLogItemBinding extends RecentMmsItemBinding implements ItemLongClickHelper.OnItemLongClickListener, ItemClickHelper.OnItemClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending change bits, read and reset inside synchronized (this) by the setters,
     * executeBindings, hasPendingBindings and invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Helpers built once in the constructor, with id 1 for the long press and id 2 for the click.
     * They are attached to views only on a full rebind.
     */
    private final View.OnLongClickListener mCom185caller;
    private final View.OnClickListener mCom22caller;
    /**
     * Root view from slot 0 of the mapped array; it receives the long-click listener.
     */
    @NonNull
    private final ConstraintLayout rootLayout5;

    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_profile, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_main_title, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_modify, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_call_type, 12);
    }
    
    public CallLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for 13 views, in slots 0 to 12, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, CallLogItemBinding.sIncludedLayouts, CallLogItemBinding.sViewsWithIds));
    }

    @Override
    public final boolean onItemLongClick(final int id, final View view) {
        final ContactData contact = this.mContact;
        final AdapterRepository viewModel = this.mViewModel;
        final MessageData message = this.mMessage;
        final LineInfo lineInfo = this.mLineInfo;
        return viewModel != null ? viewModel.bindCallLogView(view, message, lineInfo, contact) : false;
    }

    @Override
    public final void handleClick(final int id, final View view) {
        final AdapterRepository viewModel = this.mViewModel;
        final CallLogBaseData message = this.mMessage;
        if (viewModel != null && message != null) {
            viewModel.updateFormattedPhone(message.getPhoneNumber());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setter called during this pass marks
        // its bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessageData message = this.mMessage;
        final Boolean selected = this.mSelected;
        final ContactData contact = this.mContact;
        final LineInfo lineInfo = this.mLineInfo;
        // Mask 0x21 means the message changed or a full rebind is pending.
        final long messageFlags = dirtyFlags & 0x21L;
        String hourTime;
        boolean textMissing;
        String cumulativeText;
        int cumulativeVisibility;
        boolean messageSelected;
        String phoneNumber;
        String text;
        if (messageFlags != 0L) {
            int cumulativeCount;
            if (message != null) {
                cumulativeCount = message.getCumulativeCount();
                messageSelected = message.isSelected();
                phoneNumber = message.getPhoneNumber();
                text = message.getText();
                hourTime = message.getHourTime();
            }
            else {
                hourTime = null;
                cumulativeCount = 0;
                messageSelected = false;
                phoneNumber = null;
                text = null;
            }
            // The format resource is resolved with the count. For example, count 3 makes
            // multipleCount true and nameText visible, while count 0 or 1 hides it with visibility
            // 8 (GONE).
            final String format = this.nameText.getResources()
                    .getString(com.whox2.lguplus.R.string.format_cumulative_count, Integer.valueOf(cumulativeCount));
            final boolean multipleCount = cumulativeCount > 1;
            textMissing = text == null;
            if (messageFlags != 0L) {
                // These local bits only record which branch was taken. Of them, only 0x100 is read
                // again below, to decide whether text.isEmpty() runs.
                dirtyFlags |= multipleCount ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (textMissing) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            cumulativeText = String.format(format);
            cumulativeVisibility = multipleCount ? 0 : 8;
        }
        else {
            // These are placeholders. The views in this group are written only under the same 0x21
            // mask, so these values never reach a view.
            cumulativeVisibility = 0;
            messageSelected = false;
            textMissing = false;
            hourTime = null;
            text = null;
            phoneNumber = null;
            cumulativeText = null;
        }
        final long selectedFlags = dirtyFlags & 0x22L;
        int visible;
        int visible2;
        if (selectedFlags != 0L) {
            // A null selected unboxes to false, which hides the checkbox and shows the thumbnail.
            final boolean b = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                long mDirtyFlags4;
                long mDirtyFlags5;
                if (b) {
                    mDirtyFlags4 = dirtyFlags | 0x800L;
                    mDirtyFlags5 = 2097152L;
                }
                else {
                    mDirtyFlags4 = dirtyFlags | 0x400L;
                    mDirtyFlags5 = 1048576L;
                }
                dirtyFlags = mDirtyFlags4 | mDirtyFlags5;
            }
            // When selected, the checkbox is shown and the thumbnail hidden; otherwise it is the
            // reverse.
            visible = (b ? 0 : 8);
            visible2 = (b ? 8 : 0);
        }
        else {
            visible2 = 0;
            visible = 0;
        }
        // Mask 0x38 covers contact, line info or a full rebind, because the number's visibility
        // depends on both the contact and the line info.
        final long contactFlags = dirtyFlags & 0x38L;
        boolean nameEmpty;
        if (contactFlags != 0L) {
            // A null contact, a null name or a zero-length name all count as nameless.
            nameEmpty = TextUtils.isEmpty(contact != null ? contact.getName() : null);
            if (contactFlags != 0L) {
                if (nameEmpty) {
                    // Bit 0x2000000 marks a nameless contact, and the line-info checks further
                    // down run only when it is set.
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            nameEmpty = false;
        }
        final long lineInfoFlags = dirtyFlags & 0x30L;
        int visible3;
        if (lineInfoFlags != 0L) {
            boolean whowhoProfile;
            // Null line info counts as having no profile, so rootLayout gets visibility 8.
            if (lineInfo != null) {
                whowhoProfile = lineInfo.isWhowhoProfile();
            }
            else {
                whowhoProfile = false;
            }
            if (lineInfoFlags != 0L) {
                dirtyFlags |= whowhoProfile ? 128L : 64L;
            }
            visible3 = (whowhoProfile ? 0 : 8);
        }
        else {
            visible3 = 0;
        }
        boolean textEmpty;
        // isEmpty() runs only when text is known to be non-null through bit 0x100.
        if ((dirtyFlags & 0x100L) != 0L && text != null) {
            textEmpty = text.isEmpty();
        }
        else {
            textEmpty = false;
        }
        final long noInfoFlags = dirtyFlags & 0x2000000L;
        boolean noInfo;
        // isNoInfo is read only for a nameless contact.
        if (noInfoFlags != 0L) {
            if (lineInfo != null) {
                noInfo = lineInfo.isNoInfo();
            }
            else {
                noInfo = false;
            }
            if (noInfoFlags != 0L) {
                if (noInfo) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            noInfo = false;
        }
        final long bodyFlags = dirtyFlags & 0x21L;
        int bodyVisibility;
        if (bodyFlags != 0L) {
            // A null text counts as empty, so bodyText is hidden both for null and for zero-length
            // text.
            if (textMissing) {
                textEmpty = true;
            }
            if (bodyFlags != 0L) {
                dirtyFlags |= textEmpty ? 32768L : 16384L;
            }
            if (textEmpty) {
                bodyVisibility = 8;
            }
            else {
                bodyVisibility = 0;
            }
        }
        else {
            bodyVisibility = 0;
        }
        // The number stays hidden for a nameless contact without profile info or with an emergency line.
        boolean hideNumber;
        boolean noProfileInfo;
        // Over this step and the next, noProfileInfo becomes isNoInfo && !isWhowhoProfile.
        // hideNumber starts as true and is narrowed below.
        if ((dirtyFlags & 0x800000L) != 0L) {
            final boolean whowhoProfile = lineInfo != null ? lineInfo.isWhowhoProfile() : false;
            hideNumber = true;
            noProfileInfo = !whowhoProfile;
        }
        else {
            hideNumber = true;
            noProfileInfo = false;
        }
        final long profileFlags = dirtyFlags & 0x2000000L;
        if (profileFlags != 0L) {
            if (!noInfo) {
                noProfileInfo = false;
            }
            if (profileFlags != 0L) {
                if (noProfileInfo) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            noProfileInfo = false;
        }
        // isEmergency is read only when the line is not in the no-profile case, which is bit
        // 0x1000.
        final boolean emergency = (dirtyFlags & 0x1000L) != 0L && lineInfo != null ? lineInfo.isEmergency() : false;
        // Example: for a nameless contact with isNoInfo false and isEmergency true, noProfileInfo
        // is false, so hideNumber becomes true. With isNoInfo true and no profile, hideNumber
        // stays true and isEmergency is never read.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (!noProfileInfo) {
                hideNumber = emergency;
            }
        }
        else {
            hideNumber = false;
        }
        final long numberFlags = dirtyFlags & 0x38L;
        int numberVisibility;
        if (numberFlags != 0L) {
            // Any non-empty name shows the number, whatever the line info says.
            if (!nameEmpty) {
                hideNumber = false;
            }
            if (numberFlags != 0L) {
                dirtyFlags |= hideNumber ? 524288L : 262144L;
            }
            numberVisibility = hideNumber ? 8 : 0;
        }
        else {
            numberVisibility = 0;
        }
        // Each view group is written only when one of its input bits is set, so rebinding one
        // variable leaves the other views untouched.
        if ((dirtyFlags & 0x22L) != 0L) {
            this.selectCheckBox.setVisibility(visible);
            this.thumbnailImage.setVisibility(visible2);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, messageSelected);
            TextViewBindingAdapter.setText(this.nameText, cumulativeText);
            this.nameText.setVisibility(cumulativeVisibility);
            TextViewBindingAdapter.setText(this.numberText, hourTime);
            TextViewBindingAdapter.setText(this.bodyText, text);
            this.bodyText.setVisibility(bodyVisibility);
            ViewUtils.setFormattedOrEmpty(this.countText, phoneNumber);
        }
        // Listeners and scaled text sizes are set only on a full rebind (0x20), which the
        // constructor triggers through invalidateAll.
        if ((0x20L & dirtyFlags) != 0L) {
            this.thumbnailImage.setOnClickListener(this.mCom22caller);
            this.rootLayout5.setOnLongClickListener(this.mCom185caller);
            ViewUtils.setScaledTextSize(this.numberText, 13);
            ViewUtils.setScaledTextSize(this.timeText, 16);
            ViewUtils.setScaledTextSize(this.bodyText, 13);
            ViewUtils.setScaledTextSize(this.countText, 13);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.rootLayout.setVisibility(visible3);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.countText.setVisibility(numberVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 0x20, which is part of every mask executeBindings tests,
            // so every view group is rewritten.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable final AdapterRepository viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No view group tests bit 0x4. The view model is used only when a click or a long
            // press arrives.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setContact(@Nullable final ContactData contact) {
        this.mContact = contact;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public void setMessage(@Nullable final MessageData message) {
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
    
    @Override
    public void setLineInfo(@Nullable final LineInfo lineInfo) {
        this.mLineInfo = lineInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void setSelected(@Nullable final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        if (42 == variableId) {
            this.setMessage((MessageData)o);
            return true;
        }
        if (56 == variableId) {
            this.setSelected((Boolean)o);
            return true;
        }
        if (2 == variableId) {
            this.setViewModel((AdapterRepository)o);
            return true;
        }
        if (9 == variableId) {
            this.setContact((ContactData)o);
            return true;
        }
        if (48 != variableId) {
            return false;
        }
        this.setLineInfo((LineInfo)o);
        return true;
    }
    
    private CallLogItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, 0, (AppCompatCheckBox)array[7], (AppCompatImageView)array[6], (AppCompatImageView)array[12], (AppCompatImageView)array[9], (AppCompatImageView)array[1], (ConstraintLayout)array[10], (ConstraintLayout)array[11], (AppCompatTextView)array[3], (AppCompatTextView)array[8], (AppCompatTextView)array[2], (AppCompatTextView)array[5], (AppCompatTextView)array[4]);
        // Set to all ones here; invalidateAll at the end of construction overwrites it with 0x20.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each bound view.
        this.selectCheckBox.setTag((Object)null);
        this.thumbnailImage.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        (this.rootLayout5 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.numberText.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.bodyText.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.setRootTag(view);
        // The helpers are created after the views are assigned, and invalidateAll then schedules
        // the first full bind.
        this.mCom185caller = new ItemLongClickHelper(this, 1);
        this.mCom22caller = new ItemClickHelper(this, 2);
        this.invalidateAll();
    }
}
