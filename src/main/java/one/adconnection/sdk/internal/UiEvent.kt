package one.adconnection.sdk.internal

/**
 * A one-shot screen signal that carries no value (the point list's refresh, alert, dialog and close
 * events); as an Event it is handled once, by EventObserver.
 */
class UiEvent : Event<Unit>(Unit)
