/*
 * Binds the SMS input screen's views to a SmsInputViewModel and a MainViewModel through Android
 * Data Binding. Setters and LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads only the LiveData whose bits are
 * set, and updates only the views that depend on them. The view model's step decides which input
 * groups, title, buttons and notice text are shown. Four inverse listeners copy typed text back
 * into the telecom, certNumber, phoneNumber and birthday LiveData, and a buttonResend click calls
 * fireNextEvent on the view model.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.sms.SmsInputViewModel;

/**
 * Implements ClickHandler so the CallbackClickListener stored in mCallback1 can route buttonResend
 * clicks back into handleClick.
 */
public class SmsInputBindingImpl extends SmsInputBindingBase implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used. sViewsWithIds maps view ids that have no binding
        // expression to their slots in the 50-entry bindings array, so they must not collide with
        // slots 0 to 26.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.whox2.lguplus.R.id.back, 27);
        SmsInputBindingImpl.sViewsWithIds.put(com.igaworks.ssp.R.id.root_layout, 28);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.layout_nickname_container, 29);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.view_line, 30);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.cl_birthday_container, 31);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.line, 32);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.birthday_first_view_line, 33);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.second_line, 34);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.cl_phone_container, 35);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.phone_line, 36);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.user_name, 37);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.tv_name_title, 38);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.tv_name_error, 39);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.iv_phone_icon, 40);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.focus_holder, 41);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.tv_birthday_error, 42);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.tv_birthday_title, 43);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.btn_name_next, 44);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.empty_area, 45);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.terms_first, 46);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.terms_second, 47);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.terms_third, 48);
        SmsInputBindingImpl.sViewsWithIds.put(com.whox2.lguplus.R.id.terms_fourth, 49);
    }

    /**
     * The root layout from slot 0 and an image from slot 5. Both only get their tags cleared, and
     * mboundView5 is also passed with inputThird to ImageBindingHelper.bindClearButton during a
     * full invalidation.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView5;
    /**
     * Always assigned in the constructor despite the annotation, and attached to buttonResend only
     * in the full-invalidation pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits. The low ten bits mark sources: 0x1 telecom, 0x2 termsAgreed, 0x4
     * birthday, 0x8 step, 0x10 the main enabled flag, 0x20 phoneNumber, 0x40 certNumber, 0x80 a
     * new main view model, 0x100 a new SMS view model and 0x200 a full invalidation. Higher bits
     * are set on the local copy inside executeBindings to record which branch a derived value
     * took.
     */
    private long mDirtyFlags;
    /**
     * Inverse listeners, each copying one EditText's text into one SMS view model LiveData. They
     * only take effect once executeBindings installs them as text watchers under the 0x200 bit.
     */
    private InverseBindingListener mPhoneInputListener;
    private InverseBindingListener mSecondInputListener;
    private InverseBindingListener mThirdInputListener;
    private InverseBindingListener mFirstInputListener;

    public SmsInputBindingImpl(
            @Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view
    ) {
        // The 50 passed to mapBindings is the size of the bindings array. Every index cast in the
        // private constructor must be below it.
        this(
                dataBindingComponent, view, mapBindings(
                        dataBindingComponent, view, 50,
                        SmsInputBindingImpl.sIncludes, SmsInputBindingImpl.sViewsWithIds
                )
        );
    }

    /**
     * Casts slots of the bindings array to the base-class view fields. Slots 27 to 49 are the
     * id-only views listed in sViewsWithIds, and slot 0 is the root.
     */
    private SmsInputBindingImpl(
            final DataBindingComponent dataBindingComponent, final View view, final Object[] array
    ) {
        // The 7 is the number of observable local fields, matching the registration ids 0 to 6
        // used with updateLiveDataRegistration and switched on in onFieldChange.
        super(dataBindingComponent, view, 7, (AppCompatImageView) array[27], (AppCompatTextView) array[12],
                (AppCompatImageView) array[9], (View) array[33], (Group) array[11], (AppCompatButton) array[25],
                (ConstraintLayout) array[31], (ConstraintLayout) array[35], (AppCompatEditText) array[8],
                (AppCompatEditText) array[10], (AppCompatEditText) array[16], (ConstraintLayout) array[29],
                (View) array[32], (AppCompatTextView) array[6], (AppCompatButton) array[26],
                (AppCompatImageView) array[17], (Group) array[24], (View) array[36], (AppCompatTextView) array[15],
                (ConstraintLayout) array[28], (View) array[34], (TextView) array[14], (AppCompatTextView) array[19],
                (AppCompatTextView) array[20], (Group) array[23], (AppCompatTextView) array[22],
                (AppCompatTextView) array[21], (AppCompatTextView) array[7], (AppCompatTextView) array[3],
                (AppCompatTextView) array[18], (AppCompatTextView) array[2], (AppCompatTextView) array[13],
                (AppCompatTextView) array[1], (AppCompatEditText) array[4], (View) array[30],
                (AppCompatImageView) array[27], (View) array[30], (View) array[33], (View) array[34],
                (AppCompatEditText) array[4], (AppCompatEditText) array[10], (AppCompatEditText) array[16],
                (TextView) array[8], (AppCompatEditText) array[37], (AppCompatTextView) array[38],
                (AppCompatTextView) array[39], (AppCompatImageView) array[40], (View) array[41],
                (AppCompatTextView) array[42], (AppCompatTextView) array[43], (AppCompatButton) array[44],
                (View) array[45], (AppCompatTextView) array[46], (AppCompatTextView) array[47],
                (AppCompatTextView) array[48], (AppCompatTextView) array[49]);
        // Two-way binding from inputExtra firstImage to the view model's telecom LiveData. The write
        // is skipped when the view model is unset or getTelecom returns null.
        this.mFirstInputListener = (InverseBindingListener) new InverseBindingListener() {
            public void onChange() {
                // Reads the text as it stands when the change fires and stores it unchanged.
                final String textString = TextViewBindingAdapter.getTextString(SmsInputBindingImpl.this.inputExtra);
                boolean b = false;
                final SmsInputViewModel smsInputViewModel = SmsInputBindingImpl.this.smsInputViewModel;
                if (smsInputViewModel != null) {
                    b = true;
                }
                if (b) {
                    // Both the view model and its LiveData are null-checked, so typing before a
                    // view model is set changes nothing and throws nothing.
                    final MutableLiveData<String> telecom = smsInputViewModel.getTelecom();
                    boolean b2 = false;
                    if (telecom != null) {
                        b2 = true;
                    }
                    if (b2) {
                        telecom.setValue(textString);
                    }
                }
            }
        };
        // Two-way binding from inputFirst firstImage to the certNumber LiveData. It does nothing
        // while no view model is set.
        this.mSecondInputListener = (InverseBindingListener) new InverseBindingListener() {
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(SmsInputBindingImpl.this.inputFirst);
                boolean b = false;
                final SmsInputViewModel smsInputViewModel = SmsInputBindingImpl.this.smsInputViewModel;
                if (smsInputViewModel != null) {
                    b = true;
                }
                if (b) {
                    final MutableLiveData<String> certNumber = smsInputViewModel.getCertNumber();
                    boolean b2 = false;
                    if (certNumber != null) {
                        b2 = true;
                    }
                    if (b2) {
                        certNumber.setValue(textString);
                    }
                }
            }
        };
        // Two-way binding from inputSecond firstImage to the phoneNumber LiveData. It does nothing
        // while no view model is set.
        this.mThirdInputListener = (InverseBindingListener) new InverseBindingListener() {
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(SmsInputBindingImpl.this.inputSecond);
                boolean b = false;
                final SmsInputViewModel smsInputViewModel = SmsInputBindingImpl.this.smsInputViewModel;
                if (smsInputViewModel != null) {
                    b = true;
                }
                if (b) {
                    final MutableLiveData<String> phoneNumber = smsInputViewModel.getPhoneNumber();
                    boolean b2 = false;
                    if (phoneNumber != null) {
                        b2 = true;
                    }
                    if (b2) {
                        phoneNumber.setValue(textString);
                    }
                }
            }
        };
        // Despite its field name, this listener writes inputThird's text into the birthday
        // LiveData, not a phone field.
        this.mPhoneInputListener = (InverseBindingListener) new InverseBindingListener() {
            public void onChange() {
                final String textString = TextViewBindingAdapter
                        .getTextString(SmsInputBindingImpl.this.inputThird);
                boolean b = false;
                final SmsInputViewModel smsInputViewModel = SmsInputBindingImpl.this.smsInputViewModel;
                if (smsInputViewModel != null) {
                    b = true;
                }
                if (b) {
                    final MutableLiveData<String> birthday = smsInputViewModel.getBirthday();
                    boolean b2 = false;
                    if (birthday != null) {
                        b2 = true;
                    }
                    if (b2) {
                        birthday.setValue(textString);
                    }
                }
            }
        };
        // Set to all ones first. invalidateAll below then replaces it with 0x200, which each
        // source-bit mask in executeBindings includes, so the first pass evaluates each group
        // keyed on the source bits.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to match views to slots; they are no longer
        // needed once the fields are set.
        this.btnAdditional.setTag(null);
        this.secondImage.setTag(null);
        this.firstGroup.setTag(null);
        this.buttonResend.setTag(null);
        this.inputExtra.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        (this.mboundView0 = (ConstraintLayout) array[0]).setTag(null);
        (this.mboundView5 = (AppCompatImageView) array[5]).setTag(null);
        this.buttonCopySmsCode.setTag(null);
        this.buttonSubmit.setTag(null);
        this.thirdImage.setTag(null);
        this.secondGroup.setTag(null);
        this.timerText.setTag(null);
        this.textError.setTag(null);
        this.titleText.setTag(null);
        this.txtAdditional1.setTag(null);
        this.thirdGroup.setTag(null);
        this.txtAdditional2.setTag(null);
        this.txtAdditional3.setTag(null);
        this.txtAdditional4.setTag(null);
        this.txtAdditional5.setTag(null);
        this.txtAdditional6.setTag(null);
        this.titleText.setTag(null);
        this.txtAdditional8.setTag(null);
        this.txtAdditional9.setTag(null);
        this.inputThird.setTag(null);
        // Ties this binding to the root view so the data binding library can find it from that
        // view later.
        this.setRootTag(view);
        // Source id 1 is passed back to handleClick as its first argument on each click.
        this.mCallback1 = (View.OnClickListener)new CallbackClickListener((CallbackClickListener.ClickHandler) this,1);
        this.invalidateAll();
    }

    /**
     * Runs when buttonResend is clicked. With no view model set, the click is silently dropped.
     */
    @Override
    public final void handleClick(final int n, final View view) {
        // The source id is not checked because mCallback1, created with id 1, is the only callback
        // this binding creates.
        final SmsInputViewModel smsInputViewModel = this.smsInputViewModel;
        if (smsInputViewModel != null) {
            smsInputViewModel.fireNextEvent();
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so bits that observers or setters set
        // while this pass runs stay in mDirtyFlags for the next pass and are not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MainViewModel mainViewModel = this.mainViewModel;
        final SmsInputViewModel smsInputViewModel = this.smsInputViewModel;
        boolean enabled;
        // 0x398 covers the SMS and main view models, the enabled flag and the step, which are the
        // inputs of the notice text and its visibility.
        if ((dirtyFlags & 0x398L) != 0L) {
            LiveData enabledData;
            if (mainViewModel != null) {
                enabledData = mainViewModel.getEnabledFlag();
            } else {
                enabledData = null;
            }
            // Registering the LiveData as local field 4 attaches an observer, so later
            // enabled-flag changes arrive as onFieldChange with id 4.
            this.updateLiveDataRegistration(4, enabledData);
            // safeUnbox turns a null Boolean into false, so a missing main view model, LiveData or
            // value all read as disabled.
            enabled = safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= enabled ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x398L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            enabled = false;
        }
        boolean telecomStep;
        boolean startStep;
        boolean doneReached;
        int telecomVisibility;
        String telecomText;
        int birthdayVisibility;
        int phoneVisibility;
        boolean startOrdinal;
        String phoneNumberText;
        String certNumberText;
        LiveData birthdayData;
        LiveData stepData;
        String birthdayText;
        SmsInputViewModel.SmsStep step;
        // 0x3ff is every source bit. When none is set, every value drawn from the SMS view model
        // keeps its null, false or 0 default.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // The telecom text is read when its LiveData (0x1), the SMS view model (0x100) or a
            // full invalidation (0x200) changed. Registering it as field 0 keeps the observer on
            // the current view model's LiveData.
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData telecomData;
                if (smsInputViewModel != null) {
                    telecomData = smsInputViewModel.getTelecom();
                } else {
                    telecomData = null;
                }
                this.updateLiveDataRegistration(0, telecomData);
                if (telecomData != null) {
                    telecomText = (String) telecomData.getValue();
                } else {
                    telecomText = null;
                }
            } else {
                telecomText = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (smsInputViewModel != null) {
                    birthdayData = smsInputViewModel.getBirthday();
                } else {
                    birthdayData = null;
                }
                this.updateLiveDataRegistration(2, birthdayData);
                if (birthdayData != null) {
                    birthdayText = (String) birthdayData.getValue();
                } else {
                    birthdayText = null;
                }
            } else {
                birthdayData = null;
                birthdayText = null;
            }
            // 0x39e adds the terms, birthday and enabled bits to the step mask because the
            // step-derived values below gate termsAgreed, the birthday check and the notice text.
            if ((dirtyFlags & 0x39eL) != 0L) {
                if (smsInputViewModel != null) {
                    stepData = smsInputViewModel.getStep();
                } else {
                    stepData = null;
                }
                this.updateLiveDataRegistration(3, stepData);
                if (stepData != null) {
                    step = (SmsInputViewModel.SmsStep) stepData.getValue();
                } else {
                    step = null;
                }
                // telecomStep records bit 0x2000000 or 0x1000000. The latter later enables the
                // birthday-step check that the title chain needs.
                long telecomFlags = dirtyFlags & 0x308L;
                if (telecomFlags != 0L) {
                    telecomStep = step == SmsInputViewModel.SmsStep.TELECOM;
                    if (telecomFlags != 0L) {
                        if (telecomStep) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                } else {
                    telecomStep = false;
                }
                // startStep records bit 0x800000 on START and 0x400000 otherwise. The notice
                // visibility computed after this block depends on 0x400000.
                long startFlags = dirtyFlags & 0x398L;
                if (startFlags != 0L) {
                    startStep = step == SmsInputViewModel.SmsStep.START;
                    if (startFlags != 0L) {
                        if (startStep) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x4000000L) != 0L) {
                        dirtyFlags |= startStep ? 34359738368L : 17179869184L;
                    }
                } else {
                    startStep = false;
                }
                if ((dirtyFlags & 0x30eL) != 0L) {
                    int ordinal;
                    // A null step counts as ordinal 0, so the comparisons below treat it as the
                    // enum's first constant.
                    if (step != null) {
                        ordinal = step.ordinal();
                    } else {
                        ordinal = 0;
                    }
                    // Each group's visibility comes from the step's ordinal being at or past
                    // TELECOM, PHONE or BIRTHDAY respectively. 0 is View.VISIBLE and 8 is
                    // View.GONE.
                    long visibilityFlags = dirtyFlags & 0x308L;
                    if (visibilityFlags != 0L) {
                        final boolean telecomReached = ordinal >= SmsInputViewModel.SmsStep.TELECOM.ordinal();
                        final boolean phoneReached = ordinal >= SmsInputViewModel.SmsStep.PHONE.ordinal();
                        final boolean birthdayReached = ordinal >= SmsInputViewModel.SmsStep.BIRTHDAY.ordinal();
                        if (visibilityFlags != 0L) {
                            dirtyFlags |= telecomReached ? 2147483648L : 1073741824L;
                        }
                        if ((dirtyFlags & 0x308L) != 0L) {
                            dirtyFlags |= phoneReached ? 8192L : 4096L;
                        }
                        if ((dirtyFlags & 0x308L) != 0L) {
                            dirtyFlags |= birthdayReached ? 32768L : 16384L;
                        }
                        telecomVisibility = telecomReached ? 0 : 8;
                        phoneVisibility = phoneReached ? 0 : 8;
                        birthdayVisibility = birthdayReached ? 0 : 8;
                    } else {
                        telecomVisibility = 0;
                        phoneVisibility = 0;
                        birthdayVisibility = 0;
                    }
                    // doneReached is used only for buttonResend. Its true bit 0x80000 is what
                    // later triggers reading termsAgreed.
                    long doneFlags = dirtyFlags & 0x30aL;
                    if (doneFlags != 0L) {
                        doneReached = ordinal >= SmsInputViewModel.SmsStep.DONE.ordinal();
                        if (doneFlags != 0L) {
                            if (doneReached) {
                                dirtyFlags |= 0x80000L;
                            } else {
                                dirtyFlags |= 0x40000L;
                            }
                        }
                    } else {
                        doneReached = false;
                    }
                    // startOrdinal is true only when the ordinal equals START's. Its true bit
                    // 0x8000000000 later triggers reading the birthday text for buttonSubmit.
                    long startOrdinalFlags = dirtyFlags & 0x30cL;
                    if (startOrdinalFlags != 0L) {
                        startOrdinal = ordinal == SmsInputViewModel.SmsStep.START.ordinal();
                        if (startOrdinalFlags != 0L) {
                            dirtyFlags |= startOrdinal ? 549755813888L : 274877906944L;
                        }
                    } else {
                        startOrdinal = false;
                    }
                } else {
                    doneReached = false;
                    startOrdinal = false;
                    phoneVisibility = 0;
                    birthdayVisibility = 0;
                    telecomVisibility = 0;
                }
            } else {
                // These are the defaults when no step-related bit is set.
                doneReached = false;
                startOrdinal = false;
                phoneVisibility = 0;
                birthdayVisibility = 0;
                stepData = null;
                telecomStep = false;
                step = null;
                startStep = false;
                telecomVisibility = 0;
            }
            // The phone number is read and registered as field 5 when its LiveData, the SMS view
            // model or an invalidation changed.
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData phoneNumberData;
                if (smsInputViewModel != null) {
                    phoneNumberData = smsInputViewModel.getPhoneNumber();
                } else {
                    phoneNumberData = null;
                }
                this.updateLiveDataRegistration(5, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumberText = (String) phoneNumberData.getValue();
                } else {
                    phoneNumberText = null;
                }
            } else {
                phoneNumberText = null;
            }
            // The cert number is read and registered as field 6 under the same rule, with its own
            // bit 0x40.
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData certNumberData;
                if (smsInputViewModel != null) {
                    certNumberData = smsInputViewModel.getCertNumber();
                } else {
                    certNumberData = null;
                }
                this.updateLiveDataRegistration(6, certNumberData);
                if (certNumberData != null) {
                    certNumberText = (String) certNumberData.getValue();
                } else {
                    certNumberText = null;
                }
            } else {
                certNumberText = null;
            }
        } else {
            certNumberText = null;
            phoneNumberText = null;
            startOrdinal = false;
            phoneVisibility = 0;
            birthdayVisibility = 0;
            telecomText = null;
            telecomVisibility = 0;
            telecomStep = false;
            stepData = null;
            step = null;
            birthdayText = null;
            doneReached = false;
            birthdayData = null;
            startStep = false;
        }
        // On a non-START step the notice is VISIBLE only while the enabled flag is true, otherwise
        // GONE. The START case is forced to VISIBLE further down.
        int noticeVisibility = (dirtyFlags & 0x400000L) != 0L ? enabled ? 0 : 8 : 0;
        String noticeString;
        // When enabled is false, the notice text is sms_input_point on START and under_age_title
        // on any other step. When enabled is true, it is overwritten with under_age_title further
        // down.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            Resources resources;
            int stringId;
            if (startStep) {
                resources = this.txtAdditional9.getResources();
                stringId = com.whox2.lguplus.R.string.sms_input_point;
            } else {
                resources = this.txtAdditional9.getResources();
                stringId = com.whox2.lguplus.R.string.under_age_title;
            }
            noticeString = resources.getString(stringId);
        } else {
            noticeString = null;
        }
        boolean termsNotAgreed;
        boolean hasBirthday;
        boolean birthdayStep;
        // 0x8001080000 combines the three derived bits that need more LiveData: done reached
        // (0x80000), not the telecom step (0x1000000) and the START ordinal (0x8000000000).
        if ((dirtyFlags & 0x8001080000L) != 0L) {
            if ((dirtyFlags & 0x80000L) != 0L) {
                LiveData termsData;
                if (smsInputViewModel != null) {
                    termsData = smsInputViewModel.getTermsAgreed();
                } else {
                    termsData = null;
                }
                this.updateLiveDataRegistration(1, termsData);
                // True when termsAgreed is false or null, because safeUnbox maps null to false.
                termsNotAgreed = !safeUnbox(termsData != null ? (Boolean) termsData.getValue() : null);
            } else {
                termsNotAgreed = false;
            }
            // When only the step changed, the earlier birthday read under 0x304 was skipped, so
            // the LiveData and its text are fetched again here.
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (smsInputViewModel != null) {
                    birthdayData = smsInputViewModel.getBirthday();
                }
                this.updateLiveDataRegistration(2, birthdayData);
                if (birthdayData != null) {
                    birthdayText = (String) birthdayData.getValue();
                }
                // Non-empty text only: null or "" gives false, "1" gives true.
                hasBirthday = (birthdayText != null ? birthdayText.length() : 0) > 0;
            } else {
                hasBirthday = false;
            }
            // Runs only when the step is not TELECOM. birthdayStep then records 0x200000 or
            // 0x100000, and the latter enables the PHONE check.
            long birthdayStepFlags = dirtyFlags & 0x1000000L;
            if (birthdayStepFlags != 0L) {
                if (smsInputViewModel != null) {
                    stepData = smsInputViewModel.getStep();
                }
                this.updateLiveDataRegistration(3, stepData);
                if (stepData != null) {
                    step = (SmsInputViewModel.SmsStep) stepData.getValue();
                }
                birthdayStep = step == SmsInputViewModel.SmsStep.BIRTHDAY;
                if (birthdayStepFlags != 0L) {
                    if (birthdayStep) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                birthdayStep = false;
            }
        } else {
            birthdayStep = false;
            termsNotAgreed = false;
            hasBirthday = false;
        }
        // buttonResend is VISIBLE only when the step has reached DONE and termsAgreed is not true.
        // Before DONE, termsNotAgreed is forced to false because termsAgreed was not read, so the
        // button is GONE.
        long nextButtonFlags = dirtyFlags & 0x30aL;
        int nextButtonVisibility;
        if (nextButtonFlags != 0L) {
            if (!doneReached) {
                termsNotAgreed = false;
            }
            if (nextButtonFlags != 0L) {
                dirtyFlags |= termsNotAgreed ? 2048L : 1024L;
            }
            nextButtonVisibility = termsNotAgreed ? 0 : 8;
        } else {
            nextButtonVisibility = 0;
        }
        // A START step forces the notice VISIBLE, and a true enabled flag forces the
        // under_age_title text on any step.
        if ((dirtyFlags & 0x398L) != 0L) {
            if (startStep) {
                noticeVisibility = 0;
            }
            if (enabled) {
                noticeString = this.txtAdditional9.getResources().getString(com.whox2.lguplus.R.string.under_age_title);
            }
        } else {
            noticeString = null;
            noticeVisibility = 0;
        }
        // buttonSubmit is VISIBLE only on START with non-empty birthday text. For example, START
        // with "1" gives 0, while START with "" or any other step gives 8.
        long startButtonFlags = dirtyFlags & 0x30cL;
        int startButtonVisibility;
        if (startButtonFlags != 0L) {
            if (!startOrdinal) {
                hasBirthday = false;
            }
            if (startButtonFlags != 0L) {
                dirtyFlags |= hasBirthday ? 8589934592L : 4294967296L;
            }
            startButtonVisibility = hasBirthday ? 0 : 8;
        } else {
            startButtonVisibility = 0;
        }
        // Reached only when the step is neither TELECOM nor BIRTHDAY. If the SMS view model is now
        // null, the step LiveData captured earlier is used instead.
        long phoneStepFlags = dirtyFlags & 0x100000L;
        boolean phoneStep;
        if (phoneStepFlags != 0L) {
            LiveData currentStepData = smsInputViewModel != null ? smsInputViewModel.getStep() : stepData;
            this.updateLiveDataRegistration(3, currentStepData);
            if (currentStepData != null) {
                step = (SmsInputViewModel.SmsStep) currentStepData.getValue();
            }
            phoneStep = step == SmsInputViewModel.SmsStep.PHONE;
            if (phoneStepFlags != 0L) {
                dirtyFlags |= phoneStep ? 137438953472L : 68719476736L;
            }
        } else {
            phoneStep = false;
        }
        // The title is resolved as a chain in which TELECOM wins, then BIRTHDAY, then PHONE, then
        // DONE against the name-input default. Each later block overrides the title when its step
        // matches, or clears it when its guard bit is unset. Example: on BIRTHDAY, 0x1000000 and
        // 0x200000 are set but 0x100000 is not. The title is null here, stays null in the phone
        // block, gets the birthday string in the next block and is kept by the telecom block.
        long doneStepFlags = dirtyFlags & 0x1000000000L;
        String titleString;
        if (doneStepFlags != 0L) {
            final boolean doneStep = step == SmsInputViewModel.SmsStep.DONE;
            if (doneStepFlags != 0L) {
                dirtyFlags |= doneStep ? 536870912L : 268435456L;
            }
            titleString = this.titleText.getResources()
                    .getString(doneStep ? com.whox2.lguplus.R.string.intro_sms_certification_done
                    : com.whox2.lguplus.R.string.intro_sms_certification_input_name);
        } else {
            titleString = null;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (phoneStep) {
                titleString = this.titleText.getResources().getString(com.whox2.lguplus.R.string.intro_sms_certification_input_phone);
            }
        } else {
            titleString = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (birthdayStep) {
                titleString = this.titleText.getResources().getString(com.whox2.lguplus.R.string.intro_sms_certification_birthday);
            }
        } else {
            titleString = null;
        }
        long titleFlags = dirtyFlags & 0x308L;
        if (titleFlags != 0L) {
            if (telecomStep) {
                titleString = this.titleText.getResources().getString(com.whox2.lguplus.R.string.intro_sms_certification_telecom);
            }
        } else {
            titleString = null;
        }
        // Only invalidateAll sets 0x200, so click listeners, text watchers, clear buttons and
        // scaled text sizes are installed once per full invalidation and not on each data change.
        if ((0x200L & dirtyFlags) != 0L) {
            ViewUtils.setScaledTextSize(this.btnAdditional, 10);
            ImageBindingHelper.bindClearButton(this.secondImage, this.inputExtra);
            this.buttonResend.setOnClickListener(this.mCallback1);
            ViewUtils.setScaledTextSize(this.buttonResend, 16);
            ViewUtils.setScaledTextSize(this.inputExtra, 20);
            // Installing the inverse listener as a text watcher makes the input two-way, so each
            // edit flows back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputExtra, null, null, null, this.mFirstInputListener);
            ViewUtils.setScaledTextSize(this.inputFirst, 20);
            TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, this.mSecondInputListener);
            ViewUtils.setScaledTextSize(this.inputSecond, 20);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, this.mThirdInputListener);
            ImageBindingHelper.bindClearButton(this.mboundView5, this.inputThird);
            ViewUtils.setScaledTextSize(this.buttonCopySmsCode, 10);
            ViewUtils.setScaledTextSize(this.buttonSubmit, 16);
            ImageBindingHelper.bindClearButton(this.thirdImage, this.inputSecond);
            ViewUtils.setScaledTextSize(this.timerText, 14);
            ViewUtils.setScaledTextSize(this.textError, 20);
            ViewUtils.setScaledTextSize(this.titleText, 12);
            ViewUtils.setScaledTextSize(this.txtAdditional1, 12);
            ViewUtils.setScaledTextSize(this.txtAdditional2, 12);
            ViewUtils.setScaledTextSize(this.txtAdditional3, 12);
            ViewUtils.setScaledTextSize(this.txtAdditional4, 14);
            ViewUtils.setScaledTextSize(this.txtAdditional5, 14);
            ViewUtils.setScaledTextSize(this.txtAdditional6, 12);
            ViewUtils.setScaledTextSize(this.titleText, 24);
            ViewUtils.setScaledTextSize(this.txtAdditional8, 14);
            ViewUtils.setScaledTextSize(this.inputThird, 20);
            TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, this.mPhoneInputListener);
        }
        // The group visibilities and the title all derive from the step, so they share the 0x308
        // mask.
        if (titleFlags != 0L) {
            this.firstGroup.setVisibility(birthdayVisibility);
            this.secondGroup.setVisibility(phoneVisibility);
            this.thirdGroup.setVisibility(telecomVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        // Uses the same mask as doneReached, since both the DONE comparison and termsAgreed feed
        // this visibility.
        if ((dirtyFlags & 0x30aL) != 0L) {
            this.buttonResend.setVisibility(nextButtonVisibility);
        }
        // Writing text firstImage into the inputs can fire the inverse listeners. Setting the same value
        // again leaves the LiveData unchanged.
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.inputExtra, telecomText);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.inputFirst, certNumberText);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.inputSecond, phoneNumberText);
        }
        // Uses the mask of startOrdinal because both the START comparison and the birthday text
        // decide it.
        if ((dirtyFlags & 0x30cL) != 0L) {
            this.buttonSubmit.setVisibility(startButtonVisibility);
        }
        // The text and visibility of the notice are written together because both derive from the
        // step and the enabled flag.
        if ((0x398L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.txtAdditional9, noticeString);
            this.txtAdditional9.setVisibility(noticeVisibility);
        }
        // Writing the birthday text can fire mPhoneInputListener, which writes back the same
        // value.
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.inputThird, birthdayText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized like the setters and field-change handlers, since they may set bits while a
        // pass runs.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setMainViewModel(@Nullable final MainViewModel mMainViewModel) {
        // Bit 0x80 marks the notice group (mask 0x398) for recomputation. notifyPropertyChanged
        // informs observers of this binding, and requestRebind schedules executeBindings.
        this.mainViewModel = mMainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending source bits are replaced by 0x200. That is
            // enough because each source-bit mask includes 0x200.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public void setSmsInputViewModel(@Nullable final SmsInputViewModel smsInputViewModel) {
        this.smsInputViewModel = smsInputViewModel;
        synchronized (this) {
            // Bit 0x100 appears in every source mask except the invalidation-only 0x200 block, so
            // a new SMS view model re-reads its LiveData and rebinds each dependent view.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field id given to updateLiveDataRegistration, so each case maps a
        // registered LiveData back to its dirty bit: 0 telecom, 1 termsAgreed, 2 birthday, 3 step,
        // 4 enabled, 5 phoneNumber, 6 certNumber. Unknown ids return false and request no rebind.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onSixthInputChanged((MutableLiveData)o, n2);
            }
            case 5: {
                return this.onFifthInputChanged((MutableLiveData)o, n2);
            }
            case 4: {
                return this.onMainEnabledChanged((MutableLiveData)o, n2);
            }
            case 3: {
                return this.onStepChanged((MutableLiveData)o, n2);
            }
            case 2: {
                return this.onThirdInputChanged((MutableLiveData)o, n2);
            }
            case 1: {
                return this.onSecondInputChanged((MutableLiveData)o, n2);
            }
            case 0: {
                return this.onFirstInputChanged((MutableLiveData)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Returns true only for the two variable ids this layout declares. Any other id returns
        // false and leaves the binding untouched.
        if (51 == n) {
            this.setMainViewModel((MainViewModel) o);
        }
        else {
            if (93 != n) {
                return false;
            }
            this.setSmsInputViewModel((SmsInputViewModel) o);
        }
        return b;
    }

    /**
     * n == 0 is the data binding library's id for a whole-value change. Only then is bit 0x20
     * (phoneNumber) set and true returned to request a rebind.
     */
    private boolean onFifthInputChanged(final MutableLiveData mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the telecom bit 0x1 on a whole-value change.
     */
    private boolean onFirstInputChanged(final MutableLiveData mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the enabled-flag bit 0x10, which reaches the notice text through mask 0x398.
     */
    private boolean onMainEnabledChanged(final MutableLiveData mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the termsAgreed bit 0x2, which reaches buttonResend through mask 0x30a.
     */
    private boolean onSecondInputChanged(final MutableLiveData mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the certNumber bit 0x40.
     */
    private boolean onSixthInputChanged(final MutableLiveData mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the step bit 0x8, which feeds the groups, title, buttons and notice.
     */
    private boolean onStepChanged(final MutableLiveData mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the birthday bit 0x4, which reaches inputThird and buttonSubmit.
     */
    private boolean onThirdInputChanged(final MutableLiveData mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
