package one.adconnection.sdk.internal;

/**
 * Immutable node: both references are fixed at construction, and following getCallerFrame walks
 * outward through the callers.
 */
public final class CallerStackFrame implements StackFrameInfo {
  private final StackFrameInfo callerFrame;
  private final StackTraceElement stackTraceElement;

  /**
   * Initialize the frame with its caller and the {@link StackTraceElement} of interest.
   *
   * @param callerFrame A reference to the caller frame of the frame of interest.
   * @param stackTraceElement The {@link StackTraceElement} of the frame of interest.
   */
  public CallerStackFrame(StackFrameInfo callerFrame, StackTraceElement stackTraceElement) {
    this.callerFrame = callerFrame;
    this.stackTraceElement = stackTraceElement;
  }

  @Override
  public StackFrameInfo getCallerFrame() {
    return callerFrame;
  }

  @Override
  public StackTraceElement getStackTraceElement() {
    return stackTraceElement;
  }
}
