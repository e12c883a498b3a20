/*
 * Drives an SMS one-time-code screen from an SmsOtpInputViewModel. It observes three view-model
 * sources, the timer StateFlow, the entered-text LiveData and the timed-out LiveData, and maps
 * each one to its own dirty bit. executeBindings recomputes only the view properties whose source
 * bit, or the view-model or full-rebind bit, is set. Text typed into the input is pushed back into
 * the view model's inputText, and that change returns as a rebind. The confirm button's enabled
 * state and color come from both the text length and the timeout state.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.sms.SmsOtpInputViewModel;
import kotlinx.coroutines.flow.StateFlow;

public class SmsOtpInputBindingImpl extends SmsOtpInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id and stored at indexes 7 to 9 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.back, 7);
        sViewsWithIds.put(com.fennera.sdk.R.id.title, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.line, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits inputOpt, through the watcher installed on a full rebind, and
        // writes the text into viewModel.inputText. If there is no view model or no inputText, the
        // edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.value
            //         is viewModel.inputText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputOpt);
            // localize variables for thread safety
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
            // viewModel
            com.melvevex.whowho.layer.presenters.sms.SmsOtpInputViewModel viewModel = SmsOtpInputBindingImpl.this.viewModel;
            // This flag first records whether the view model exists. It is then reused for whether
            // the view model's inputText exists.
            viewModelInputTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputTextJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text-watcher
                    // callbacks arrive. The new value comes back as a change to local field 1 and
                    // triggers a rebind of the text.
                    viewModelInputText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in the state flow, inputText and timedOut. Bit 0x10 marks
     * a new view model and 0x20 a full rebind. Higher bits are set only on the local copy inside
     * executeBindings. The initial -1 keeps the binding pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public SmsOtpInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views, with index 0 being the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SmsOtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The tags used to find these views are cleared now that the views are held in fields.
        this.confirm.setTag(null);
        this.inputOpt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.timerText.setTag(null);
        this.retryOtp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x20, which every mask in
                // executeBindings includes. All view properties and the text watcher are therefore
                // redone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the generated id of viewModel and 85 is the id of inputText. Any other id returns
        // false.
        if (93 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.sms.SmsOtpInputViewModel) variable);
        }
        else if (85 == variableId) {
            setInputText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.sms.SmsOtpInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is included in the state, text and timeout masks, so a new view model rebinds
            // all three and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setInputText(@Nullable java.lang.String inputText) {
        // Only stores the value in phoneNumber. No dirty bit is set and no rebind is requested,
        // and executeBindings does not read this field.
        this.phoneNumber = inputText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 0 is the state flow, 1 is
        // inputText and 2 is timedOut.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimedOut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // fieldId 0 is the whole-value change reported by LiveData and StateFlow observers.
        // Returning true asks for a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimedOut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimedOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmsOtpInputViewModel viewModel = this.viewModel;
        boolean confirmEnabled = true;
        java.lang.String timerTextValue;
        int timerVisibility;
        java.lang.String alertMessage;
        LiveData viewModelInputText;
        java.lang.String viewModelInputTextValue;
        int descriptionTextColor;
        boolean notTimedOut;
        int alertVisibility;

        // 0x37 is the union of every bit that feeds a computed value. In the placeholder branches,
        // each value is written to a view only under the same mask that computed it, so
        // placeholders never reach the screen.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 covers a state change, a new view model and a full rebind.
            long stateDirty = dirtyFlags & 0x31L;
            alertVisibility = View.GONE;
            if (stateDirty != 0) {
                // read viewModel.state
                StateFlow viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                } else {
                    viewModelState = null;
                }
                // Registers local field 0 on the current flow, so later emissions call
                // onFieldChange with id 0. A null view model passes a null flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
                // read viewModel.state.getValue()
                TimerState timerState;
                if (viewModelState != null) {
                    timerState = (TimerState) viewModelState.getValue();
                } else {
                    timerState = null;
                }
                boolean timerRunning;
                java.lang.String formattedTime;
                if (timerState != null) {
                    formattedTime = timerState.formatTime();
                    // getState tells whether the timer is running; timerText is shown only while
                    // it returns true.
                    timerRunning = timerState.getState();
                    timerTextValue = timerState.formatTime();
                } else {
                    timerRunning = false;
                    timerTextValue = null;
                    formattedTime = null;
                }
                if (stateDirty != 0) {
                    dirtyFlags |= timerRunning ? 0x2000L : 0x1000L;
                }
                // For example, a formatted time of "00:00" selects otp_time_out for titleText,
                // while any other value, or null, selects otp_alert.
                boolean timeOver = "00:00".equals(formattedTime);
                timerVisibility = timerRunning ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= timeOver ? 0x800L : 0x400L;
                }
                Resources resources;
                int messageId;
                if (timeOver) {
                    resources = titleText.getResources();
                    messageId = com.whox2.lguplus.R.string.otp_time_out;
                } else {
                    resources = titleText.getResources();
                    messageId = com.whox2.lguplus.R.string.otp_alert;
                }
                alertMessage = resources.getString(messageId);
            } else {
                alertMessage = null;
                timerTextValue = null;
                timerVisibility = 0;
            }
            // 0x32 covers an inputText change, a new view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.inputText
                if (viewModel != null) {
                    viewModelInputText = viewModel.getInputText();
                } else {
                    viewModelInputText = null;
                }
                // Field 1 is registered to whichever LiveData was read, so later text changes set
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextValue = (java.lang.String) viewModelInputText.getValue();
                } else {
                    viewModelInputTextValue = null;
                }
            } else {
                viewModelInputText = null;
                viewModelInputTextValue = null;
            }
            // 0x36 adds the text bit to the timeout bits because the confirm state depends on
            // both.
            if ((dirtyFlags & 0x36L) != 0) {
                // read viewModel.timedOut
                LiveData viewModelTimedOut;
                if (viewModel != null) {
                    viewModelTimedOut = viewModel.getTimedOut();
                } else {
                    viewModelTimedOut = null;
                }
                updateLiveDataRegistration(2, viewModelTimedOut);
                // safeUnbox maps a missing LiveData or a null value to false, so the screen counts
                // as not timed out.
                boolean timedOut = ViewDataBinding.safeUnbox(viewModelTimedOut != null ? (java.lang.Boolean) viewModelTimedOut.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (timedOut) {
                        dirtyFlags |= 0x200L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x10000L;
                    }
                }
                // When timed out, titleText is shown and the description uses color_ff0000.
                // Otherwise titleText stays GONE and the description uses contentPrimary.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (timedOut) {
                        alertVisibility = View.VISIBLE;
                    }
                    descriptionTextColor = ViewDataBinding.getColorFromResource(descriptionText,
                            timedOut ? com.whox2.lguplus.R.color.color_ff0000
                            : com.whox2.lguplus.R.color.contentPrimary);
                } else {
                    descriptionTextColor = 0;
                    alertVisibility = 0;
                }
                notTimedOut = !timedOut;
                // 0x8000 is set only when the screen is not timed out, and it gates the length
                // check below.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (notTimedOut) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                notTimedOut = false;
                descriptionTextColor = 0;
                alertVisibility = 0;
            }
        } else {
            alertMessage = null;
            notTimedOut = false;
            descriptionTextColor = 0;
            timerTextValue = null;
            timerVisibility = 0;
            viewModelInputText = null;
            viewModelInputTextValue = null;
            alertVisibility = 0;
        }
        // while not timed out, the confirm button needs more than five entered characters
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // Read again because, when only timedOut changed, the block above skipped
                // inputText and left it null.
                viewModelInputText = viewModel.getInputText();
            }
            updateLiveDataRegistration(1, viewModelInputText);
            if (viewModelInputText != null) {
                viewModelInputTextValue = (java.lang.String) viewModelInputText.getValue();
            }
            // For example, "123456" has length 6 and keeps confirm enabled. "12345", or a null
            // value counted as length 0, disables it.
            if ((viewModelInputTextValue != null ? viewModelInputTextValue.length() : 0) <= 5) {
                confirmEnabled = false;
            }
        } else {
            confirmEnabled = false;
        }
        long confirmDirty = dirtyFlags & 0x36L;
        int confirmButtonColor;
        if (confirmDirty != 0) {
            // A timed-out screen keeps confirm disabled whatever the text length.
            if (!notTimedOut) {
                confirmEnabled = false;
            }
            if (confirmDirty != 0) {
                dirtyFlags |= confirmEnabled ? 0x80L : 0x40L;
            }
            // An enabled button uses color_3883ff and a disabled one uses color_999999, applied
            // below as a background drawable.
            confirmButtonColor = ViewDataBinding.getColorFromResource(confirm,
                    confirmEnabled ? com.whox2.lguplus.R.color.color_3883ff : com.whox2.lguplus.R.color.color_999999);
        } else {
            confirmButtonColor = 0;
            confirmEnabled = false;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewBindingAdapter.setBackground(confirm, Converters.convertColorToDrawable(confirmButtonColor));
            confirm.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips text that is unchanged, so echoing the user's
            // own edit closeImage does not loop.
            TextViewBindingAdapter.setText(inputOpt, viewModelInputTextValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only when the full-rebind bit is set. The last argument is the inverse
            // listener that copies edits into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOpt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            ViewUtils.setScaledTextSize(this.retryOtp, 12);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // titleText's text follows the timer state here, while its visibility follows timedOut
            // below, so the two can update in different passes.
            TextViewBindingAdapter.setText(titleText, alertMessage);
            TextViewBindingAdapter.setText(timerText, timerTextValue);
            timerText.setVisibility(timerVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            titleText.setVisibility(alertVisibility);
            descriptionText.setTextColor(descriptionTextColor);
        }
    }
}
