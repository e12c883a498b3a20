/*
 * Binds a profile-setting screen to a ProfileViewModel and an editable flag, and includes a
 * toolbar binding. Setters and LiveData change callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, recomputes only the values whose
 * bits are set, re-registers the LiveData it reads, and writes the results to the views. Bits 0x1
 * to 0x40 stand for the toolbar and six LiveData fields, 0x80 for the view model, 0x100 for
 * editable, and 0x200 for a full rebind from invalidateAll. Clicks on the action image reach the
 * view model through handleClick.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.data.vo.ProfileData;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;
import com.melvevex.whowho.util.Utils;
import android.text.TextWatcher;

public class ProfileSettingBinding extends BaseProfileSettingBinding implements one.adconnection.sdk.internal.CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // There are twenty-six binding slots. Slot 0, the root, includes layout_toolbar, and that
        // included binding lands in slot 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        // Views located by their id fill slots 12 to 25.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_nickname_title, 12);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_nickname_title_asterisk, 13);
        viewIdToIndex.put(com.whox2.lguplus.R.id.layout_nickname_container, 14);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_join_date_title, 15);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_join_date_title_asterisk, 16);
        viewIdToIndex.put(com.whox2.lguplus.R.id.layout_join_date_container, 17);
        viewIdToIndex.put(com.whox2.lguplus.R.id.iv_et_join_date_length, 18);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_grouping_title, 19);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_grouping_title_asterisk, 20);
        viewIdToIndex.put(com.whox2.lguplus.R.id.layout_grouping_container, 21);
        viewIdToIndex.put(com.whox2.lguplus.R.id.iv_grouping, 22);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_profile_setting_description, 23);
        viewIdToIndex.put(com.whox2.lguplus.R.id.btn_done, 24);
        viewIdToIndex.put(com.whox2.lguplus.R.id.tv_progress_info, 25);
    }

    /**
     * Slot 0 of the mapped array, which is the layout's root view.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x200, the
     * full-rebind bit that every section of executeBindings tests.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private TextWatcher oldTextWatcher;

    public ProfileSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 26 slots, which the private constructor then casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdToIndex));
    }

    private ProfileSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observed local fields, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (one.adconnection.sdk.internal.BaseLayoutBinding) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
        // Clearing these tags removes the markers that mapBindings used to locate the bound views.
        this.etNickname.setTag(null);
        this.groupEditable.setTag(null);
        this.ivAction.setTag(null);
        setContainedBinding(this.toolbar);
        this.layoutGroupingState.setTag(null);
        this.layoutJoinDateState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGrouping.setTag(null);
        this.tvJoinDate.setTag(null);
        this.tvNicknameLimit.setTag(null);
        this.tvNickname.setTag(null);
        this.tvJoinDateFormatted.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new one.adconnection.sdk.internal.CallbackClickListener(this, 1);
        // Schedules the first binding pass with every section marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x200, so the next pass recomputes and
            // rewrites all views.
            dirtyFlags = 512;
        }
        // The included toolbar is invalidated as well, because its bindings are executed at the
        // end of this class's executeBindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because this binding's pass is what executes
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 73 is the id setViewModel reports through notifyPropertyChanged, and 34 is the one
        // setEditable reports. Any other id returns false, telling the caller the variable was not
        // taken.
        boolean variableSet = true;
        if (73 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else if (34 == variableId) {
            setEditable((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every view-model mask in executeBindings. As a result, every
            // LiveData is read again and re-registered against the new model, and the text watcher
            // is swapped.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.editable = Editable;
        synchronized (this) {
            // Bit 0x100 is tested only through the 0x300 mask, so only groupEditable's visibility
            // is recomputed.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observation follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id under which that field was registered. An unknown id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((one.adconnection.sdk.internal.BaseLayoutBinding) object, fieldId);
            case 1:
                return onChangeNickname((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeProfile((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeJoinDate((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeNicknameInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeGroupingState((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeJoinDateState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(one.adconnection.sdk.internal.BaseLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets the bit. Every other property id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 holds the LiveData from getUserEmailName. Its bit 0x2 reruns the sections masked by
     * 0x282, which reread that LiveData and rewrite tvNickname.
     */
    private boolean onChangeNickname(androidx.lifecycle.LiveData<java.lang.String> Nickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the profile work under mask 0x284: the emptiness checks, the text colors, and
     * the grouping and join-date texts.
     */
    private boolean onChangeProfile(androidx.lifecycle.LiveData<com.melvevex.whowho.data.vo.ProfileData> Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns only the formatted join-date section under mask 0x288.
     */
    private boolean onChangeJoinDate(androidx.lifecycle.LiveData<java.lang.String> JoinDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the 0x290 section, which rewrites etNickname and the length counter.
     */
    private boolean onChangeNicknameInput(androidx.lifecycle.MutableLiveData<java.lang.String> NicknameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reruns the grouping visibility section masked by 0x2a0.
     */
    private boolean onChangeGroupingState(androidx.lifecycle.LiveData<java.lang.Boolean> GroupingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reruns the join-date visibility section masked by 0x2c0.
     */
    private boolean onChangeJoinDateState(androidx.lifecycle.LiveData<java.lang.Boolean> JoinDateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int action, android.view.View View) {
        ProfileViewModel viewModel = this.viewModel;
        boolean modelNotNull = (viewModel != null);
        if (modelNotNull) {
            viewModel.onProfileImageClick();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The bits are read and cleared under the lock. A change that arrives while this pass runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The view model is read once so the whole pass works against one instance.
        ProfileViewModel viewModel = this.viewModel;
        java.lang.String viewModelNicknameValue = null;
        ProfileData profileValue = null;
        java.lang.String profileSoldierDivision = null;
        boolean profileSoldierDivisionEmpty = false;
        boolean profileEnlistDateEmpty = false;
        int soldierDivisionTextColor = 0;
        int enlistDateTextColor = 0;
        java.lang.String joinDateText = null;
        java.lang.String nicknameInputValue = null;
        java.lang.String nicknameLimitText = null;
        int viewModelGroupingStateViewGONEViewVISIBLE = 0;
        int viewModelJoinDateStateViewGONEViewVISIBLE = 0;
        TextWatcher viewModelTextWatcher = null;

        // Mask 0x2fe covers bits 0x2 through 0x80 plus 0x200, so this block runs on any LiveData
        // change, a new view model or a full rebind. For example, a change to the nickname input
        // alone (0x10) enters this block, and inside it only the 0x290 section runs.
        if ((dirtyFlagsLocal & 0x2feL) != 0) {

            if ((dirtyFlagsLocal & 0x282L) != 0) {
                // read viewModel.nickname
                LiveData viewModelNickname = ((viewModel != null) ? viewModel.getUserEmailName() : null);
                // Registration id 1 links this LiveData to onFieldChange case 1. A null view model
                // gives a null LiveData, which leaves the nickname text null.
                updateLiveDataRegistration(1, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameValue = (java.lang.String) viewModelNickname.getValue();
                }
            }
            long profileMask = dirtyFlagsLocal & 0x284L;
            if (profileMask != 0) {

                // read viewModel.profile
                LiveData viewModelProfile = ((viewModel != null) ? viewModel.getUserProfile() : null);
                // Registration id 2 links the profile LiveData to onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelProfile);

                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    profileValue = (ProfileData) viewModelProfile.getValue();
                }

                java.lang.String profileEnlistDate = null;
                if (profileValue != null) {
                    profileSoldierDivision = profileValue.getSoldierDivision();
                    profileEnlistDate = profileValue.getEnlistDate();
                }

                // TextUtils.isEmpty treats null and an empty string alike. A missing profile
                // leaves both strings null, so both fields count as empty.
                profileSoldierDivisionEmpty = TextUtils.isEmpty(profileSoldierDivision);
                profileEnlistDateEmpty = TextUtils.isEmpty(profileEnlistDate);

                // This records in the local flags which branch of the division check was taken.
                if (profileMask != 0) {
                    if (profileSoldierDivisionEmpty) {
                        dirtyFlagsLocal |= 0x800L;
                        dirtyFlagsLocal |= (long) (2097152);
                    } else {
                        dirtyFlagsLocal |= 0x400L;
                        dirtyFlagsLocal |= (long) (1048576);
                    }
                }

                // 0x1000L marks a non-empty enlist date, read again below
                if ((dirtyFlagsLocal & 0x284L) != 0) {
                    if (profileEnlistDateEmpty) {
                        dirtyFlagsLocal |= 0x2000L;
                        dirtyFlagsLocal |= (long) (32768);
                    } else {
                        dirtyFlagsLocal |= 0x1000L;
                        dirtyFlagsLocal |= (long) (16384);
                    }
                }

                // Empty values are drawn with the color_d3d3d3 resource and non-empty ones in
                // black, which pairs with the hint texts substituted further down.
                soldierDivisionTextColor = profileSoldierDivisionEmpty
                        ? ViewDataBinding.getColorFromResource(tvGrouping, com.whox2.lguplus.R.color.color_d3d3d3)
                        : ViewDataBinding.getColorFromResource(tvGrouping, com.fennera.sdk.R.color.black);
                enlistDateTextColor = profileEnlistDateEmpty
                        ? ViewDataBinding.getColorFromResource(tvJoinDate, com.whox2.lguplus.R.color.color_d3d3d3)
                        : ViewDataBinding.getColorFromResource(tvJoinDate, com.fennera.sdk.R.color.black);
            }
            if ((dirtyFlagsLocal & 0x288L) != 0) {

                // read viewModel.joinDate
                LiveData viewModelJoinDate = ((viewModel != null) ? viewModel.getEnlistDate() : null);
                updateLiveDataRegistration(3, viewModelJoinDate);

                // A null LiveData or null value is passed to stringOrDefault with an empty
                // default. formatDate then builds the text shown in tvJoinDateFormatted.
                java.lang.String viewModelJoinDateValue = SafeValuesKt.stringOrDefault(
                        viewModelJoinDate != null ? (java.lang.String) viewModelJoinDate.getValue() : null, "");
                joinDateText = Utils.Companion.formatDate(viewModelJoinDateValue);
            }
            if ((dirtyFlagsLocal & 0x290L) != 0) {

                // read viewModel.nicknameInput
                LiveData viewModelNicknameInput = ((viewModel != null) ? viewModel.getName() : null);
                updateLiveDataRegistration(4, viewModelNicknameInput);

                if (viewModelNicknameInput != null) {
                    // read viewModel.nicknameInput.getValue()
                    nicknameInputValue = (java.lang.String) viewModelNicknameInput.getValue();
                }
                // A null input counts as length 0. The length fills the format resource, so typing
                // abc passes the number 3.
                int nicknameInputLength = nicknameInputValue != null ? nicknameInputValue.length() : 0;
                nicknameLimitText = java.lang.String.format(
                        tvNicknameLimit.getResources().getString(com.whox2.lguplus.R.string.formant_profile_edit_limit),
                        java.lang.Integer.valueOf(nicknameInputLength));
            }
            long groupingMask = dirtyFlagsLocal & 0x2a0L;
            if (groupingMask != 0) {

                // read viewModel.groupingState
                LiveData viewModelGroupingState = ((viewModel != null) ? viewModel.getGroupingState() : null);
                updateLiveDataRegistration(5, viewModelGroupingState);

                // safeUnbox turns a null Boolean into false, so a missing state hides the grouping
                // layout with GONE.
                boolean viewModelGroupingStateValue = ViewDataBinding.safeUnbox(
                        viewModelGroupingState != null ? (java.lang.Boolean) viewModelGroupingState.getValue() : null);
                if (groupingMask != 0) {
                    if (viewModelGroupingStateValue) {
                        dirtyFlagsLocal |= (long) (524288);
                    } else {
                        dirtyFlagsLocal |= (long) (262144);
                    }
                }
                viewModelGroupingStateViewGONEViewVISIBLE = viewModelGroupingStateValue ? View.VISIBLE : View.GONE;
            }
            long joinDateStateMask = dirtyFlagsLocal & 0x2c0L;
            if (joinDateStateMask != 0) {

                // read viewModel.joinDateState
                LiveData viewModelJoinDateState = ((viewModel != null) ? viewModel.getJoinDateState() : null);
                updateLiveDataRegistration(6, viewModelJoinDateState);

                // As with grouping, a null or false state gives GONE, and true gives VISIBLE.
                boolean viewModelJoinDateStateValue = ViewDataBinding.safeUnbox(
                        viewModelJoinDateState != null ? (java.lang.Boolean) viewModelJoinDateState.getValue() : null);
                if (joinDateStateMask != 0) {
                    if (viewModelJoinDateStateValue) {
                        dirtyFlagsLocal |= (long) (131072);
                    } else {
                        dirtyFlagsLocal |= (long) (65536);
                    }
                }
                viewModelJoinDateStateViewGONEViewVISIBLE = viewModelJoinDateStateValue ? View.VISIBLE : View.GONE;
            }
            // The watcher is not backed by LiveData. It is read again only for a new view model or
            // a full rebind.
            if ((dirtyFlagsLocal & 0x280L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getTextWatcher();
                }
            }
        }

        // Mask 0x300 means editable changed (0x100) or a full rebind occurred. safeUnbox makes a
        // null editable false, which hides groupEditable.
        long editableMask = dirtyFlagsLocal & 0x300L;
        int visibility = 0;
        if (editableMask != 0){
            boolean editable = androidx.databinding.ViewDataBinding.safeUnbox(this.editable);
            if (editableMask != 0) {
                dirtyFlagsLocal |= editable ? 8388608L : 4194304L;
            }
            visibility =  editable ? View.VISIBLE : View.GONE;
        }

        // Outside the profile mask both profile texts stay null, and the profile views below are
        // left untouched.
        long profileTextMask = dirtyFlagsLocal & 0x284L;
        if (profileTextMask != 0) {
            // An empty division is replaced by the grouping hint string. Otherwise the division
            // value itself is shown.
            if (profileSoldierDivisionEmpty) {
                profileSoldierDivision = tvGrouping.getResources().getString(com.whox2.lguplus.R.string.profileSetting_grouping_hint);
            }
        } else {
            profileSoldierDivision = null;
        }
        // The emptiness test uses getEnlistDate, while the shown text comes from
        // getEnlistmentDate, read only when bit 0x1000 was set. For example, a profile with an
        // enlist date shows getEnlistmentDate in tvJoinDate, and a profile without one shows the
        // join-date hint.
        java.lang.String profileEnlistmentDate = ((dirtyFlagsLocal & 0x1000L) != 0 && profileValue != null)
                ? profileValue.getEnlistmentDate() : null;
        java.lang.String enlistDateText = profileTextMask != 0
                ? (profileEnlistDateEmpty
                        ? tvJoinDate.getResources().getString(com.whox2.lguplus.R.string.profileSetting_join_date_hint)
                        : profileEnlistmentDate)
                : null;

        // android:text
        if ((dirtyFlagsLocal & 0x290L) != 0) {
            // Both views take their values from the same snapshot of the nickname input.
            TextViewBindingAdapter.setText(etNickname, nicknameInputValue);
            TextViewBindingAdapter.setText(tvNicknameLimit, nicknameLimitText);
        }

        // android:addTextChangedListener
        if ((dirtyFlagsLocal & 0x280L) != 0) {
            // Runs on every view model change or full rebind, replacing the previously added
            // watcher with the current one.
            etNickname.removeTextChangedListener(oldTextWatcher);
            etNickname.addTextChangedListener(viewModelTextWatcher);
            oldTextWatcher = viewModelTextWatcher;
        }

        // android:visibility
        if ((dirtyFlagsLocal & 0x300L) != 0) {
            groupEditable.setVisibility(visibility);
        }

        // android:onClick
        if ((dirtyFlagsLocal & 0x200L) != 0) {
            // The listener never changes, so it is attached only during a full rebind.
            ivAction.setOnClickListener(onClickListener);
        }

        if ((dirtyFlagsLocal & 0x2a0L) != 0) {
            layoutGroupingState.setVisibility(viewModelGroupingStateViewGONEViewVISIBLE);
        }

        if ((dirtyFlagsLocal & 0x2c0L) != 0) {
            layoutJoinDateState.setVisibility(viewModelJoinDateStateViewGONEViewVISIBLE);
        }

        if (profileTextMask != 0) {
            // Text and color are written together, so a hint is shown in the hint color and a real
            // value in black.
            TextViewBindingAdapter.setText(tvGrouping, profileSoldierDivision);
            tvGrouping.setTextColor(soldierDivisionTextColor);
            TextViewBindingAdapter.setText(tvJoinDate, enlistDateText);
            tvJoinDate.setTextColor(enlistDateTextColor);
        }

        if ((dirtyFlagsLocal & 0x282L) != 0) {
            TextViewBindingAdapter.setText(tvNickname, viewModelNicknameValue);
        }

        if ((dirtyFlagsLocal & 0x288L) != 0) {
            TextViewBindingAdapter.setText(tvJoinDateFormatted, joinDateText);
        }
        // Runs the included toolbar's pending bindings after this layout's own, within the same
        // pass.
        executeBindingsOn(toolbar);
    }
}
