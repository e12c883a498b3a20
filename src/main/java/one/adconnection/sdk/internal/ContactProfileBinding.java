/*
 * Binds the contact/profile screen layout to four variables (ContactViewModel, ProfileViewModel,
 * MainViewModel and a selectMode Boolean) and to the toolbar_search layout included inside it.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs changed. Bits 1 to 128 stand for the included binding, the title, profile and
 * contact-list LiveData, and the four variables; bit 256 is the full refresh from invalidateAll,
 * and every input mask in executeBindings contains it. Clicks return through handleClick, which
 * reads the current view model at click time.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.common.IndexerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvevex.whowho.data.vo.ProfileData;
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;
import com.whox2.lguplus.R;

import java.util.List;

/**
 * MainBinding supplies the view fields and the variable fields (contactViewModel,
 * profileViewModel, mainViewModel, selectMode) that this class reads and writes.
 */
public class ContactProfileBinding extends MainBinding implements ItemClickHelper.OnItemClickListener {
    
    /**
     * Both tables are filled in the static block at the end, which runs before any constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped views.
     */
    private final ConstraintLayout mboundView1;
    /**
     * Listener objects are created once in the constructor; the ids they carry are the cases
     * handleClick switches on.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 256.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept between passes so the previous listener can be taken off the TabLayout before a new one
     * is added.
     */
    private TabLayout.OnTabSelectedListener mOldTabListener;
    
    public ContactProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 20 slots: views carrying binding tags, the included toolbar at slot 10
        // and the id-mapped views at slots 11 to 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }
    
