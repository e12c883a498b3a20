package one.adconnection.sdk.internal;

import kotlin.Unit;

/** Completion handler that passes a cause derived from the job on to the wrapped continuation. */
public final class ContinuationResumeHandler extends AbstractAppBase {
  public final kotlinx.coroutines.f continuation;

  public ContinuationResumeHandler(kotlinx.coroutines.f continuation) {
    super();
    this.continuation = continuation;
  }

  @Override
  public Object invoke(Object cause) {
    // The argument is cast to Throwable, so it must be either null or a Throwable.
    this.onCancelled((Throwable) cause);
    return Unit.INSTANCE;
  }

  @Override
  public void onCancelled(Throwable throwable) {
    kotlinx.coroutines.f target = this.continuation;
    // The throwable argument is ignored; the value passed on is derived from the job.
    target.J(target.u(this.getJob()));
  }
}
