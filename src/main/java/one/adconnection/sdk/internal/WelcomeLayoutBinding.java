/*
 * Data binding that sets a welcome subtitle from the main view model. The detail text LiveData and
 * the enabled flag LiveData choose between the plain welcome message and a personalised one: the
 * detail text, then a sir string, then the welcome message. Bits 0x1 and 0x2 come from those two
 * LiveData, 0x8 from the view model and 0x20 from invalidateAll, and their union 0x2b gates the
 * recomputation. Bits 0x40 to 0x200 are set only inside executeBindings, to carry choices from one
 * step to the next.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public class WelcomeLayoutBinding extends MainFragmentBinding5 {

    private static final ViewDataBinding.IncludedLayouts viewIncludedLayouts = null;
    /**
     * Maps the guidelines, the animation view and the login-complete text to cache slots 2 to 7.
     * This layout has no included layouts.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.whox2.lguplus.R.id.guide_left, 2);
        viewsWithIds.put(com.whox2.lguplus.R.id.guide_right, 3);
        viewsWithIds.put(com.whox2.lguplus.R.id.guide_top, 4);
        viewsWithIds.put(com.whox2.lguplus.R.id.guide_center, 5);
        viewsWithIds.put(com.whox2.lguplus.R.id.animation_view, 6);
        viewsWithIds.put(com.whox2.lguplus.R.id.login_complete, 7);
    }

    private long mdirtyFlags = -1;

    public WelcomeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, viewIncludedLayouts, viewsWithIds));
    }

    private WelcomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] viewCache) {
        // There are 2 observed LiveData slots: slot 0 holds the enabled flag and slot 1 the detail
        // text, as registered in executeBindings.
        super(bindingComponent, root, 2, (LottieAnimationView) viewCache[6], (ConstraintLayout) viewCache[0], (Guideline) viewCache[5], (Guideline) viewCache[2], (Guideline) viewCache[3], (Guideline) viewCache[4], (TextView) viewCache[7], (TextView) viewCache[1]);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside 0x2b, so the next pass recomputes the whole subtitle.
            mdirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            mdirtyFlags |= 0x8L;
        }
        // Notifies under id 51, the id setVariable routes to this setter, then schedules a rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setLoggedIn(Boolean loggedIn) {
        // Stores the value in the inherited enabled field without setting a dirty bit or
        // requesting a rebind.
        this.enabled = loggedIn;
    }

    public void setUserName(String userName) {
        // Stores the value in the inherited label field, also without marking anything dirty.
        this.label = userName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered with the view model's enabled flag and slot 1 with its
                // detail text. A change to either one sets bit 0x1 or 0x2, and the true return
                // leads to a rebind.
                return onWelcomeFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onUserNameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onWelcomeFlagChanged(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mdirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onUserNameChanged(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mdirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 51 changes what executeBindings reads. Ids 85 and 3 store fields it does not
        // use.
        if (85 == variableId) {
            setUserName((String) variable);
        } else if (51 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (3 == variableId) {
            setLoggedIn((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        String subtitle = null;
        boolean viewModelWelcomeFlag = false;
        String detailText = null;
        boolean hasDetailText = false;
        if ((dirtyFlags & 0x2bL) != 0) {
            LiveData<String> viewModelDetailText = null;
            if (viewModel != null) {
                viewModelDetailText = viewModel.getDetailText();
            }
            // Slot 1 is registered again on each pass. With no view model it receives null and
            // detailText stays null.
            updateLiveDataRegistration(1, viewModelDetailText);
            if (viewModelDetailText != null) {
                detailText = viewModelDetailText.getValue();
            }
            // Null and the empty string both count as having no detail text.
            hasDetailText = (detailText != null ? detailText.length() : 0) != 0;
            if ((dirtyFlags & 0x2bL) != 0) {
                // 0x200: the enabled flag is only read when there is detail text
                if (hasDetailText) {
                    dirtyFlags |= 0x200L;
                } else {
                    // Without detail text, the enabled flag is neither read nor registered, and
                    // the plain message is shown.
                    dirtyFlags |= 0x100L;
                }
            }
        }
        boolean notEnabled = false;
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<Boolean> viewModelEnabledFlag = null;
            if (viewModel != null) {
                viewModelEnabledFlag = viewModel.getEnabledFlag();
            }
            updateLiveDataRegistration(0, viewModelEnabledFlag);
            // safeUnbox turns a missing LiveData or a null value into false. So with detail text
            // and no enabled value, the personalised greeting is chosen.
            notEnabled = !ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.getValue() : null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            if (hasDetailText) {
                // Example: detail text "abc" with enabled false gives notEnabled true, so the flag
                // is true. Enabled true gives false and the plain message.
                viewModelWelcomeFlag = notEnabled;
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                // 0x80: the personalised greeting is needed
                if (viewModelWelcomeFlag) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        String welcomeText;
        if ((dirtyFlags & 0x80L) != 0) {
            // Built only when 0x80 is set. For detail text "abc", the result is "abc", then the
            // sir string, then the welcome message.
            String stringSir = detailText + subtitleText.getResources().getString(com.whox2.lguplus.R.string.sir);
            welcomeText = stringSir + subtitleText.getResources().getString(com.whox2.lguplus.R.string.wellcome_msg);
        } else {
            welcomeText = null;
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // When 0x2b is not set, subtitle stays null but is never written, because the setText
            // below has the same guard.
            subtitle = !viewModelWelcomeFlag ? subtitleText.getResources().getString(com.whox2.lguplus.R.string.wellcome_msg) : welcomeText;
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

}
