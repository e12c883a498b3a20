package one.adconnection.sdk.internal

/**
 * JavaScript interface that SearchFragment hands to the location-terms page under the name
 * "whowhoMethod". The page only shows the terms and calls nothing on it, so it has no methods.
 */
class DialUtil
