/*
 * Shows an interstitial ad through whichever display suits the caller's activity: a dialog-based
 * display for fragment activities and a legacy interstitial for any other activity. The delegate
 * stores the callback and view model itself, so that a display created later in show still
 * receives them, and it forwards both to the current display when they change. When the activity
 * kind changes, the old display is detached from the callback and dismissed before its replacement
 * is created. isLoadSuccess reads the view model's current load result to report whether ad data
 * arrived.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.coupang.ads.AdsException;
import com.coupang.ads.interstitial.AdsDisplayController;
import com.coupang.ads.interstitial.FragmentAdDialog;
import com.coupang.ads.interstitial.AdsLegacyInterstitial;
import com.coupang.ads.viewmodels.AdsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdsDisplayDelegate implements AdsDisplayController {

    /**
     * Null until the first successful show, and replaced only when the activity kind no longer
     * matches its type.
     */
    private AdsDisplayController currentDisplay;
    /**
     * Kept here as well as on the display so that a newly created display can be handed the same
     * callback.
     */
    private CoupangInterstitialCallback callback;

    @Override
    public void setCallback(CoupangInterstitialCallback callback) {
      this.callback = callback;
      if (currentDisplay !=null) {
          currentDisplay.setCallback(callback);
      }
    }

    @Override
    public void setViewModel(AdsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        if (currentDisplay != null) {
            currentDisplay.setViewModel(viewModel);
        }
    }

    @Override
    public void show(Context context) {

        // Callers may pass any Context; the display choice below depends on the Activity behind
        // it.
        Activity actualContext = ContextUtils.findActivity(context);

        // Without an Activity nothing can be shown, so failure goes to the callback (if one is
        // set) and no display is created or touched.
        if (actualContext == null) {
            CoupangInterstitialCallback callback = getCallback();
            if (callback!=null) {
                callback.onAdFailedToShow(new AdsException(null, "actualContext require Activity but is " + actualContext, null, 0 ,12,null));
            }
            return;
        }

        // Fragment activities get a dialog-based display, other activities the legacy interstitial
        if (actualContext instanceof FragmentActivity) {
            // A display of the right type is reused as-is, so repeated shows in the same kind of
            // activity keep one instance.
            if (!(currentDisplay instanceof FragmentAdDialog)) {
                if (currentDisplay != null) {
                    if (currentDisplay != null) {
                        // Detaching the callback before dismissal keeps the outgoing display from
                        // holding a reference to the caller's callback.
                        currentDisplay.setCallback( null );
                    }
                }

                if (currentDisplay != null) {
                    currentDisplay.dismiss();
                }

                FragmentAdDialog instance = new FragmentAdDialog();
                instance.setCallback( getCallback() );
                AdsViewModel viewModel = getViewModel();
                // A display created before setViewModel was ever called is left without a view
                // model.
                if (viewModel != null) {
                    instance.setViewModel( viewModel );
                }
                currentDisplay = instance;
            }
        } else {
            if (!(currentDisplay instanceof AdsLegacyInterstitial)) {
                if (currentDisplay != null) {
                    if (currentDisplay != null) {
                        currentDisplay.setCallback( null );
                    }
                }

                if (currentDisplay != null) {
                    currentDisplay.dismiss();
                }
                AdsLegacyInterstitial instance = new AdsLegacyInterstitial();
                instance.setCallback( getCallback() );
                AdsViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    instance.setViewModel( viewModel );
                }
                currentDisplay = instance;
            }
        }
        // Always non-null here, since both branches either keep a matching display or assign a new
        // one.
        if (currentDisplay != null) {
            currentDisplay.show( context );
        }
    }

    public CoupangInterstitialCallback getCallback() {
        return callback;
    }

    @Override
    public void dismiss() {
        if (currentDisplay !=null) {
            currentDisplay.dismiss();
        }
    }

    /**
     * Only set through setViewModel, which rejects null, so it stays null only until that first
     * call.
     */
    private AdsViewModel viewModel;

    public final AdsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns false when the view model, its result LiveData or that LiveData's current value is
     * null; otherwise KotlinResults.isSuccessResult decides.
     */
    public boolean isLoadSuccess() {

        AdsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData dataResult = viewModel.getDataResult();
            if (dataResult != null) {
                Object dataLoadResult = dataResult.getValue();
                if (dataLoadResult != null) {
                    return KotlinResults.isSuccessResult(dataLoadResult);
                }
            }
        }

        return false;
    }
}
