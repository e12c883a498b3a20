package one.adconnection.sdk.internal;

import androidx.lifecycle.MutableLiveData;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class LiveDataResults {
  /**
   * Returns null both when no Result is set and when it holds a failure.
   */
  public static final Object getSuccessValue(MutableLiveData mutableLiveData) {
    Object obj;
    Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
    Result result = (Result) mutableLiveData.getValue();
    if (result == null) {
      return null;
    }
    Object objUnwrap;
    try {
      // Result's unbox accessor has a JVM name ("unbox-impl") Java source cannot spell, so it is
      // looked up by name.
      objUnwrap = Result.class.getMethod("unbox-impl").invoke(result);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    if (objUnwrap instanceof Result.Failure) {
      obj = null;
    } else {
      obj = objUnwrap;
    }
    return obj;
  }
}
