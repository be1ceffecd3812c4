package unnamed

/**
 * Receives the screen lifecycle events of EventBus.
 */
fun interface ScreenLifecycleListener : ValueReceiver<Event<*>>
