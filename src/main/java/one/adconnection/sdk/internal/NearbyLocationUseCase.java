package one.adconnection.sdk.internal;

public final class NearbyLocationUseCase {
    private final LocationRepository repository;

    public NearbyLocationUseCase(LocationRepository repository) {
        ParamChecks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Coordinates go to the repository unchanged, with no range check on lat or lng.
     */
    public final ResultFlow fetch(double lat, double lng) {
        return this.repository.requestByLocation(lat, lng);
    }
}
