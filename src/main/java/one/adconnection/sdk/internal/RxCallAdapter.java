/*
 * Turns a Call into an RxJava type chosen by its flags. adapt first builds a base source, async or
 * not. It then optionally wraps that source to yield a Result or just the body, and applies
 * subscribeOn when a scheduler is set. Finally it converts the result to the requested type.
 */
package one.adconnection.sdk.internal;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

final class RxCallAdapter implements CallAdapter {
  private final Type responseType;
  private final Scheduler scheduler;
  private final boolean isAsync;
  private final boolean isResult;
  private final boolean isBody;
  private final boolean isFlowable;
  private final boolean isSingle;
  private final boolean isMaybe;
  private final boolean isCompletable;

  RxCallAdapter(Type responseType, Scheduler scheduler, boolean isAsync, boolean isResult,
      boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
    this.responseType = responseType;
    this.scheduler = scheduler;
    this.isAsync = isAsync;
    this.isResult = isResult;
    this.isBody = isBody;
    this.isFlowable = isFlowable;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override
  public Type responseType() {
    return responseType;
  }

  @Override
  public Object adapt(Call call) {
    AbstractBaseComponent responseObservable =
        isAsync ? new CallFlowable((Call) call) : new CallObservable((Call) call);

    AbstractBaseComponent observable;
    // isResult wins over isBody when both are set; with neither set, the raw response source is
    // used.
    if (isResult) {
      observable = new ResultObservable(responseObservable);
    } else if (isBody) {
      observable = new BodyObservable(responseObservable);
    } else {
      observable = responseObservable;
    }

    if (scheduler != null) {
      observable = observable.subscribeOn(scheduler);
    }

    // Only the first true flag applies, checked in the order flowable, single, maybe, completable;
    // with none set, the source goes through RxJavaPlugins.onAssembly. LATEST keeps only the
    // newest item when the consumer lags.
    if (isFlowable) {
      return observable.toFlowable(BackpressureStrategy.LATEST);
    }
    if (isSingle) {
      return observable.toSingle();
    }
    if (isMaybe) {
      return observable.toMaybe();
    }
    if (isCompletable) {
      return observable.toCompletable();
    }
    return RxJavaPlugins.onAssembly(observable);
  }
}
