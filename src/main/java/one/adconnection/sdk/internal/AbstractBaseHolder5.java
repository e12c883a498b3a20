/*
 * Abstract class with an empty body, holding no state and defining no behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBaseHolder5 {
}
