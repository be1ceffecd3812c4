/*
 * Fourteen states that mix view lifecycle stages with load, trigger and receive events.
 */
package unnamed

enum class ViewLifecycleState {
    ATTACHED,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED,
    DETACHED,
    LOADED,
    TRIGGERED,
    RECEIVED,
    ON_CREATE_START,
    ON_CREATE_END,
    ON_RESUME_REACHED
}
