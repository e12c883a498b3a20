/*
 * Binds a keypad screen that shows contact matches for typed input, mapping its 23 layout views
 * and three included layouts to fields and filling them from a keypad view model and a main view
 * model. Setters and the LiveData change callbacks only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * view-model LiveData, derives visibilities, texts and icons, and writes only the views whose bits
 * are set. Clicks on the bound views come back through numbered helper callbacks into handleClick
 * and onItemLongClick, which call the keypad or main view model.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.util.Utils;

import java.util.List;

/**
 * The LiveData and List values are read through raw types and cast to their element types, which
 * is what the suppressed warning covers.
 */
@SuppressWarnings("unchecked")
public class KeyPadContactMatchBinding
    extends
    MainKeyPadBinding
    implements ItemLongClickHelper.OnItemLongClickListener, ItemClickHelper.OnItemClickListener {

  /**
   * Describes where the three included layouts sit in the binding array: the root at index 0 holds
   * them, and they land in slots 19, 20 and 21.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids that carry no binding tag to their binding-array slot, so mapBindings can still
   * find them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 23 matches the length of the bindings array that mapBindings fills and the
    // constructor indexes from 0 to 22.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[]{"toolbar_search", "layout_contact_match_list", "layout_keypad"}, new int[]{19, 20, 21}, new int[]{com.whox2.lguplus.R.layout.toolbar_search, com.whox2.lguplus.R.layout.layout_contact_match_list, com.whox2.lguplus.R.layout.layout_keypad});
    sViewsWithIds = new SparseIntArray();
    // The event container view has no binding expression and is reached only through this id
    // lookup, ending up in slot 22.
    sViewsWithIds.put(com.whox2.lguplus.R.id.event_container, 22);
  }

  /**
   * Each listener below wraps this binding with a fixed callback id, and the id selects the branch
   * in handleClick or onItemLongClick.
   */
  private final View.OnLongClickListener longClickListener;
  private final View.OnClickListener contactClickListener;
  private final View.OnClickListener photoClickListener;
  private final View.OnClickListener cancelClickListener;
  private final View.OnClickListener clearClickListener;
  private final View.OnClickListener callClickListener;
  private final View.OnClickListener moreClickListener;
  private final View.OnClickListener deleteClickListener;
  private final View.OnClickListener keypadClickListener;
  private final View.OnClickListener addClickListener;
  private final View.OnClickListener dialClickListener;
  private final View.OnClickListener backClickListener;
  /**
   * Root view of the layout, taken from slot 0; it is kept so its binding tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout rootLayout6;
  /**
   * View from slot 5 whose visibility follows moreVisibility, together with shadowView.
   */
  @NonNull
  private final View overlayView;
  /**
   * Bits 0x1 to 0x100 mark the nine observed local fields (ids 0 to 8 in onFieldChange), 0x200 the
   * main view model, 0x400 the keypad view model and 0x800 a full rebind. Higher bits are set only
   * on the local copy inside executeBindings. All reads and writes happen under the object lock.
   */
  private long mDirtyFlags = -1L;

  public KeyPadContactMatchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 23-entry array using the tags, the include table
    // and the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private KeyPadContactMatchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 9 tells the base class how many local field ids (0 to 8) this binding may register
    // observers for, matching the cases in onFieldChange.
    super(bindingComponent, root, 9
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (one.adconnection.sdk.internal.ContactMatchListBinding) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (one.adconnection.sdk.internal.KeyPadBindingBase) bindings[21]
        , (one.adconnection.sdk.internal.ToolbarSearchBinding) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.view.View) bindings[3]
    );
    // Clearing each view's tag removes the marker mapBindings used to find it, so the tag is free
    // again for app code.
    this.textView1.setTag(null);
    this.imageView1.setTag(null);
    this.imageView2.setTag(null);
    this.imageView3.setTag(null);
    // Registers the included keypad binding as a child so its bindings run as part of this one.
    setContainedBinding(this.keyPadBase);
    this.constraintLayout.setTag(null);
    this.imageView4.setTag(null);
    // The root and the overlay view are not passed to the superclass, so they are kept in this
    // class's own fields.
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    this.overlayView = (android.view.View) bindings[5];
    this.overlayView.setTag(null);
    this.textView2.setTag(null);
    this.imageView5.setTag(null);
    setContainedBinding(this.toolbarSearch);
    setContainedBinding(this.contactMatchList);
    this.textView3.setTag(null);
    this.imageView6.setTag(null);
    this.imageView7.setTag(null);
    this.imageView8.setTag(null);
    this.linearLayout2.setTag(null);
    this.imageView9.setTag(null);
    this.textView4.setTag(null);
    this.imageView10.setTag(null);
    this.shadowView.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    longClickListener = new one.adconnection.sdk.internal.ItemLongClickHelper(
        this, 12);
    // Ids 1 to 11 here are the cases of handleClick; id 12 above is the only long-click id.
    contactClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 1);
    photoClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 6);
    cancelClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 10);
    clearClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 7);
    callClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 11);
    moreClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 4);
    deleteClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 8);
    keypadClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 5);
    addClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 9);
    dialClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 2);
    backClickListener = new one.adconnection.sdk.internal.ItemClickHelper(
        this, 3);
    // Sets the full-rebind bit so the first executeBindings pass computes and writes every view,
    // including the one-time listener setup.
    invalidateAll();
  }

  /**
   * Marks everything dirty, here and in the three includes, and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough because 0x800 is part of every mask tested in
      // executeBindings, so this single bit triggers every section.
      mDirtyFlags = 0x800L;
    }
    // The includes keep their own dirty state, so they must be invalidated separately for a full
    // refresh.
    toolbarSearch.invalidateAll();
    contactMatchList.invalidateAll();
    keyPadBase.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or any of the three includes still has dirty bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarSearch.hasPendingBindings()) {
      return true;
    }
    if (contactMatchList.hasPendingBindings()) {
      return true;
    }
    return keyPadBase.hasPendingBindings();
  }

  /**
   * Returns false for any id other than 51 (main view model) or 93 (keypad view model), so the
   * caller can tell the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (51 == variableId) {
      setMainViewModel((com.melvevex.whowho.layer.presenters.main.MainViewModel) variable);
    } else if (93 == variableId) {
      setKeyPadViewModel((com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the main view model, marks bit 0x200 and rebinds. In executeBindings only the toolbar
   * hand-off at mask 0xa00 depends on this bit; handleClick reads the field directly.
   */
  @Override
  public void setMainViewModel(@Nullable com.melvevex.whowho.layer.presenters.main.MainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    synchronized (this) {
      // The property-changed id sent next, 51, is the same id that setVariable accepts for this
      // model.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  /**
   * Stores the keypad view model and marks bit 0x400. That bit is in almost every mask in
   * executeBindings, so a new model re-reads all its LiveData and re-registers the observers.
   */
  @Override
  public void setKeyPadViewModel(@Nullable com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel keyPadViewModel) {
    this.mKeyPadViewModel = keyPadViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  /**
   * Forwards the lifecycle owner to the three includes as well, so their LiveData bindings use the
   * same owner as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarSearch.setLifecycleOwner(lifecycleOwner);
    contactMatchList.setLifecycleOwner(lifecycleOwner);
    keyPadBase.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Called when an observed field changes: the local field id picks which dirty bit to set, and
   * the returned true asks for a rebind. Ids 2, 3, 4, 5, 7 and 8 are the LiveData slots registered
   * in executeBindings, and ids 0, 1 and 6 are the three included bindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarSearchChanged((one.adconnection.sdk.internal.ToolbarSearchBinding) object, fieldId);
      case 1 :
        return onContactListChanged((one.adconnection.sdk.internal.ContactMatchListBinding) object, fieldId);
      case 2 :
        return onSearchTextChanged((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onSelectedIndexChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onContactsChanged((androidx.lifecycle.LiveData) object, fieldId);
      case 5 :
        return onVisibilityChanged((androidx.lifecycle.LiveData) object, fieldId);
      case 6 :
        return onKeypadChanged((one.adconnection.sdk.internal.KeyPadBindingBase) object, fieldId);
      case 7 :
        return onEditingChanged((androidx.lifecycle.LiveData) object, fieldId);
      case 8 :
        return onMatchCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 means the whole observed object changed; only that case sets the bit, and any other
   * field id returns false and leaves the flags as they are.
   */
  private boolean onToolbarSearchChanged(one.adconnection.sdk.internal.ToolbarSearchBinding ToolbarSearch,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onContactListChanged(one.adconnection.sdk.internal.ContactMatchListBinding ContactMatchList,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 holds the selector list from getSearchContactEvent, so its bit 0x4 refreshes the three
   * selector icons.
   */
  private boolean onSearchTextChanged(
      androidx.lifecycle.LiveData SearchTextChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 holds the one-hand mode value, and its bit 0x8 drives the visibility of imageView4 and
   * imageView5.
   */
  private boolean onSelectedIndexChanged(
      androidx.lifecycle.MutableLiveData SelectedIndexChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 holds the value of getOneHandEvent, which indexes the selector list; bit 0x10 refreshes
   * only the icon of imageView10.
   */
  private boolean onContactsChanged(
      androidx.lifecycle.LiveData ContactsChanged,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 5 holds the boolean from getSearchListEvent, and bit 0x20 toggles linearLayout2.
   */
  private boolean onVisibilityChanged(
      androidx.lifecycle.LiveData VisibilityChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onKeypadChanged(one.adconnection.sdk.internal.KeyPadBindingBase Keypad, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 7 holds the contact list from getInputNumberEvent, and bit 0x80 re-derives all
   * contact-dependent views.
   */
  private boolean onEditingChanged(androidx.lifecycle.LiveData EditingChanged,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 8 holds the input text, and bit 0x100 re-derives the formatted number and the title
   * visibility.
   */
  private boolean onMatchCountChanged(
      androidx.lifecycle.MutableLiveData MatchCountChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Computes view values only for the sections whose dirty bits are set and then writes them. Bits
   * above 0x800 are set on the local copy to remember which branch applied, for example whether
   * there are contacts or the input is empty, and later sections read these bits to decide which
   * contact fields to look up.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared in one locked step, so a change that arrives while binding
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Both models are read once into locals so the whole pass works against the same references.
    MainViewModel mainViewModel = this.mMainViewModel;
    KeyPadViewModel keyPadViewModel = this.mKeyPadViewModel;
    boolean inputTextEmpty;
    boolean hasContacts;
    boolean singleContact;
    boolean hasInputText;
    String inputText;
    List contacts;
    int callButtonVisibility;
    int deleteButtonVisibility;
    int contactCount;
    int moreVisibility;
    int titleVisibility;
    int statusIconRes;
    String moreText;
    int actionBarVisibility;
    int iconCenterRes;
    int iconRightRes;
    boolean hasMoreContacts;
    // 0xdbc covers full rebind, keypad model and slots 2, 3, 4, 5, 7 and 8; a change to only the
    // main model or an include skips all value derivation.
    if ((0xdbcL & dirtyFlags) != 0L) {
      // Runs when the selector list (0x4), the index source (0x10), the model (0x400) or a full
      // rebind (0x800) changed.
      if ((dirtyFlags & 0xc14L) != 0L) {
        LiveData searchContactEvent;
        LiveData speedDialPressEvent;
        if (keyPadViewModel != null) {
          searchContactEvent = keyPadViewModel.getSearchContactEvent();
          speedDialPressEvent = keyPadViewModel.getOneHandEvent();
        } else {
          searchContactEvent = null;
          speedDialPressEvent = null;
        }
        // Registering with the slot id replaces any earlier observer in that slot, so a swapped
        // view model stops feeding the old LiveData; a null source clears the slot.
        updateLiveDataRegistration(2, searchContactEvent);
        updateLiveDataRegistration(4, speedDialPressEvent);
        List selectors;
        if (searchContactEvent != null) {
          selectors = (List) searchContactEvent.getValue();
        } else {
          selectors = null;
        }
        Integer speedDialIndex = speedDialPressEvent != null ? (Integer) speedDialPressEvent.getValue() : null;
        // The two fixed icons depend only on the list, not on the index, so a change of the index
        // alone (0x10) keeps them at 0 and they are not written later.
        if ((dirtyFlags & 0xc04L) != 0L) {
          SelectorInfo firstSelector;
          SelectorInfo secondSelector;
          if (selectors != null) {
            // getFromList returns null for a null list or an index outside it, so a list with
            // fewer than two entries leaves the missing icon at resource 0.
            firstSelector = (SelectorInfo) ViewDataBinding.getFromList(selectors, 0);
            secondSelector = (SelectorInfo) ViewDataBinding.getFromList(selectors, 1);
          } else {
            firstSelector = null;
            secondSelector = null;
          }
          if (firstSelector != null) {
            iconRightRes = firstSelector.getResource();
          } else {
            iconRightRes = 0;
          }
          if (secondSelector != null) {
            iconCenterRes = secondSelector.getResource();
          } else {
            iconCenterRes = 0;
          }
        } else {
          iconRightRes = 0;
          iconCenterRes = 0;
        }
        // safeUnbox turns a null value into 0, so with no index the selector at position 0
        // provides the status icon.
        int selectedIndex = ViewDataBinding.safeUnbox(speedDialIndex);
        SelectorInfo pressedSelector;
        if (selectors != null) {
          pressedSelector = (SelectorInfo) ViewDataBinding.getFromList(selectors, selectedIndex);
        } else {
          pressedSelector = null;
        }
        if (pressedSelector != null) {
          statusIconRes = pressedSelector.getResource();
        } else {
          statusIconRes = 0;
        }
      } else {
        statusIconRes = 0;
        iconRightRes = 0;
        iconCenterRes = 0;
      }
      // Mode 1 shows imageView5 and hides imageView4, mode 2 does the reverse, and any other value
      // such as 0 hides both; visibility 0 is VISIBLE and 8 is GONE.
      long oneHandModeFlags = dirtyFlags & 0xc08L;
      if (oneHandModeFlags != 0L) {
        LiveData oneHandModeEvent;
        if (keyPadViewModel != null) {
          oneHandModeEvent = keyPadViewModel.getOneHandMode();
        } else {
          oneHandModeEvent = null;
        }
        updateLiveDataRegistration(3, oneHandModeEvent);
        int oneHandMode = ViewDataBinding.safeUnbox(oneHandModeEvent != null ? (Integer) oneHandModeEvent.getValue() : null);
        boolean oneHandModeOne = oneHandMode == 1;
        boolean oneHandModeTwo = oneHandMode == 2;
        // The branch bits set here and in the similar steps below only record the chosen case on
        // the local copy; no later check in this method reads them.
        if (oneHandModeFlags != 0L) {
          dirtyFlags |= oneHandModeOne ? 524288L : 262144L;
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
          dirtyFlags |= oneHandModeTwo ? 8388608L : 4194304L;
        }
        if (oneHandModeOne) {
          deleteButtonVisibility = 0;
        } else {
          deleteButtonVisibility = 8;
        }
        if (oneHandModeTwo) {
          callButtonVisibility = 0;
        } else {
          callButtonVisibility = 8;
        }
      } else {
        deleteButtonVisibility = 0;
        callButtonVisibility = 0;
      }
      long visibleStateFlags = dirtyFlags & 0xc20L;
      if (visibleStateFlags != 0L) {
        LiveData visibleStateEvent;
        if (keyPadViewModel != null) {
          visibleStateEvent = keyPadViewModel.getSearchListEvent();
        } else {
          visibleStateEvent = null;
        }
        updateLiveDataRegistration(5, visibleStateEvent);
        // A null value unboxes to false, so linearLayout2 is GONE until the event holds true.
        boolean visibleState = ViewDataBinding.safeUnbox(visibleStateEvent != null ? (Boolean) visibleStateEvent.getValue() : null);
        if (visibleStateFlags != 0L) {
          dirtyFlags |= visibleState ? 8192L : 4096L;
        }
        if (!visibleState) {
          actionBarVisibility = 8;
        } else {
          actionBarVisibility = 0;
        }
      } else {
        actionBarVisibility = 0;
      }
      // 0xd80 covers the contact list (0x80) and the input text (0x100), plus model and full
      // rebind.
      if ((dirtyFlags & 0xd80L) != 0L) {
        LiveData inputNumberEvent;
        LiveData inputTextData;
        if (keyPadViewModel != null) {
          inputNumberEvent = keyPadViewModel.getInputNumberEvent();
          inputTextData = keyPadViewModel.getInputText();
        } else {
          inputNumberEvent = null;
          inputTextData = null;
        }
        updateLiveDataRegistration(7, inputNumberEvent);
        updateLiveDataRegistration(8, inputTextData);
        if (inputNumberEvent != null) {
          contacts = (List) inputNumberEvent.getValue();
        } else {
          contacts = null;
        }
        if (inputTextData != null) {
          inputText = (String) inputTextData.getValue();
        } else {
          inputText = null;
        }
        if (contacts != null) {
          contactCount = contacts.size();
        } else {
          contactCount = 0;
        }
        // A null input text counts as not empty, so hasInputText is true and the title stays
        // visible until the text is an actual empty string.
        if (inputText != null) {
          inputTextEmpty = inputText.isEmpty();
        } else {
          inputTextEmpty = false;
        }
        // The chosen bits decide later which input is used: 0x10000000 asks for the formatted
        // phone number, 0x8000 means the empty-input path.
        if ((dirtyFlags & 0xd00L) != 0L) {
          if (inputTextEmpty) {
            dirtyFlags = dirtyFlags | 0x8000L | 0x20000000L;
          } else {
            dirtyFlags = dirtyFlags | 0x4000L | 0x10000000L;
          }
        }
        // The contact-dependent values are only recomputed when the list itself (0x80) changed,
        // not for an input-text-only change.
        long contactsFlags = dirtyFlags & 0xc80L;
        if (contactsFlags != 0L) {
          hasContacts = contactCount > 0;
          // the first three matches are shown, the rest is summed up in the "more" text
          int moreCount = contactCount - 3;
          if (contactsFlags != 0L) {
            if (hasContacts) {
              // 0x20000 and 0x8000000 later select reading the photo and the name of the first
              // contact; 0x10000 and 0x4000000 mark the no-contact case.
              dirtyFlags = dirtyFlags | 0x20000L | 0x8000000L;
            } else {
              dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L;
            }
          }
          // The count is formatted into the text even when it is zero or negative; in that case
          // the overlay and shadow are hidden. For example 5 contacts give 2 and show them, 2
          // contacts give -1 and hide them.
          moreText = textView3.getResources().getString(com.whox2.lguplus.R.string.search_more_txt, Integer.valueOf(moreCount));
          hasMoreContacts = moreCount > 0;
          if ((dirtyFlags & 0xc80L) != 0L) {
            if (hasMoreContacts) {
              dirtyFlags |= 0x200000000L;
            } else {
              dirtyFlags |= 0x100000000L;
            }
          }
          if (hasMoreContacts) {
            moreVisibility = 0;
          } else {
            moreVisibility = 8;
          }
        } else {
          hasMoreContacts = false;
          moreVisibility = 0;
          moreText = null;
          hasContacts = false;
        }
        // Exactly one contact sets 0x80000000, which later enables comparing the input with that
        // contact's number.
        singleContact = contactCount == 1;
        hasInputText = !inputTextEmpty;
        if ((dirtyFlags & 0xd80L) != 0L) {
          if (singleContact) {
            dirtyFlags |= 0x80000000L;
          } else {
            dirtyFlags |= 0x40000000L;
          }
        }
        if ((dirtyFlags & 0xd80L) != 0L) {
          if (hasInputText) {
            // 0x2000000 marks non-empty or null input and makes hasMoreContacts be recomputed
            // below.
            dirtyFlags |= 0x2000000L;
          } else {
            dirtyFlags |= 0x1000000L;
          }
        }
        // Empty input hides textView1 (8 is GONE); any other input, including null, keeps it
        // visible.
        if ((dirtyFlags & 0xd00L) != 0L) {
          titleVisibility = inputTextEmpty ? 8 : 0;
        } else {
          titleVisibility = 0;
        }
      } else {
        moreText = null;
        titleVisibility = 0;
        moreVisibility = 0;
        contacts = null;
        inputText = null;
        hasMoreContacts = false;
        inputTextEmpty = false;
        hasContacts = false;
        singleContact = false;
        hasInputText = false;
        contactCount = 0;
      }
    } else {
      iconRightRes = 0;
      moreText = null;
      iconCenterRes = 0;
      titleVisibility = 0;
      moreVisibility = 0;
      contactCount = 0;
      actionBarVisibility = 0;
      deleteButtonVisibility = 0;
      callButtonVisibility = 0;
      contacts = null;
      inputText = null;
      hasMoreContacts = false;
      inputTextEmpty = false;
      hasContacts = false;
      singleContact = false;
      hasInputText = false;
      statusIconRes = 0;
    }
    boolean inputMatchesContact;
    String contactName;
    String photoUri;
    // 0x88020000 combines the single-contact, has-name and has-photo bits, so the first contact is
    // read only when one of those cases applies.
    if ((dirtyFlags & 0x88020000L) != 0L) {
      ContactData firstContact;
      if (contacts != null) {
        firstContact = (ContactData) contacts.get(0);
      } else {
        firstContact = null;
      }
      if ((dirtyFlags & 0x80000000L) != 0L) {
        String phoneNumber;
        if (firstContact != null) {
          phoneNumber = firstContact.getPhoneNumber();
        } else {
          phoneNumber = null;
        }
        String plainNumber;
        if (phoneNumber != null) {
          // Dashes are removed before comparing, so a stored number "12-34" matches the typed
          // input "1234".
          plainNumber = phoneNumber.replace("-", "");
        } else {
          plainNumber = null;
        }
        if (inputText != null) {
          inputMatchesContact = inputText.equalsIgnoreCase(plainNumber);
        } else {
          inputMatchesContact = false;
        }
      } else {
        inputMatchesContact = false;
      }
      // The name and photo are taken only when the has-contacts bits were set in this pass.
      contactName = (dirtyFlags & 0x8000000L) != 0L && firstContact != null ? firstContact.getName() : null;
      if ((dirtyFlags & 0x20000L) != 0L && firstContact != null) {
        photoUri = firstContact.getPhotoUri();
      } else {
        photoUri = null;
      }
    } else {
      inputMatchesContact = false;
      contactName = null;
      photoUri = null;
    }
    // Recomputes the more-than-three test from contactCount, so it holds here even in a pass where
    // the contact section above was skipped.
    if ((dirtyFlags & 0x2000000L) != 0L) {
      hasMoreContacts = contactCount - 3 > 0;
      if ((dirtyFlags & 0xc80L) != 0L) {
        dirtyFlags |= hasMoreContacts ? 8589934592L : 4294967296L;
      }
    }
    // The phone-number formatting runs only when the input was found non-empty, bit 0x10000000.
    String formattedInput = (dirtyFlags & 0x10000000L) != 0L ? Utils.INSTANCE.formatPhoneNumber(inputText) : null;
    // With no contacts, the photo and name are replaced by the string resource named empty, so no
    // earlier contact stays on screen; outside a contact-list change both are left null and are
    // not written.
    if ((dirtyFlags & 0xc80L) != 0L) {
      if (!hasContacts) {
        photoUri = imageView3.getResources().getString(com.lorrera.sdk.R.string.empty);
      }
      if (!hasContacts) {
        contactName = textView4.getResources().getString(com.lorrera.sdk.R.string.empty);
      }
    } else {
      contactName = null;
      photoUri = null;
    }
    long matchFlags = dirtyFlags & 0xd80L;
    int labelTextVisibility;
    int rootLayoutVisibility;
    if (matchFlags != 0L) {
      // textView3 is shown only with non-empty or null input and more than three contacts; empty
      // input forces it hidden.
      if (!hasInputText) {
        hasMoreContacts = false;
      }
      // constraintLayout is shown only when there is exactly one contact and the input equals its
      // number without dashes, ignoring case; otherwise it is GONE.
      if (!singleContact) {
        inputMatchesContact = false;
      }
      if (matchFlags != 0L) {
        dirtyFlags |= hasMoreContacts ? 2097152L : 1048576L;
      }
      if ((dirtyFlags & 0xd80L) != 0L) {
        dirtyFlags |= inputMatchesContact ? 34359738368L : 17179869184L;
      }
      labelTextVisibility = hasMoreContacts ? 0 : 8;
      rootLayoutVisibility = inputMatchesContact ? 0 : 8;
    } else {
      rootLayoutVisibility = 0;
      labelTextVisibility = 0;
    }
    // With empty input textView2 gets the resource named empty instead of a formatted number; when
    // bits 0xd00 are clear the text is not rewritten.
    long inputFlags = dirtyFlags & 0xd00L;
    if (inputFlags != 0L) {
      if (inputTextEmpty) {
        formattedInput = textView2.getResources().getString(com.lorrera.sdk.R.string.empty);
      }
    } else {
      formattedInput = null;
    }
    if (inputFlags != 0L) {
      textView1.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(textView2, formattedInput);
    }
    // Listeners and text sizes never change, so they are set only on a full rebind. imageView1
    // gets both id 11 (deleteLastDigit) and the long-click id 12 (clearInput).
    if ((0x800L & dirtyFlags) != 0L) {
      ViewUtils.setScaledTextSize(textView1, 12);
      imageView1.setOnClickListener(callClickListener);
      imageView1.setOnLongClickListener(longClickListener);
      imageView2.setOnClickListener(keypadClickListener);
      constraintLayout.setOnClickListener(dialClickListener);
      imageView4.setOnClickListener(moreClickListener);
      imageView5.setOnClickListener(backClickListener);
      textView3.setOnClickListener(contactClickListener);
      ViewUtils.setScaledTextSize(textView3, 12);
      imageView6.setOnClickListener(cancelClickListener);
      imageView7.setOnClickListener(addClickListener);
      imageView8.setOnClickListener(deleteClickListener);
      imageView9.setOnClickListener(clearClickListener);
      imageView10.setOnClickListener(photoClickListener);
    }
    // A null or empty photo value leaves loadImage to show the no-profile drawable passed as its
    // last argument.
    if ((dirtyFlags & 0xc80L) != 0L) {
      ImageBindingHelper.loadImage(imageView3, photoUri, 3,
          AppCompatResources.getDrawable(imageView3.getContext(), com.whox2.lguplus.R.drawable.ic_user_no_profile));
      overlayView.setVisibility(moreVisibility);
      TextViewBindingAdapter.setText(textView3, moreText);
      TextViewBindingAdapter.setText(textView4, contactName);
      shadowView.setVisibility(moreVisibility);
    }
    // The list and keypad includes share the keypad view model; they are given it on a model
    // change or a full rebind.
    if ((0xc00L & dirtyFlags) != 0L) {
      keyPadBase.setViewModel(keyPadViewModel);
      contactMatchList.setViewModel(keyPadViewModel);
    }
    // Both values are recomputed only under 0xd80, the same mask used here, so the write never
    // uses the default 0 from a skipped branch.
    if ((dirtyFlags & 0xd80L) != 0L) {
      constraintLayout.setVisibility(rootLayoutVisibility);
      textView3.setVisibility(labelTextVisibility);
    }
    // imageView4 follows mode 2 and imageView5 follows mode 1, matching the handleClick cases 4
    // and 3 that switch between these modes.
    if ((dirtyFlags & 0xc08L) != 0L) {
      imageView4.setVisibility(callButtonVisibility);
      imageView5.setVisibility(deleteButtonVisibility);
    }
    if ((0xa00L & dirtyFlags) != 0L) {
      // toolbar_search declares no mainViewModel variable, so its binding has no typed setter;
      // handing the value on by id keeps the include wiring and is ignored there.
      toolbarSearch.setVariable(com.melvevex.whowho.BR.mainViewModel, mainViewModel);
    }
    // imageView7 shows the selector at index 0 and imageView8 the selector at index 1.
    if ((0xc04L & dirtyFlags) != 0L) {
      imageView7.setImageResource(iconRightRes);
      imageView8.setImageResource(iconCenterRes);
    }
    if ((dirtyFlags & 0xc20L) != 0L) {
      linearLayout2.setVisibility(actionBarVisibility);
    }
    // Written on a list change or an index change, since the pressed selector depends on both.
    if ((dirtyFlags & 0xc14L) != 0L) {
      imageView10.setImageResource(statusIconRes);
    }
    // The includes run their own pending bindings after this layout's views are written.
    executeBindingsOn(toolbarSearch);
    executeBindingsOn(contactMatchList);
    executeBindingsOn(keyPadBase);
  }

  /**
   * Only id 12 reaches here; returns the result of clearInput, or false when no keypad view model
   * is set.
   */
  @Override
  public final boolean onItemLongClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // keyPadViewModel != null
    boolean keyPadViewModelJavaLangObjectNull = false;
    // keyPadViewModel
    com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel keyPadViewModel = this.mKeyPadViewModel;
    // keyPadViewModel.clearInput()
    boolean keyPadViewModelClearInput = false;

    keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
    if (keyPadViewModelJavaLangObjectNull) {
      keyPadViewModelClearInput = keyPadViewModel.clearInput();
    }
    return keyPadViewModelClearInput;
  }

  /**
   * Routes a click by the helper's callback id to the current view model; each branch does nothing
   * when the needed model is null, and ids without a case are ignored.
   */
  @Override
  public final void handleClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mainViewModel != null
    boolean mainViewModelJavaLangObjectNull = false;
    // keyPadViewModel != null
    boolean keyPadViewModelJavaLangObjectNull = false;
    // keyPadViewModel
    com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel keyPadViewModel = this.mKeyPadViewModel;
    // mainViewModel
    com.melvevex.whowho.layer.presenters.main.MainViewModel mainViewModel = this.mMainViewModel;

    // Id 1 (textView3) reports the tap on the more text through the main view model; the other ids
    // use the keypad view model.
    switch (callbackId) {
      case 1: {
        // mainViewModel != null
        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {
          mainViewModel.trackSearchMoreClick();
        }
        break;
      }
      // Id 2 (constraintLayout) selects the first contact of the current match list.
      case 2: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {

          // keyPadViewModel.getInputNumberEvent()
          androidx.lifecycle.LiveData keyPadViewModelGetInputNumberEvent = keyPadViewModel.getInputNumberEvent();

          if ((keyPadViewModelGetInputNumberEvent) != (null)) {

            // listData
            java.util.List listData = (java.util.List) keyPadViewModelGetInputNumberEvent.getValue();

            if ((listData) != (null) && !listData.isEmpty()) {
              // get(0) runs only when the match list has at least one entry.
              keyPadViewModel.selectContact((com.melvevex.whowho.data.vo.ContactData) listData.get(0));
            }
          }
        }
        break;
      }
      // Id 3 (imageView5, visible in mode 1) switches to mode 2, and id 4 (imageView4, visible in
      // mode 2) switches back to 1, so the two views take turns.
      case 3: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.setOneHandMode(2);
        }
        break;
      }
      case 4: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.setOneHandMode(1);
        }
        break;
      }
      // Id 5 (imageView2) starts a voice call through the view model.
      case 5: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.callVoice();
        }
        break;
      }
      // Id 6 (imageView10) passes the selector at the current index, the same one whose icon
      // imageView10 shows; an index outside the list yields null from getFromList, and that null
      // is passed on.
      case 6: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {

          // keyPadViewModel.getSearchContactEvent()
          androidx.lifecycle.LiveData keyPadViewModelGetSearchContactEvent = keyPadViewModel.getSearchContactEvent();

          if ((keyPadViewModelGetSearchContactEvent) != (null)) {

            // listData
            java.util.List listData1 = (java.util.List) keyPadViewModelGetSearchContactEvent.getValue();

            if ((listData1) != (null)) {

              // keyPadViewModel.getOneHandEvent()
              androidx.lifecycle.LiveData keyPadViewModelGetSpeedDialPressEvent = keyPadViewModel.getOneHandEvent();

              if ((keyPadViewModelGetSpeedDialPressEvent) != (null)) {
                keyPadViewModel.onSelectorClicked(
                    (one.adconnection.sdk.internal.SelectorInfo) androidx.databinding.ViewDataBinding.getFromList(
                        listData1,
                        androidx.databinding.ViewDataBinding.safeUnbox((Integer) keyPadViewModelGetSpeedDialPressEvent.getValue())));
              }
            }
          }
        }
        break;
      }
      // Ids 7 (imageView9) and 10 (imageView6) set the visible state to true and false, which is
      // the value that shows or hides linearLayout2.
      case 7: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.setVisibleState(true);
        }
        break;
      }
      // Ids 8 (imageView8) and 9 (imageView7) set option button types 1 and 0, each on the button
      // that shows the icon of selector 1 or 0.
      case 8: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.setOptionButtonType(1);
        }
        break;
      }
      case 9: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.setOptionButtonType(0);
        }
        break;
      }
      case 10: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.setVisibleState(false);
        }
        break;
      }
      // Id 11 is the click on imageView1, which also holds the long-click that clears the whole
      // input.
      case 11: {
        // keyPadViewModel != null
        keyPadViewModelJavaLangObjectNull = (keyPadViewModel) != (null);
        if (keyPadViewModelJavaLangObjectNull) {
          keyPadViewModel.deleteLastDigit();
        }
        break;
      }
    }
  }
}
