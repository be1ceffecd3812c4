package unnamed

/**
 * Marks an item whose background is shown by its container.
 */
interface BackgroundVisibility
