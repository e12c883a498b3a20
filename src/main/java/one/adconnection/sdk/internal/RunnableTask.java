/*
 * Declares a single run method that takes no arguments and returns nothing.
 */
package one.adconnection.sdk.internal;

public interface RunnableTask {

    void run();
}
