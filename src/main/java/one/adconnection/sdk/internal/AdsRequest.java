package one.adconnection.sdk.internal;

/**
 * The settings an ad request carries that the loader reads whatever kind of request it is: whether
 * several ads may play, how many wrapper redirects to follow and how long to wait for the document.
 */
public interface AdsRequest {
    boolean getAllowMultipleAds();

    int getMaxRedirects();

    long getVastLoadTimeout();
}
