package unnamed

/**
 * Gives the page that is on screen now, or null when none is known.
 */
interface ScreenInfoProvider {
    fun getCurrentScreenInfo(): ScreenInfo?
}
