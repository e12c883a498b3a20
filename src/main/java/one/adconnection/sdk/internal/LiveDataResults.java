/*
 * Reads the Result held in a MutableLiveData and returns its success value. It returns null when
 * no value is set or the result is a failure, so a successful null looks the same.
 */
package one.adconnection.sdk.internal;

import androidx.lifecycle.MutableLiveData;

import kotlin.Result;

public abstract class LiveDataResults {
  public static final Object getSuccessValue(MutableLiveData mutableLiveData) {
    Object obj;
    Checks.checkNotNullParameter(mutableLiveData, "<this>");
    Result result = (Result) mutableLiveData.getValue();
    if (result == null) {
      return null;
    }
    Object objUnwrap = result.unbox_impl();
    if (Result.isFailure_impl(objUnwrap)) {
      obj = null;
    } else {
      obj = objUnwrap;
    }
    return obj;
  }
}
