/*
 * Adds nothing to ToroVideoPlayer and keeps its behaviour unchanged.
 */
package unnamed

class FallbackBase : ToroVideoPlayer()
