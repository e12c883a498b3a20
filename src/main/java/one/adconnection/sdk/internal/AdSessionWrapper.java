package one.adconnection.sdk.internal;

public final class AdSessionWrapper {

    private final Trackable session;

    private AdSessionWrapper(Trackable session) {
        this.session = session;
    }

    /**
     * Returns a new AdSessionWrapper instance associated with the given
     * ad session.
     *
     * @param adSession
     *            AdSession to wrap.
     * @return A new AdSessionWrapper.
     */
    public static AdSessionWrapper createSession(AdSession adSession) {
        Trackable session = (Trackable) adSession;
        // The cast above succeeds on null, so this check is what rejects a missing session.
        AdSessionChecks.checkNotNull(adSession, "AdSession is null");
        AdSessionChecks.checkNotAttached(session);
        AdSessionChecks.checkNotFinished(session);

        AdSessionWrapper wrapper = new AdSessionWrapper(session);

        // Attaching only after the checks means a session can carry just one wrapper.
        session.getPublisher().attach(wrapper);
        return wrapper;
    }

    /**
     * 세션이 아직 시작되지 않았으면 시작을 시도하고, 시작된 경우에만 이벤트를 알립니다.
     */
    public void finishSession() {
        AdSessionChecks.checkNotFinished(session);
        AdSessionChecks.checkOwner(session);

        if (!session.isStarted()) {
            try {
                session.start();
            } catch (Exception e) {}
        }

        if (session.isStarted()) {
            session.notifyImpression();
        }
    }

    public void recordImpression() {
        // Unlike finishSession, this requires the session to have already started.
        AdSessionChecks.checkStarted(session);
        AdSessionChecks.checkOwner(session);

        session.notifyLoaded();
    }
}
