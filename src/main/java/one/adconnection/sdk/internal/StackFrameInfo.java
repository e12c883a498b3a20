package one.adconnection.sdk.internal;

/**
 * A frame of a call stack that links to the frame of its caller.
 */
public interface StackFrameInfo {

    /**
     * Retrieves the stack trace element that this frame represents.
     *
     * @return The stack trace element of this frame.
     */
    StackTraceElement getStackTraceElement();

    /**
     * Provides access to the caller's stack frame, allowing navigation through the stack trace.
     *
     * @return The StackFrameInfo of the caller.
     */
    StackFrameInfo getCallerFrame();
}
