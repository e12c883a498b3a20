/*
 * Binds a call-log list row to call data, a checked flag, an item state handler, contact data and
 * line info. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the view groups
 * whose bits are set, and writes texts, icons and visibilities into the inherited views. A click
 * on iconFirst and a long click on the root call back into handleClick and onItemLongClick, which
 * pass the current fields to the item state object. invalidateAll, called at the end of the
 * constructor, sets the bit that attaches listeners and text sizes.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.CallData;
import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.database.entities.LineInfo;

public class CallLogItemBinding4 extends RecentCallItemBinding2 implements CallbackClickListener.ClickHandler, ItemLongClickHelper.OnItemLongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no bound expressions; mapBindings places them at indexes 9 to 11 of
     * the bindings array, after the root at 0 and the bound views at 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_profile, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_main_title, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_modify, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits for pending changes: 0x1 call data, 0x2 checked, 0x4 item state, 0x8 contact data, 0x10
     * line info, 0x20 full refresh. Higher bits appear only on the local copy inside
     * executeBindings. Every read and write of this field happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public CallLogItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, one for each view index the private constructor reads
        // (0 root, 1 to 8 bound views, 9 to 11 id-only views).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallLogItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate the bound views, so the views no
        // longer carry those binding markers.
        this.checkBox.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconFourth.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new CallbackClickListener(this, 2);
        longClickListener = new ItemLongClickHelper(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass also attaches the listeners
        // and text sizes, which are applied only under 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-refresh bit 0x20 is part of every
                // mask tested in executeBindings, so it alone forces every group to rebind.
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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id leaves
        // all fields untouched and returns false, so the caller knows the variable does not belong
        // to this layout.
        if (42 == variableId) {
            setCallData((com.melvevex.whowho.data.vo.CallData) variable);
        }
        else if (56 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setItemState((AdapterRepository) variable);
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
    public void setItemState(@Nullable AdapterRepository ItemState) {
        // Item state has bit 0x4, which no mask in executeBindings tests. Setting it requests a
        // rebind but changes no view; only the click handlers read this field.
        this.itemState = ItemState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContactData(@Nullable com.melvevex.whowho.data.vo.ContactData ContactData) {
        this.contactData = ContactData;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCallData(@Nullable com.melvevex.whowho.data.vo.CallData CallData) {
        // Call data (bit 0x1) drives the check box state, the type icon and three texts, and both
        // click handlers also read it.
        this.callData = CallData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLineInfo(@Nullable com.melvevex.whowho.database.entities.LineInfo LineInfo) {
        this.lineInfo = LineInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Checked (bit 0x2) drives only the visibility of the check box and iconFirst.
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Runs for clicks on iconFirst. It copies the fields into locals before the null checks, so a
     * concurrent setter cannot null them between the check and the use. It does nothing unless
     * both item state and call data are set.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemState != null
        boolean itemStateJavaLangObjectNull = false;
        // callData != null
        boolean callDataJavaLangObjectNull = false;
        // itemState
        AdapterRepository itemState = null;
        // callData
        CallLogBaseData callData = null;

        itemState = this.itemState;
        callData = this.callData;

        itemStateJavaLangObjectNull = (itemState) != (null);
        callDataJavaLangObjectNull = (callData) != (null);
        if ((itemStateJavaLangObjectNull) && (callDataJavaLangObjectNull)) {

            itemState.updateFormattedPhone(callData.getPhoneNumber());
        }
    }

    /**
     * Runs for long clicks on the root layout. The return value tells the view system whether the
     * long click was consumed, and it is false whenever item state is null. Call, line and contact
     * data are passed on even when they are null.
     */
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contactData
        com.melvevex.whowho.data.vo.ContactData contactData = null;
        // lineInfo
        com.melvevex.whowho.database.entities.LineInfo lineInfo = null;
        // itemState
        AdapterRepository itemState = null;
        // itemState != null
        boolean itemStateJavaLangObjectNull = false;
        // callData
        com.melvevex.whowho.data.vo.CallData callData = null;
        // itemState.bindCallLogView(view,callData,lineInfo,contactData)
        boolean itemStateBindCallLogView = false;

        contactData = this.contactData;
        callData = this.callData;
        lineInfo = this.lineInfo;
        itemState = this.itemState;

        itemStateJavaLangObjectNull = (itemState) != (null);
        if (itemStateJavaLangObjectNull) {

            itemStateBindCallLogView = itemState.bindCallLogView(callbackArg_0, callData, lineInfo, contactData);
        }
        return itemStateBindCallLogView;
    }
    /**
     * This binding registers no observable fields (the super constructor receives 0), so no field
     * change can ever require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the pending bits and clears them under the lock. A setter that runs
        // during binding then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        CallData callData = this.callData;
        Boolean checked = this.checked;
        ContactData contactData = this.contactData;
        LineInfo lineInfo = this.lineInfo;
        // Masking with 0x21 selects a call data change or a full refresh.
        long callDataDirty = dirtyFlags & 0x21L;
        boolean hidePhoneNumber = true;
        int whowhoIconVisibility = 0;
        int callTypeIcon;
        String hourTime;
        String cumulativeCountText;
        int cumulativeCountVisibility;
        boolean selected;
        String phoneNumber;
        // Example: a cumulative count of 3 fills the count format with 3 and makes nameText
        // VISIBLE. A count of 1 or 0, including the 0 used for null call data, gives GONE.
        if (callDataDirty != 0L) {
            int cumulativeCount;
            if (callData != null) {
                // read callData.getCumulativeCount()
                cumulativeCount = callData.getCumulativeCount();
                // read callData.isSelected()
                selected = callData.isSelected();
                // read callData.getCallTypeIcon()
                callTypeIcon = callData.getCallTypeIcon();
                // read callData.getPhoneNumber()
                phoneNumber = callData.getPhoneNumber();
                // read callData.getHourTime()
                hourTime = callData.getHourTime();
            } else {
                cumulativeCount = 0;
                selected = false;
                callTypeIcon = 0;
                hourTime = null;
                phoneNumber = null;
            }
            String cumulativeCountFormat = this.nameText.getResources()
                    .getString(com.whox2.lguplus.R.string.format_cumulative_count, Integer.valueOf(cumulativeCount));
            boolean cumulativeCountGreaterThan1 = cumulativeCount > 1;
            if (callDataDirty != 0L) {
                dirtyFlags |= cumulativeCountGreaterThan1 ? 0x2000L : 0x1000L;
            }
            cumulativeCountText = String.format(cumulativeCountFormat);
            cumulativeCountVisibility = cumulativeCountGreaterThan1 ? View.VISIBLE : View.GONE;
        } else {
            cumulativeCountVisibility = 0;
            selected = false;
            callTypeIcon = 0;
            hourTime = null;
            cumulativeCountText = null;
            phoneNumber = null;
        }
        // Checked mode swaps the controls. True shows the check box and hides iconFirst; false or
        // null (safeUnbox turns null into false) hides the box and shows iconFirst.
        long checkedDirty = dirtyFlags & 0x22L;
        int checkBoxVisibility;
        int callButtonVisibility;
        if (checkedDirty != 0L) {
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0L) {
                if (checkedValue) {
                    dirtyFlags |= 0x200L | 0x20000L;
                } else {
                    dirtyFlags |= 0x100L | 0x10000L;
                }
            }
            checkBoxVisibility = checkedValue ? View.VISIBLE : View.GONE;
            callButtonVisibility = checkedValue ? View.GONE : View.VISIBLE;
        } else {
            callButtonVisibility = 0;
            checkBoxVisibility = 0;
        }
        // Masking with 0x38 reacts to contact data, line info or a full refresh. A null contact or
        // a null or empty name counts as empty. Only an empty name sets 0x200000, which gates the
        // no-info and emergency checks below.
        long nameDirty = dirtyFlags & 0x38L;
        boolean contactNameEmpty;
        if (nameDirty != 0L) {
            // read TextUtils.isEmpty(contactData.getName())
            contactNameEmpty = TextUtils.isEmpty(contactData != null ? contactData.getName() : null);
            if (nameDirty != 0L) {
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
        if (lineInfoDirty != 0L) {
            boolean lineInfoIsWhowhoProfile;
            if (lineInfo != null) {
                lineInfoIsWhowhoProfile = lineInfo.isWhowhoProfile();
            } else {
                lineInfoIsWhowhoProfile = false;
            }
            if (lineInfoDirty != 0L) {
                dirtyFlags |= lineInfoIsWhowhoProfile ? 0x80L : 0x40L;
            }
            whowhoIconVisibility = lineInfoIsWhowhoProfile ? View.VISIBLE : View.GONE;
        }
        // The line's no-info status is read only when the contact name is empty.
        long noInfoDirty = dirtyFlags & 0x200000L;
        boolean lineInfoIsNoInfo;
        if (noInfoDirty != 0L) {
            if (lineInfo != null) {
                lineInfoIsNoInfo = lineInfo.isNoInfo();
            } else {
                lineInfoIsNoInfo = false;
            }
            if (noInfoDirty != 0L) {
                if (lineInfoIsNoInfo) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            lineInfoIsNoInfo = false;
        }
        // lineInfo.isNoInfo() && !lineInfo.isWhowhoProfile()
        boolean noInfoWithoutProfile;
        // Reached only when the line is marked no-info. A null line info never gets here, because
        // its no-info status is then taken as false and 0x40000 is set instead.
        if ((dirtyFlags & 0x80000L) != 0L) {
            noInfoWithoutProfile = !(lineInfo != null ? lineInfo.isWhowhoProfile() : false);
        } else {
            noInfoWithoutProfile = false;
        }
        long noInfoWithoutProfileDirty = dirtyFlags & 0x200000L;
        if (noInfoWithoutProfileDirty != 0L) {
            if (!lineInfoIsNoInfo) {
                noInfoWithoutProfile = false;
            }
            if (noInfoWithoutProfileDirty != 0L) {
                if (noInfoWithoutProfile) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            noInfoWithoutProfile = false;
        }
        // Emergency status is read only when 0x400 was set, meaning the name is empty and the line
        // is not no-info-without-profile; in every other case it counts as false.
        boolean lineInfoIsEmergency = (dirtyFlags & 0x400L) != 0L && lineInfo != null ? lineInfo.isEmergency() : false;
        // the phone number line hides when the contact has no name and the line
        // either has no info without a profile or is an emergency number
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (!noInfoWithoutProfile) {
                hidePhoneNumber = lineInfoIsEmergency;
            }
        } else {
            hidePhoneNumber = false;
        }
        // Worked example: an empty name with a line marked no-info and no profile gives
        // noInfoWithoutProfile true, so hidePhoneNumber keeps its initial true and countText
        // becomes GONE. An empty name with an ordinary, non-emergency line gives false and
        // VISIBLE. Any non-empty name forces VISIBLE.
        long phoneNumberDirty = dirtyFlags & 0x38L;
        int phoneNumberVisibility;
        if (phoneNumberDirty != 0L) {
            if (!contactNameEmpty) {
                hidePhoneNumber = false;
            }
            if (phoneNumberDirty != 0L) {
                dirtyFlags |= hidePhoneNumber ? 0x8000L : 0x4000L;
            }
            phoneNumberVisibility = hidePhoneNumber ? View.GONE : View.VISIBLE;
        } else {
            phoneNumberVisibility = 0;
        }

        // Each block writes only the views tied to the bits it tests, so a change to one variable
        // leaves the other views untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.iconFirst.setVisibility(callButtonVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Call data lands on these views: the selection state on the check box, the type icon
            // on iconSecond, the formatted count on nameText, the hour text on numberText and the
            // phone number on countText.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            ImageBindingHelper.setImageResource(this.iconSecond, callTypeIcon);
            TextViewBindingAdapter.setText(this.nameText, cumulativeCountText);
            this.nameText.setVisibility(cumulativeCountVisibility);
            TextViewBindingAdapter.setText(this.numberText, hourTime);
            ViewUtils.setFormattedOrEmpty(this.countText, phoneNumber);
        }
        // Listeners and text sizes depend on no variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconFirst.setOnClickListener(clickListener);
            this.rootLayout.setOnLongClickListener(longClickListener);
            ViewUtils.setScaledTextSize(this.numberText, 13);
            ViewUtils.setScaledTextSize(this.timeText, 16);
            ViewUtils.setScaledTextSize(this.countText, 13);
        }
        // iconFourth is visible only when line info is non-null and its profile flag is true;
        // otherwise it is GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            this.iconFourth.setVisibility(whowhoIconVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.countText.setVisibility(phoneNumberVisibility);
        }
    }
}
