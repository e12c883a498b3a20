// Stand-in for Coupang Ads' AdsViewModel (not served by any registry): every load answers "no ad".
package com.coupang.ads.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.coupang.ads.AdsException;
import com.coupang.ads.dto.DTO;

import kotlin.Result;

/**
 * Loads the ad data of one request. No ad server is reachable from the stand-in, so loadAdData
 * posts a failed load result; the observers get it on the main thread, after the call returns.
 * The public constructor taking only the request is the one AdsRequestViewModelFactory looks up.
 */
public class AdsViewModel extends ViewModel {
    private final AdsRequest request;
    /** Stays empty: there is never ad data, so readers see no successful result. */
    private final MutableLiveData<Result<DTO>> dataResult = new MutableLiveData<>();
    private final MutableLiveData<LoadResult> loadResult = new MutableLiveData<>();

    public AdsViewModel(AdsRequest request) {
        this.request = request;
    }

    public LiveData<Result<DTO>> getDataResult() {
        return dataResult;
    }

    /**
     * Java-friendly observation of load results. LiveData requires the main thread here.
     */
    public void observeJava(LifecycleOwner owner, Observer<LoadResult> observer) {
        loadResult.observe(owner, observer);
    }

    public void loadAdData() {
        loadResult.postValue(new LoadResult(new AdsException(null, "no ad", null, 0, 12, null)));
    }

    /** The outcome of one load; the stand-in only ever makes failed ones. */
    public static final class LoadResult {
        private final AdsException error;

        LoadResult(AdsException error) {
            this.error = error;
        }

        public boolean isSuccess() {
            return error == null;
        }

        @Override
        public String toString() {
            return error == null ? "Success" : "Failure(" + error.getMessage() + ")";
        }
    }
}
