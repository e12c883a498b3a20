/*
 * A cancellation handler that disposes its stored handle once cancellation is reported, whether
 * called directly or through invoke.
 */
package one.adconnection.sdk.internal;

import kotlin.Unit;

/**
 * Disposes the given handle when cancellation is reported.
 */
final class DisposeOnCancel extends CancelHandler {

  private final FailureCause handle;

  public DisposeOnCancel(FailureCause handle) {
    this.handle = handle;
  }

  @Override
  public void onCancellation(Throwable cause) {
    handle.dispose();
  }

  @Override
  public Object invoke(Object o) {
    // The argument is cast to Throwable before it is passed on, so any other type fails here.
    onCancellation((Throwable) o);
    return Unit.INSTANCE;
  }

  @Override
  public String toString() {
    return "DisposeOnCancel[" + handle + "]";
  }
}