    private ContactProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches onFieldChange's ids 0 to 3.
        super(bindingComponent, view, 4, (AppCompatImageView) bindings[9], (FloatingActionButton) bindings[16], (CoordinatorLayout) bindings[15], (FrameLayout) bindings[17], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[12], (AppBarLayout) bindings[11], (RecyclerView) bindings[8], (ToolbarSearchBinding) bindings[10], (AppCompatImageView) bindings[18], (ImageView) bindings[19], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (IndexerView) bindings[14], (TabLayout) bindings[6]);
        // mapBindings has already read the binding tags, so the bound views have them cleared.
        this.backButton.setTag(null);
        this.floatingButton.setTag(null);
        this.searchButton.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.tabRecyclerView.setTag(null);
        // Links the toolbar_search binding as a child, so that it is invalidated, executed and
        // checked for pending work together with this one.
        this.setContainedBinding(this.includedBinding);
        this.titleText.setTag(null);
        this.tabText.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        this.tabLayout.setTag(null);
        this.setRootTag(view);
        // The ids given here (1 to 5) are the case labels in handleClick.
        this.mCallback4 = new ItemClickHelper(this, 4);
        this.mCallback5 = new ItemClickHelper(this, 5);
        this.mCallback1 = new ItemClickHelper(this, 1);
        this.mCallback2 = new ItemClickHelper(this, 2);
        this.mCallback3 = new ItemClickHelper(this, 3);
        // Schedules the first full pass; no view is filled until executeBindings runs.
        this.invalidateAll();
    }
    
    /**
     * Local field 3 is the contact list registered in executeBindings; its bit 8 is tested only
     * through mask 392. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeContactList(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Local field 2 is the profile LiveData; bit 4 falls within masks 342, 340 and 276.
     */
    private boolean onChangeProfile(LiveData<ProfileData> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Local field 1 is the title LiveData; bit 2 falls within masks 342 and 274.
     */
    private boolean onChangeTitle(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * No mask in executeBindings tests bit 1, so this change only causes a pass, and every pass
     * ends by executing the included binding.
     */
    private boolean onChangeToolbarSearch(ToolbarSearchBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public final void handleClick(int callbackId, View view) {
        // A click made while the matching view model is null does nothing.
        ContactViewModel contactModel;
        ProfileViewModel profileModel;
        boolean hasModel;
        switch (callbackId) {
            case 1:
                // The profile row's taps go out through the model's back event, which the contact
                // screen observes to open the profile screen.
                profileModel = this.profileViewModel;
                hasModel = ((profileModel != null) ? 1 : 0) != 0;
                if (hasModel) {
                    profileModel.onBackPressed();
                }
                break;
            // Cases 2 and 3 (emptyText and countText) do the same as case 1 (searchButton).
            case 2:
                profileModel = this.profileViewModel;
                hasModel = ((profileModel != null) ? 1 : 0) != 0;
                if (hasModel) {
                    profileModel.onBackPressed();
                }
                break;
            case 3:
                profileModel = this.profileViewModel;
                hasModel = ((profileModel != null) ? 1 : 0) != 0;
                if (hasModel) {
                    profileModel.onBackPressed();
                }
                break;
            // Case 4 is wired to floatingButton and case 5 to backButton in executeBindings.
            case 4:
                contactModel = this.contactViewModel;
                hasModel = ((contactModel != null) ? 1 : 0) != 0;
                if (hasModel) {
                    contactModel.onEditButtonClick();
                }
                break;
            case 5:
                contactModel = this.contactViewModel;
                hasModel = ((contactModel != null) ? 1 : 0) != 0;
                if (hasModel) {
                    contactModel.onBackButtonClick();
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void executeBindings() {
        long flags;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        ProfileViewModel profileModel = this.profileViewModel;
        MainViewModel mainModel = this.mainViewModel;
        Boolean selectModeValue = this.selectMode;
        ContactViewModel contactModel = this.contactViewModel;
        boolean remainEnd;
        int remainingDay;
        String name;
        String imgUrl;
        String titleValue;
        boolean isEmpty;
        // Mask 342 is 256 + 64 + 16 + 4 + 2: a full refresh, selectMode, the profile model, the
        // profile LiveData or the title LiveData.
        if ((342L & flags) != 0L) {
            // Mask 274 is 256 + 16 + 2. The resulting text goes to countText further down.
            if ((flags & 274) != 0L) {
                LiveData<String> title = profileModel != null ? profileModel.getUserEmailName() : null;
                this.updateLiveDataRegistration(1, title);
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            
            // Mask 340 is 256 + 64 + 16 + 4. It includes selectMode because the placeholder image
            // depends on it.
            if ((flags & 340) != 0L) {
                LiveData<ProfileData> profile = profileModel != null ? profileModel.getUserProfile() : null;
                this.updateLiveDataRegistration(2, profile);
                ProfileData profileData = profile != null ? profile.getValue() : null;
                remainingDay = 0;
                // Mask 276 is 256 + 16 + 4: name and remaining days are re-read only when the
                // profile model or its LiveData changed.
                if ((flags & 276) != 0L) {
                    if (profileData != null) {
                        name = profileData.getName();
                        remainingDay = profileData.getRemainingDay();
                    } else {
                        name = null;
                    }
                    
                    isEmpty = TextUtils.isEmpty(name);
                    // With no ProfileData, remainingDay stays 0, so remainEnd is true and the
                    // remain_end text is shown.
                    remainEnd = remainingDay == 0;
                    if ((flags & 276) != 0L) {
                        if (isEmpty) {
                            // The bits at 2048 and above record which branch was taken, so that
                            // later steps know which text to build.
                            flags |= 16384;
                        } else {
                            flags |= 8192L;
                        }
                    }
                    
                    if ((flags & 276) != 0L) {
                        if (remainEnd) {
                            flags |= 4096L;
                        } else {
                            flags |= 2048L;
                        }
                    }
                } else {
                    remainEnd = false;
                    remainingDay = 0;
                    name = null;
                    isEmpty = false;
                }
                
                // imgUrl is read on every 340 match, a selectMode change included, because the
                // image is reloaded with the new placeholder.
                if (profileData != null) {
                    imgUrl = profileData.getImgUrl();
                } else {
                    imgUrl = null;
                }
            } else {
                remainingDay = 0;
                name = null;
                remainEnd = false;
                imgUrl = name;
                isEmpty = remainEnd;
            }
        } else {
            remainingDay = 0;
            isEmpty = false;
            remainEnd = false;
            imgUrl = null;
            titleValue = null;
            name = null;
        }
        
        int visibility;
        Drawable drawable;
        if ((flags & 340) != 0L) {
            // A null selectMode unboxes to false.
            boolean badAppData = ViewDataBinding.safeUnbox(selectModeValue);
            if ((flags & 340) != 0L) {
                if (badAppData) {
                    flags |= 1024;
                } else {
                    flags |= 512;
                }
            }
            
            if ((flags & 320) != 0L) {
                if (badAppData) {
                    flags |= 65536L;
                } else {
                    flags |= 32768L;
                }
            }
            
            // selectMode true picks img_army_no_profile as the placeholder; false or null picks
            // ic_user_no_profile.
            if (badAppData) {
                drawable = AppCompatResources.getDrawable(this.searchButton.getContext(), R.drawable.img_army_no_profile);
            } else {
                drawable = AppCompatResources.getDrawable(this.searchButton.getContext(), R.drawable.ic_user_no_profile);
            }
            
            // Example: selectMode null on a full refresh gives 8 (View.GONE) for titleText and
            // tabText; selectMode true gives 0 (View.VISIBLE).
            if ((flags & 320) != 0L && !badAppData) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
            drawable = null;
        }
        
        List contactList = null;
        // Mask 392 is 256 + 128 + 8: a full refresh, a new ContactViewModel or a change to the
        // list LiveData.
        long listFlags = flags & 392L;
        TabLayout.OnTabSelectedListener tabListener = null;
        if (listFlags != 0L) {
            LiveData contactListData;
            if (contactModel != null) {
                contactListData = contactModel.getContactList();
            } else {
                contactListData = null;
            }
            
            this.updateLiveDataRegistration(3, contactListData);
            if (contactListData != null) {
                contactList = (List) contactListData.getValue();
            }
            
            // Mask 384 leaves out bit 8, so a list change alone does not fetch the tab listener
            // again.
            long listenerFlags = flags & 384L;
            if (listenerFlags != 0L) {
                if (contactModel != null) {
                    tabListener = contactModel.getTabSelectedListener();
                }
            }
        }
        
        String reamin;
        // Example: remainingDay 5 sets bit 2048, and the format_reamin_day string is filled with
        // 5.
        if ((flags & 2048L) != 0L) {
            Resources res = this.tabText.getResources();
            reamin = String.format(res.getString(R.string.format_reamin_day, Integer.valueOf(remainingDay)));
        } else {
            reamin = null;
        }
        
        long var70 = flags & 276;
        String desc = null;
        if (var70 != 0L) {
            // Example: an empty or null name shows profileSetting_profile_description in
            // emptyText; otherwise emptyText shows the name.
            if (isEmpty) {
                Resources res = this.emptyText.getResources();
                desc = res.getString(R.string.profileSetting_profile_description);
            } else {
                desc = name;
            }
            
            // Takes the place of the formatted text, so whenever mask 276 matches, reamin ends up
            // non-null.
            if (remainEnd) {
                Resources res = this.tabText.getResources();
                reamin = res.getString(R.string.remain_end);
            }
        }
        
        // The listeners are fixed objects that read the model at click time, so they are attached
        // only on a full refresh.
        if ((flags & 256L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback5);
            this.floatingButton.setOnClickListener(this.mCallback4);
            this.searchButton.setOnClickListener(this.mCallback1);
            this.countText.setOnClickListener(this.mCallback3);
            this.emptyText.setOnClickListener(this.mCallback2);
        }
        
        if ((flags & 340) != 0L) {
            // Reloaded on a profile, model or selectMode change; the 3 is passed to the helper as
            // it stands.
            ImageBindingHelper.loadImage(this.searchButton, imgUrl, 3, drawable);
        }
        
        if (listFlags != 0L) {
            ListBindingAdapter.setRecyclerItems(this.tabRecyclerView, contactList);
        }
        
        // Mask 288 is 256 + 32, a full refresh or setMainViewModel.
        if ((flags & 288L) != 0L) {
            // toolbar_search declares no mainViewModel variable, so its binding has no typed
            // setter; handing the value on by id keeps the include wiring and is ignored there.
            this.includedBinding.setVariable(com.melvevex.whowho.BR.mainViewModel, mainModel);
        }
        
        if ((flags & 320L) != 0L) {
            // Uses the visibility worked out from selectMode above.
            this.titleText.setVisibility(visibility);
            this.tabText.setVisibility(visibility);
        }
        
        if (var70 != 0L) {
            // Both texts come from the same mask 276 computation, so they are always set together.
            TextViewBindingAdapter.setText(this.tabText, reamin);
            TextViewBindingAdapter.setText(this.emptyText, desc);
        }
        
        if ((flags & 274) != 0L) {
            TextViewBindingAdapter.setText(this.countText, titleValue);
        }
        
        if ((flags & 384L) != 0L) {
            // The listener added on the previous pass is removed before the current one is added.
            if (this.mOldTabListener != null) {
                this.tabLayout.removeOnTabSelectedListener(this.mOldTabListener);
            }
            if (tabListener != null) {
                this.tabLayout.addOnTabSelectedListener(tabListener);
            }
            this.mOldTabListener = tabListener;
        }
        
        // The included binding runs at the end of every pass, after it has received its variable
        // above.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        
        return this.includedBinding.hasPendingBindings();
    }
    
    @Override
    public void setContactViewModel(@Nullable ContactViewModel contactViewModel) {
        this.contactViewModel = contactViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 256 alone already selects every branch, because
            // every input mask contains it.
            this.mDirtyFlags = 256;
        }
        
        // The included binding is refreshed as well, so that the full pass also redraws the
        // toolbar.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public void setSelectMode(@Nullable Boolean selectMode) {
        this.selectMode = selectMode;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }
    
    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }
    
    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbarSearch((ToolbarSearchBinding) object, fieldId);
            case 1:
                return this.onChangeTitle((LiveData<String>) object, fieldId);
            case 2:
                return this.onChangeProfile((LiveData<ProfileData>) object, fieldId);
            case 3:
                return this.onChangeContactList((LiveData) object, fieldId);
            default:
                return false;
        }
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedBinding.setLifecycleOwner(owner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        ContactViewModel contactModel;
        MainViewModel mainModel;
        ProfileViewModel profileModel;
        switch (variableId) {
            case 10:
                contactModel = (ContactViewModel) value;
                this.setContactViewModel(contactModel);
                handled = true;
                break;
            case 34:
                this.setSelectMode((Boolean) value);
                handled = true;
                break;
            case 51:
                mainModel = (MainViewModel) value;
                this.setMainViewModel(mainModel);
                handled = true;
                break;
            case 73:
                profileModel = (ProfileViewModel) value;
                this.setProfileViewModel(profileModel);
                handled = true;
                break;
            default:
                handled = false;
        }
        
        return handled;
    }
    
    static {
        ViewDataBinding.IncludedLayouts includes;
        // Sized for all 20 slots; toolbar_search is included under root slot 0 and lands in slot
        // 10.
        sIncludes = includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"toolbar_search"}, new int[]{10}, new int[]{R.layout.toolbar_search});
        // These views are found by resource id and stored in the given slots, 11 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile, 11);
        sViewsWithIds.put(R.id.layout_empty, 12);
        sViewsWithIds.put(R.id.tv_empty_contact, 13);
        sViewsWithIds.put(R.id.view_contact_index, 14);
        sViewsWithIds.put(R.id.floatingActionButtonLayout, 15);
        sViewsWithIds.put(R.id.floatingActionButton, 16);
        sViewsWithIds.put(R.id.floatingAlarmTextLayout, 17);
        sViewsWithIds.put(R.id.shortcut_anim, 18);
        sViewsWithIds.put(R.id.shortcut_new_dot, 19);
    }
}
