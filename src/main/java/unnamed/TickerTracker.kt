package unnamed

/**
 * Tracker that ZTickerSnippetType2 keeps; the ticker calls nothing on it.
 */
class TickerTracker
