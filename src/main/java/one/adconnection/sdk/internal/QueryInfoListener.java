/*
 * Callback with one method for a result carrying a name, a token and results, and another for a
 * failure message.
 */
package one.adconnection.sdk.internal;

public interface QueryInfoListener {

    void onResult(String name, String token, Object results);

    void onFailure(String error);
}
