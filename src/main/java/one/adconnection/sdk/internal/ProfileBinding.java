/*
 * Binds the profile screen to a ProfileViewModel and an isArmy flag. It fills in the user id,
 * name, phone number and profile image, and it wires six click handlers. Setters and LiveData
 * callbacks set bits in mDirtyFlags under the object's lock. executeBindings later copies and
 * clears those bits, updates only the views whose mask overlaps them, and then runs the included
 * bindings. The toolbar and the five menu items are included layouts, so invalidation, pending
 * checks, the lifecycle owner and binding passes are all forwarded to them. Clicks arrive as
 * numeric source ids that handleClick turns into view model calls.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.data.vo.ProfileData;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;
import com.whox2.lguplus.R;

public class ProfileBinding extends ProfileBindingBase implements ItemClickHelper.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 31 slots match the bindings array built by mapBindings: container 0 includes the
        // toolbar at slot 10, container 8 the four menu items at 11 to 14, and container 9 one
        // menu item at 15.
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        INCLUDES.setIncludes(8, 
            new String[] {"item_profile_menu", "item_profile_menu", "item_profile_menu", "item_profile_menu"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.item_profile_menu,
                R.layout.item_profile_menu,
                R.layout.item_profile_menu,
                R.layout.item_profile_menu});
        INCLUDES.setIncludes(9, 
            new String[] {"item_profile_menu"},
            new int[] {15},
            new int[] {R.layout.item_profile_menu});
        // Views found by resource id go into slots 16 to 30; the constructor reads every slot from
        // the same array, so these indices must agree with its casts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_whowho_profile, 16);
        VIEWS_WITH_IDS.put(R.id.cl_profile_image_container, 17);
        VIEWS_WITH_IDS.put(R.id.guide_profile, 18);
        VIEWS_WITH_IDS.put(R.id.tv_discharge_d_day, 19);
        VIEWS_WITH_IDS.put(R.id.progress_discharge, 20);
        VIEWS_WITH_IDS.put(R.id.cl_duty_service_period, 21);
        VIEWS_WITH_IDS.put(R.id.tv_total_service_period, 22);
        VIEWS_WITH_IDS.put(R.id.guide_total_service_period, 23);
        VIEWS_WITH_IDS.put(R.id.tv_serviced_period, 24);
        VIEWS_WITH_IDS.put(R.id.guide_serviced_period, 25);
        VIEWS_WITH_IDS.put(R.id.tv_remain_service_period, 26);
        VIEWS_WITH_IDS.put(R.id.cl_register, 27);
        VIEWS_WITH_IDS.put(R.id.tv_register, 28);
        VIEWS_WITH_IDS.put(R.id.cl_etc, 29);
        VIEWS_WITH_IDS.put(R.id.tv_etc, 30);
    }

    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView8;
    private final TextBindingBase menuItemBlock;
    private final TextBindingBase menuItemSpam;
    private final TextBindingBase menuItemShare;
    private final TextBindingBase menuItemSafe;
    private final LinearLayout mboundView9;
    private final TextBindingBase menuItemMemo;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the slot array once from the root, using the static include and id
        // tables, before the private constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 in onFieldChange;
        // each cast takes a view from a fixed slot.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[16]
            , (Group) bindings[7]
            , (Guideline) bindings[18]
            , (Guideline) bindings[25]
            , (Guideline) bindings[23]
            , (AppCompatImageView) bindings[1]
            , (BaseLayoutBinding) bindings[10]
            , (ProgressBar) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[22]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.armyGroup.setTag(null); 
        this.profileImage.setTag(null); 
        // Registering an included binding as contained lets its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null); 
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null); 
        this.menuItemBlock = (TextBindingBase) bindings[11];
        setContainedBinding(this.menuItemBlock);
        this.menuItemSpam = (TextBindingBase) bindings[12];
        setContainedBinding(this.menuItemSpam);
        this.menuItemShare = (TextBindingBase) bindings[13];
        setContainedBinding(this.menuItemShare);
        this.menuItemSafe = (TextBindingBase) bindings[14];
        setContainedBinding(this.menuItemSafe);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null); 
        this.menuItemMemo = (TextBindingBase) bindings[15];
        setContainedBinding(this.menuItemMemo);
        this.profileEditButton.setTag(null); 
        this.armyInfoText.setTag(null); 
        this.userIdText.setTag(null); 
        this.userNameText.setTag(null); 
        this.userPhoneText.setTag(null); 
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickHelper(this, 3);
        mCallback2 = new ItemClickHelper(this, 4);
        mCallback3 = new ItemClickHelper(this, 5);
        mCallback4 = new ItemClickHelper(this, 1);
        mCallback5 = new ItemClickHelper(this, 6);
        mCallback6 = new ItemClickHelper(this, 2);
        // Marks everything dirty so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x40,
                // so this one bit refreshes every view; the included bindings are invalidated
                // separately below.
                mDirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        menuItemBlock.invalidateAll();
        menuItemSpam.invalidateAll();
        menuItemShare.invalidateAll();
        menuItemSafe.invalidateAll();
        menuItemMemo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock, then each included binding in turn; a
            // pending change anywhere returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (menuItemBlock.hasPendingBindings()) {
            return true;
        }
        if (menuItemSpam.hasPendingBindings()) {
            return true;
        }
        if (menuItemShare.hasPendingBindings()) {
            return true;
        }
        if (menuItemSafe.hasPendingBindings()) {
            return true;
        }
        if (menuItemMemo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 73 selects the view model and 34 the isArmy flag; any other id returns false, telling
        // the caller this layout has no such variable.
        if (73 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else if (34 == variableId) {
            setIsArmy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read the user id, profile data and phone number from
            // the new model and move their observers to it.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports variable 73 to observers of this binding, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsArmy(@Nullable Boolean IsArmy) {
        this.mIsArmy = IsArmy;
        synchronized(this) {
            // Bit 0x20 refreshes the placeholder image and the visibility of the army group and
            // army text; profile data is re-read too, because the image load needs both the URL
            // and the placeholder.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData used by the included bindings follow the same
        // lifecycle as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        menuItemBlock.setLifecycleOwner(lifecycleOwner);
        menuItemSpam.setLifecycleOwner(lifecycleOwner);
        menuItemShare.setLifecycleOwner(lifecycleOwner);
        menuItemSafe.setLifecycleOwner(lifecycleOwner);
        menuItemMemo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1 to 3), with 0 for the
        // toolbar; returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((BaseLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserId((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelProfileData((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(BaseLayoutBinding LayoutToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1, and no mask in executeBindings contains that bit; the
        // toolbar's own pass at the end runs every time anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(LiveData ViewModelUserId, int fieldId) {
        // Bit 0x2 reaches the user id text through mask 0x52.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileData(LiveData ViewModelProfileData, int fieldId) {
        // Bit 0x4 reaches the name text through mask 0x54 and the profile image through mask 0x74.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(LiveData ViewModelPhoneNumber, int fieldId) {
        // Bit 0x8 reaches the phone text through mask 0x58.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the variables into locals once keeps the whole pass on one snapshot, even if a
        // setter runs meanwhile.
        ProfileViewModel viewModel = mViewModel;
        Boolean IsArmy = mIsArmy;
        String viewModelUserIdValue = null;
        String viewModelPhoneNumberValue = null;
        String profileDataValueName = null;
        String profileDataValueImgUrl = null;
        boolean profileDataValueNameIsEmpty = false;
        Drawable IsArmyDrawable = null;
        int IsArmyVisibility = 0;
        String nameText = null;

        // Mask 0x7e covers bits 1 to 6, every source of the LiveData reads below; a toolbar-only
        // change (0x1) skips straight to the included passes.
        if ((dirtyFlags & 0x7eL) != 0) {

            // Mask 0x52 means user id, view model or full refresh; registering slot 1 with the
            // current LiveData, or null without a model, keeps onFieldChange following the model
            // in use.
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData viewModelUserId = null;
                if (viewModel != null) {
                    viewModelUserId = viewModel.getUserId();
                }
                updateLiveDataRegistration(1, viewModelUserId);

                if (viewModelUserId != null) {
                    // With no model or no value yet, the user id stays null and the text view is
                    // set to null.
                    viewModelUserIdValue = (String) viewModelUserId.getValue();
                }
            }

            // Mask 0x74 includes isArmy because the image load at the end needs the URL whenever
            // the placeholder may change.
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData viewModelProfileData = null;
                if (viewModel != null) {
                    viewModelProfileData = viewModel.getUserProfile();
                }
                updateLiveDataRegistration(2, viewModelProfileData);

                ProfileData profileDataValue = null;
                if (viewModelProfileData != null) {
                    profileDataValue = (ProfileData) viewModelProfileData.getValue();
                }

                // The name is resolved only for mask 0x54; an isArmy-only pass leaves it null and
                // does not touch the name text.
                if ((dirtyFlags & 0x54L) != 0) {
                    if (profileDataValue != null) {
                        profileDataValueName = profileDataValue.getName();
                    }
                    // TextUtils.isEmpty treats a null profile, a null name and a zero-length name
                    // alike, so each of them falls back to the description string.
                    profileDataValueNameIsEmpty = TextUtils.isEmpty(profileDataValueName);
                    if ((dirtyFlags & 0x54L) != 0) {
                        if (profileDataValueNameIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }

                if (profileDataValue != null) {
                    profileDataValueImgUrl = profileDataValue.getImgUrl();
                }
            }

            // Mask 0x58 covers the phone number, read from getPhoneNumberTemp and registered in
            // slot 3.
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumberTemp();
                }
                updateLiveDataRegistration(3, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValue = (String) viewModelPhoneNumber.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x74L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isArmy behaves as not army.
            boolean IsArmySafeUnbox = ViewDataBinding.safeUnbox(IsArmy);
            if ((dirtyFlags & 0x74L) != 0) {
                if (IsArmySafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (IsArmySafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read IsArmy ? @drawable/img_army_no_profile : @drawable/ic_user_no_profile
            IsArmyDrawable = IsArmySafeUnbox
                    ? AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.img_army_no_profile)
                    : AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_user_no_profile);
            // read IsArmy ? View.VISIBLE : View.GONE
            IsArmyVisibility = (dirtyFlags & 0x60L) != 0 && !IsArmySafeUnbox ? View.GONE : View.VISIBLE;
        }

        // A non-empty name is shown as it is; otherwise the profileSetting description string from
        // resources is shown.
        if ((dirtyFlags & 0x54L) != 0) {
            // read TextUtils.isEmpty(name) ? @string/profileSetting_profile_description : name
            nameText = profileDataValueNameIsEmpty
                    ? userNameText.getResources().getString(R.string.profileSetting_profile_description)
                    : profileDataValueName;
        }
        // Whenever this block runs, 0x60 is set, so false gives GONE and true gives VISIBLE for
        // both army views; mask 0x60 lies inside 0x74, so the value was computed above.
        if ((dirtyFlags & 0x60L) != 0) {
            this.armyGroup.setVisibility(IsArmyVisibility);
            this.armyInfoText.setVisibility(IsArmyVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Reloads the image whenever the URL or isArmy may have changed, passing the drawable
            // chosen from isArmy along with the URL.
            ImageBindingHelper.loadImage(this.profileImage, profileDataValueImgUrl, 3, IsArmyDrawable);
        }
        // Only a full refresh (0x40) attaches the click listeners and menu labels, since they
        // depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.menuItemBlock.getRoot().setOnClickListener(mCallback6);
            this.menuItemBlock.setLabel(getRoot().getResources().getString(R.string.profile_block_number));
            this.menuItemSpam.getRoot().setOnClickListener(mCallback1);
            this.menuItemSpam.setLabel(getRoot().getResources().getString(R.string.profile_spam_number));
            this.menuItemShare.getRoot().setOnClickListener(mCallback2);
            this.menuItemShare.setLabel(getRoot().getResources().getString(R.string.profile_share_number));
            this.menuItemSafe.getRoot().setOnClickListener(mCallback3);
            this.menuItemSafe.setLabel(getRoot().getResources().getString(R.string.profile_safe_number));
            this.menuItemMemo.getRoot().setOnClickListener(mCallback5);
            this.menuItemMemo.setLabel(getRoot().getResources().getString(R.string.profile_memo_list));
            this.profileEditButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Each text is written only for its own mask, so a change in one field leaves the
            // other text views alone.
            TextViewBindingAdapter.setText(this.userIdText, viewModelUserIdValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, nameText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.userPhoneText, viewModelPhoneNumberValue);
        }
        // Included bindings run their own pending passes after this one, whatever this binding's
        // flags were.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(menuItemBlock);
        executeBindingsOn(menuItemSpam);
        executeBindingsOn(menuItemShare);
        executeBindingsOn(menuItemSafe);
        executeBindingsOn(menuItemMemo);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
            // Each case re-reads mViewModel and does nothing when it is null, so clicks made
            // before a model is set are dropped.
            switch (sourceId) {
                case 1: {
                    ProfileViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // The edit button (id 1) asks the model to check the id rather than
                        // sending a track event.
                        viewModel.requestCheckId();
                    }
                    break;
                }
                case 2: {
                    ProfileViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // Each menu click sends the same label string its item displays; id 2 is
                        // the block item, and ids 3 to 6 follow the same pattern.
                        viewModel.sendTrackEvent(getRoot().getResources().getString(R.string.profile_block_number));
                    }
                    break;
                }
                case 3: {
                    ProfileViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.sendTrackEvent(getRoot().getResources().getString(R.string.profile_spam_number));
                    }
                    break;
                }
                case 4: {
                    ProfileViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.sendTrackEvent(getRoot().getResources().getString(R.string.profile_share_number));
                    }
                    break;
                }
                case 5: {
                    ProfileViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.sendTrackEvent(getRoot().getResources().getString(R.string.profile_safe_number));
                    }
                    break;
                }
                case 6: {
                    ProfileViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.sendTrackEvent(getRoot().getResources().getString(R.string.profile_memo_list));
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel.userId
        flag 2 (0x4L): viewModel.profileData
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): isArmy
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 8 (0x100L): isArmy ? @drawable/img_army_no_profile : @drawable/ic_user_no_profile
        flag 9 (0x200L), flag 10 (0x400L): TextUtils.isEmpty(name) ? @string/profileSetting_profile_description : name
        flag 11 (0x800L), flag 12 (0x1000L): isArmy ? View.VISIBLE : View.GONE
    flag mapping end*/
}
