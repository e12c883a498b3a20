/*
 * Handler over a supervisor job whose handleException returns false for every throwable and takes
 * no other action.
 */
package one.adconnection.sdk.internal;

final class SupervisorExceptionHandler extends SupervisorHandlerBase {
    public SupervisorExceptionHandler(kotlinx.coroutines.y supervisor) {
        super(supervisor);
    }

    @Override
    public boolean handleException(Throwable exception) {
        return false;
    }
}
