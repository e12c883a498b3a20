/*
 * Takes a fixed record of a coroutine's debug state when it is constructed. The context comes from
 * the caller, and every other value is read once from a DebugCoroutineInfoImpl. All fields are
 * final and are set only in the constructor, so the record's references never change afterwards.
 */
package one.adconnection.sdk.internal;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl;

public final class DebugCoroutineInfoSnapshot {
    private final CoroutineContext context;
    private final StackFrameInfo creationStackBottom;
    private final long sequenceNumber;
    private final List creationStackTrace;
    private final String state;
    private final Thread lastObservedThread;
    private final StackFrameInfo lastObservedFrame;
    private final List lastObservedStackTrace;

    /**
     * Each accessor on info is called exactly once, in this order. Nothing here is read from
     * info's context.
     */
    public DebugCoroutineInfoSnapshot(DebugCoroutineInfoImpl info, CoroutineContext context) {
        this.context = context;
        this.creationStackBottom = info.d();
        this.sequenceNumber = info.b;
        this.creationStackTrace = info.e();
        this.state = info.g();
        this.lastObservedThread = info.lastObservedThread;
        this.lastObservedFrame = info.f();
        this.lastObservedStackTrace = info.h();
    }

}
