package unnamed

/**
 * Draws another view as it is on screen, at that view's size, under the name the story screenshot
 * uses.
 */
typealias MirrorView = ViewMirror
