/*
 * No members are declared; this abstract class is only a common supertype.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractOptionsBuilder {
}
