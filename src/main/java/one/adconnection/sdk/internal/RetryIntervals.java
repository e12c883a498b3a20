package one.adconnection.sdk.internal;

/**
 * Back-off steps, in seconds, after a server error (code 300): a failed request is not repeated
 * within the interval of its retry index, and each further failure moves to the next, longer one.
 */
public final class RetryIntervals {
    private static final int[] INTERVALS = {30, 60, 300, 600};

    private RetryIntervals() {
    }

    public static int[] getIntervals() {
        return INTERVALS;
    }
}
