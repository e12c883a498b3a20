package one.adconnection.sdk.internal;

/**
 * The client for the collection host without the v5 header (the @IaApiRetrofit client). DI builds
 * it and hands it to the remote data source, but no call in the tree goes through it, so it
 * declares no endpoint.
 */
public interface IaApiService {
}
