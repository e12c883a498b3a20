package one.adconnection.sdk.internal

/**
 * Object the home screen hands to its location-terms web page under the name "whowhoMethod".
 * The page only shows the terms; the app offers it no method, so nothing is exposed to script.
 */
class HomeJavascriptInterface
