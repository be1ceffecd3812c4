package unnamed

/**
 * Marks a listener that snippet views hand their click events to; the view casts it to the
 * interaction it needs.
 */
interface ClickableEvent
