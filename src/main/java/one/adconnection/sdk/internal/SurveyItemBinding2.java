/*
 * Binds a survey answer row: a checkbox labelled with the item's code name and an edit text for a
 * free-text reason. executeBindings copies item fields to the views. A checkbox click goes to
 * handleClick and every finished text edit goes to onTextChanged, and both forward to the
 * SurveyActionListener. Dirty bits are 0x1 for the item, 0x2 for the handler and 0x4 for full
 * invalidation. View updates depend only on 0x1 or 0x4, so the handler is read at callback time.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SurveyItemBinding2 extends SurveyItemBinding implements TextChangedForwarder.TextChangedListener, ItemClickHelper.OnItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mEditText;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextWatcher;
    @NonNull
    private final android.view.View.OnClickListener mClickCallback;

    public SurveyItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SurveyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.mRootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mEditText = ((androidx.appcompat.widget.AppCompatEditText) bindings[2]);
        this.mEditText.setTag(null);
        setRootTag(root);
        // listeners
        mTextWatcher = new TextChangedForwarder(this, 2);
        mClickCallback = new ItemClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public final void onTextChanged(int _internalCallbackViewIndex, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.melvevex.whowho.data.vo.SurveyItem item = this.item;
        SurveyActionListener handler = this.handler;
        boolean handlerO = false;



        handlerO = (handler != null);




        // Both the handler and the item must be non-null, because the item's code is passed along
        // with the edited text; otherwise the edit is dropped.
        boolean handledInternally = handlerO && (item != null);
        if (handledInternally) {

            handler.onAnswerChanged(item.getCode(), callbackArg_0);
        }
    }
    @Override
    public final void handleClick(int _internalCallbackViewIndex, android.view.View callbackArg_0) {
        com.melvevex.whowho.data.vo.SurveyItem surveyItem = item;
        SurveyActionListener surveyItemSelectedHandler = handler;
        // localize variables for thread safety

        boolean SurveyItemSelectedHandlerNull = (surveyItemSelectedHandler != null);
        // Unlike onTextChanged, only the handler is checked here, so a null item reaches
        // onSurveyItemSelected.
        if (SurveyItemSelectedHandlerNull) {

            surveyItemSelectedHandler.onSurveyItemSelected(surveyItem);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 42 is the item and 24 is the handler; other IDs return false.
        if (42 == variableId) {
            setItem((com.melvevex.whowho.data.vo.SurveyItem) variable);
        } else if (24 == variableId) {
            setHandler((SurveyActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SurveyActionListener Handler) {
        // Bit 0x2 is checked by no view update, so setting the handler only causes an empty
        // rebind.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.melvevex.whowho.data.vo.SurveyItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemNeedReason = false;
        java.lang.String itemSurveyReason = null;
        boolean itemIsChecked = false;
        com.melvevex.whowho.data.vo.SurveyItem item = this.item;
        java.lang.String itemCodeName = null;

        // Mask 0x5 covers a new item or a full invalidation. With a null item every field stays
        // false or null, so the checkbox is unchecked and has no label.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.needReason
                    itemNeedReason = item.getNeedReason();
                    // read item.surveyReason
                    itemSurveyReason = item.getSurveyReason();
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                    // read item.codeName
                    itemCodeName = item.getCodeName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNeedReason) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        boolean itemNeedReasonTrueEditTextIsFocusable = false;

        // The reason field is focusable only when the item both needs a reason and is checked; for
        // example, needReason true with isChecked false gives false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.needReason && item.isChecked
                itemNeedReasonTrueEditTextIsFocusable = itemNeedReason && itemIsChecked;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemCodeName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsChecked);
            // Visibility follows needReason alone, independent of the checked state.
            ViewBindingAdapters.setViewVisibility(this.mEditText, itemNeedReason);
            // On the first full rebind this runs before the watcher is attached below. On later
            // item rebinds the watcher is already attached, so text set here can reach
            // onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditText, itemSurveyReason);
            this.mEditText.setFocusable(itemNeedReasonTrueEditTextIsFocusable);
            this.mEditText.setFocusableInTouchMode(itemNeedReasonTrueEditTextIsFocusable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mClickCallback);
            // Only the after-change callback is installed; the before-change, on-change and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mTextWatcher, (androidx.databinding.InverseBindingListener)null);
        }
    }
}
