/*
 * Binds the report share screen to a view model, a phone number and a formatting helper, and
 * forwards four button clicks to the view model. Setters and LiveData observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then reads and clears the bits, re-reads only
 * the values whose bits are set, applies them to the views, and runs the included header's
 * bindings. The edit text is two-way: its text follows the view model's input LiveData, and edits
 * flow back through textChangeListener. The view model's navigation watcher is swapped on editText
 * whenever the model changes.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.util.Utils;
import android.text.TextWatcher;

/**
 * ItemClickHelper instances built with this listener call handleClick with their id.
 */
public class ReportShareBinding extends ReportBaseBinding implements ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    // Public: the share screen sets its own click handlers on the info icon and the OK button.
    @NonNull
    public final AppCompatImageView imageButton;
    @NonNull
    public final AppCompatButton shareButton;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Click handlers with ids 1 to 4, attached on a full pass to imageButton, shareButton,
     * secondButton and thirdButton, in that order.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // Writes the edited text back into the view model's input text
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText);
            ReportViewModel viewModel = ReportShareBinding.this.viewModel;
            // With a null model or a null inputText the edit is dropped without a write.
            if (viewModel != null) {
                MutableLiveData viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(textString);
                }
            }
        }
    };

    /**
     * Bit set of pending work. Bits 0x1 to 0x20 follow local fields 0 to 5, 0x40 is the phone
     * number, 0x80 utils, 0x100 the view model and 0x200 a full pass. Bits 0x400 to 0x8000 are
     * only ever OR-ed into the local copy inside executeBindings, recording the two outcomes of
     * hasContent, shareChecked and the input text.
     */
    private long mDirtyFlags = -1;
    /**
     * The watcher last taken from the view model and attached to editText, kept so that the next
     * pass can detach it.
     */
    @Nullable
    private TextWatcher mOldNavigation;

    static {
        // Fourteen slots; the toolbar layout included under the root in slot 0 lands in slot 9 and
        // becomes reportHeader.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"},
                        new int[]{9},
                        new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        // Views found only by id fill slots 10 to 13.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.whox2.lguplus.R.id.tv_share_hint, 10);
        viewIdMap.put(com.whox2.lguplus.R.id.view_line_1, 11);
        viewIdMap.put(com.whox2.lguplus.R.id.tv_share_empty_title, 12);
        viewIdMap.put(com.whox2.lguplus.R.id.tv_share_empty_msg, 13);
    }

    public ReportShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ReportShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (EditText) bindings[2]
                , (BaseLayoutBinding) bindings[9],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1],
                (View) bindings[11]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.container.setTag(null);
        this.editText.setTag(null);
        setContainedBinding(this.reportHeader);
        // These three views are assigned here because the base constructor takes no argument for
        // them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageButton = (AppCompatImageView) bindings[3];
        this.imageButton.setTag(null);
        this.shareButton = (AppCompatButton) bindings[5];
        this.shareButton.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The helpers are built before invalidateAll so that the first pass has listeners to
        // attach.
        mCallback1 = new ItemClickHelper(this, 1);
        mCallback2 = new ItemClickHelper(this, 2);
        mCallback3 = new ItemClickHelper(this, 3);
        mCallback4 = new ItemClickHelper(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x200 is set. Every mask tested in executeBindings contains it, except the
            // derived 0x2000, so a full pass recomputes every view.
            mDirtyFlags = 0x200L;
        }
        // The header is invalidated too, and hasPendingBindings checks the header's pending work
        // as well.
        reportHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reportHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to its setter, which notifies that same id; any other id stores
        // nothing and returns false.
        if (66 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (91 == variableId) {
            setUtils((Utils) variable);
        }
        else if (77 == variableId) {
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String Keyword) {
        // The phone number is kept in title. Bit 0x40 recomputes countText, and click 4 reads
        // title at the moment of the click.
        this.title = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        // Schedules a pass; the views change only in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every LiveData mask. A new model therefore makes each LiveData
            // be re-read and re-registered, and its navigation watcher is swapped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setUtils(@Nullable Utils Utils) {
        this.utils = Utils;
        synchronized(this) {
            // Only countText depends on utils.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 1 hasContent, 2
        // safeAddStatus, 3 showModify, 4 shareChecked, 5 inputText, while case 0 takes the header
        // binding. Each handler reacts only to fieldId 0, OR-ing the bit for its slot (0x1 up to
        // 0x20) and returning true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((BaseLayoutBinding) object, fieldId);
            case 1 :
                return onTitleChanged((LiveData) object, fieldId);
            case 2 :
                return onDoneChanged((LiveData) object, fieldId);
            case 3 :
                return onEnabledChanged((LiveData) object, fieldId);
            case 4 :
                return onRemoveLabelChanged((LiveData) object, fieldId);
            case 5 :
                return onInputTextChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x1; header changes reach the screen through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onToolbarChanged(BaseLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(LiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onDoneChanged(LiveData Done, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onRemoveLabelChanged(LiveData RemoveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onInputTextChanged(MutableLiveData InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the header's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        reportHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(int buttonid, View clickedView) {
        // Ids match the callbacks: 1 calls clearSearchText, 2 emitFinish, 3 checkShareAdd, and 4
        // onClickShareAdd with the stored number. Without a view model every click is ignored.
        switch(buttonid) {
            case 1: {
                ReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearSearchText();
                }
                break;
            }
            case 2: {
                ReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitFinish();
                }
                break;
            }
            case 3: {
                ReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.checkShareAdd();
                }
                break;
            }
            case 4: {
                String keyword = title;
                ReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickShareAdd(keyword);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; bits set during the pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyword = title;
        Utils utils = this.utils;
        ReportViewModel viewModel = this.viewModel;
        // 0x2c0 covers a full pass, utils or the number. For example, setPhoneNumber alone sets
        // 0x40, which matches; with utils null, the count text becomes null.
        String keywordCount = (dirtyFlags & 0x2c0L) != 0 && utils != null ? utils.formatPhoneNumber(keyword) : null;
        boolean clearButtonDefault = false;
        TextWatcher navigation;
        boolean safeAddResult;
        LiveData safeAddStatusLiveData;
        Boolean safeAddStatusValue;
        boolean toastMessage;
        String doneLabel;
        String inputTextValue;
        Drawable inputBg;
        boolean notSafeAddResult;
        boolean safeAddStatus;
        // 0x33e covers a full pass, the model, or any LiveData bit from 0x2 to 0x20. If none of
        // them is set, every derived value takes the defaults in the else branch.
        if ((dirtyFlags & 0x33eL) != 0) {
            // The watcher is fetched only on a full pass or for a new model, never on LiveData
            // changes alone.
            navigation = (dirtyFlags & 0x300L) != 0 && viewModel != null ? viewModel.getNavigation() : null;
            // 0x306 also holds 0x4 because the image button needs both hasContent and
            // safeAddStatus.
            long safeAddResultFlags = dirtyFlags & 0x306L;
            if (safeAddResultFlags != 0) {
                LiveData safeAddResultLiveData = viewModel != null ? viewModel.getHasContent() : null;
                // Slot 1 makes later hasContent changes arrive as bit 0x2; a null LiveData or a
                // null value unboxes to false.
                updateLiveDataRegistration(1, safeAddResultLiveData);
                safeAddResult = ViewDataBinding.safeUnbox(safeAddResultLiveData != null ? (Boolean) safeAddResultLiveData.getValue() : null);
                if (safeAddResultFlags != 0) {
                    // The outcome is kept as 0x2000 for true or 0x1000 for false; 0x2000 forces
                    // the extra safeAddStatus read further down.
                    if (safeAddResult) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    notSafeAddResult = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeAddResult));
                } else {
                    notSafeAddResult = false;
                }
            } else {
                safeAddResult = false;
                notSafeAddResult = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                safeAddStatusLiveData = viewModel != null ? viewModel.getSafeAddStatus() : null;
                // Slot 2, whose changes arrive as bit 0x4.
                updateLiveDataRegistration(2, safeAddStatusLiveData);
                safeAddStatusValue = safeAddStatusLiveData != null ? (Boolean) safeAddStatusLiveData.getValue() : null;
                safeAddStatus = ViewDataBinding.safeUnbox(safeAddStatusValue);
            } else {
                safeAddStatus = false;
                safeAddStatusLiveData = null;
                safeAddStatusValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData toastMessageLiveData = viewModel != null ? viewModel.getShowModify() : null;
                // Slot 3 drives shareButton's visibility.
                updateLiveDataRegistration(3, toastMessageLiveData);
                toastMessage = ViewDataBinding.safeUnbox(toastMessageLiveData != null ? (Boolean) toastMessageLiveData.getValue() : null);
            } else {
                toastMessage = false;
            }
            long shareCheckedFlags = dirtyFlags & 0x310L;
            if (shareCheckedFlags != 0) {
                LiveData shareCheckedLiveData = viewModel != null ? viewModel.getShareChecked() : null;
                // Slot 4 chooses secondButton's label.
                updateLiveDataRegistration(4, shareCheckedLiveData);
                boolean shareChecked = ViewDataBinding.safeUnbox(shareCheckedLiveData != null ? (Boolean) shareCheckedLiveData.getValue() : null);
                if (shareCheckedFlags != 0) {
                    dirtyFlags |= shareChecked ? 0x800L : 0x400L;
                }
                // report_share_remove when shareChecked is true, otherwise report_share_cancel.
                doneLabel = secondButton.getResources().getString(shareChecked
                        ? com.whox2.lguplus.R.string.report_share_remove
                        : com.whox2.lguplus.R.string.report_share_cancel);
            } else {
                doneLabel = null;
            }
            long inputTextFlags = dirtyFlags & 0x320L;
            if (inputTextFlags != 0) {
                LiveData inputText = viewModel != null ? viewModel.getInputText() : null;
                updateLiveDataRegistration(5, inputText);
                inputTextValue = inputText != null ? (String) inputText.getValue() : null;
                // Null or empty input counts as none. For example, "" gives length 0 and selects
                // share_input_bg, while "a" selects share_input_bg_on.
                boolean hasInput = (inputTextValue != null ? inputTextValue.length() : 0) > 0;
                if (inputTextFlags != 0) {
                    dirtyFlags |= hasInput ? 0x8000L : 0x4000L;
                }
                inputBg = AppCompatResources.getDrawable(editText.getContext(),
                        hasInput ? com.whox2.lguplus.R.drawable.share_input_bg_on
                        : com.whox2.lguplus.R.drawable.share_input_bg);
            } else {
                inputBg = null;
                inputTextValue = null;
            }
        } else {
            safeAddResult = false;
            notSafeAddResult = false;
            toastMessage = false;
            safeAddStatus = false;
            navigation = null;
            safeAddStatusLiveData = null;
            doneLabel = null;
            inputBg = null;
            inputTextValue = null;
            safeAddStatusValue = null;
        }
        // Example: dirtyFlags 0x2 alone skips the 0x304 branch and leaves safeAddStatus false. A
        // true hasContent set 0x2000, so the status is read here and showImageButton comes out
        // right.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                safeAddStatusLiveData = viewModel.getSafeAddStatus();
            }
            updateLiveDataRegistration(2, safeAddStatusLiveData);
            safeAddStatus = ViewDataBinding.safeUnbox(safeAddStatusLiveData != null ? (Boolean) safeAddStatusLiveData.getValue() : safeAddStatusValue);
        }
        long safeAddResultFlags = dirtyFlags & 0x306L;
        // True only when hasContent and safeAddStatus are both true; otherwise the false default
        // applies.
        boolean showImageButton = safeAddResultFlags != 0 && safeAddResult ? safeAddStatus : clearButtonDefault;
        if ((dirtyFlags & 0x302L) != 0) {
            // firstButton receives the negated hasContent, and thirdButton is enabled only when
            // there is content.
            ViewBindingAdapters.setViewVisibility(this.firstButton, notSafeAddResult);
            this.thirdButton.setEnabled(safeAddResult);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, doneLabel);
        }
        // The click listeners and the inverse text watcher are attached on full passes only.
        if ((dirtyFlags & 0x200L) != 0) {
            this.secondButton.setOnClickListener(mCallback3);
            this.thirdButton.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.imageButton.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.container, safeAddStatus);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Both the text and the background come from the same input value.
            TextViewBindingAdapter.setText(this.editText, inputTextValue);
            ViewBindingAdapter.setBackground(this.editText, inputBg);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The watcher added on an earlier pass is removed first, so only one stays attached.
            this.editText.removeTextChangedListener(this.mOldNavigation);
            this.editText.addTextChangedListener(navigation);
            this.mOldNavigation = navigation;
        }
        // Applied whenever hasContent, safeAddStatus, the model or a full pass changed.
        if (safeAddResultFlags != 0) {
            ViewBindingAdapters.setViewVisibility(this.imageButton, showImageButton);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.shareButton, toastMessage);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.countText, keywordCount);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(reportHeader);
    }
}
