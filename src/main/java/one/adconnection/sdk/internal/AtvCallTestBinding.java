package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.home.AtvCallTest;

/**
 * Base of the atv_call_test layout's binding: the views of the layout that screens reach by name,
 * and its variables.
 */
public abstract class AtvCallTestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAdvertisementLog;
    @NonNull
    public final AppCompatButton btnNaviTest;
    @NonNull
    public final AppCompatButton btnSmartpay;
    @NonNull
    public final AppCompatEditText etMessage;
    @NonNull
    public final AppCompatEditText etPhoneNumber;
    @NonNull
    public final AppCompatSpinner spinnerBannerAd;
    @NonNull
    public final AppCompatSpinner spinnerFloatingAd;
    @NonNull
    public final AppCompatSpinner spinnerNewsAd;
    @NonNull
    public final AppCompatSpinner spinnerNotificationAd;

    @Bindable
    protected AtvCallTest mActivity;

    protected AtvCallTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAdvertisementLog,
            AppCompatButton btnNaviTest,
            AppCompatButton btnSmartpay,
            AppCompatEditText etMessage,
            AppCompatEditText etPhoneNumber,
            AppCompatSpinner spinnerBannerAd,
            AppCompatSpinner spinnerFloatingAd,
            AppCompatSpinner spinnerNewsAd,
            AppCompatSpinner spinnerNotificationAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdvertisementLog = btnAdvertisementLog;
        this.btnNaviTest = btnNaviTest;
        this.btnSmartpay = btnSmartpay;
        this.etMessage = etMessage;
        this.etPhoneNumber = etPhoneNumber;
        this.spinnerBannerAd = spinnerBannerAd;
        this.spinnerFloatingAd = spinnerFloatingAd;
        this.spinnerNewsAd = spinnerNewsAd;
        this.spinnerNotificationAd = spinnerNotificationAd;
    }

    public abstract void setActivity(@Nullable AtvCallTest activity);

    @Nullable
    public AtvCallTest getActivity() {
        return mActivity;
    }
}
