package one.adconnection.sdk.internal

/**
 * An event that carries nothing: a new instance per post, so every post reaches its observers
 * (LiveData and tagged bus subscribers compare nothing but the arrival).
 */
class EmptyEvent
