/*
 * Converts lists and message-info objects to and from JSON text with Gson, building a new Gson on
 * each call. Every method catches any Throwable, wraps it as a Kotlin Result failure and returns
 * null in that case instead of throwing. Callers therefore see null both for bad input and for a
 * failed conversion. The four serialize methods share one body and differ only by name.
 */
package one.adconnection.sdk.internal;

import com.google.gson.Gson;
import com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl;
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo;
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SmishingTypeConverters {
  public final String serializeStringList(List list) {
    Object result;
    try {
      Gson gson = new Gson();
      // Gson writes a null list as the text "null", and that text is returned rather than mapped
      // to null.
      result = (gson.toJson(list));
    } catch (Throwable throwable) {
      // Catching Throwable means Errors as well as exceptions end up as a null result.
      result = ResultKt.createFailure(throwable);
    }
    // result holds either the JSON string or a Result.Failure wrapper; only the failure maps to
    // null.
    return (String) (result instanceof Result.Failure ? null : result);
  }

  public final String serializeTableList(List list) {
    Object result;
    try {
      Gson gson = new Gson();
      result = (gson.toJson(list));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (String) (result instanceof Result.Failure ? null : result);
  }

  public final String serializeObjectList(List list) {
    Object result;
    try {
      Gson gson = new Gson();
      result = (gson.toJson(list));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (String) (result instanceof Result.Failure ? null : result);
  }

  public final String serializeIntList(List list) {
    Object result;
    try {
      Gson gson = new Gson();
      result = (gson.toJson(list));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (String) (result instanceof Result.Failure ? null : result);
  }

  public final List parseIntList(String value) {
    Object result;
    try {
      Gson gson = new Gson();
      // Parses into an Integer array, then copies it into a List. Example: "[1,2]" gives [1, 2].
      Object parsed = gson.fromJson(value, Integer[].class);
      // Gson returns null for null input. This check turns that into an exception, caught below,
      // so the method still returns null.
      Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
      // Text that is not a JSON array of numbers makes fromJson throw, which also ends in null.
      result = (ArraysKt.toList((Object[]) parsed));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (List) (result instanceof Result.Failure ? null : result);
  }

  public final List parseStringList(String value) {
    Object result;
    try {
      Gson gson = new Gson();
      Object parsed = gson.fromJson(value, String[].class);
      Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
      result = (ArraysKt.toList((Object[]) parsed));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (List) (result instanceof Result.Failure ? null : result);
  }

  public final List parsePhoneNumberInfoList(String value) {
    Object result;
    try {
      Gson gson = new Gson();
      // Gson fills each PhoneNumberInfo field by field from the matching array object.
      Object parsed = gson.fromJson(value, TableResultInfo.PhoneNumberInfo[].class);
      Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
      result = (ArraysKt.toList((Object[]) parsed));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (List) (result instanceof Result.Failure ? null : result);
  }

  public final List parseCollectedUrlList(String value) {
    Object result;
    try {
      Gson gson = new Gson();
      Object parsed = gson.fromJson(value, TableCollectedUrl[].class);
      Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
      result = (ArraysKt.toList((Object[]) parsed));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (List) (result instanceof Result.Failure ? null : result);
  }

  public final W2SAppMessageInfo parseMessageInfo(String value) {
    Object result;
    try {
      Gson gson = new Gson();
      // No null check follows here, so null input yields null directly rather than through a
      // caught failure.
      result = gson.fromJson(value, W2SAppMessageInfo.class);
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (W2SAppMessageInfo) (result instanceof Result.Failure ? null : result);
  }

  public final String toJsonMessageInfo(W2SAppMessageInfo messageInfo) {
    Object result;
    try {
      Gson gson = new Gson();
      result = (gson.toJson(messageInfo));
    } catch (Throwable throwable) {
      result = ResultKt.createFailure(throwable);
    }
    return (String) (result instanceof Result.Failure ? null : result);
  }
}
