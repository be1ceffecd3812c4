package unnamed

/**
 * Another name of ScreenCallbacks: the screen and link callbacks that the action handler gives
 * the UI kits.
 */
typealias EventLogger = ScreenCallbacks
