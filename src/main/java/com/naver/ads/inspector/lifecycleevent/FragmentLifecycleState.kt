package com.naver.ads.inspector.lifecycleevent

/**
 * The fragment lifecycle callbacks the host reports to the SDK, which asks for the ones it wants
 * at start-up.
 */
enum class FragmentLifecycleState {
    ATTACHED,
    SAVE_INSTANCE_STATE,
    VIEW_CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    VIEW_DESTROYED,
    DETACHED,
}
