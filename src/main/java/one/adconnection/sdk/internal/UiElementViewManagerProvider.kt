package one.adconnection.sdk.internal

/**
 * A view that keeps its own UI elements, found when an outer group walks its children.
 */
interface UiElementViewManagerProvider {
    val uiElementViewManager: UiElementManager
}
