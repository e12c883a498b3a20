// Stand-in for LoggingInterceptor's Level (not served by any registry): how much of each call is logged.
package com.ihsanbal.logging;

public enum Level {
    /** The request line, then the response code and how long the call took. */
    BASIC
}
