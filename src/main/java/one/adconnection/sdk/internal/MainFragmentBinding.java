/*
 * Binds a settings-style screen to two view models: a SettingViewModel supplies a banner list, a
 * second list and a user id, and a MainViewModel only receives clicks. Each source of change sets
 * a bit in dirtyFlags: 0x1 and 0x2 for the two observed LiveData, 0x4 and 0x8 for the setters, and
 * 0x10 for invalidateAll. requestRebind later runs executeBindings, which refreshes only the views
 * whose masks match. Both click listeners route through handleClick with ids 1 and 2.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.setting.SettingViewModel;

import java.util.List;

public class MainFragmentBinding extends SettingsListBinding implements CallbackClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the header and dot view ids to binding slots 5 and 6 of the array of 7 that mapBindings
    // fills; slots 0 to 4 come from the layout's tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.whox2.lguplus.R.id.layout_header, 5);
    sViewsWithIds.put(com.whox2.lguplus.R.id.feed_new_dot, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final View.OnClickListener settingClickListener;
  @NonNull
  private final View.OnClickListener mainClickListener;
  // runtime
  private long dirtyFlags = -1L;

  public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of LiveData fields this binding observes, matching the two cases of
    // onFieldChange.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[1]
    );
    this.itemList.setTag(null);
    this.leftIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryList.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // listeners
    settingClickListener = new CallbackClickListener(this, 1);
    mainClickListener = new CallbackClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the moreSettings LiveData and 1 is the bannerList LiveData, as registered
    // in executeBindings; only a fieldId of 0 marks them dirty.
    switch (localFieldId) {
      case 0:
        return onValueDirty((LiveData) object,
            fieldId);
      case 1:
        return onListDirty((LiveData) object,
            fieldId);
    }
    return false;
  }

  private boolean onValueDirty(LiveData ObservableField0, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onListDirty(LiveData ObservableField1, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 51 and 93 go to the two setters; any other id returns false so the caller knows it was
    // not used.
    if (51 == variableId) {
      setMainViewModel((MainViewModel) variable);
    } else if (93 == variableId) {
      setSettingViewModel((SettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
    synchronized (this) {
      // No mask in executeBindings tests bit 0x4, so a new MainViewModel changes no views and only
      // affects clicks.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setSettingViewModel(@Nullable SettingViewModel SettingViewModel) {
    this.mSettingViewModel = SettingViewModel;
    synchronized (this) {
      // 0x8 is part of every data mask, so a new SettingViewModel rereads all its values and
      // re-registers both LiveData.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // Source 1, the emptyText listener, asks the SettingViewModel to refresh; source 2, the
    // leftIcon listener, notifies the MainViewModel. Each case copies the field once so a
    // concurrent setter cannot null it between the check and the call, and a null model makes the
    // click do nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        SettingViewModel SettingViewModel = this.mSettingViewModel;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull = false;
        settingViewModelJavaLangObjectNull = (SettingViewModel) != (null);
        if (settingViewModelJavaLangObjectNull) {
          SettingViewModel.requestRefresh();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        MainViewModel MainViewModel = mMainViewModel;
        // mMainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        mainViewModelJavaLangObjectNull = (MainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {
          MainViewModel.notifyRefresh();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so changes arriving during this pass set
      // fresh bits and schedule another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SettingViewModel settingViewModel = this.mSettingViewModel;
    LiveData settingViewModelMoreSettings = null;
    LiveData settingViewModelBannerList = null;
    List settingViewModelMoreSettingsGetValue = null;
    List settingViewModelBannerListGetValue = null;
    String settingViewModelGetUserId = null;
    boolean bannerListNotNull = false;
    boolean bannerListNotEmpty = false;
    int bannerListVisibility = 0;

    // 0x1b groups every bit that needs a SettingViewModel read: 0x19 covers moreSettings, 0x18 the
    // user id and 0x1a the banner list.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (settingViewModel != null) {
          // read settingViewModel.moreSettings
          settingViewModelMoreSettings = settingViewModel.getMoreSettings();
        }
        // Slot 0 must match case 0 of onFieldChange; passing null clears the registration when
        // there is no view model.
        updateLiveDataRegistration(0, settingViewModelMoreSettings);

        if (settingViewModelMoreSettings != null) {
          // read settingViewModel.moreSettings.getValue()
          settingViewModelMoreSettingsGetValue = (List) settingViewModelMoreSettings.getValue();
        }
      }
      // userId is a plain getter, not LiveData, so a changed id shows only after the view model is
      // set again or everything is invalidated.
      if ((dirtyFlags & 0x18L) != 0) {
        if (settingViewModel != null) {
          // read settingViewModel.userId
          settingViewModelGetUserId = settingViewModel.getUserId();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (settingViewModel != null) {
          // read settingViewModel.bannerList
          settingViewModelBannerList = settingViewModel.getBannerList();
        }
        updateLiveDataRegistration(1, settingViewModelBannerList);

        if (settingViewModelBannerList != null) {
          // read settingViewModel.bannerList.getValue()
          settingViewModelBannerListGetValue = (List) settingViewModelBannerList.getValue();
        }

        // read settingViewModel.bannerList.getValue() != null
        bannerListNotNull = (settingViewModelBannerListGetValue) != (null);
        // 0x40 and 0x20 record whether the banner list was non-null, so the emptiness check below
        // runs only on a real list.
        if (bannerListNotNull) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // read !settingViewModel.bannerList.getValue().isEmpty()
      bannerListNotEmpty = !(settingViewModelBannerListGetValue != null ? settingViewModelBannerListGetValue.isEmpty() : false);
    }
    // A list of three banners gives VISIBLE, while an empty or null list gives GONE and hides
    // itemList.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (!bannerListNotNull) {
        bannerListNotEmpty = false;
      }
      dirtyFlags |= bannerListNotEmpty ? 0x100L : 0x80L;
      // the banner list is shown only when it has items
      bannerListVisibility = bannerListNotEmpty ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.itemList.setVisibility(bannerListVisibility);

      ListBindingAdapter.setRecyclerItems(this.itemList, settingViewModelBannerListGetValue);
    }
    // The listeners and the text size depend on no data, so they are set only on a full
    // invalidate.
    if ((dirtyFlags & 0x10L) != 0) {
      this.leftIcon.setOnClickListener(mainClickListener);
      this.emptyText.setOnClickListener(settingClickListener);

      ViewUtils.setScaledTextSize(this.emptyText, 20);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ListBindingAdapter.setRecyclerItems(this.secondaryList, settingViewModelMoreSettingsGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.emptyText, settingViewModelGetUserId);
    }
  }
}
